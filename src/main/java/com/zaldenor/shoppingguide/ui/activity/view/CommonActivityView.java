/*
 * Contract exposing a list screen's activity, launch intent and widgets to outside code: a header
 * with title and subtitle, a SwipeToLoadLayout with two RecyclerViews, error and footer layouts
 * with retry and action buttons, and a toolbar.
 */
package com.zaldenor.shoppingguide.ui.activity.view;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;

public interface CommonActivityView {

    Activity getActivity();

    Intent getLaunchIntent();

    LinearLayout getHeaderLayout();

    TextView getTitleView();

    TextView getSubtitleView();

    SwipeToLoadLayout getSwipeLayout();

    RecyclerView getRecyclerView();

    RecyclerView getGoodsRecyclerView();

    LinearLayout getErrorLayout();

    LinearLayout getFooterLayout();

    Button getRetryButton();

    Button getActionButton();

    /**
     * Returns a linear manager, unlike the GridLayoutManager of the grid contracts.
     */
    LinearLayoutManager getLayoutManager();

    RelativeLayout getToolbarLayout();
}
