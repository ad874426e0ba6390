/*
 * Shows one category's goods in a two-column RecyclerView and hands loading to a ListPresenter
 * that is given this fragment as its GoodsListView. newInstance stores the tag in the arguments
 * and inflateLayout reads it back. initViews sets up the grid, marks the fragment prepared and
 * tries lazyLoad, which loads once the fragment is visible and prepared and only updates the
 * position on later visits. Pull-to-refresh calls loadData again.
 */
package com.zaldenor.shoppingguide.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.dataoke.shoppingguide.app47672.R;
import com.zaldenor.shoppingguide.presenter.fragment.ListPresenter;
import com.zaldenor.shoppingguide.presenter.fragment.contract.ListContract;
import com.zaldenor.shoppingguide.ui.activity.NineNieActivity;
import com.zaldenor.shoppingguide.ui.fragment.base.BaseFragment;
import com.zaldenor.shoppingguide.ui.fragment.view.GoodsListView;
import com.zaldenor.shoppingguide.ui.widget.BetterRecyclerView;
import com.zaldenor.shoppingguide.util.SpaceItemDecoration;

/**
 * Two-column goods grid for one category tag. The float button's views come from
 * NineNieActivity's static getters. Only the grid, the swipe layout and the error widgets
 * belong to this fragment's own layout.
 */
public class CategoryFragment extends BaseFragment implements OnRefreshListener,
        com.bigkoo.convenientbanner.listener.OnItemClickListener, GoodsListView {
    @Bind(R.id.swipe_target)BetterRecyclerView recyclerGoodsList;
    @Bind(R.id.swipeToLoadLayout)SwipeToLoadLayout mSwipeToLoadLayout;
    @Bind(R.id.image_error_reminder)ImageView imageErrorReminder;
    @Bind(R.id.tv_error_reminder)TextView tvErrorReminder;
    @Bind(R.id.btn_error_reload)Button btnErrorReload;
    @Bind(R.id.linear_error_reload)LinearLayout linearErrorReload;
    private GridLayoutManager gridLayoutManager;
    private ListContract presenter;
    /**
     * Stays empty unless the arguments carry a non-empty tag, and is what getCategoryTag returns.
     */
    private String categoryTag = "";

    /**
     * Puts the tag into the arguments, which inflateLayout expects to find.
     */
    public static CategoryFragment newInstance(String categoryTag) {
        Bundle args = new Bundle();
        args.putString("categoryTag", categoryTag);
        CategoryFragment fragment = new CategoryFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void lazyLoad() {
        // Loads only when the fragment is both visible and its view is built. The first call from
        // initViews returns early if the fragment is not yet visible.
        if (!isVisible || !isPrepared) {
            return;
        }
        // Position 1 is set first, then replaced by the first visible item when the grid already
        // has an adapter. For example, if items 0 to 5 have scrolled off, the second call passes
        // 6.
        presenter.updatePosition(1);
        // No adapter means nothing has been shown yet, so a full load runs, but only while the
        // base class's activity field is set.
        if (recyclerGoodsList.getAdapter() == null) {
            if (activity != null) {
                presenter.loadData();
            }
        } else {
            presenter.updatePosition(gridLayoutManager.findFirstVisibleItemPosition());
        }
    }

    @Override
    protected void initViews() {
        recyclerGoodsList.setHasFixedSize(true);
        gridLayoutManager = new GridLayoutManager(getActivity(), 2);
        recyclerGoodsList.setLayoutManager(gridLayoutManager);
        recyclerGoodsList.addItemDecoration(new SpaceItemDecoration(10006, 8));
        // isPrepared must be set before lazyLoad, which returns early without it. lazyLoad also
        // uses presenter, so initPresenter must have run by this point.
        isPrepared = true;
        lazyLoad();
        // The refresh listener is attached only after the first lazyLoad attempt, so a pull cannot
        // start loadData before setup is done.
        mSwipeToLoadLayout.setOnRefreshListener(this);
    }

    @Override
    public Activity getHostActivity() {
        return activity;
    }
    @Override
    public void initPresenter() {
        this.presenter = new ListPresenter(this);
    }

    /**
     * The float button getters fetch NineNieActivity's static views on every call instead of
     * caching them, so they follow whatever that activity currently holds.
     */
    @Override
    public LinearLayout getLinearFloatBtnToTop() {
        return NineNieActivity.getLinearFloatBtnToTop();
    }

    @Override
    public LinearLayout getLinearFloatBtnNum() {
        return NineNieActivity.getLinearFloatBtnNum();
    }

    @Override
    public RelativeLayout getFloatBtn() {
        return NineNieActivity.getFloatBtn();
    }

    @Override
    public TextView getTvFloatBtnNumCurrent() {
        return NineNieActivity.getTvFloatBtnNumCurrent();
    }

    @Override
    public TextView getTvFloatBtnNumTotal() {
        return NineNieActivity.getTvFloatBtnNumTotal();
    }

    @Override
    public LinearLayout getErrorLayout() {
        return linearErrorReload;
    }

    @Override
    public Button getReloadButton() {
        return btnErrorReload;
    }

    @Override
    protected void inflateLayout(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_category, container, false);
        // getArguments() is used without a null check, so the fragment must carry arguments. A
        // null or empty tag leaves categoryTag unchanged.
        String categoryTag = getArguments().getString("categoryTag");
        if(!TextUtils.isEmpty(categoryTag)){
            this.categoryTag = categoryTag;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the view returned by the base class. The matching unbind is in onDestroyView().
        ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Banner item clicks are ignored.
     */
    @Override
    public void onItemClick(int position) {}

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields after the base class has torn down the view, so the
        // fragment keeps no references to it.
        ButterKnife.unbind(this);
    }

    @Override
    public BetterRecyclerView getRecyclerView() {
        return recyclerGoodsList;
    }

    @Override
    public SwipeToLoadLayout getSwipeLayout() {
        return this.mSwipeToLoadLayout;
    }

    @Override
    public GridLayoutManager getLayoutManager() {
        return gridLayoutManager;
    }

    /**
     * A pull always reloads through the presenter, with none of the visibility or adapter checks
     * that lazyLoad makes.
     */
    @Override
    public void onRefresh() {
        presenter.loadData();
    }

    @Override
    public String getCategoryTag() {
        return categoryTag;
    }
}
