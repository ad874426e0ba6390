/*
 * Adapts a GoodsListView to the GoodsGridView that the shared grid logic expects, so the category
 * screen reuses the list, float button, reload and finish-loading code. The anonymous view
 * forwards each getter and gives null for the order bar and the loading layout. That makes
 * loadData sort by "average" and skip the loading layout.
 */
package com.zaldenor.shoppingguide.presenter.fragment;

import android.app.Activity;
import android.net.Uri;
import android.support.v7.widget.GridLayoutManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.zaldenor.shoppingguide.mvp.presenter.GoodsGridPresenter;
import com.zaldenor.shoppingguide.presenter.fragment.contract.ListContract;
import com.zaldenor.shoppingguide.ui.fragment.view.GoodsGridView;
import com.zaldenor.shoppingguide.ui.fragment.view.GoodsListView;
import com.zaldenor.shoppingguide.ui.widget.BetterRecyclerView;

/**
 * Goods of the category screen, by its tag. The float button is NineNieActivity's. The screen has
 * no order bar and no loading layout.
 */
public class ListPresenter extends GoodsGridPresenter implements ListContract {
    private final GoodsListView listView;

    public ListPresenter(final GoodsListView view) {
        // Each getter calls the list view every time rather than keeping a copy, so it follows
        // whatever view the list view returns at that moment.
        super(new GoodsGridView() {
            @Override
            public Activity getHostActivity() {
                return view.getHostActivity();
            }

            @Override
            public BetterRecyclerView getRecyclerGoodsList() {
                return view.getRecyclerView();
            }

            @Override
            public SwipeToLoadLayout getSwipeToLoadLayout() {
                return view.getSwipeLayout();
            }

            @Override
            public GridLayoutManager getLayoutManager() {
                return view.getLayoutManager();
            }

            @Override
            public RelativeLayout getFloatBtn() {
                return view.getFloatBtn();
            }

            @Override
            public LinearLayout getLinearFloatBtnNum() {
                return view.getLinearFloatBtnNum();
            }

            @Override
            public TextView getTvFloatBtnNumCurrent() {
                return view.getTvFloatBtnNumCurrent();
            }

            @Override
            public TextView getTvFloatBtnNumTotal() {
                return view.getTvFloatBtnNumTotal();
            }

            @Override
            public LinearLayout getLinearFloatBtnToTop() {
                return view.getLinearFloatBtnToTop();
            }

            @Override
            public RadioGroup getRgpGoodsListOrderBy() {
                return null;
            }

            @Override
            public LinearLayout getLinearErrorReload() {
                return view.getErrorLayout();
            }

            @Override
            public Button getBtnErrorReload() {
                return view.getReloadButton();
            }

            @Override
            public LinearLayout getLinearLoading() {
                return null;
            }
        });
        listView = view;
    }

    /**
     * The first call sets the list up; every call loads the goods.
     */
    @Override
    public void loadData() {
        // The adapter is null until initList attaches one. This check keeps the scroll and reload
        // listeners from being added a second time on later calls.
        if (listView.getRecyclerView().getAdapter() == null) {
            initList();
        }
        // Every call, including later ones, loads as a first load.
        loadData(70002);
    }

    @Override
    protected String query() {
        // With tag "a b" the query is "tag=a%20b", and loadData requests
        // "goods?tag=a%20b&sort=average".
        return "tag=" + Uri.encode(listView.getCategoryTag());
    }
}
