/*
 * Shows one category of goods in a two-column grid with pull-to-refresh, while a
 * NineNineListPresenter does the loading and reads this fragment's views back through the
 * NineNineListView getters. newInstance stores the category tag in the arguments, and
 * inflateLayout reads it back into categoryTag. After onCreateView binds the views, initViews sets
 * up the grid and calls lazyLoad. lazyLoad starts the first load only when the fragment is
 * visible, prepared and its list has no adapter yet; later calls only report the scroll position.
 * The float button views come from static methods of IndexNineNineFragment rather than from this
 * layout.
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
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.dataoke.shoppingguide.app47672.R;
import com.zaldenor.shoppingguide.mvp.presenter.NineNineListPresenter;
import com.zaldenor.shoppingguide.mvp.presenter.contract.GoodsListPresenter;
import com.zaldenor.shoppingguide.ui.fragment.base.BaseFragment;
import com.zaldenor.shoppingguide.ui.fragment.index.IndexNineNineFragment;
import com.zaldenor.shoppingguide.ui.fragment.view.NineNineListView;
import com.zaldenor.shoppingguide.ui.widget.BetterRecyclerView;
import com.zaldenor.shoppingguide.util.SpaceItemDecoration;

/**
 * 9.9商品列表fragment
 */
public class NineNineListFragment extends BaseFragment implements OnRefreshListener,
        com.bigkoo.convenientbanner.listener.OnItemClickListener, NineNineListView {
    /**
     * Set only in initPresenter. lazyLoad and onRefresh use it without a null check, so
     * initPresenter must run before initViews or any refresh.
     */
    private GoodsListPresenter presenter;
    @Bind(R.id.swipe_target)
    BetterRecyclerView recyclerGoodsList;
    @Bind(R.id.swipeToLoadLayout)
    SwipeToLoadLayout mSwipeToLoadLayout;
    @Bind(R.id.image_error_reminder)
    ImageView imageErrorReminder;
    @Bind(R.id.tv_error_reminder)
    TextView tvErrorReminder;
    @Bind(R.id.btn_error_reload)
    Button btnErrorReload;
    @Bind(R.id.linear_error_reload)
    LinearLayout linearErrorReload;
    @Bind(R.id.rbt_order_by_average)
    RadioButton rbtOrderByAverage;
    @Bind(R.id.rbt_order_by_latest)
    RadioButton rbtOrderByLatest;
    @Bind(R.id.rbt_order_by_sell)
    RadioButton rbtOrderBySell;
    @Bind(R.id.rbt_order_by_price)
    RadioButton rbtOrderByPrice;
    @Bind(R.id.rgp_goods_list_order_by)
    RadioGroup rgpGoodsListOrderBy;
    @Bind(R.id.linear_order)
    LinearLayout linearOrder;
    @Bind(R.id.linear_loading)
    LinearLayout linearLoading;
    /**
     * Created in initViews; lazyLoad reads it only in its else branch, once the list has an
     * adapter, so in the normal order it is set by then.
     */
    private GridLayoutManager gridLayoutManager;
    /**
     * Stays empty when the argument is missing or empty, so getCategoryTag never returns null.
     */
    private String categoryTag = "";

    /**
     * For example, newInstance("abc") gives a fragment whose getCategoryTag returns "abc" once
     * inflateLayout has run, while newInstance(null) or newInstance("") leaves the empty default.
     */
    public static NineNineListFragment newInstance(String categoryTag) {
        Bundle args = new Bundle();
        // This key must match the one read in inflateLayout.
        args.putString("categoryTag", categoryTag);
        NineNineListFragment fragment = new NineNineListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void inflateLayout(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_nine_nine_list, container, false);
        // getArguments is null for a fragment built with the plain constructor instead of
        // newInstance, and this line would then throw.
        String tagFromBundle = getArguments().getString("categoryTag");
        if (!TextUtils.isEmpty(tagFromBundle))
            categoryTag = tagFromBundle;
    }

    @Override
    protected void lazyLoad() {
        // isVisible and isPrepared come from the base class; isPrepared is only set in initViews,
        // so calls that arrive before the views are set up do nothing.
        if (isVisible && isPrepared) {
            // Position is reset to 1 on every pass; the else branch overwrites it with the real
            // scroll position, so only the first-load branch keeps 1.
            presenter.updatePosition(1);
            // A null adapter is the test for nothing loaded yet; once an adapter is set, later
            // visits skip reloading.
            if (recyclerGoodsList.getAdapter() == null) {
                // With no host activity nothing happens and the adapter stays null, so a later
                // lazyLoad can still do the first load.
                if (activity != null) {
                    presenter.initList();
                    // 首次加载
                    presenter.loadData(70002);
                }
            } else {
                // For example, if the grid is scrolled so that item 14 is the first one shown, 14
                // is passed; findFirstVisibleItemPosition can also give -1 when no item is laid
                // out.
                presenter.updatePosition(gridLayoutManager.findFirstVisibleItemPosition());
            }
        }
    }

    /**
     * Needs the bound views and the presenter, since the lazyLoad call below uses both. The grid
     * manager is set before that call so the else branch has one, and isPrepared is set just
     * before it so the check in lazyLoad can pass.
     */
    @Override
    protected void initViews() {
        recyclerGoodsList.setHasFixedSize(true);
        gridLayoutManager = new GridLayoutManager(getActivity(), 2);
        recyclerGoodsList.setLayoutManager(gridLayoutManager);
        recyclerGoodsList.addItemDecoration(new SpaceItemDecoration(10006, 8));
        isPrepared = true;
        lazyLoad();
        mSwipeToLoadLayout.setOnRefreshListener(this);
    }

    @Override
    public void initPresenter() {
        // The presenter is given this fragment as its view, so it can call the getters below.
        presenter = new NineNineListPresenter(this);
    }

    @Override
    public void onRefresh() {
        // 下拉刷新
        presenter.loadData(70001);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound fields after the base teardown, so getters such as getRecyclerGoodsList
        // return null until the view is created again.
        ButterKnife.unbind(this);
    }

    @Override
    public Activity getHostActivity() {
        return activity;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The bound fields stay null until this call, which fills them from the view the base
        // class returned.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public BetterRecyclerView getRecyclerGoodsList() {
        return recyclerGoodsList;
    }

    @Override
    public String getCategoryTag() {
        return categoryTag;
    }

    @Override
    public RadioGroup getRgpGoodsListOrderBy() {
        return rgpGoodsListOrderBy;
    }

    @Override
    public SwipeToLoadLayout getSwipeToLoadLayout() {
        return mSwipeToLoadLayout;
    }

    @Override
    public void onItemClick(int position) {

    }

    @Override
    public GridLayoutManager getLayoutManager() {
        return gridLayoutManager;
    }

    /**
     * These five float getters return views from IndexNineNineFragment's static methods, not views
     * of this layout, so their results depend on that class's state rather than on this fragment's
     * view.
     */
    @Override
    public RelativeLayout getFloatBtn() {
        return IndexNineNineFragment.getFloatBtnLayout();
    }

    @Override
    public LinearLayout getLinearFloatBtnNum() {
        return IndexNineNineFragment.getFloatNumLayout();
    }

    @Override
    public TextView getTvFloatBtnNumCurrent() {
        return IndexNineNineFragment.getCurrentNumText();
    }

    @Override
    public TextView getTvFloatBtnNumTotal() {
        return IndexNineNineFragment.getTotalNumText();
    }

    @Override
    public LinearLayout getLinearFloatBtnToTop() {
        return IndexNineNineFragment.getFloatBtnToTop();
    }

    /**
     * The error and loading containers are handed to the presenter; no code in this class changes
     * their visibility.
     */
    @Override
    public LinearLayout getLinearErrorReload() {
        return linearErrorReload;
    }

    @Override
    public Button getBtnErrorReload() {
        return btnErrorReload;
    }

    @Override
    public LinearLayout getLinearLoading() {
        return linearLoading;
    }
}
