package com.zaldenor.shoppingguide.presenter.fragment.contract;

/**
 * Calls of the personal tab on its presenter.
 */
public interface IPersonalFragmentPresenter {
    void loadUserInfo();

    void trackClick(int code);

    void openPage(int code);

    void clearCache();

    void share();

    void checkUpdate();
}
