/*
 * Adds the category tag of the goods the page lists to the grid page getters.
 */
package com.zaldenor.shoppingguide.ui.fragment.view;

public interface NineNineListView extends GoodsGridView {
    String getCategoryTag();
}
