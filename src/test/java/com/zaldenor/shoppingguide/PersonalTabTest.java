/*
 * Robolectric tests of the personal tab: it shows the version and the cache size and can clear the
 * cache, shares a text, checks the local GoodsServer for a newer version, and opens a page for
 * each row. The update check is tested with a newer version, with no server, and with a copy of
 * the goods data rewritten to the current version.
 */
package com.zaldenor.shoppingguide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.format.Formatter;
import android.widget.TextView;

import com.dataoke.shoppingguide.app47672.R;
import com.zaldenor.shoppingguide.ui.activity.IndexActivity;

import goods.GoodsServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;

@RunWith(RobolectricTestRunner.class)
public class PersonalTabTest {
    /**
     * Started only by tests that need the update check to reach a server.
     */
    private GoodsServer server;

    @After
    public void stopServer() {
        if (server != null) {
            server.stop();
        }
    }

    /**
     * Opens the index and selects the personal tab, index 5.
     */
    private static IndexActivity showPersonalTab() {
        IndexActivity activity = IndexActivityTest.startIndex();
        IndexActivityTest.showTab(activity, 5);
        return activity;
    }

    /**
     * Reads a TextView's text by id from the activity.
     */
    private static String text(IndexActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void showsVersionAndCacheSizeAndClearCacheEmptiesTheCache() throws Exception {
        IndexActivity activity = IndexActivityTest.startIndex();
        // A 2048-byte file in a subfolder of the cache gives a known size; the tab must count
        // nested files, and clearing must empty the whole cache folder, not only the file.
        File cached = new File(activity.getCacheDir(), "page/cached.html");
        cached.getParentFile().mkdirs();
        Files.write(cached.toPath(), new byte[2048]);
        IndexActivityTest.showTab(activity, 5);
        assertEquals("Version 1.0", text(activity, R.id.tv_personal_version_name));
        // Compared through Formatter so the expected text follows the device's units and locale.
        assertEquals(Formatter.formatFileSize(activity, 2048), text(activity, R.id.tv_personal_cache_size));

        activity.findViewById(R.id.linear_personal_clear_cache).performClick();
        // An empty listing shows the page subfolder is gone too.
        assertEquals(0, activity.getCacheDir().list().length);
        assertEquals(Formatter.formatFileSize(activity, 0), text(activity, R.id.tv_personal_cache_size));
    }

    @Test
    public void shareSendsATextShare() {
        IndexActivity activity = showPersonalTab();
        activity.findViewById(R.id.linear_personal_share).performClick();
        // The share opens a chooser that wraps the actual send intent.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertFalse(send.getStringExtra(Intent.EXTRA_TEXT).isEmpty());
    }

    @Test
    public void checkUpdateOffersANewerVersion() throws Exception {
        server = TestSupport.startServer();
        IndexActivity activity = showPersonalTab();
        activity.findViewById(R.id.linear_personal_update).performClick();
        TestSupport.waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The test server's data offers version 1.1, newer than the installed 1.0.
        assertEquals("Version 1.1 is out.", shadowOf(dialog).getMessage().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestSupport.waitUntil(() -> true);
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        // Confirming the dialog opens the 1.1 download address on the local server in a view
        // intent.
        assertEquals("http://localhost:8765/download/shopping-guide-1.1.apk", view.getDataString());
    }

    @Test
    public void checkUpdateSaysWhenItFailsAndWhenThisIsTheLatest() throws Exception {
        // No server runs yet, so the first check fails and must say so in a toast.
        IndexActivity activity = showPersonalTab();
        activity.findViewById(R.id.linear_personal_update).performClick();
        TestSupport.waitUntil(() -> "Could not check for updates".equals(ShadowToast.getTextOfLatestToast()));

        Path sameVersion = Files.createTempFile("goods", ".tsv");
        // (?m) makes ^ match at each line start, so the tab-separated line version, 2, 1.1 is
        // rewritten to version, 1, 1.0, and replaceFirst changes only the first such line; the
        // server then reports the installed version.
        Files.write(sameVersion, Files.readString(TestSupport.GOODS_DATA)
                .replaceFirst("(?m)^version\t2\t1\\.1", "version\t1\t1.0").getBytes("UTF-8"));
        // Started on 8765, the port of the download address the previous test checks.
        server = GoodsServer.start(sameVersion, 8765);
        activity.findViewById(R.id.linear_personal_update).performClick();
        TestSupport.waitUntil(() -> "This is the latest version".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void eachRowOpensItsPage() {
        IndexActivity activity = showPersonalTab();
        int[] rows = {R.id.linear_personal_foot, R.id.linear_personal_suggestion, R.id.linear_personal_service,
                R.id.linear_personal_about_us, R.id.linear_to_mycar, R.id.linear_to_myorder,
                R.id.linear_to_logistics, R.id.linear_to_after_sale};
        // The eight rows map in order to the entries of personal_page_urls.
        String[] pages = activity.getResources().getStringArray(R.array.personal_page_urls);
        for (int i = 0; i < rows.length; i++) {
            activity.findViewById(rows[i]).performClick();
            // getNextStartedActivity removes each intent from the queue, so every pass sees only
            // the intent its own click started.
            Intent view = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, view.getAction());
            assertEquals(pages[i], view.getDataString());
        }
    }
}
