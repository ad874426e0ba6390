/*
 * Declares getters for the widgets of a grid goods page: the refreshable list with its
 * GridLayoutManager, the float button split into a position counter (current and total texts) and
 * a back-to-top part, the sort RadioGroup, and the error-with-reload and loading layouts, plus the
 * host Activity for anything that needs a context.
 */
package com.zaldenor.shoppingguide.ui.fragment.view;

import android.app.Activity;
import android.support.v7.widget.GridLayoutManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.zaldenor.shoppingguide.ui.widget.BetterRecyclerView;

/**
 * Views of a goods grid page, among them the parts of the shared float button.
 */
public interface GoodsGridView {
    Activity getHostActivity();

    BetterRecyclerView getRecyclerGoodsList();

    SwipeToLoadLayout getSwipeToLoadLayout();

    GridLayoutManager getLayoutManager();

    RelativeLayout getFloatBtn();

    LinearLayout getLinearFloatBtnNum();

    TextView getTvFloatBtnNumCurrent();

    TextView getTvFloatBtnNumTotal();

    LinearLayout getLinearFloatBtnToTop();

    RadioGroup getRgpGoodsListOrderBy();

    LinearLayout getLinearErrorReload();

    Button getBtnErrorReload();

    LinearLayout getLinearLoading();
}
