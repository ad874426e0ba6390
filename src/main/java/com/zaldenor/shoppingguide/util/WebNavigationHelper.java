package com.zaldenor.shoppingguide.util;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dataoke.shoppingguide.app47672.R;

public class WebNavigationHelper {

    /**
     * When a page off the cart starts, shows the "load base" bar with its text, so the user can go
     * back to the cart; on the cart itself (or its redirect) the bar is hidden.
     */
    public static void handlePageStart(Activity activity, String url, WebView webView, LinearLayout loadBaseLayout,
            TextView fixText) {
        if (url.contains("h5.m.taobao.com/mlapp/cart.html") || url.contains("h5.m.taobao.com/awp/base/cart.html")) {
            loadBaseLayout.setVisibility(View.GONE);
        } else {
            fixText.setText(activity.getString(R.string.shop_car_load_base));
            loadBaseLayout.setVisibility(View.VISIBLE);
        }
    }
}
