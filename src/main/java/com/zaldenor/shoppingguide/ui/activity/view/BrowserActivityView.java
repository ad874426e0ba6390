/*
 * Contract giving outside code the activity, its launch intent and the browser screen's widgets,
 * including the progress bar and AdvancedWebView, without depending on the concrete activity
 * class.
 */
package com.zaldenor.shoppingguide.ui.activity.view;

import android.app.Activity;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import im.delight.android.webview.AdvancedWebView;

public interface BrowserActivityView {
    Activity getActivity();

    Intent getLaunchIntent();

    TextView getTitleText();

    ImageView getLogoView();

    LinearLayout getBottomBar();

    ProgressBar getProgressBar();

    AdvancedWebView getWebView();
}
