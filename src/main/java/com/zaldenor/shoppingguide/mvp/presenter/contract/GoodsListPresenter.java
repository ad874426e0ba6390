package com.zaldenor.shoppingguide.mvp.presenter.contract;

/**
 * Calls of a 9.9 goods page on its presenter.
 */
public interface GoodsListPresenter {
    void updatePosition(int position);

    void initList();

    void loadData(int type);
}
