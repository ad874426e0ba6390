/*
 * Grid contract plus a banner layout and a "more" text, for grid screens that carry a banner.
 */
package com.zaldenor.shoppingguide.ui.activity.view;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.zaldenor.shoppingguide.ui.activity.view.grid.GridActivityView;

public interface HeaderActivityView extends GridActivityView {
    LinearLayout getBannerLayout();

    TextView getMoreText();
}
