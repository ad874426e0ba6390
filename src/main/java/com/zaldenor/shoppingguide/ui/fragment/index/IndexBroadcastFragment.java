/*
 * Shows the broadcast page: it inflates its layout, binds ten views through ButterKnife, and sets
 * a progress bar's value once the view is built. inflateLayout stores the inflated layout in the
 * inherited rootView. onCreateView binds the fields to the view returned by the base class, and
 * onDestroyView unbinds them. The listener and data hooks do nothing here.
 */
package com.zaldenor.shoppingguide.ui.fragment.index;

import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app47672.R;
import com.zaldenor.shoppingguide.ui.fragment.base.BaseFragment;
import com.zaldenor.shoppingguide.ui.widget.AvaterCircleImageView;

/**
 * 描述：播报首页
 */

public class IndexBroadcastFragment extends BaseFragment {

    /**
     * Set to 48 in initViews; this is the only field the fragment's own code writes to.
     */
    @Bind(R.id.bar_ProgressBar)
    ProgressBar barProgressBar;

    @Bind(R.id.image_bac)
    ImageView imageBac;
    @Bind(R.id.tv_bac)
    TextView tvBac;
    @Bind(R.id.item_free_next_week_recycler_goods_pic)
    ImageView itemFreeNextWeekRecyclerGoodsPic;
    @Bind(R.id.linear_free_next_week_to_taobao_detail)
    LinearLayout linearFreeNextWeekToTaobaoDetail;
    @Bind(R.id.item_free_next_week_recycler_goods_name)
    TextView itemFreeNextWeekRecyclerGoodsName;
    @Bind(R.id.item_free_next_week_recycler_goods_vote_rank)
    TextView itemFreeNextWeekRecyclerGoodsVoteRank;
    @Bind(R.id.tv_item_ddq_origin_price)
    TextView tvItemDdqOriginPrice;
    @Bind(R.id.view_cut_line)
    View viewCutLine;
    @Bind(R.id.setting_img_user_avater)
    AvaterCircleImageView settingImgUserAvater;

    /**
     * Returns false only for KEYCODE_BACK and true for every other key; the result depends on
     * keyCode alone.
     */
    public static boolean isNotBackKey(int keyCode, KeyEvent event) {
        return (keyCode != KeyEvent.KEYCODE_BACK);
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initViews() {
        // Handler() attaches to the calling thread's looper, so that thread must have one. Posting
        // runs the update on a later pass of that looper rather than inside initViews.
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                // 48 is measured against the bar's maximum as configured in the layout, e.g. 48 of
                // a maximum of 100 fills about half the bar.
                barProgressBar.setProgress(48);
            }
        });

    }

    @Override
    public void initData() {

    }



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding needs the finished view, so it follows the base call; until it returns, every
        // @Bind field is null.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void inflateLayout(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passing false keeps the view detached: container supplies only layout parameters, and
        // the fragment machinery adds the view itself.
        rootView = inflater.inflate(R.layout.fragment_index_broadcast, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding after the base teardown nulls every bound field, so no code may touch these
        // views after this point.
        ButterKnife.unbind(this);
    }

}
