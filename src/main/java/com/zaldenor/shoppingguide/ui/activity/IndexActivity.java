/*
 * Builds the main screen: six tab fragments in a NoScrollViewPager, switched by the children of a
 * radio group. Hardware keys go to the shown tab's fragment first. Tab titles come from
 * index_tab_name, which also serves as the adapter's title list, so the array needs at least six
 * entries.
 */
package com.zaldenor.shoppingguide.ui.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RadioGroup;

import com.dataoke.shoppingguide.app47672.R;
import com.zaldenor.shoppingguide.adapter.BaseFragmentAdapter;
import com.zaldenor.shoppingguide.ui.activity.base.BaseIndexActivity;
import com.zaldenor.shoppingguide.ui.fragment.base.BaseFragment;
import com.zaldenor.shoppingguide.ui.fragment.index.IndexBroadcastFragment;
import com.zaldenor.shoppingguide.ui.fragment.index.IndexDdqFragment;
import com.zaldenor.shoppingguide.ui.fragment.index.IndexNineNineFragment;
import com.zaldenor.shoppingguide.ui.fragment.index.IndexPersonalFragment;
import com.zaldenor.shoppingguide.ui.fragment.index.IndexShopCarFragment;
import com.zaldenor.shoppingguide.ui.fragment.index.IndexTodayNewsFragment;
import com.zaldenor.shoppingguide.ui.widget.NoScrollViewPager;

import java.util.Arrays;
import java.util.List;

/**
 * 首页：底部六个标签，每个标签对应一个首页fragment
 */
public class IndexActivity extends BaseIndexActivity {

    private NoScrollViewPager viewPager;
    private RadioGroup tabGroup;

    @Override
    public int getLayoutId() {
        return R.layout.activity_index;
    }

    @Override
    public void initViews() {
        viewPager = (NoScrollViewPager) findViewById(R.id.viewpager_index);
        tabGroup = (RadioGroup) findViewById(R.id.rgp_index_tab);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        String[] tabNames = getResources().getStringArray(R.array.index_tab_name);
        // This order is the tab order; the radio group's children and the onKeyDown cases must
        // follow it.
        List<BaseFragment> fragments = Arrays.<BaseFragment>asList(
                IndexTodayNewsFragment.newInstance(tabNames[0]),
                IndexNineNineFragment.newInstance(tabNames[1]),
                new IndexDdqFragment(),
                new IndexBroadcastFragment(),
                new IndexShopCarFragment(),
                IndexPersonalFragment.newInstance(tabNames[5]));
        // Uses the activity's fragment manager, since the tabs sit directly in the activity.
        BaseFragmentAdapter adapter = new BaseFragmentAdapter(getSupportFragmentManager(), this);
        adapter.setFragments(Arrays.asList(tabNames), fragments);
        // Every tab keeps its page once built.
        viewPager.setOffscreenPageLimit(fragments.size() - 1);
        viewPager.setAdapter(adapter);
    }

    @Override
    public void initListeners() {
        // Each child of the tab group gets the activity as its listener, and a child's index in
        // the group is the page it opens.
        for (int i = 0; i < tabGroup.getChildCount(); i++) {
            tabGroup.getChildAt(i).setOnClickListener(this);
        }
    }

    @Override
    protected void loadData() {
    }

    @Override
    public void onClick(View view) {
        // false switches pages without the slide animation; a click on the third child shows page
        // 2.
        viewPager.setCurrentItem(tabGroup.indexOfChild(view), false);
    }

    /**
     * The shown tab's fragment sees the key first; only when it returns false does the activity
     * handle it.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean handled;
        // Page 1 has no case, so its keys go straight to the activity.
        switch (viewPager.getCurrentItem()) {
            case 0:
                // The fragment checks are static calls, so they run without looking up the
                // fragment instance on that page.
                handled = IndexTodayNewsFragment.handleBackKey(keyCode, event);
                break;
            case 2:
                handled = IndexDdqFragment.isNotBackKey(keyCode, event);
                break;
            case 3:
                handled = IndexBroadcastFragment.isNotBackKey(keyCode, event);
                break;
            case 4:
                handled = IndexShopCarFragment.handleBackKey(keyCode, event);
                break;
            case 5:
                handled = IndexPersonalFragment.isNotBackKey(keyCode, event);
                break;
            default:
                handled = false;
                break;
        }
        return handled || super.onKeyDown(keyCode, event);
    }
}
