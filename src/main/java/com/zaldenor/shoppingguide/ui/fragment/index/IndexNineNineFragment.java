/*
 * Hosts two NineNineListFragment pages in a ViewPager under a custom SmartTabLayout, and exposes
 * the float-button views through static getters. inflateLayout inflates the layout into rootView
 * and saves five float-button views in static fields. onCreateView binds the annotated fields.
 * initViews needs tab and viewpager already bound, because it adds the tab strip, builds the pages
 * from a string array and connects the adapter, pager and tabs. onDestroyView unbinds the fields
 * and nulls the statics.
 */
package com.zaldenor.shoppingguide.ui.fragment.index;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app47672.R;
import com.zaldenor.shoppingguide.adapter.BaseFragmentAdapter;
import com.zaldenor.shoppingguide.ui.fragment.NineNineListFragment;
import com.zaldenor.shoppingguide.ui.fragment.base.BaseFragment;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class IndexNineNineFragment extends BaseFragment implements View.OnClickListener{
  /**
   * These are static, so all instances share one set. Each inflateLayout overwrites them, and the
   * getters return views from the most recently inflated layout, or null before the first and
   * after onDestroyView.
   */
  private static RelativeLayout floatBtnLayout;
  private static LinearLayout floatNumLayout;

  /**
   * Other classes reach the float-button views only through these static getters, so callers must
   * handle a null result.
   */
  public static RelativeLayout getFloatBtnLayout() {
    return floatBtnLayout;
  }

  public static TextView getCurrentNumText() {
    return currentNumText;
  }

  public static TextView getTotalNumText() {
    return totalNumText;
  }

  public static LinearLayout getFloatBtnToTop() {
    return linearFloatBtnToTop;
  }

  public static LinearLayout getFloatNumLayout() {
    return floatNumLayout;
  }

  private static LinearLayout linearFloatBtnToTop;
  private static TextView currentNumText,totalNumText;
  @Bind(R.id.tab)
  FrameLayout tab;
  @Bind(R.id.view_cut_line)
  View viewCutLine;
  /**
   * Not bound by ButterKnife because it lives in the tab layout added in initViews, after binding.
   */
  private SmartTabLayout smartTabLayout;
  @Bind(R.id.linear_tab)
  LinearLayout linearTab;
  @Bind(R.id.viewpager)
  ViewPager viewpager;

  private String[] tabNames;

  /**
   * Cleared at the start of initViews so that rebuilding the view does not append a second pair of
   * pages.
   */
  private List<BaseFragment> fragments = new ArrayList<>();
  private BaseFragmentAdapter adapter;

  /**
   * The tag is stored under the key "tag" in the Bundle handed to setArguments.
   */
  public static IndexNineNineFragment newInstance(String tag) {
    Bundle args = new Bundle();
    args.putString("tag", tag);
    IndexNineNineFragment fragment = new IndexNineNineFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  protected void initListener() {

  }

  @Override
  protected void initViews() {
    // The tab layout is inflated without attaching it and then added explicitly; it must be in the
    // tree before the findViewById below can find the SmartTabLayout.
    tab.addView(LayoutInflater.from(getActivity())
        .inflate(R.layout.layout_custom_smart_text_tab_nine, tab, false));
    smartTabLayout = (SmartTabLayout) tab.findViewById(R.id.custom_smart_text_tab);
    // The array needs at least two entries, or tabNames[1] below throws
    // ArrayIndexOutOfBoundsException. Each name serves as both a page argument and its tab title.
    tabNames = getResources().getStringArray(R.array.nine_nine_tab_name);

    fragments.clear();
    fragments.add(NineNineListFragment.newInstance(tabNames[0]));
    fragments.add(NineNineListFragment.newInstance(tabNames[1]));

    // The child fragment manager ties the pages' lifecycle to this fragment rather than to the
    // activity.
    adapter = new BaseFragmentAdapter(getChildFragmentManager(), context);
    adapter.setFragments(Arrays.asList(tabNames), fragments);

    viewpager.setAdapter(adapter);
    // The pager must have its adapter before this call, because the tab strip builds its tabs from
    // the pager's adapter.
    smartTabLayout.setViewPager(viewpager);

    // With only two pages, a limit of 2 keeps both pages alive when swiping between them.
    viewpager.setOffscreenPageLimit(2);
  }

  @Override
  public void initData() {

  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = super.onCreateView(inflater, container, savedInstanceState);
    ButterKnife.bind(this, view);
    return view;
  }

  @Override
  protected void inflateLayout(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    rootView = inflater.inflate(R.layout.fragment_index_nine_nine, container, false);
    // These lookups search rootView by id and leave null in the static field when an id is not
    // present in fragment_index_nine_nine.
    currentNumText=(TextView) rootView.findViewById(R.id.tv_float_btn_num_current);
    totalNumText=(TextView) rootView.findViewById(R.id.tv_float_btn_num_total);
    floatNumLayout=(LinearLayout) rootView.findViewById(R.id.linear_float_btn_num);
    linearFloatBtnToTop=(LinearLayout) rootView.findViewById(R.id.linear_float_btn_to_top);
    floatBtnLayout=(RelativeLayout)rootView.findViewById(R.id.relative_float_btn);
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    ButterKnife.unbind(this);
    // Clearing the statics keeps them from holding views of the destroyed layout; any getter then
    // returns null until the next inflateLayout.
    currentNumText = totalNumText = null;
    floatNumLayout = linearFloatBtnToTop = null;
    floatBtnLayout = null;
  }

  @Override
  public void onClick(View v) {

  }
}
