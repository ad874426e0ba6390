package com.zaldenor.shoppingguide;

import android.app.Activity;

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
            TestSupport.waitUntil(() -> TestSupport.shownTexts(activity.getWindow().getDecorView()).contains("Food"));
            System.out.println("== " + activity.getClass().getSimpleName() + " ==");
            for (String text : TestSupport.shownTexts(activity.getWindow().getDecorView())) {
                System.out.println(text);
            }
        } finally {
            server.stop();
        }
    }
}
