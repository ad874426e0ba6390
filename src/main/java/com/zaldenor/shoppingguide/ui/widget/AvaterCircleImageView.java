/*
 * Adds no behaviour to ImageView; its only constructor takes attributes, so it is built by
 * inflating layout XML.
 */
package com.zaldenor.shoppingguide.ui.widget;

import android.content.Context;
import android.widget.ImageView;
import android.util.AttributeSet;

/**
 * ImageView for the user's avatar.
 */
public class AvaterCircleImageView extends ImageView {
    public AvaterCircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
