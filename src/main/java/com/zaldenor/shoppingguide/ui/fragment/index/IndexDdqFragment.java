/*
 * Provides a page with two title bars and a RecyclerView wrapped in a SwipeToLoadLayout. The
 * layout is inflated into rootView, the four views are bound after the base class creates the
 * view, and they are unbound once it is destroyed. initViews creates a LinearLayoutManager from
 * the base context, while the listener and data hooks do nothing.
 */
package com.zaldenor.shoppingguide.ui.fragment.index;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.dataoke.shoppingguide.app47672.R;
import com.zaldenor.shoppingguide.ui.fragment.base.BaseFragment;

public class IndexDdqFragment extends BaseFragment {


    @Bind(R.id.linear_title_ddq_to_ytd)
    LinearLayout linearTitleDdqToYtd;
    @Bind(R.id.linear_title_ddq_to_tmr)
    LinearLayout linearTitleDdqToTmr;
    @Bind(R.id.swipe_target)
    RecyclerView swipeTarget;
    @Bind(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;

    /**
     * Returns false only when keyCode is KEYCODE_BACK; the event argument does not affect the
     * result.
     */
    public static boolean isNotBackKey(int keyCode, KeyEvent event) {
        return (keyCode != KeyEvent.KEYCODE_BACK);
    }

    @Override
    protected void initListener() {

    }

    /**
     * Built in initViews; it stays null until that method has run.
     */
    private LinearLayoutManager linearLayoutManager;

    @Override
    protected void initViews() {
        // Reads the base class's context field, which must be set before initViews runs.
        linearLayoutManager = new LinearLayoutManager(context);
    }

    @Override
    public void initData() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The bound fields become usable only after this call and remain so until onDestroyView
        // unbinds them.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void inflateLayout(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated view is not attached here; container is passed only to give it layout
        // parameters.
        rootView = inflater.inflate(R.layout.fragment_index_ddq_td, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after the base teardown and sets all four bound fields back to null.
        ButterKnife.unbind(this);
    }

}
