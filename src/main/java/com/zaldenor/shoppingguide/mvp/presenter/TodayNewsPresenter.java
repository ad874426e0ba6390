/*
 * Sets up the today tab: status bar colour, title bar, and a pager whose pages and tab titles come
 * from the categories request, one TodayCategoryFragment per category. The same names feed the
 * popup grid, which shows them only if initPopGrid runs after a successful load.
 */
package com.zaldenor.shoppingguide.mvp.presenter;

import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ArrayAdapter;

import com.dataoke.shoppingguide.app47672.R;
import com.zaldenor.shoppingguide.adapter.BaseFragmentAdapter;
import com.zaldenor.shoppingguide.ui.fragment.TodayCategoryFragment;
import com.zaldenor.shoppingguide.ui.fragment.base.BaseFragment;
import com.zaldenor.shoppingguide.ui.fragment.view.TodayNewsView;
import com.zaldenor.shoppingguide.util.HttpHelper;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The today tab: status and title bar, one category page per category the server lists, and the
 * popup grid of the same categories.
 */
public class TodayNewsPresenter {
    private final TodayNewsView view;
    private List<String> categoryNames = new ArrayList<>();

    public TodayNewsPresenter(TodayNewsView view) {
        this.view = view;
    }

    /**
     * Window.setStatusBarColor needs API 21 or later.
     */
    public void initStatusBar() {
        view.getHostActivity().getWindow()
                .setStatusBarColor(ContextCompat.getColor(view.getHostActivity(), R.color.colorPrimaryDark));
    }

    public void initTitleBar() {
        view.getLinearIndexTitleLogo().setVisibility(View.VISIBLE);
        view.getImageTitleTodayLogo().setImageResource(R.drawable.ic_logo);
        view.getTvTitleTodayHotSearchDesc().setText(R.string.today_hot_search_desc);
    }

    public void initTabPages() {
        HttpHelper.get(view.getHostActivity(), "categories", new HttpHelper.Callback() {
            @Override
            public void onSuccess(JSONObject json) {
                // Returns without touching any view when the pager getter gives null.
                if (view.getViewPager() == null) {
                    return;
                }
                JSONArray categories = json.optJSONArray("categories");
                List<String> names = new ArrayList<>();
                List<BaseFragment> fragments = new ArrayList<>();
                // Names and fragments are built in one pass, so tab titles and pages stay in the
                // same order.
                for (int i = 0; i < categories.length(); i++) {
                    JSONObject category = categories.optJSONObject(i);
                    names.add(category.optString("name"));
                    fragments.add(TodayCategoryFragment.newInstance(category.optString("name"), category.optString("cid")));
                }
                categoryNames = names;
                // Uses the fragment's child fragment manager because the category pages are nested
                // inside this fragment. Each call builds and sets a fresh adapter.
                BaseFragmentAdapter adapter = new BaseFragmentAdapter(
                        view.getBaseFragment().getChildFragmentManager(), view.getHostActivity());
                adapter.setFragments(names, fragments);
                view.getViewPager().setAdapter(adapter);
                // The tab strip is bound after the adapter is set, so it reads the new pages.
                view.getSmartTabLayout().setViewPager(view.getViewPager());
                view.getLinearErrorReload().setVisibility(View.GONE);
            }

            @Override
            public void onFailure() {
                if (view.getViewPager() != null) {
                    // On failure the existing pages stay and only the error layout is shown.
                    view.getLinearErrorReload().setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Loads the categories again into the existing pager.
     */
    public void refreshTabPages() {
        // Runs the same request again; a success sets a new adapter and replaces categoryNames.
        initTabPages();
    }

    /**
     * Binds the list that categoryNames holds at this call. A later load puts a new list in the
     * field, which this grid does not see.
     */
    public void initPopGrid() {
        view.getGridView().setAdapter(new ArrayAdapter<>(view.getHostActivity(),
                android.R.layout.simple_list_item_1, categoryNames));
    }
}
