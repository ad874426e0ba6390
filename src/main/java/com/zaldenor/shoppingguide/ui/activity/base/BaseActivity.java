/*
 * Base for ordinary screens, whose onCreate fixes the setup order every subclass relies on: read
 * the launch intent, create an ActivityHelper, set the layout from getLayoutId, bind views with
 * ButterKnife, then run initViews, initData and initListeners, register in ActivityStack, and call
 * loadData last. onDestroy unregisters the activity again.
 */
package com.zaldenor.shoppingguide.ui.activity.base;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import butterknife.ButterKnife;

import core.helper.ActivityHelper;

public abstract class BaseActivity extends AppCompatActivity implements View.OnClickListener {

    protected ActivityHelper helper;
    protected Intent intent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        intent = getIntent();
        helper = new ActivityHelper();

        // The layout must be set before ButterKnife.bind, which looks up the bound views in it, so
        // the init hooks then run with those fields filled.
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        initViews();
        initData(savedInstanceState);
        initListeners();

        ActivityStack.push(this);
        // 初始化加载数据
        loadData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityStack.pop(this);
    }

    /**
     * 初始化视图
     */
    public abstract void initViews();

    /**
     * 初始化事件监听
     */
    public abstract void initListeners();

    /**
     * 初始化布局ID
     */
    public abstract int getLayoutId();

    /**
     * 初始化加载数据
     */
    protected abstract void loadData();

    /**
     * 初始化数据
     * @param savedInstanceState
     */
    public abstract void initData(Bundle savedInstanceState);

}
