/*
 * Base for the index screen with the same onCreate sequence as BaseActivity. It takes the launch
 * intent and ActivityHelper first, then sets the layout, binds with ButterKnife, and runs
 * initViews, initData with the saved state, and initListeners. It then registers in ActivityStack
 * and calls loadData last, and onDestroy removes it from the stack.
 */
package com.zaldenor.shoppingguide.ui.activity.base;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import butterknife.ButterKnife;

import core.helper.ActivityHelper;

public abstract class BaseIndexActivity extends AppCompatActivity implements View.OnClickListener {

    protected ActivityHelper helper;
    protected Intent intent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        intent = getIntent();
        helper = new ActivityHelper();

        setContentView(getLayoutId());
        ButterKnife.bind(this);
        initViews();
        initData(savedInstanceState);
        initListeners();

        // Registration happens only after every init hook has returned and before loadData, so a
        // hook that throws leaves the activity out of ActivityStack.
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
