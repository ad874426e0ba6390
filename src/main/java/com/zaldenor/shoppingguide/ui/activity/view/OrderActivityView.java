/*
 * Grid contract plus a loading layout and a tip text, reachable alongside the grid widgets.
 */
package com.zaldenor.shoppingguide.ui.activity.view;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.zaldenor.shoppingguide.ui.activity.view.grid.GridActivityView;

public interface OrderActivityView extends GridActivityView {
    LinearLayout getLoadingLayout();

    TextView getTipText();
}
