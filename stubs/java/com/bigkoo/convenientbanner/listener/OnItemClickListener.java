package com.bigkoo.convenientbanner.listener;

/**
 * Stand-in for the banner library's item-click listener (no registry serves it): onItemClick is
 * called with the position of the clicked banner item.
 */
public interface OnItemClickListener {
    void onItemClick(int position);
}
