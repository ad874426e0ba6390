/*
 * Backs the personal tab. It reads the app's own package info for the version line, measures and
 * empties the cache directory, sends a share chooser, and compares the server's version with the
 * installed one. Row codes become indexes into personal_page_urls through openUrl; codes outside
 * both ranges do nothing.
 */
package com.zaldenor.shoppingguide.presenter.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.format.Formatter;
import android.widget.Toast;

import com.dataoke.shoppingguide.app47672.R;
import com.zaldenor.shoppingguide.presenter.fragment.contract.IPersonalFragmentPresenter;
import com.zaldenor.shoppingguide.ui.fragment.view.IPersonalFragmentView;
import com.zaldenor.shoppingguide.util.HttpHelper;

import org.json.JSONObject;

import java.io.File;

/**
 * The personal tab: version and cache size, clearing the cache, sharing the app, checking for
 * a newer version, and the pages its rows open (personal_page_urls, in the order of the codes
 * 20005-20008, then 30001-30004).
 */
public class PersonalFragmentPresenter implements IPersonalFragmentPresenter {
    private final IPersonalFragmentView view;

    public PersonalFragmentPresenter(IPersonalFragmentView view) {
        this.view = view;
    }

    @Override
    public void loadUserInfo() {
        Activity activity = view.getHostActivity();
        view.getTvPersonalVersionName().setText(activity.getString(R.string.personal_version_name, packageInfo().versionName));
        showCacheSize();
    }

    @Override
    public void trackClick(int code) {
        if (code >= 20005 && code <= 20008) {
            // 20005 to 20008 give indexes 0 to 3; for example, 20007 gives index 2.
            openUrl(code - 20005);
        }
    }

    @Override
    public void openPage(int code) {
        if (code >= 30001 && code <= 30004) {
            // 30001 to 30004 give indexes 4 to 7, after the four tracked rows; 30002 gives 30002 -
            // 30001 + 4 = 5.
            openUrl(code - 30001 + 4);
        }
    }

    @Override
    public void clearCache() {
        // Empties the cache directory, then measures it again, so the label shows whatever
        // remains.
        delete(view.getHostActivity().getCacheDir());
        showCacheSize();
    }

    @Override
    public void share() {
        Activity activity = view.getHostActivity();
        Intent send = new Intent(Intent.ACTION_SEND);
        // Sends plain text from share_text, and the chooser lets the user pick the receiving app.
        send.setType("text/plain");
        send.putExtra(Intent.EXTRA_TEXT, activity.getString(R.string.share_text));
        activity.startActivity(Intent.createChooser(send, activity.getString(R.string.share_title)));
    }

    @Override
    public void checkUpdate() {
        final Activity activity = view.getHostActivity();
        HttpHelper.get(activity, "version", new HttpHelper.Callback() {
            @Override
            public void onSuccess(final JSONObject json) {
                // A missing versionCode reads as 0 and counts as up to date; only a strictly
                // larger code offers the update. For example, server 12 against installed 12 gives
                // the up-to-date toast.
                if (json.optInt("versionCode") <= packageInfo().versionCode) {
                    Toast.makeText(activity, R.string.update_latest, Toast.LENGTH_SHORT).show();
                    return;
                }
                new AlertDialog.Builder(activity)
                        .setTitle(R.string.update_title)
                        .setMessage(activity.getString(R.string.update_message, json.optString("versionName")))
                        .setPositiveButton(R.string.update_download, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Opens the url from the reply in a viewer; json is final so this
                                // later click can still read it.
                                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(json.optString("url"))));
                            }
                        })
                        .setNegativeButton(R.string.update_cancel, null)
                        .show();
            }

            @Override
            public void onFailure() {
                Toast.makeText(activity, R.string.update_failed, Toast.LENGTH_SHORT).show();
            }
        });
    }

    private PackageInfo packageInfo() {
        Activity activity = view.getHostActivity();
        try {
            return activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            // The app looks up its own package, so a miss is thrown unchecked as a broken state
            // rather than handled.
            throw new IllegalStateException(e);
        }
    }

    private void showCacheSize() {
        Activity activity = view.getHostActivity();
        view.getTvPersonalCacheSize().setText(Formatter.formatFileSize(activity, size(activity.getCacheDir())));
    }

    /**
     * A plain file counts its own length. A directory counts the sum of its contents but not its
     * own length, because the child list replaces the start value. An empty directory gives 0.
     */
    private static long size(File file) {
        long size = file.length();
        File[] children = file.listFiles();
        if (children != null) {
            size = 0;
            for (File child : children) {
                size += size(child);
            }
        }
        return size;
    }

    /**
     * Deletes what the directory holds; the directory itself stays.
     */
    private static void delete(File dir) {
        // File.delete removes a directory only when it is empty, so each child's contents are
        // deleted first.
        File[] children = dir.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
                child.delete();
            }
        }
    }

    private void openUrl(int index) {
        Activity activity = view.getHostActivity();
        // The index must fall inside personal_page_urls; with both code ranges, the array needs at
        // least eight entries.
        String url = activity.getResources().getStringArray(R.array.personal_page_urls)[index];
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
