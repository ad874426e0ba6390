/*
 * Grid contract plus a bottom layout, a second footer layout, price and coupon texts, a buy button
 * and a second RecyclerView for details.
 */
package com.zaldenor.shoppingguide.ui.activity.view;

import android.support.v7.widget.RecyclerView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zaldenor.shoppingguide.ui.activity.view.grid.GridActivityView;

public interface PromotionActivityView extends GridActivityView {
    LinearLayout getBottomLayout();

    RelativeLayout getFooterLayout2();

    TextView getPriceView();

    TextView getCouponView();

    Button getBuyButton();

    RecyclerView getDetailRecycler();
}
