/*
 * Adds a category id, an order bar and a dividing line view to the grid page getters.
 */
package com.zaldenor.shoppingguide.ui.fragment.view;

import android.view.View;
import android.widget.LinearLayout;

public interface TodayCategoryView extends GoodsGridView {
    String getCategoryId();

    LinearLayout getLinearOrder();

    View getCutLineView();
}
