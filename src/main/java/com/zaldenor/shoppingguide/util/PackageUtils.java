package com.zaldenor.shoppingguide.util;

import android.content.pm.PackageManager;

import com.zaldenor.shoppingguide.ui.fragment.base.BaseFragment;

public class PackageUtils {

    /**
     * Asks the PackageManager of the fragments' shared activity whether the package is installed.
     */
    public static boolean isAppInstalled(String packageName) {
        try {
            BaseFragment.activity.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
