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

    LinearLayout getFooterLayout();

    LinearLayout getHeaderLayout();

    RelativeLayout getToolbarLayout();

    TextView getTitleView();

    TextView getSubtitleView();

    LinearLayout getErrorLayout();

    Button getReloadButton();

    BetterRecyclerView getRecyclerView();

    SwipeToLoadLayout getSwipeLayout();

    GridLayoutManager getLayoutManager();

    String getCategoryTag();
}
