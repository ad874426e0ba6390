package com.zaldenor.shoppingguide;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;

import com.dataoke.shoppingguide.app47672.R;

import com.zaldenor.shoppingguide.ui.activity.IndexActivity;

import goods.GoodsServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app as its host would (README): the goods server stand-in, then the launcher
 * activity under Robolectric; prints the texts that the shown screen holds.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() throws Exception {
        GoodsServer server = TestSupport.startServer();
        try {
            Activity activity = Robolectric.buildActivity(IndexActivity.class).setup().get();
            // Until the today tab's first category page lists its goods.
            ViewPager today = activity.findViewById(R.id.viewpager);
            TestSupport.waitUntil(() -> today.getChildCount() > 0
                    && ((ViewGroup) today.getChildAt(0).findViewById(R.id.swipe_target)).getChildCount() > 0);
            System.out.println("== " + activity.getClass().getSimpleName() + " ==");
            for (String text : TestSupport.shownTexts(activity.getWindow().getDecorView())) {
                System.out.println(text);
            }
        } finally {
            server.stop();
        }
    }
}
