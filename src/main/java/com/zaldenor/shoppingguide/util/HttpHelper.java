/*
 * Builds the full address from a resource prefix plus the given path, opens it on a new plain
 * thread with 5-second connect and read timeouts, and parses the whole body as one JSON object. An
 * I/O or parse failure is logged and leaves the result null. The result is then posted to a
 * main-looper Handler, which hands a non-null object to onSuccess and null to onFailure.
 */
package com.zaldenor.shoppingguide.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.dataoke.shoppingguide.app47672.R;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Scanner;

/**
 * Reads a JSON answer of the goods server off the main thread and hands it to the callback on
 * the main thread. The server's base address is the api_base_url string.
 */
public class HttpHelper {

    /**
     * Both methods run on the main thread, so they may touch views directly.
     */
    public interface Callback {
        void onSuccess(JSONObject json);

        void onFailure();
    }

    public static void get(Context context, String path, final Callback callback) {
        final String url = context.getString(R.string.api_base_url) + path;
        // Bound to the main looper rather than the caller's, so the posted callback reaches the UI
        // thread whichever thread called get.
        final Handler mainHandler = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                JSONObject json = null;
                try {
                    HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                    connection.setConnectTimeout(5000);
                    connection.setReadTimeout(5000);
                    try (InputStream in = connection.getInputStream()) {
                        // The \\A delimiter matches only the start of input, so next() returns the
                        // whole stream as a single token.
                        json = new JSONObject(new Scanner(in, "UTF-8").useDelimiter("\\A").next());
                    } finally {
                        // Runs whether reading worked or not; try-with-resources has already
                        // closed the stream by then.
                        connection.disconnect();
                    }
                } catch (IOException | JSONException e) {
                    LogUtil.log("HTTP", url + " " + e);
                }
                // Copied into a final local because the anonymous Runnable can capture only
                // effectively final variables, and json is reassigned above.
                final JSONObject result = json;
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (result != null) {
                            callback.onSuccess(result);
                        } else {
                            callback.onFailure();
                        }
                    }
                });
            }
        }).start();
    }
}
