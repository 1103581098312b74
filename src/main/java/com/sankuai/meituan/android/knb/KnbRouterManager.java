/*
 * Process-wide singleton that runs every RouterInitializer found through the service loader at
 * most once. It also tracks open activities by normalized URL. addActivity records an activity
 * and, if its launch Uri carries singleton=1, finishes other tracked activities whose URL
 * normalizes to the same key. removeActivity drops the record for a given activity.
 */
package com.sankuai.meituan.android.knb;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.sankuai.meituan.android.knb.util.UriUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Knb Router
 */
public class KnbRouterManager {
    private boolean initialized = false;
    private static String logTag = "j";

    /**
     * The holder class is initialized on the first call, which the JVM performs exactly once, even
     * across threads.
     */
    public static KnbRouterManager getInstance() {
        return KnbRouterManager.SingletonHolder.instance;
    }

    private KnbRouterManager() {

    }

    private static class SingletonHolder {
        private static KnbRouterManager instance = new KnbRouterManager();
    }


    /**
     * The flag is set under the lock before the initializers run, so any later call returns
     * immediately even if the first call is still running them or they failed.
     */
    public void init(Context context) {
        synchronized (KnbRouterManager.class) {
            if (initialized) {
                return;
            }
            initialized = true;
        }

        try {
            List<RouterInitializer> list = com.sankuai.meituan.serviceloader.ServiceLoaderManager.getServices(RouterInitializer.class, "");
            if (list != null) {
                for (RouterInitializer initializer : list) {
                    try {
                        // Each initializer is isolated, so one throwing does not stop the rest;
                        // failures are logged only in debug builds.
                        initializer.init(context);
                    } catch (Throwable e) {
                        if (KnbConfig.isDebug()) {
                            Log.e(logTag, "error " + initializer);
                        }
                    }
                }
            }
        } catch (Exception ue) {
            if (KnbConfig.isDebug()) {
                Log.e(logTag, "KNBRouterManager init error");
            }
        }
    }

    /**
     * Reads the flag without the lock; init re-checks it under the lock.
     */
    public void ensureInit(Context context) {
        if (initialized) {
            return;
        } else {
            init(context);
        }
    }

    /**
     * The weak reference keeps tracking from holding an activity in memory; the key is stored
     * already normalized.
     */
    class ActivityRecord {
        String key;
        WeakReference<Activity> activityRef;

        ActivityRecord(String key, Activity activity) {
            this.key = UriUtils.normalizeUrl(key);
            this.activityRef = new WeakReference<Activity>(activity);
        }
    }

    List<ActivityRecord> activities = new ArrayList<ActivityRecord>(2);

    public void addActivity(String url, Activity activity) {
        // The new record is added first; its own activity is then skipped by the identity check
        // while finishing.
        activities.add(new ActivityRecord(url, activity));

        finishSingletonActivities(url, activity);
    }

    public void removeActivity(Activity activity) {
        // Scans from the newest record and removes only the first match.
        for (int i = activities.size() - 1; i >= 0; i--) {
            ActivityRecord record = activities.get(i);
            if (record != null) {
                if (record.activityRef == null) {
                    continue;
                }
                Activity look = record.activityRef.get();
                if (look == activity) {
                    activities.remove(i);
                    break;
                }
            }
        }
    }

    private void finishSingletonActivities(String url, Activity activity) {
        // The singleton flag comes from the launch Intent's data, not from url. Example: data
        // "...?singleton=1" finishes each earlier live activity whose key equals
        // normalizeUrl(url); their records stay until removeActivity.
        Intent mLaunchIntent = activity.getIntent();
        Uri uri = mLaunchIntent.getData();
        if (uri == null) {
            return;
        }

        String singleton = uri.getQueryParameter("singleton");
        boolean isSingleton = TextUtils.equals("1", singleton);

        if (isSingleton) {
            int size = activities.size();
            String key = UriUtils.normalizeUrl(url);
            for (int i = size - 1; i >= 0; i--) {
                ActivityRecord record = activities.get(i);
                if (record != null) {
                    if (TextUtils.equals(record.key, key)) {
                        if (record.activityRef != null) {
                            Activity look = record.activityRef.get();

                            // A null referent means the activity was already collected and is
                            // skipped.
                            if (look != null && look != activity) {
                                look.finish();
                            }
                        } else {
                            continue;
                        }
                    }
                }
            }
        }

    }


}
