/*
 * Contract giving outside code the activity, a hint text, a plain EditText and a CleanableEditText
 * for the search screen.
 */
package com.zaldenor.shoppingguide.ui.activity.view;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import com.zaldenor.shoppingguide.ui.widget.CleanableEditText;

public interface SearchActivityView {
    Activity getActivity();

    TextView getHintView();

    EditText getKeywordEdit();

    CleanableEditText getSearchInput();
}
