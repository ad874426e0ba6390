/*
 * Contract exposing the activity, its launch intent and its NoScrollViewPager to outside code.
 */
package com.zaldenor.shoppingguide.ui.activity.view;

import android.app.Activity;
import android.content.Intent;

import com.zaldenor.shoppingguide.ui.widget.NoScrollViewPager;

public interface PagerActivityView {
    Activity getActivity();

    Intent getLaunchIntent();

    NoScrollViewPager getViewPager();
}
