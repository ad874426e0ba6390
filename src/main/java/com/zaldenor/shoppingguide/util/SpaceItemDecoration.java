package com.zaldenor.shoppingguide.util;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Even spacing around each item of a goods grid. type is the code of the list that asks for it;
 * space is in dp.
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    private final int space;

    public SpaceItemDecoration(int type, int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int half = (int) (space * view.getResources().getDisplayMetrics().density / 2);
        outRect.set(half, half, half, half);
    }
}
