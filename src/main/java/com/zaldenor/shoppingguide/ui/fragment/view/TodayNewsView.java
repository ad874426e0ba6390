/*
 * Declares getters for the today tab's frame: its fragment and host Activity, the title logo,
 * hot-search text and logo row, the pager of category pages with its SmartTabLayout, a GridView,
 * and the error layout. It exposes no goods list of its own.
 */
package com.zaldenor.shoppingguide.ui.fragment.view;

import android.app.Activity;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.zaldenor.shoppingguide.ui.fragment.base.BaseFragment;
import com.zaldenor.shoppingguide.ui.widget.HackyViewPager;

public interface TodayNewsView {
    BaseFragment getBaseFragment();

    ImageView getImageTitleTodayLogo();

    TextView getTvTitleTodayHotSearchDesc();

    LinearLayout getLinearIndexTitleLogo();

    Activity getHostActivity();

    HackyViewPager getViewPager();

    SmartTabLayout getSmartTabLayout();

    GridView getGridView();

    LinearLayout getLinearErrorReload();
}
