/*
 * ButterKnife binder for CategoryFragment: bind fills six view fields by looking up their ids in
 * source, and unbind clears the same six fields, so the fragment holds no views once it is
 * unbound.
 */
package com.zaldenor.shoppingguide.ui.fragment;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.dataoke.shoppingguide.app47672.R;
import com.zaldenor.shoppingguide.ui.widget.BetterRecyclerView;

public class CategoryFragment$$ViewBinder<T extends com.zaldenor.shoppingguide.ui.fragment.CategoryFragment>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView throws when the id is missing from source, with the quoted field
        // description in its message. castView then casts the found view to the field's type, so a
        // view of another type under that id also fails here.
        target.recyclerGoodsList =
                finder.castView(finder.findRequiredView(source, R.id.swipe_target, "field 'recyclerGoodsList'"),
                        R.id.swipe_target, "field 'recyclerGoodsList'");
        target.mSwipeToLoadLayout = finder.castView(
                finder.findRequiredView(source, R.id.swipeToLoadLayout, "field 'mSwipeToLoadLayout'"),
                R.id.swipeToLoadLayout, "field 'mSwipeToLoadLayout'");
        target.imageErrorReminder =
                finder.castView(finder.findRequiredView(source, R.id.image_error_reminder,
                        "field 'imageErrorReminder'"), R.id.image_error_reminder, "field 'imageErrorReminder'");
        target.tvErrorReminder = finder.castView(
                finder.findRequiredView(source, R.id.tv_error_reminder, "field 'tvErrorReminder'"),
                R.id.tv_error_reminder, "field 'tvErrorReminder'");
        target.btnErrorReload = finder.castView(
                finder.findRequiredView(source, R.id.btn_error_reload, "field 'btnErrorReload'"),
                R.id.btn_error_reload, "field 'btnErrorReload'");
        target.linearErrorReload =
                finder.castView(finder.findRequiredView(source, R.id.linear_error_reload,
                        "field 'linearErrorReload'"), R.id.linear_error_reload, "field 'linearErrorReload'");
    }

    /**
     * CategoryFragment reaches this through ButterKnife.unbind in onDestroyView, after which the
     * fields are null until the next bind.
     */
    @Override
    public void unbind(T target) {
        target.recyclerGoodsList = null;
        target.mSwipeToLoadLayout = null;
        target.imageErrorReminder = null;
        target.tvErrorReminder = null;
        target.btnErrorReload = null;
        target.linearErrorReload = null;
    }
}
