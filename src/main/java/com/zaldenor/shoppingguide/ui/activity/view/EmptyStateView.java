/*
 * Contract giving outside code the activity and the widgets of an empty-state panel: root layout,
 * message, action text and icon.
 */
package com.zaldenor.shoppingguide.ui.activity.view;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public interface EmptyStateView {
    Activity getActivity();

    LinearLayout getRootLayout();

    TextView getActionText();

    TextView getMessageText();

    ImageView getIconView();
}
