/*
 * Extends the grid contract with the widgets of a search-and-filter screen, so one implementer
 * serves both the goods grid and the controls around it: keyword input, sales and price sort tabs,
 * a sort radio group, a coupon toggle, hot and history tag flows, and a suggestion list.
 */
package com.zaldenor.shoppingguide.ui.activity.view;

import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.zaldenor.shoppingguide.ui.activity.view.grid.GridActivityView;
import com.zaldenor.shoppingguide.ui.widget.CleanableEditText;
import com.zhy.view.flowlayout.TagFlowLayout;

public interface FilterActivityView extends GridActivityView {

    RelativeLayout getFilterLayout();

    RelativeLayout getSearchLayout();

    /**
     * CleanableEditText comes from this app's own widget package, not the platform EditText.
     */
    CleanableEditText getKeywordInput();

    LinearLayout getTabLayout();

    LinearLayout getSalesLayout();

    LinearLayout getPriceLayout();

    TextView getSalesTab();

    TextView getPriceTab();

    RadioGroup getSortGroup();

    RadioButton getAllRadio();

    LinearLayout getCouponLayout();

    ToggleButton getCouponToggle();

    TagFlowLayout getHotTagLayout();

    TagFlowLayout getHistoryTagLayout();

    LinearLayout getHotTagContainer();

    LinearLayout getHistoryTagContainer();

    LinearLayout getResultLayout();

    LinearLayout getSuggestionLayout();

    RecyclerView getSuggestionRecycler();

    TextView getHintText();
}
