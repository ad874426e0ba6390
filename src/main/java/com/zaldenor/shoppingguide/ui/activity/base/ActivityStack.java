/*
 * Keeps a process-wide list of live activities: the base activities add themselves in onCreate and
 * remove themselves in onDestroy, and finishAll closes every listed activity that is not already
 * finishing, except IndexActivity instances.
 */
package com.zaldenor.shoppingguide.ui.activity.base;

import android.app.Activity;

import com.zaldenor.shoppingguide.ui.activity.IndexActivity;
import com.zaldenor.shoppingguide.util.LogUtil;

import java.util.ArrayList;
import java.util.List;

public class ActivityStack {
    /**
     * Public and static, so any code can read or change it; it holds strong references until pop
     * runs for each entry.
     */
    public static List<Activity> activities = new ArrayList<>();

    /**
     * 结束除IndexActivity外所有尚未结束的Activity页面
     */
    public static void finishAll() {
        for (Activity activity : activities) {
            if (!activity.isFinishing()) {
                LogUtil.log("FI_AC", "" + activity);
                if (activity instanceof IndexActivity) {
                    // Don't finish IndexActivity.Class.
                } else {
                    activity.finish();
                }
            }
        }
    }

    public static void push(Activity activity) {
        activities.add(activity);
        LogUtil.log("ADD_AC", "" + activity);
    }

    public static void pop(Activity activity) {
        activities.remove(activity);
        LogUtil.log("RE_AC", "" + activity);
    }
}
