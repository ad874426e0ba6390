/*
 * Drives a goods grid through a GoodsGridView. initList attaches the adapter and wires scrolling
 * and reload, and loadData requests goods for the subclass's query and the current sort. Each
 * reply refills the adapter. The adapter reaches the screen only once initList has run.
 */
package com.zaldenor.shoppingguide.mvp.presenter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioGroup;

import com.dataoke.shoppingguide.app47672.R;
import com.zaldenor.shoppingguide.adapter.GoodsAdapter;
import com.zaldenor.shoppingguide.ui.fragment.view.GoodsGridView;
import com.zaldenor.shoppingguide.util.HttpHelper;

import org.json.JSONObject;

/**
 * What every goods grid shares: the list and its float button (current/total while scrolling,
 * back to the top when idle), the order bar, loading (70002 first load with the loading layout,
 * 70001 pull refresh) and the error layout with its reload button. A screen without an order bar
 * or a loading layout hands in null for it.
 */
public abstract class GoodsGridPresenter {

    private final GoodsGridView view;
    private final GoodsAdapter adapter = new GoodsAdapter();
    /**
     * Shared to-top action: jumps to the first item without animation and hides the float button,
     * which onScrolled shows again once the list leaves the top.
     */
    private final View.OnClickListener toTop = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            view.getRecyclerGoodsList().scrollToPosition(0);
            view.getFloatBtn().setVisibility(View.GONE);
        }
    };

    protected GoodsGridPresenter(GoodsGridView view) {
        this.view = view;
    }

    /**
     * The goods query of this list, such as "cid=1".
     */
    protected abstract String query();

    public void initList() {
        view.getRecyclerGoodsList().setAdapter(adapter);
        view.getRecyclerGoodsList().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                boolean idle = newState == RecyclerView.SCROLL_STATE_IDLE;
                view.getLinearFloatBtnNum().setVisibility(idle ? View.GONE : View.VISIBLE);
                view.getLinearFloatBtnToTop().setVisibility(idle ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                boolean scrolled = view.getLayoutManager().findFirstVisibleItemPosition() > 0;
                view.getFloatBtn().setVisibility(scrolled ? View.VISIBLE : View.GONE);
                // Position counts from 1 by the last visible item: with items 0 to 9 visible, the
                // button shows 10 of the total.
                updatePosition(view.getLayoutManager().findLastVisibleItemPosition() + 1);
            }
        });
        view.getBtnErrorReload().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A reload counts as a first load, so the loading layout shows again where the
                // screen has one.
                loadData(70002);
            }
        });
    }

    public void initOrderBar() {
        view.getRgpGoodsListOrderBy().setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Any change of sort reloads the whole list in the new order.
                loadData(70002);
            }
        });
    }

    /**
     * Shows this list's position on the shared float button, whose to-top part then scrolls this
     * list.
     */
    public void updatePosition(int position) {
        view.getTvFloatBtnNumCurrent().setText(String.valueOf(position));
        // The total is the adapter's item count, that is, the goods loaded so far.
        view.getTvFloatBtnNumTotal().setText(view.getHostActivity().getString(R.string.float_btn_total, adapter.getItemCount()));
        view.getLinearFloatBtnToTop().setOnClickListener(toTop);
    }

    public void loadData(int type) {
        if (type == 70002 && view.getLinearLoading() != null) {
            view.getLinearLoading().setVisibility(View.VISIBLE);
        }
        RadioGroup orderBy = view.getRgpGoodsListOrderBy();
        // The sort value is the tag of the checked radio button; with no order bar it is
        // "average". For query "cid=1" and no bar, the request path is "goods?cid=1&sort=average".
        String order = orderBy == null ? "average" : (String) orderBy.findViewById(orderBy.getCheckedRadioButtonId()).getTag();
        HttpHelper.get(view.getHostActivity(), "goods?" + query() + "&sort=" + order, new HttpHelper.Callback() {
            @Override
            public void onSuccess(JSONObject json) {
                // Skips every view update when the list getter gives null, so a reply that arrives
                // without a list changes nothing.
                if (view.getRecyclerGoodsList() != null) {
                    view.getLinearErrorReload().setVisibility(View.GONE);
                    adapter.setGoods(json.optJSONArray("goods"));
                    finishLoading();
                }
            }

            @Override
            public void onFailure() {
                if (view.getRecyclerGoodsList() != null) {
                    // On failure the goods from the last successful load stay in the adapter.
                    view.getLinearErrorReload().setVisibility(View.VISIBLE);
                    finishLoading();
                }
            }
        });
    }

    /**
     * Ends both kinds of load: hides the loading layout when there is one and stops the swipe
     * refresh indicator, whichever type started it.
     */
    private void finishLoading() {
        if (view.getLinearLoading() != null) {
            view.getLinearLoading().setVisibility(View.GONE);
        }
        view.getSwipeToLoadLayout().setRefreshing(false);
    }
}
