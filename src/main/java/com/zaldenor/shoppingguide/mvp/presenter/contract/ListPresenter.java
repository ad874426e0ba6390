package com.zaldenor.shoppingguide.mvp.presenter.contract;

/**
 * Calls of a today category page on its presenter.
 */
public interface ListPresenter {
    void updatePosition(int position);

    void initList();

    void initOrderBar();

    void loadData(int type);
}
