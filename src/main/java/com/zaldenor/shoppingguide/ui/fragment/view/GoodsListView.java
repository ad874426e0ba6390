/*
 * Declares getters for a goods list page: host Activity, the float button with its counter and
 * back-to-top parts, an error layout with its reload button, the refreshable list with its
 * GridLayoutManager, and the page's category tag. Unlike GoodsGridView it has no sort group or
 * loading layout.
 */
package com.zaldenor.shoppingguide.ui.fragment.view;

import android.app.Activity;
import android.support.v7.widget.GridLayoutManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.zaldenor.shoppingguide.ui.widget.BetterRecyclerView;

public interface GoodsListView {
    Activity getHostActivity();

    LinearLayout getLinearFloatBtnToTop();

    LinearLayout getLinearFloatBtnNum();

    RelativeLayout getFloatBtn();

    TextView getTvFloatBtnNumCurrent();

    TextView getTvFloatBtnNumTotal();

    LinearLayout getErrorLayout();

    Button getReloadButton();

    BetterRecyclerView getRecyclerView();

    SwipeToLoadLayout getSwipeLayout();

    GridLayoutManager getLayoutManager();

    String getCategoryTag();
}
