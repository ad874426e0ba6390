/*
 * Hosts one CategoryFragment for the categoryTag extra and keeps the float button's views in
 * static fields, so code without a reference to the activity can reach them through the static
 * getters. initViews fills the fields, so the getters return null before it runs and return the
 * views of the latest instance after.
 */
package com.zaldenor.shoppingguide.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dataoke.shoppingguide.app47672.R;
import com.zaldenor.shoppingguide.ui.activity.base.BaseActivity;
import com.zaldenor.shoppingguide.ui.fragment.CategoryFragment;

/**
 * 分类商品页：按 intent 中的 categoryTag 列出商品。悬浮按钮的视图为静态，CategoryFragment 经静态
 * getter 读取。
 */
public class NineNieActivity extends BaseActivity {

    private static RelativeLayout floatBtn; //悬浮按钮
    private static LinearLayout linearFloatBtnNum; //悬浮按钮当前页码与总页码整合
    private static LinearLayout linearFloatBtnToTop; //悬浮按钮回到顶部
    private static TextView tvFloatBtnNumCurrent; //悬浮按钮当前页码
    private static TextView tvFloatBtnNumTotal; //悬浮按钮总页码

    public static RelativeLayout getFloatBtn() {
        return floatBtn;
    }

    public static LinearLayout getLinearFloatBtnNum() {
        return linearFloatBtnNum;
    }

    public static LinearLayout getLinearFloatBtnToTop() {
        return linearFloatBtnToTop;
    }

    public static TextView getTvFloatBtnNumCurrent() {
        return tvFloatBtnNumCurrent;
    }

    public static TextView getTvFloatBtnNumTotal() {
        return tvFloatBtnNumTotal;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_nine_nie;
    }

    @Override
    public void initViews() {
        // Each field is overwritten here, so a second open instance takes the button over from the
        // first.
        floatBtn = (RelativeLayout) findViewById(R.id.relative_float_btn);
        linearFloatBtnNum = (LinearLayout) findViewById(R.id.linear_float_btn_num);
        linearFloatBtnToTop = (LinearLayout) findViewById(R.id.linear_float_btn_to_top);
        tvFloatBtnNumCurrent = (TextView) findViewById(R.id.tv_float_btn_num_current);
        tvFloatBtnNumTotal = (TextView) findViewById(R.id.tv_float_btn_num_total);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // After a recreate, the fragment manager restores the fragment it already had, so the
        // fragment is added only on a fresh start. Adding it again would put two fragments in the
        // container.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.frame_nine_nie, CategoryFragment.newInstance(intent.getStringExtra("categoryTag")))
                    .commit();
        }
    }

    @Override
    public void initListeners() {
    }

    @Override
    protected void loadData() {
    }

    @Override
    public void onClick(View view) {
    }
}
