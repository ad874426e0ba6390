/*
 * Shows the personal page: a header image, four order rows, seven utility rows, a cache-size text
 * and a version row. ButterKnife binds them all when the view is created and releases them when it
 * is destroyed. Row taps reach one onClick, which passes each to the presenter either as a
 * dedicated action or as a fixed numeric code. The presenter loads user info through lazyLoad and
 * reads the bound views back through the view-interface getters.
 */
package com.zaldenor.shoppingguide.ui.fragment.index;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app47672.R;
import com.zaldenor.shoppingguide.presenter.fragment.PersonalFragmentPresenter;
import com.zaldenor.shoppingguide.presenter.fragment.contract.IPersonalFragmentPresenter;
import com.zaldenor.shoppingguide.ui.fragment.base.BaseFragment;
import com.zaldenor.shoppingguide.ui.fragment.view.IPersonalFragmentView;

/**
 * 我的--基础页面
 */


public class IndexPersonalFragment extends BaseFragment implements View.OnClickListener, IPersonalFragmentView {

    // 网络请求，视图更新
    private IPersonalFragmentPresenter presenter;


    // 头部图片
    @Bind(R.id.image_personal_top_logo)
    ImageView imagePersonalTopLogo;

    // 我的订单 ~ 售后服务
    @Bind(R.id.linear_to_myorder)
    LinearLayout linearToMyorder;
    @Bind(R.id.linear_to_mycar)
    LinearLayout linearToMycar;
    @Bind(R.id.linear_to_logistics)
    LinearLayout linearToLogistics;
    @Bind(R.id.linear_to_after_sale)
    LinearLayout linearToAfterSale;


    // 其他操作
    // 我的足迹
    @Bind(R.id.linear_personal_foot)
    LinearLayout linearPersonalFoot;
    // 意见反馈
    @Bind(R.id.linear_personal_suggestion)
    LinearLayout linearPersonalSuggestion;
    // 客服
    @Bind(R.id.linear_personal_service)
    LinearLayout linearPersonalService;
    // 关于我们
    @Bind(R.id.linear_personal_about_us)
    LinearLayout linearPersonalAboutUs;
    // 清除缓存
    @Bind(R.id.linear_personal_clear_cache)
    LinearLayout linearPersonalClearCache;
    // 分享软件
    @Bind(R.id.linear_personal_share)
    LinearLayout linearPersonalShare;
    // 检查更新
    @Bind(R.id.linear_personal_update)
    LinearLayout linearPersonalUpdate;
    // 缓存大小、版本名称
    @Bind(R.id.tv_personal_cache_size)
    TextView tvPersonalCacheSize;
    @Bind(R.id.tv_personal_version_name)
    TextView tvPersonalVersionName;
    @Bind(R.id.linear_version_name)
    LinearLayout linearVersionName;


    // 获取实例,传参//
    public static IndexPersonalFragment newInstance(String tagIndex) {
        // The tag string goes into the arguments Bundle under the key "tag". Android keeps
        // fragment arguments when it re-creates the fragment.
        Bundle args = new Bundle();
        args.putString("tag", tagIndex);
        IndexPersonalFragment fragment = new IndexPersonalFragment();
        fragment.setArguments(args);
        return fragment;
    }

    // 懒加载
    @Override
    protected void lazyLoad() {
        // User info is requested only when the fragment is visible and initViews has finished.
        // Unlike the cart page, isPrepared is never cleared here, so every call made while both
        // flags are true requests it again.
        if (isVisible && isPrepared) {
            presenter.loadUserInfo();
        }
    }

    @Override
    protected void initViews() {
        // All eleven rows share one onClick.
        linearToMyorder.setOnClickListener(this);
        linearToMycar.setOnClickListener(this);
        linearToLogistics.setOnClickListener(this);
        linearToAfterSale.setOnClickListener(this);

        linearPersonalFoot.setOnClickListener(this);
        linearPersonalSuggestion.setOnClickListener(this);
        linearPersonalService.setOnClickListener(this);
        linearPersonalAboutUs.setOnClickListener(this);
        linearPersonalClearCache.setOnClickListener(this);
        linearPersonalShare.setOnClickListener(this);
        linearPersonalUpdate.setOnClickListener(this);
        // isPrepared is set only after every listener is attached, so lazyLoad cannot start
        // presenter work on a half-wired view. The call below covers the case where visibility was
        // set first.
        isPrepared = true;
        lazyLoad();
    }

    @Override
    public void initPresenter() {
        // lazyLoad and onClick both dereference presenter, so this must run before either of them.
        presenter = new PersonalFragmentPresenter(this);
    }

    /**
     * getActivity returns null while the fragment is detached, so the presenter gets null then.
     */
    @Override
    public Activity getHostActivity() {
        return getActivity();
    }


    @Override
    protected void inflateLayout(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false, so the container adds the view itself. The result is kept in the
        // base class's rootView.
        rootView = inflater.inflate(R.layout.fragment_index_personal, container, false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding runs on the view the base class returns and fills every @Bind field through the
        // ViewBinder. If a layout id is missing, the exception propagates out of onCreateView.
        ButterKnife.bind(this, view);
        return view;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound fields so the destroyed views can be released. onClick and initViews
        // use those fields, so neither may run again until the next onCreateView.
        ButterKnife.unbind(this);
    }

    /**
     * Returns false only for the back key and true for any other key code, such as a volume key.
     * Only keyCode decides the result.
     */
    public static boolean isNotBackKey(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return false;
        }
        return true;
    }

    @Override
    public void onClick(View v) {
        // Rows are told apart by view id. The clear-cache, share and update rows call their own
        // presenter methods. The foot, suggestion, service and about-us rows pass a fixed number
        // to trackClick, and the four order rows pass one to openPage. An unlisted id does
        // nothing.
        switch (v.getId()) {
            case R.id.linear_personal_foot:
                presenter.trackClick(20005);
                break;
            case R.id.linear_personal_suggestion:
                presenter.trackClick(20006);
                break;
            case R.id.linear_personal_service:
                presenter.trackClick(20007);
                break;
            case R.id.linear_personal_clear_cache:
                presenter.clearCache();
                break;
            case R.id.linear_personal_share:
                presenter.share();
                break;
            case R.id.linear_personal_update:
                presenter.checkUpdate();
                break;
            case R.id.linear_personal_about_us:
                presenter.trackClick(20008);
                break;
            // The order rows send 30001 to 30004, but not in layout order: the mycar row sends
            // 30001 and the myorder row sends 30002.
            case R.id.linear_to_myorder:
                presenter.openPage(30002);
                break;
            case R.id.linear_to_mycar:
                presenter.openPage(30001);
                break;
            case R.id.linear_to_logistics:
                presenter.openPage(30003);
                break;
            case R.id.linear_to_after_sale:
                presenter.openPage(30004);
                break;
            default:
                break;
        }
    }

    /**
     * These getters give the presenter the bound views. They return null before onCreateView() binds and
     * after onDestroyView() unbinds.
     */
    @Override
    public ImageView getImagePersonalTopLogo() {
        return imagePersonalTopLogo;
    }

    @Override
    public LinearLayout getLinearVersionName() {
        return linearVersionName;
    }

    @Override
    public TextView getTvPersonalCacheSize() {
        return tvPersonalCacheSize;
    }

    @Override
    public TextView getTvPersonalVersionName() {
        return tvPersonalVersionName;
    }
}
