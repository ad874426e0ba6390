/*
 * Runs the today tab: it inflates the layout, keeps the popup and float-button views in static
 * fields, and passes views to a TodayNewsPresenter through the TodayNewsView getters, which the
 * presenter uses to fill the status bar, the title bar and the tab pages. The deploy button
 * toggles a grid popup; picking an item closes the popup and moves the view pager to the same
 * index. popState records whether the popup is open (1) or closed (0), and only initViews and
 * setPopVisible change it. The presenter is also static, so handleBackKey and refreshData act on
 * whichever instance ran initPresenter last.
 */
package com.zaldenor.shoppingguide.ui.fragment.index;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app47672.R;
import com.zaldenor.shoppingguide.mvp.presenter.TodayNewsPresenter;
import com.zaldenor.shoppingguide.ui.activity.GoodsSearchActivity;
import com.zaldenor.shoppingguide.ui.fragment.view.TodayNewsView;
import com.zaldenor.shoppingguide.ui.fragment.base.BaseFragment;
import com.zaldenor.shoppingguide.ui.widget.HackyViewPager;
import com.zaldenor.shoppingguide.util.LogUtil;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

/**
 * Fragment for the today tab. Most popup and float-button views are static, so every instance
 * shares them, and the views from the latest inflateLayout call win. The static getters give other
 * classes access to the float button and the cut line.
 */
public class IndexTodayNewsFragment extends BaseFragment implements View.OnClickListener, TodayNewsView {

    @Bind(R.id.image_title_today_logo)
    ImageView imageTitleTodayLogo;
    @Bind(R.id.linear_title_today_search)
    LinearLayout linearTitleTodaySearch;
    @Bind(R.id.linear_index_title_logo)
    LinearLayout linearIndexTitleLogo;
    @Bind(R.id.tv_title_today_hot_search_desc)
    TextView tvTitleTodayHotSearchDesc;
    @Bind(R.id.linear_today_deploy)
    LinearLayout linearTodayDeploy;
    @Bind(R.id.linear_tab)
    LinearLayout linearTab;
    @Bind(R.id.tab)
    FrameLayout tab;
    @Bind(R.id.viewpager)
    HackyViewPager viewPagerTodayNew;
    @Bind(R.id.image_error_reminder)
    ImageView imageErrorReminder;
    @Bind(R.id.tv_error_reminder)
    TextView tvErrorReminder;
    @Bind(R.id.btn_error_reload)
    Button btnErrorReload;
    @Bind(R.id.linear_error_reload)
    LinearLayout linearErrorReload;

    /**
     * Found inside the custom tab layout that initViews adds to tab; it is null until initViews
     * has run.
     */
    private SmartTabLayout smartTabLayout;

    /**
     * These are assigned in inflateLayout and cleared in onDestroyView. setPopVisible and
     * handleBackKey use them without null checks, so they must run only while a view is inflated.
     */
    private static LinearLayout layoutTodayPop;
    private static ImageView imgTodayDeploy;
    private static GridView gridTodayDeployPop;
    private static TextView tvTodayChoseType; //弹出框内选择类型文字
    private static View viewPopClose; //弹出框关闭
    /**
     * Holds 0 while the popup is closed and 1 while it is open; the deploy click branches on it.
     */
    private static int popState; //弹出框状态
    /**
     * setPopVisible calls reset on rotateDeployAnim before replacing it, so it needs a loaded
     * animation by then; the deploy click loads one before any open.
     */
    private static Animation rotateDeployAnim, popAnim, layoutDismissAnim; //Anim

    private static View viewCutLine; //标题线
    private static LinearLayout linearTitleTodayNew;
    private static RelativeLayout floatBtn; //悬浮按钮
    private static TextView tvFloatBtnNumCurrent; //悬浮按钮当前页码
    private static TextView tvFloatBtnNumTotal; //悬浮按钮总页码
    private static LinearLayout linearFloatBtnNum; //悬浮按钮当前页码与总页码整合
    private static LinearLayout linearFloatBtnToTop; //悬浮按钮回到顶部
    /**
     * Like the other static getters, this returns null after onDestroyView and before the next
     * inflateLayout, so callers outside this class must expect null.
     */
    public static RelativeLayout getFloatBtn() {
        return floatBtn;
    }

    public static View getCutLineView() {
        return viewCutLine;
    }

    public static LinearLayout getLinearFloatBtnNum() {
        return linearFloatBtnNum;
    }

    public static TextView getTvFloatBtnNumCurrent() {
        return tvFloatBtnNumCurrent;
    }

    public static TextView getTvFloatBtnNumTotal() {
        return tvFloatBtnNumTotal;
    }

    public static LinearLayout getLinearFloatBtnToTop() {
        return linearFloatBtnToTop;
    }

    /**
     * Static, so the static refreshData can reach it without an instance. Each initPresenter call
     * replaces it with a presenter tied to the newest fragment.
     */
    private static TodayNewsPresenter presenter;

    @Override
    public void initPresenter() {
        presenter = new TodayNewsPresenter(this);
    }

    public static IndexTodayNewsFragment newInstance(String tag) {
        /**
         * 创建一个有参构造的fragment方法三部曲：
         * 一、定义含参构造方法
         * 二、实例化bundle，传递需要的参数
         * 三、实例化fragment,调用setArguments()方法传入参数
         */
        Bundle bundle = new Bundle();
        // The tag is stored in the fragment arguments under the key "tag", and the framework keeps
        // that Bundle when the fragment is re-created.
        bundle.putString("tag", tag);
        IndexTodayNewsFragment todayNewsFragment = new IndexTodayNewsFragment();
        todayNewsFragment.setArguments(bundle);
        return todayNewsFragment;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initViews() {
        // The custom tab is inflated with attachToRoot set to false and then added explicitly, so
        // it receives tab's layout params. The SmartTabLayout lookup that follows only succeeds if
        // that layout contains custom_smart_text_tab.
        tab.addView(LayoutInflater.from(getActivity()).inflate(R.layout.layout_custom_smart_text_tab, tab, false));
        smartTabLayout = (SmartTabLayout) tab.findViewById(R.id.custom_smart_text_tab);

        // The presenter reads views back through the getters at the end of this class, so the
        // bound fields and smartTabLayout must already be set when these calls run.
        presenter.initStatusBar();
        presenter.initTitleBar();
        presenter.initTabPages();

        linearTitleTodaySearch.setOnClickListener(this);
        btnErrorReload.setOnClickListener(this);
        // The static state is reset here because an earlier instance may have left it at 1.
        popState = 0;
        viewPopClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setPopVisible(false);
            }
        });
        linearTodayDeploy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //设置为0~180度旋转动画
                rotateDeployAnim = AnimationUtils
                        .loadAnimation(activity, R.anim.anim_rorate_deploy_0_180);
                // setAnimation only attaches the rotation without starting it; setPopVisible then
                // loads and starts its own rotation.
                imgTodayDeploy.setAnimation(rotateDeployAnim);
                // Example: on the first tap popState is 0, so the grid is rebuilt and the popup
                // opens with popState set to 1. On the second tap popState is 1, so the popup
                // closes and the pager is made non-focusable.
                if (popState == 0) {
                    //弹出框选择类型初始化
                    setupGridListener();
                    setPopVisible(true);
                } else if (popState == 1) {
                    setPopVisible(false);
                    viewPagerTodayNew.setFocusable(false);
                }
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // ButterKnife.bind has to follow the base call, because it searches the returned view for
        // every @Bind id; until then those fields are null.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        LogUtil.log("Frag_status------->", "onCreateView");
        return view;
    }

    @Override
    protected void inflateLayout(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The result goes into rootView, which the lookups below search. Each findViewById
        // overwrites a shared static field, replacing the views held for any other live instance.
        rootView = inflater.inflate(R.layout.fragment_index_today, container, false);

        layoutTodayPop = (LinearLayout) rootView.findViewById(R.id.layout_today_pop);
        imgTodayDeploy = (ImageView) rootView.findViewById(R.id.img_today_deploy);
        gridTodayDeployPop = (GridView) rootView.findViewById(R.id.grid_today_deploy_pop);
        tvTodayChoseType = (TextView) rootView.findViewById(R.id.tv_today_chose_type);
        viewPopClose = rootView.findViewById(R.id.view_pop_close);
        tvFloatBtnNumCurrent = (TextView) rootView.findViewById(R.id.tv_float_btn_num_current);
        tvFloatBtnNumTotal = (TextView) rootView.findViewById(R.id.tv_float_btn_num_total);
        linearFloatBtnNum = (LinearLayout) rootView.findViewById(R.id.linear_float_btn_num);
        linearFloatBtnToTop = (LinearLayout) rootView.findViewById(R.id.linear_float_btn_to_top);
        floatBtn = (RelativeLayout) rootView.findViewById(R.id.relative_float_btn);
        linearTitleTodayNew = (LinearLayout) rootView.findViewById(R.id.linear_title_today_new);
        viewCutLine = rootView.findViewById(R.id.view_cut_line);
    }

    //事件监听： 选择项点击
    private void setupGridListener() {
        // The presenter fills the grid first. The item listener is then set again on every open,
        // replacing the previous one.
        presenter.initPopGrid();

        gridTodayDeployPop.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                // The grid position is used directly as the pager index, so the grid items must
                // follow the page order; for example, tapping the third item shows page index 2.
                selectPage(position);
                // The float button is hidden after any page change made from the popup.
                floatBtn.setVisibility(View.GONE);
            }
        });
    }

    // Returns true for any key other than back; for back only when the popup was open.
    public static boolean handleBackKey(int keyCode, KeyEvent event) {
        boolean result = true;
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // isShown is also false when an ancestor of the popup is hidden, and in that case back
            // is reported as not handled.
            if (layoutTodayPop.isShown()) {
                setPopVisible(false);
                result = true;
            } else {
                result = false;
            }
        }
        return result;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // This clears the @Bind fields; the static view fields are cleared below, so that they do
        // not keep the old views.
        ButterKnife.unbind(this);
        // popState and the animations are not cleared here; initViews sets popState back to 0 for
        // the next view.
        layoutTodayPop = linearTitleTodayNew = linearFloatBtnNum = linearFloatBtnToTop = null;
        tvTodayChoseType = tvFloatBtnNumCurrent = tvFloatBtnNumTotal = null;
        viewPopClose = viewCutLine = null;
        imgTodayDeploy = null;
        gridTodayDeployPop = null;
        floatBtn = null;
        LogUtil.log("Frag_status------->", "onDestroyView");
    }

    //弹出框状态设置函数
    private static void setPopVisible(boolean visible) {
        if (visible) {
            // reset stops the previous rotation before a newly loaded one replaces it. The open
            // path then rotates 0 to 180, shows the layout, plays the grid show animation and sets
            // popState to 1.
            rotateDeployAnim.reset();
            //设置为0~180度旋转动画并启动
            rotateDeployAnim = AnimationUtils
                    .loadAnimation(activity, R.anim.anim_rorate_deploy_0_180);
            imgTodayDeploy.startAnimation(rotateDeployAnim);
            layoutTodayPop.setVisibility(View.VISIBLE);
            popAnim = AnimationUtils.loadAnimation(activity, R.anim.anim_pop_rdgp_show);
            gridTodayDeployPop.startAnimation(popAnim);
            tvTodayChoseType.setVisibility(View.VISIBLE);
            popState = 1;
        } else if (layoutTodayPop.isShown()) {
            rotateDeployAnim.reset();
            //设置为180~360度旋转动画并启动
            rotateDeployAnim = AnimationUtils
                    .loadAnimation(activity, R.anim.anim_rorate_deploy_180_360);
            imgTodayDeploy.startAnimation(rotateDeployAnim);
            popAnim = AnimationUtils.loadAnimation(activity, R.anim.anim_pop_rdgp_dismiss);
            gridTodayDeployPop.startAnimation(popAnim);
            layoutDismissAnim = AnimationUtils.loadAnimation(activity, R.anim.anim_pop_layout_dismiss);
            // The layout is hidden only when the grid's dismiss animation ends, so the grid stays
            // visible while it animates out. The type text is hidden as soon as that animation
            // starts.
            popAnim.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationEnd(Animation animation) {
                    viewPopClose.setClickable(true); //开启弹出框关闭按钮
                    layoutTodayPop.setVisibility(View.GONE);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }

                @Override
                public void onAnimationStart(Animation animation) {
                    tvTodayChoseType.setVisibility(View.GONE);
                }
            });
            // popState becomes 0 immediately, before the dismiss animation ends, so a quick second
            // tap on deploy takes the open branch again.
            popState = 0;
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onClick(View view) {
        // Only the search bar and the reload button register this listener, in initViews; any
        // other id falls through to default.
        switch (view.getId()) {
            case R.id.linear_title_today_search:
                openSearch();
                break;
            case R.id.btn_error_reload:
                refreshData();
                break;
            default:
                break;
        }
    }

    //打开搜索页面
    private void openSearch() {
        // Closes the popup, if it is showing, before the search screen starts.
        setPopVisible(false);
        Intent getKeyWordIntent = new Intent(activity, GoodsSearchActivity.class);
        activity.startActivity(getKeyWordIntent);
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtil.log("Frag_status------->", "onResume");
    }

    @Override
    public BaseFragment getBaseFragment() {
        return this;
    }

    @Override
    public ImageView getImageTitleTodayLogo() {
        return imageTitleTodayLogo;
    }

    @Override
    public TextView getTvTitleTodayHotSearchDesc() {
        return tvTitleTodayHotSearchDesc;
    }

    @Override
    public LinearLayout getLinearIndexTitleLogo() {
        return linearIndexTitleLogo;
    }

    @Override
    public Activity getHostActivity() {
        return activity;
    }

    @Override
    public HackyViewPager getViewPager() {
        return viewPagerTodayNew;
    }

    private void selectPage(int position) {
        setPopVisible(false);
        // Passing true makes the pager scroll smoothly to the page instead of jumping to it.
        viewPagerTodayNew.setCurrentItem(position, true);
    }

    @Override
    public SmartTabLayout getSmartTabLayout() {
        return smartTabLayout;
    }

    @Override
    public GridView getGridView() {
        return gridTodayDeployPop;
    }

    @Override
    public LinearLayout getLinearErrorReload() {
        return linearErrorReload;
    }

    /**
     * Static, so it always uses the presenter of the latest instance. It redoes the status and
     * title bars and then calls refreshTabPages, where initViews calls initTabPages.
     */
    public static void refreshData() {
        presenter.initStatusBar();
        presenter.initTitleBar();
        presenter.refreshTabPages();
    }
}
