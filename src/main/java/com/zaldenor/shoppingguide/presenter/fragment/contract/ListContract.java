package com.zaldenor.shoppingguide.presenter.fragment.contract;

/**
 * Calls of the category screen's goods list on its presenter.
 */
public interface ListContract {
    void updatePosition(int position);

    void loadData();
}
