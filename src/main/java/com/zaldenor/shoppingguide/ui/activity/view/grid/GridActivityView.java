/*
 * Base contract for grid screens. Outside code gets the activity, launch intent,
 * GridLayoutManager, RecyclerView and SwipeToLoadLayout, plus header, loading, error and footer
 * layouts, error and empty texts, and a reload button.
 */
package com.zaldenor.shoppingguide.ui.activity.view.grid;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.zaldenor.shoppingguide.util.SpaceItemDecoration;

public interface GridActivityView {

    Activity getActivity();

    Intent getLaunchIntent();

    GridLayoutManager getGridLayoutManager();

    RecyclerView getGridRecycler();

    SwipeToLoadLayout getSwipeLayout();

    RelativeLayout getGridHeaderLayout();

    LinearLayout getLoadLayout();

    LinearLayout getErrorLayout();

    LinearLayout getFooterLayout();

    TextView getErrorText();

    TextView getEmptyText();

    Button getReloadButton();

    /**
     * There are two SpaceItemDecoration getters, and each implementer decides which instance each
     * one returns.
     */
    SpaceItemDecoration getSpacing();

    SpaceItemDecoration getDecoration();

}
