/*
 * Shows the goods of one category id in a two-column grid with pull-to-refresh and an order bar,
 * while a TodayCategoryPresenter does the loading and reads views back through the
 * TodayCategoryView getters. newInstance puts the id in the arguments, and inflateLayout copies it
 * into categoryId and logs it. After onCreateView binds the views, initViews sets up the grid and
 * the refresh listener, marks the fragment prepared and calls lazyLoad. On the first pass lazyLoad
 * builds the list and the order bar and loads data; on later visits it only reports the scroll
 * position. Float button and cut line views are taken from an IndexTodayNewsFragment instance that
 * this fragment creates for itself.
 */
package com.zaldenor.shoppingguide.ui.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.util.Log;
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
import com.zaldenor.shoppingguide.mvp.presenter.TodayCategoryPresenter;
import com.zaldenor.shoppingguide.mvp.presenter.contract.ListPresenter;
import com.zaldenor.shoppingguide.ui.fragment.base.BaseFragment;
import com.zaldenor.shoppingguide.ui.fragment.index.IndexTodayNewsFragment;
import com.zaldenor.shoppingguide.ui.fragment.view.TodayCategoryView;
import com.zaldenor.shoppingguide.ui.widget.BetterRecyclerView;
import com.zaldenor.shoppingguide.util.SpaceItemDecoration;

/**
 * 类别fragment
 */
public class TodayCategoryFragment extends BaseFragment implements OnRefreshListener,
        com.bigkoo.convenientbanner.listener.OnItemClickListener, TodayCategoryView {

    /**
     * Set only in initPresenter. lazyLoad and onRefresh use it without a null check, so
     * initPresenter must run before initViews or any refresh.
     */
    private ListPresenter presenter;
    @Bind(R.id.swipe_target)
    BetterRecyclerView recyclerGoodsList;
    @Bind(R.id.swipeToLoadLayout)
    SwipeToLoadLayout mSwipeToLoadLayout;
    /**
     * Created in initViews; lazyLoad uses it only once the list has an adapter.
     */
    private GridLayoutManager gridLayoutManager;
    @Bind(R.id.rgp_goods_list_order_by)
    RadioGroup rgpGoodsListOrderBy;
    @Bind(R.id.rbt_order_by_average)
    RadioButton rbt_order_by_average;
    @Bind(R.id.rbt_order_by_latest)
    RadioButton rbt_order_by_latest;
    @Bind(R.id.rbt_order_by_sell)
    RadioButton rbt_order_by_sell;
    @Bind(R.id.rbt_order_by_price)
    RadioButton rbt_order_by_price;
    @Bind(R.id.linear_order)
    LinearLayout linearOrder;
    @Bind(R.id.image_error_reminder)
    ImageView imageErrorReminder;
    @Bind(R.id.tv_error_reminder)
    TextView tvErrorReminder;
    @Bind(R.id.btn_error_reload)
    Button btnErrorReload;
    @Bind(R.id.linear_error_reload)
    LinearLayout linearErrorReload;
    @Bind(R.id.linear_loading)
    LinearLayout linearLoading;
    /**
     * Empty unless the arguments carry a non-empty cid, so getCategoryId never returns null.
     */
    private String categoryId = "";

    /**
     * A new IndexTodayNewsFragment is made with each TodayCategoryFragment; this class uses it
     * only to answer the float button and cut line getters.
     */
    IndexTodayNewsFragment newsFragment = new IndexTodayNewsFragment();

    /**
     * For example, newInstance("Food", "12") gives a fragment whose categoryId is "12" after
     * inflateLayout runs.
     */
    public static TodayCategoryFragment newInstance(String tabName, String cid) {
        Bundle args = new Bundle();
        // Only cid goes into the bundle, under the key read in inflateLayout.
        args.putString("cid", cid);
        TodayCategoryFragment fragment = new TodayCategoryFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void inflateLayout(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_toady_category, container, false);
        // Throws if the fragment was built without arguments, because getArguments then returns
        // null.
        String cid = getArguments().getString("cid");
        if (!TextUtils.isEmpty(cid)) {
            categoryId = cid;
        }
        // Logs at error level on every inflate, with the id, or nothing, after the text cid.
        Log.e("tabName------------>>>", "cid" + categoryId);
    }


    @Override
    protected void lazyLoad() {
        // Nothing happens until initViews has set isPrepared and the base class reports the
        // fragment visible.
        if (isVisible && isPrepared) {
            presenter.updatePosition(1);
            // Unlike the nine-nine list, there is no host-activity check here, and the order bar
            // is also set up on this first pass.
            if (recyclerGoodsList.getAdapter() == null) {
                presenter.initList();
                presenter.initOrderBar();
                // 首次加载
                presenter.loadData(70002);
            } else {
                // For example, in the two-column grid, rows start at items 0, 2 and 4, so with the
                // third row at the top, 4 is passed.
                presenter.updatePosition(gridLayoutManager.findFirstVisibleItemPosition());
            }
        }
    }

    /**
     * Needs the bound views and the presenter, since the lazyLoad call at its end uses both. Here
     * the listener is attached before lazyLoad, and isPrepared is set last so the check in
     * lazyLoad can pass.
     */
    @Override
    protected void initViews() {
        recyclerGoodsList.setHasFixedSize(true);
        gridLayoutManager = new GridLayoutManager(getActivity(), 2);
        recyclerGoodsList.setLayoutManager(gridLayoutManager);
        recyclerGoodsList.addItemDecoration(new SpaceItemDecoration(10003, 8));
        mSwipeToLoadLayout.setOnRefreshListener(this);
        isPrepared = true;
        lazyLoad();
    }

    @Override
    public void initPresenter() {
        // Gives the presenter this fragment as its view so it can call the getters below.
        presenter = new TodayCategoryPresenter(this);
    }

    @Override
    public void onRefresh() {
        // 下拉刷新
        presenter.loadData(70001);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound fields through the view binder, so getters like getRecyclerGoodsList
        // return null from here until the view is rebuilt.
        ButterKnife.unbind(this);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public Activity getHostActivity() {
        return activity;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The bound fields are filled here from the base class's view and are null before this
        // call.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public BetterRecyclerView getRecyclerGoodsList() {
        return recyclerGoodsList;
    }

    @Override
    public String getCategoryId() {
        return categoryId;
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
     * These getters forward to newsFragment, so their results depend on that instance's state, not
     * on this fragment's layout.
     */
    @Override
    public RelativeLayout getFloatBtn() {
        return newsFragment.getFloatBtn();
    }

    @Override
    public LinearLayout getLinearFloatBtnNum() {
        return newsFragment.getLinearFloatBtnNum();
    }

    @Override
    public TextView getTvFloatBtnNumCurrent() {
        return newsFragment.getTvFloatBtnNumCurrent();
    }

    @Override
    public TextView getTvFloatBtnNumTotal() {
        return newsFragment.getTvFloatBtnNumTotal();
    }

    @Override
    public LinearLayout getLinearFloatBtnToTop() {
        return newsFragment.getLinearFloatBtnToTop();
    }

    @Override
    public RadioGroup getRgpGoodsListOrderBy() {
        return rgpGoodsListOrderBy;
    }

    @Override
    public LinearLayout getLinearOrder() {
        return linearOrder;
    }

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

    @Override
    public View getCutLineView() {
        // Also forwarded to newsFragment; no view of this fragment's layout serves as the cut
        // line.
        return newsFragment.getCutLineView();
    }
}
