/*
 * Adds no behaviour to EditText; its only constructor takes attributes, so it is built by layout
 * inflation.
 */
package com.zaldenor.shoppingguide.ui.widget;

import android.content.Context;
import android.widget.EditText;
import android.util.AttributeSet;

/**
 * EditText for keyword input.
 */
public class CleanableEditText extends EditText {
    public CleanableEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
