/*
 * Contract giving outside code everything a product detail screen shows or acts on. That covers
 * the activity, launch intent and ActivityHelper, an image RecyclerView, and title, shop, sales,
 * coupon, comment, price and time texts. It also covers a cover image, an AdvancedWebView, a tag
 * flow, the action layouts, the buy button, and a URL string.
 */
package com.zaldenor.shoppingguide.ui.activity.view;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.zhy.view.flowlayout.TagFlowLayout;

import im.delight.android.webview.AdvancedWebView;

import core.helper.ActivityHelper;

public interface ProductDetailView {
    Activity getActivity();

    Intent getLaunchIntent();

    ActivityHelper getHelper();

    ProgressBar getProgressBar();

    RecyclerView getImageRecycler();

    TextView getTitleText();

    TextView getShopName();

    TextView getSalesText();

    TextView getCouponText();

    TextView getCommentText();

    TextView getOriginalPrice();

    ImageView getCoverImage();

    AdvancedWebView getWebView();

    ImageView getBackImage();

    ImageView getShareImage();

    TagFlowLayout getTagLayout();

    LinearLayout getDetailLayout();

    LinearLayout getCollectLayout();

    LinearLayout getBackLayout();

    LinearLayout getShareLayout();

    LinearLayout getCartLayout();

    Button getBuyNowButton();

    /**
     * Unlike the other members, this returns a String instead of an Android object.
     */
    String getUrl();

    TextView getTimeText();
}
