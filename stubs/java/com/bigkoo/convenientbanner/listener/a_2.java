package com.bigkoo.convenientbanner.listener;

/**
 * Stand-in for the banner library's item-click listener (no registry serves it), under the name
 * the fragments implement: a(position) is called with the clicked banner item.
 */
public interface a_2 {
    void a(int position);
}
