/*
 * Robolectric tests of the cart tab, index 4: its web view loads the cart page, refresh reloads
 * it, back steps through web history instead of closing the activity, a bar for returning to the
 * cart shows only off the cart, and app-scheme links are taken by the page client, which starts a
 * view intent only when the matching app is installed. Both tests reach the tab through
 * IndexActivityTest's helpers and drive the WebViewClient directly through Robolectric's
 * ShadowWebView.
 */
package com.zaldenor.shoppingguide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.dataoke.shoppingguide.app47672.R;
import com.zaldenor.shoppingguide.ui.activity.IndexActivity;

import im.delight.android.webview.AdvancedWebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class CartTabTest {
    /**
     * The cart address; a page start at it hides the load-base bar, and clicking that bar must
     * load it.
     */
    private static final String CART = "http://h5.m.taobao.com/mlapp/cart.html";
    /**
     * An item page off the cart, used for history and for showing the load-base bar.
     */
    private static final String ITEM = "http://h5.m.taobao.com/item.html?id=1";

    @Test
    public void loadsTheCartRefreshesGoesBackInThePageAndBackToTheCart() {
        IndexActivity activity = IndexActivityTest.startIndex();
        IndexActivityTest.showTab(activity, 4);
        AdvancedWebView webView = activity.findViewById(R.id.webview_shop_car);
        ShadowWebView web = shadowOf(webView);
        // The cart loads after the tab is shown, so this polls until the shadow records it as the
        // last loaded URL.
        TestSupport.waitUntil(() -> CART.equals(web.getLastLoadedUrl()));

        activity.findViewById(R.id.linear_shop_car_top_refresh).performClick();
        // The shadow counts reload() calls; one tap must give exactly one.
        assertEquals(1, web.getReloadInvocations());

        // Two history entries give the view somewhere to go back to, so the back key must be
        // turned into goBack rather than reach the activity and finish it.
        web.pushEntryToHistory(CART);
        web.pushEntryToHistory(ITEM);
        IndexActivityTest.press(activity, KeyEvent.KEYCODE_BACK);
        assertEquals(1, web.getGoBackInvocations());
        assertFalse(activity.isFinishing());

        View loadBase = activity.findViewById(R.id.linear_shop_car_top_load_base);
        // Calls the client's page-start hook directly; an item page is off the cart, so the bar
        // must appear with its label.
        web.getWebViewClient().onPageStarted(webView, ITEM, null);
        assertTrue(loadBase.isShown());
        assertEquals("Back to the cart", ((TextView) activity.findViewById(R.id.tv_fix)).getText().toString());
        // Makes the item the last loaded URL, so the next check proves the bar's click is what
        // loaded the cart.
        webView.loadUrl(ITEM);
        loadBase.performClick();
        assertEquals(CART, web.getLastLoadedUrl());
        // Starting the cart page itself hides the bar again.
        web.getWebViewClient().onPageStarted(webView, CART, null);
        assertFalse(loadBase.isShown());
    }

    @Test
    public void taobaoLinkOpensTheAppOnlyWhenItIsInstalled() {
        IndexActivity activity = IndexActivityTest.startIndex();
        IndexActivityTest.showTab(activity, 4);
        AdvancedWebView webView = activity.findViewById(R.id.webview_shop_car);
        WebViewClient client = shadowOf(webView).getWebViewClient();
        // A custom scheme the web view cannot load by itself.
        String link = "taobao://item.taobao.com/item.htm?id=1";

        // Taken by the client even with no app installed, but nothing is started.
        assertTrue(client.shouldOverrideUrlLoading(webView, link));
        assertNull(shadowOf(activity).getNextStartedActivity());

        // Registering a package named com.taobao.taobao in the shadow package manager makes the
        // same link start a view intent that carries it unchanged.
        PackageInfo taobao = new PackageInfo();
        taobao.packageName = "com.taobao.taobao";
        shadowOf(activity.getPackageManager()).installPackage(taobao);
        assertTrue(client.shouldOverrideUrlLoading(webView, link));
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals(link, started.getDataString());
        // The client still takes the tmall scheme but starts nothing for it.
        assertTrue("the tmall app is not installed", client.shouldOverrideUrlLoading(webView, "tmall://page"));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
