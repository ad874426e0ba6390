/*
 * Lists the goods of one category id through the shared goods grid logic, adding only the query.
 */
package com.zaldenor.shoppingguide.mvp.presenter;

import android.net.Uri;

import com.zaldenor.shoppingguide.mvp.presenter.contract.ListPresenter;
import com.zaldenor.shoppingguide.ui.fragment.view.TodayCategoryView;

/**
 * Goods of one today category, by its id.
 */
public class TodayCategoryPresenter extends GoodsGridPresenter implements ListPresenter {
    private final TodayCategoryView categoryView;

    public TodayCategoryPresenter(TodayCategoryView view) {
        super(view);
        categoryView = view;
    }

    @Override
    protected String query() {
        // The id is URL-encoded; an id of "12" gives "cid=12".
        return "cid=" + Uri.encode(categoryView.getCategoryId());
    }
}
