package com.aspsine.swipetoloadlayout;

/**
 * Stand-in for the SwipeToLoadLayout library's listener (no registry serves that library):
 * called when a refresh starts.
 */
public interface OnRefreshListener {
    void onRefresh();
}
