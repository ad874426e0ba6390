package com.zaldenor.shoppingguide.mvp.presenter;

import android.net.Uri;

import com.zaldenor.shoppingguide.mvp.presenter.contract.GoodsListPresenter;
import com.zaldenor.shoppingguide.ui.fragment.view.NineNineListView;

/**
 * Goods of one 9.9 page, by its tag; its list comes with the order bar.
 */
public class NineNineListPresenter extends GoodsGridPresenter implements GoodsListPresenter {
    private final NineNineListView listView;

    public NineNineListPresenter(NineNineListView view) {
        super(view);
        listView = view;
    }

    @Override
    public void initList() {
        super.initList();
        initOrderBar();
    }

    @Override
    protected String query() {
        return "tag=" + Uri.encode(listView.getCategoryTag());
    }
}
