/*
 * Declares getters for the personal page's widgets: the top logo, the version row and its text,
 * the cache size text, and the host Activity.
 */
package com.zaldenor.shoppingguide.ui.fragment.view;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public interface IPersonalFragmentView {
    Activity getHostActivity();

    ImageView getImagePersonalTopLogo();

    LinearLayout getLinearVersionName();

    TextView getTvPersonalCacheSize();

    TextView getTvPersonalVersionName();
}
