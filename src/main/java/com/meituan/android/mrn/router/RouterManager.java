/*
 * Keeps a cached list of ActivityRecord snapshots built from the weak activity references held by
 * CashBoxJobProcessor, and answers routing queries over it: find a live record by id or URL, or
 * finish every activity above a given record. The cache is built on first use and rebuilt only
 * when a caller asks for a refresh. Lookups can therefore see records whose activities have since
 * finished, so each lookup also checks that the activity is still alive. List order is taken as
 * stack order, with later entries above earlier ones.
 */
package com.meituan.android.mrn.router;

import android.app.Activity;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class RouterManager {
    public static final RouterManager INSTANCE = new RouterManager();
    /**
     * Null until first requested; getActivityRecords returns this list itself, not a copy.
     */
    private List<ActivityRecord> activityRecords = null;

    private static final String BIZ_QUERY_KEY = "mrn_biz";
    private static final String ENTRY_QUERY_KEY = "mrn_entry";
    private static final String COMPONENT_QUERY_KEY = "mrn_component";

    public List<ActivityRecord> getActivityRecords(boolean needRefresh) {
        if (activityRecords == null || needRefresh) {
            refreshActivityRecords();
        }

        return activityRecords;
    }

    public void refreshActivityRecords() {
        List<WeakReference<Activity>> data = CashBoxJobProcessor.getInstance().getActivityReferences();
        // Sized to the reference count, but cleared references are skipped, so the list can end up
        // shorter.
        activityRecords = new ArrayList<>(data.size());
        for (WeakReference<Activity> activityRef : data) {
            if (activityRef != null && activityRef.get() != null) {
                activityRecords.add(new ActivityRecord(activityRef.get()));
            }
        }
    }

    public ActivityRecord findRecordById(String id) {
        if (TextUtils.isEmpty(id)) {
            return null;
        }


        // Scanning continues past a dead match, so a later live record with the same id can still
        // be returned.
        for (ActivityRecord activityRecord : getActivityRecords(false)) {
            if (!TextUtils.equals(activityRecord.id, id)) {
                continue;
            }

            if (isActivityAlive(activityRecord.getActivity())) {
                return activityRecord;
            }

        }

        return null;
    }

    /**
     * 关闭 targetActivityRecord 之上所有的Activity
     */
    public void finishActivitiesAbove(ActivityRecord targetActivityRecord) {
        if (targetActivityRecord == null || targetActivityRecord.getActivity() == null) {
            return;
        }

        List<ActivityRecord> activityRecords = getActivityRecords(false);
        // lastIndexOf uses ActivityRecord.equals, so the target matches by id. Example: with five
        // records and the target at index 1, indices 4, 3 and 2 are finished, top first. A target
        // not in the list finishes nothing.
        int index = activityRecords.lastIndexOf(targetActivityRecord);
        if (index >= 0) {
            for (int i = activityRecords.size() - 1; i > index; i--) {
                ActivityRecord currentRecord = activityRecords.get(i);
                Activity currentActivity = currentRecord.getActivity();
                if (currentActivity != null) {
                    currentActivity.finish();

                }

            }

        }

    }

    /**
     * An activity counts as dead if it is null or finishing, or, from API 17 where isDestroyed
     * exists, if it is destroyed.
     */
    public boolean isActivityAlive(Activity activity) {

        if (activity == null) {
            return false;
        }

        if (activity.isFinishing()) {
            return false;
        }

        // android < 4.2 return true
        return Build.VERSION.SDK_INT < 17 || !activity.isDestroyed();
    }

    public ActivityRecord findRecordByUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return null;
        }

        for (ActivityRecord activityRecord : getActivityRecords(false)) {
            if (!matchesRecord(activityRecord, url)) {
                continue;
            }

            if (isActivityAlive(activityRecord.getActivity())) {
                return activityRecord;
            }

        }

        return null;
    }

    /**
     * 比较记录的 URL；MRN 页面在 URL 不完全相同时再比较业务参数
     */
    private boolean matchesRecord(ActivityRecord activityRecord, String url) {
        if (activityRecord == null) {
            return false;
        }
        if (TextUtils.equals(activityRecord.url, url)) {
            return true;
        }
        // Native records match only on an exact URL; only MRN records get the looser comparison
        // below.
        if (!activityRecord.isMrn) {
            return TextUtils.equals(activityRecord.url, url);
        }
        return urlMatches(activityRecord.url, url);
    }

    private boolean urlMatches(String activityUrl, String requestUrl) {
        if (TextUtils.equals(activityUrl, requestUrl)) {
            return true;
        }
        if (activityUrl == null || requestUrl == null) {
            return false;
        }
        // Both URLs need a '?', and everything before the first one must be identical. Example:
        // P?mrn_biz=a&t=1 and P?mrn_biz=a&t=2 match, because the three mrn_ parameters are equal
        // and t is ignored. A parameter absent from both sides counts as equal.
        int activityUrlBizIdBegin = activityUrl.indexOf('?');
        if (activityUrlBizIdBegin < 0) {
            return false;
        }

        int requestUrlBizIdBegin = requestUrl.indexOf('?');
        if (requestUrlBizIdBegin < 0) {
            return false;
        }

        // 比较业务标志
        String activityUrlBizId = activityUrl.substring(0, activityUrlBizIdBegin);
        String requestUrlBizId = requestUrl.substring(0, requestUrlBizIdBegin);
        if (!TextUtils.equals(activityUrlBizId, requestUrlBizId)) {
            return false;
        }

        // 比较 query id 参数
        Uri activityUri = Uri.parse(activityUrl);
        Uri requestUri = Uri.parse(requestUrl);
        return TextUtils.equals(
            activityUri.getQueryParameter(BIZ_QUERY_KEY),
            requestUri.getQueryParameter(BIZ_QUERY_KEY)
        )
            && TextUtils.equals(
            activityUri.getQueryParameter(ENTRY_QUERY_KEY),
            requestUri.getQueryParameter(ENTRY_QUERY_KEY)
        )
            && TextUtils.equals(
            activityUri.getQueryParameter(COMPONENT_QUERY_KEY),
            requestUri.getQueryParameter(COMPONENT_QUERY_KEY)
        );

    }

}
