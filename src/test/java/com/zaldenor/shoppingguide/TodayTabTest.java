package com.zaldenor.shoppingguide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.dataoke.shoppingguide.app47672.R;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.zaldenor.shoppingguide.ui.activity.GoodsSearchActivity;
import com.zaldenor.shoppingguide.ui.activity.IndexActivity;

import goods.GoodsServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class TodayTabTest {
    /**
     * Null until a test starts the server, and reset per test because JUnit makes a new instance
     * for each test method.
     */
    private GoodsServer server;

    @After
    public void stopServer() {
        if (server != null) {
            server.stop();
        }
    }

    private static ViewPager pager(IndexActivity activity) {
        return activity.findViewById(R.id.viewpager);
    }

    /**
     * The pager gets its adapter only after the category request returns, so callers can read
     * pages and tabs right after this.
     */
    private static IndexActivity startWithCategories() {
        IndexActivity activity = IndexActivityTest.startIndex();
        TestSupport.waitUntil(() -> pager(activity).getAdapter() != null);
        return activity;
    }

    @Test
    public void listsTheServersCategoriesAsTabPages() throws Exception {
        server = TestSupport.startServer();
        IndexActivity activity = startWithCategories();
        SmartTabLayout tabs = activity.findViewById(R.id.custom_smart_text_tab);
        String[] names = {"Women", "Men", "Food", "Home"};
        // One page per category, in the order the tabs show them.
        assertEquals(names.length, pager(activity).getAdapter().getCount());
        for (int i = 0; i < names.length; i++) {
            assertEquals(names[i], ((TextView) tabs.getTabAt(i)).getText().toString());
        }
        assertEquals("Search goods, such as tea",
                ((TextView) activity.findViewById(R.id.tv_title_today_hot_search_desc)).getText().toString());
        assertEquals(activity.getColor(R.color.colorPrimaryDark), activity.getWindow().getStatusBarColor());
    }

    @Test
    public void serverDownShowsTheErrorLayoutAndReloadLoadsThePagesAgain() throws Exception {
        // No server is started yet, so the category request fails and the error layout is expected
        // instead of pages.
        IndexActivity activity = IndexActivityTest.startIndex();
        // The error layout is looked up from the window's root view rather than from the
        // activity's content.
        View error = activity.findViewById(R.id.viewpager).getRootView().findViewById(R.id.linear_error_reload);
        TestSupport.waitUntil(error::isShown);

        // The server starts only after the error is shown, so the reload click is what brings the
        // four pages.
        server = TestSupport.startServer();
        error.findViewById(R.id.btn_error_reload).performClick();
        TestSupport.waitUntil(() -> pager(activity).getAdapter() != null);
        assertEquals(4, pager(activity).getAdapter().getCount());
        assertFalse(error.isShown());
    }

    @Test
    public void popupPicksAPageAndBackClosesIt() throws Exception {
        server = TestSupport.startServer();
        IndexActivity activity = startWithCategories();
        View popup = activity.findViewById(R.id.layout_today_pop);
        View floatButton = activity.findViewById(R.id.relative_float_btn);
        // Forced visible so the assertion after the pick proves that choosing a page hides it.
        floatButton.setVisibility(View.VISIBLE);

        activity.findViewById(R.id.linear_today_deploy).performClick();
        assertTrue(popup.isShown());
        GridView grid = activity.findViewById(R.id.grid_today_deploy_pop);
        // The grid lays out one child per category, so four children means the popup's items are
        // ready to click.
        TestSupport.waitUntil(() -> grid.getChildCount() == 4);
        assertEquals("Food", grid.getAdapter().getItem(2));
        // Clicks item 2 ("Food"), passing 2 as both position and id; the pager must then move to
        // page 2.
        grid.performItemClick(grid.getChildAt(2), 2, 2);
        assertEquals(2, pager(activity).getCurrentItem());
        assertEquals(View.GONE, floatButton.getVisibility());
        TestSupport.waitUntil(() -> !popup.isShown());

        // Robolectric draws no frames, so the test steps the smooth scroll; once it ends the pager
        // keeps pages 1-3 only, and page 0 comes back with a new view.
        TestSupport.waitUntil(() -> {
            pager(activity).computeScroll();
            return pager(activity).getChildCount() == 3;
        });
        activity.findViewById(R.id.linear_today_deploy).performClick();
        // Item 0 takes the pager back to the first page, whose view must be rebuilt.
        grid.performItemClick(grid.getChildAt(0), 0, 0);
        TestSupport.waitUntil(() -> !popup.isShown());
        assertEquals(0, pager(activity).getCurrentItem());
        // getView() must be non-null here, so this depends on getItem(0) giving the fragment
        // attached as page 0.
        RecyclerView list = ((FragmentPagerAdapter) pager(activity).getAdapter()).getItem(0).getView()
                .findViewById(R.id.swipe_target);
        // The first category lists five goods once its request returns.
        TestSupport.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 5);
        assertEquals("Cotton scarf", ((TextView) list.getChildAt(0).findViewById(R.id.item_goods_title)).getText());

        activity.findViewById(R.id.linear_today_deploy).performClick();
        assertTrue(popup.isShown());
        // With the popup open, back must close the popup, and the activity must not finish.
        IndexActivityTest.press(activity, KeyEvent.KEYCODE_BACK);
        TestSupport.waitUntil(() -> !popup.isShown());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void searchBarOpensGoodsSearch() throws Exception {
        // No server is needed: the click only starts GoodsSearchActivity, which is read from the
        // shadow's next started intent.
        IndexActivity activity = IndexActivityTest.startIndex();
        activity.findViewById(R.id.linear_title_today_search).performClick();
        assertEquals(GoodsSearchActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void searchListsGoodsWhoseTitlesHoldTheKeywordAndSendsNothingForNone() throws Exception {
        server = TestSupport.startServer();
        GoodsSearchActivity activity = Robolectric.buildActivity(GoodsSearchActivity.class).setup().get();
        RecyclerView results = activity.findViewById(R.id.recycler_search_result);

        activity.findViewById(R.id.btn_search).performClick();
        assertEquals("Enter a keyword to search", ShadowToast.getTextOfLatestToast());
        // The real-time sleep and one looper pass give a request sent by mistake time to come
        // back, so a count of zero shows that nothing was listed.
        Thread.sleep(300);
        TestSupport.waitUntil(() -> true);
        assertEquals("an empty keyword lists nothing", 0, results.getAdapter().getItemCount());

        ((EditText) activity.findViewById(R.id.edit_search_keyword)).setText("tea");
        activity.findViewById(R.id.btn_search).performClick();
        TestSupport.waitUntil(() -> results.getAdapter().getItemCount() > 0);
        assertEquals(4, results.getAdapter().getItemCount());
        assertEquals(2, ((GridLayoutManager) results.getLayoutManager()).getSpanCount());
        // Only the rows laid out as children are checked, and the match ignores case.
        for (int i = 0; i < results.getChildCount(); i++) {
            String title = ((TextView) results.getChildAt(i).findViewById(R.id.item_goods_title)).getText().toString();
            assertTrue(title, title.toLowerCase().contains("tea"));
        }
    }
}
