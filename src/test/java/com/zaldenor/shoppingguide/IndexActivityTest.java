/*
 * Robolectric tests of the index activity: its six worded tabs and the pages they show, key
 * handling by the shown fragment, the ActivityStack that tracks open activities, and cleanup of
 * the fragments' shared static views. Its three package-private helpers, startIndex, showTab and
 * press, are reused by the other test classes to open the index, switch tabs by radio-button index
 * and send key presses.
 */
package com.zaldenor.shoppingguide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.dataoke.shoppingguide.app47672.R;
import com.zaldenor.shoppingguide.ui.activity.GoodsSearchActivity;
import com.zaldenor.shoppingguide.ui.activity.IndexActivity;
import com.zaldenor.shoppingguide.ui.activity.NineNieActivity;
import com.zaldenor.shoppingguide.ui.activity.base.ActivityStack;
import com.zaldenor.shoppingguide.ui.fragment.index.IndexNineNineFragment;
import com.zaldenor.shoppingguide.ui.fragment.index.IndexTodayNewsFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class IndexActivityTest {

    /**
     * Runs the full create, start and resume lifecycle, then gives pending work one pass before
     * returning the activity.
     */
    static IndexActivity startIndex() {
        IndexActivity activity = Robolectric.buildActivity(IndexActivity.class).setup().get();
        TestSupport.waitUntil(() -> true);
        return activity;
    }

    /**
     * Clicks the tab's radio button by its child index in the group, 0 for Today through 5 for
     * Personal as the first test checks, then lets pending work run.
     */
    static void showTab(Activity activity, int tab) {
        ((RadioGroup) activity.findViewById(R.id.rgp_index_tab)).getChildAt(tab).performClick();
        TestSupport.waitUntil(() -> true);
    }

    /**
     * Dispatches a down and then an up event, as a real key press does; the default Activity
     * handles back on the up event after seeing its down.
     */
    static void press(Activity activity, int keyCode) {
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, keyCode));
    }

    @Test
    public void sixWordedTabsShowTheirPagesAndKeysGoToTheShownFragment() {
        IndexActivity activity = startIndex();
        RadioGroup tabs = activity.findViewById(R.id.rgp_index_tab);
        String[] words = {"Today", "9.9", "DDQ", "Broadcast", "Cart", "Personal"};
        for (int i = 0; i < words.length; i++) {
            assertEquals(words[i], ((TextView) tabs.getChildAt(i)).getText().toString());
        }
        ViewPager pager = activity.findViewById(R.id.viewpager_index);
        showTab(activity, 5);
        assertEquals(5, pager.getCurrentItem());
        // Radio buttons in one group exclude each other, so checking tab 5 must uncheck tab 0.
        assertFalse("only the shown tab is checked", ((RadioButton) tabs.getChildAt(0)).isChecked());
        assertTrue(activity.findViewById(R.id.linear_personal_update).isShown());
        // A raw down event at (10, 10); false means the pager takes no touch itself, so pages
        // change only through the tabs.
        assertFalse("the pager does not swipe", pager.onTouchEvent(android.view.MotionEvent.obtain(0, 0, 0, 10, 10, 0)));

        // The personal fragment takes every key but back; back is the activity's own.
        press(activity, KeyEvent.KEYCODE_MENU);
        // Menu goes to the personal fragment and leaves the activity open.
        assertFalse(activity.isFinishing());
        press(activity, KeyEvent.KEYCODE_BACK);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void ddqTabShowsItsLayout() {
        IndexActivity activity = startIndex();
        showTab(activity, 2);
        // The links to yesterday and tomorrow and the refresh layout must all be on screen once
        // tab 2 is shown.
        assertTrue(activity.findViewById(R.id.linear_title_ddq_to_ytd).isShown());
        assertTrue(activity.findViewById(R.id.linear_title_ddq_to_tmr).isShown());
        assertTrue(activity.findViewById(R.id.swipeToLoadLayout).isShown());
    }

    @Test
    public void broadcastProgressReads48() {
        IndexActivity activity = startIndex();
        showTab(activity, 3);
        ProgressBar bar = activity.findViewById(R.id.bar_ProgressBar);
        assertTrue(bar.isShown());
        // The progress bar of the Broadcast tab must read exactly 48.
        assertEquals(48, bar.getProgress());
    }

    @Test
    public void finishAllLeavesIndexActivityOpen() {
        IndexActivity index = startIndex();
        Activity search = Robolectric.buildActivity(GoodsSearchActivity.class).setup().get();
        Activity category = Robolectric.buildActivity(NineNieActivity.class,
                new Intent().putExtra("categoryTag", "Hot")).setup().get();
        // Opened activities are added to ActivityStack.activities on creation.
        assertTrue(ActivityStack.activities.contains(search));

        // Closes every tracked activity except the index one, as the checks below require.
        ActivityStack.finishAll();

        assertFalse(index.isFinishing());
        assertTrue(search.isFinishing());
        assertTrue(category.isFinishing());
    }

    @Test
    public void destroyedIndexLeavesTheStackAndReleasesItsSharedViews() {
        ActivityController<IndexActivity> controller = Robolectric.buildActivity(IndexActivity.class).setup();
        TestSupport.waitUntil(() -> true);
        controller.destroy();
        // After destroy the activity leaves the stack, and the static float-button references of
        // the 9.9 and today fragments are cleared, so nothing holds on to the dead view tree.
        assertFalse(ActivityStack.activities.contains(controller.get()));
        assertNull(IndexNineNineFragment.getFloatBtnLayout());
        assertNull(IndexTodayNewsFragment.getFloatBtn());
    }

    @Test
    public void nineNineTabKeepsItsTwoPagesWhenItsViewIsRebuilt() {
        IndexActivity activity = startIndex();
        // Assumes the fragment manager lists the tab fragments in tab order, so entry 1 is the 9.9
        // tab.
        Fragment nineNine = (IndexNineNineFragment) activity.getSupportFragmentManager().getFragments().get(1);
        // Detach and attach destroy and rebuild the fragment's view; the rebuilt pager must still
        // have the 9.9 tab's two pages.
        activity.getSupportFragmentManager().beginTransaction().detach(nineNine).commitNow();
        activity.getSupportFragmentManager().beginTransaction().attach(nineNine).commitNow();
        ViewPager pages = nineNine.getView().findViewById(R.id.viewpager);
        assertEquals(2, pages.getAdapter().getCount());
    }
}
