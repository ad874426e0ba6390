/*
 * Feeds a FragmentPagerAdapter from two parallel lists, fragments for the pages and titles for
 * their tabs. setFragments swaps both lists and notifies the pager, and the page count follows the
 * fragments list.
 */
package com.zaldenor.shoppingguide.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.zaldenor.shoppingguide.ui.fragment.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Pager adapter over the given titles and fragments, in matching order.
 */
public class BaseFragmentAdapter extends FragmentPagerAdapter {
    protected Context context;
    private List<String> titles = new ArrayList<>();
    private List<BaseFragment> fragments = new ArrayList<>();

    public BaseFragmentAdapter(FragmentManager fm, Context context) {
        super(fm);
        this.context = context;
    }

    /**
     * Keeps the given lists themselves, not copies. titles needs an entry for every fragment
     * index, since getPageTitle reads it at the same position.
     */
    public void setFragments(List<String> titles, List<BaseFragment> fragments) {
        this.titles = titles;
        this.fragments = fragments;
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
