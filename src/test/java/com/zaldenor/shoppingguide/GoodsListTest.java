/*
 * Robolectric tests of the goods lists against a local GoodsServer from TestSupport: a category
 * page of the index sorts and refreshes, the 9.9 tab's second page lists its tag's goods, a failed
 * first load shows the error layout and recovers on reload, and the NineNie screen shows a float
 * button with a position counter and scrolls back up. Rows are read through the list's attached
 * children, so only laid-out items count, and each asynchronous step is awaited with
 * TestSupport.waitUntil, which also serves to let pending work run when given a condition that is
 * always true.
 */
package com.zaldenor.shoppingguide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.dataoke.shoppingguide.app47672.R;
import com.zaldenor.shoppingguide.ui.activity.IndexActivity;
import com.zaldenor.shoppingguide.ui.activity.NineNieActivity;

import goods.GoodsServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class GoodsListTest {
    /**
     * Set only by tests that start a server, so the teardown can stop it; the error-layout test
     * starts it partway through.
     */
    private GoodsServer server;

    @After
    public void stopServer() {
        if (server != null) {
            server.stop();
        }
    }

    /**
     * The shown page of a pager: its view is the one on screen.
     */
    private static View shownPage(ViewPager pager) {
        // A pager lays its pages side by side and scrolls to the current one, so the shown page is
        // the child whose left edge equals scrollX; for example with 1080-pixel pages and item 1
        // current, scrollX is 1080 and the second page's left is 1080. Any page margin would break
        // this match.
        for (int i = 0; i < pager.getChildCount(); i++) {
            View page = pager.getChildAt(i);
            if (page.getLeft() == pager.getScrollX()) {
                return page;
            }
        }
        throw new AssertionError("no page shown");
    }

    private static List<String> titles(RecyclerView list) {
        List<String> titles = new ArrayList<>();
        // Only attached children are read, which are the rows laid out on screen, not every
        // adapter item; index 0 is the first attached child.
        for (int i = 0; i < list.getChildCount(); i++) {
            titles.add(((TextView) list.getChildAt(i).findViewById(R.id.item_goods_title)).getText().toString());
        }
        return titles;
    }

    private static void pull(SwipeToLoadLayout layout) {
        // Fakes a drag at x=50 from y=10 down to y=200 and releases it, all with one timestamp;
        // the tests expect isRefreshing() right after, so this 190-pixel drag must pass the
        // layout's refresh trigger.
        long now = SystemClock.uptimeMillis();
        layout.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 50, 10, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 50, 60, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 50, 200, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 50, 200, 0));
    }

    @Test
    public void categoryPageListsItsGoodsReordersAndRefreshes() throws Exception {
        server = TestSupport.startServer();
        IndexActivity activity = IndexActivityTest.startIndex();
        ViewPager categories = activity.findViewById(R.id.viewpager);
        // Pages are added only after layout and the server's reply, so the test must wait before
        // looking for the shown page.
        TestSupport.waitUntil(() -> categories.getChildCount() > 0);
        View page = shownPage(categories);
        RecyclerView list = page.findViewById(R.id.swipe_target);
        // The adapter may still be null before the first reply, so it is checked before
        // getItemCount to keep the poll from throwing.
        TestSupport.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 5);
        assertEquals("Cotton scarf", titles(list).get(0));

        // Sorting by sales asks the server again, so the new first row arrives asynchronously and
        // is polled for.
        page.findViewById(R.id.rbt_order_by_sell).performClick();
        TestSupport.waitUntil(() -> titles(list).get(0).equals("Hair clips, 10 pieces"));

        SwipeToLoadLayout swipe = page.findViewById(R.id.swipeToLoadLayout);
        pull(swipe);
        // Checked at once after the pull, before the wait lets the refresh finish.
        assertTrue(swipe.isRefreshing());
        TestSupport.waitUntil(() -> !swipe.isRefreshing());
        assertEquals("the refresh keeps the order", "Hair clips, 10 pieces", titles(list).get(0));
    }

    @Test
    public void nineNineSecondPageListsItsTagsGoods() throws Exception {
        server = TestSupport.startServer();
        IndexActivity activity = IndexActivityTest.startIndex();
        IndexActivityTest.showTab(activity, 1);
        // The index pager's second child is taken as the 9.9 tab's view.
        View tab = ((ViewPager) activity.findViewById(R.id.viewpager_index)).getChildAt(1);
        ViewPager pages = tab.findViewById(R.id.viewpager);
        // Jumps without animation so scrollX matches the new page at once, which shownPage needs.
        pages.setCurrentItem(1, false);
        TestSupport.waitUntil(() -> true);
        RecyclerView list = shownPage(pages).findViewById(R.id.swipe_target);
        TestSupport.waitUntil(() -> list.getChildCount() > 0);
        assertEquals("Under 19.9", pages.getAdapter().getPageTitle(1));
        assertEquals(4, list.getAdapter().getItemCount());
        // containsAll does not depend on the order of the shown rows.
        assertTrue(titles(list).containsAll(Arrays.asList("Cotton scarf", "Cotton socks, 5 pairs")));
    }

    @Test
    public void serverDownShowsTheErrorLayoutAndReloadListsTheGoods() throws Exception {
        IndexActivity activity = IndexActivityTest.startIndex();
        // The tab is never selected here, yet its first page has already sent its request, which
        // fails because no server runs yet.
        View tab = ((ViewPager) activity.findViewById(R.id.viewpager_index)).getChildAt(1);
        View page = shownPage((ViewPager) tab.findViewById(R.id.viewpager));
        View error = page.findViewById(R.id.linear_error_reload);
        TestSupport.waitUntil(() -> error.getVisibility() == View.VISIBLE);

        // The server starts only after the failure, so the reload click is the one that succeeds.
        server = TestSupport.startServer();
        page.findViewById(R.id.btn_error_reload).performClick();
        // Checked straight after the click: the loading layout shows before the answer arrives.
        assertEquals(View.VISIBLE, page.findViewById(R.id.linear_loading).getVisibility());
        RecyclerView list = page.findViewById(R.id.swipe_target);
        TestSupport.waitUntil(() -> list.getAdapter().getItemCount() == 4);
        // After a successful reload both the error and the loading layouts are gone.
        assertEquals(View.GONE, error.getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.linear_loading).getVisibility());
    }

    @Test
    public void categoryScreenListsItsTagAndItsFloatButtonScrollsBackToTheTop() throws Exception {
        server = TestSupport.startServer();
        // The category screen needs the categoryTag extra; Hot lists 10 goods.
        NineNieActivity activity = Robolectric.buildActivity(NineNieActivity.class,
                new Intent().putExtra("categoryTag", "Hot")).setup().get();
        RecyclerView list = activity.findViewById(R.id.swipe_target);
        TestSupport.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 10);
        assertTrue(titles(list).containsAll(Arrays.asList("Wool coat", "Leather belt")));

        View floatButton = activity.findViewById(R.id.relative_float_btn);
        // Hidden while the top of the list is shown.
        assertEquals(View.GONE, floatButton.getVisibility());
        // Scrolling to the last of the 10 items shows the button, whose counter then reads 10 over
        // a total of /10.
        list.scrollToPosition(9);
        TestSupport.waitUntil(() -> floatButton.getVisibility() == View.VISIBLE);
        assertEquals("/10", ((TextView) activity.findViewById(R.id.tv_float_btn_num_total)).getText().toString());
        assertEquals("10", ((TextView) activity.findViewById(R.id.tv_float_btn_num_current)).getText().toString());

        activity.findViewById(R.id.linear_float_btn_to_top).performClick();
        // Lets the scroll to the top and the resulting button change run before the checks.
        TestSupport.waitUntil(() -> true);
        assertEquals(View.GONE, floatButton.getVisibility());
        assertEquals("Wool coat", titles(list).get(0));

        SwipeToLoadLayout swipe = activity.findViewById(R.id.swipeToLoadLayout);
        pull(swipe);
        assertTrue(swipe.isRefreshing());
        TestSupport.waitUntil(() -> !swipe.isRefreshing());
        // After the refresh the list still holds 10 goods, so the refresh replaces the goods
        // rather than adding a second copy.
        assertEquals(10, list.getAdapter().getItemCount());
    }
}
