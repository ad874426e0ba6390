package com.zaldenor.shoppingguide.ui.fragment.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Template fragment. onAttach sets context and the shared activity, onCreate runs initPresenter,
 * onCreateView returns the rootView that inflateLayout sets, then initViews, initListener and
 * initData run. lazyLoad runs when a pager makes the fragment visible; a fragment outside a pager
 * counts as visible. onDestroyView clears isPrepared until the next view is prepared.
 */
public abstract class BaseFragment extends Fragment {

    public static Activity activity;
    protected Context context;
    protected View rootView;
    protected boolean isVisible = true;
    protected boolean isPrepared;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        activity = (Activity) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initPresenter();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        inflateLayout(inflater, container, savedInstanceState);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
        initListener();
        initData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The view is gone; the next one is prepared and loads as on its first showing.
        isPrepared = false;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        isVisible = isVisibleToUser;
        if (isVisibleToUser) {
            lazyLoad();
        }
    }

    /**
     * 加载布局，赋值给rootView
     */
    protected abstract void inflateLayout(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    /**
     * 初始化视图
     */
    protected abstract void initViews();

    protected void initListener() {
    }

    protected void initData() {
    }

    /**
     * 可见且视图已准备好时加载数据
     */
    protected void lazyLoad() {
    }

    protected void initPresenter() {
    }
}
