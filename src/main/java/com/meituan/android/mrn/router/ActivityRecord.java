/*
 * Snapshots one activity for routing: an id from its hash code, whether it is an MRN container,
 * and its intent data URL. For MRN pages it also takes the biz, entry and component read from the
 * delegate's job processor. The activity is held weakly, and records compare by id alone, so list
 * searches match on id.
 */
package com.meituan.android.mrn.router;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableMap;
import com.meituan.android.mrn.container.MRNBaseActivity;
import com.meituan.android.mrn.container.MRNDelegate;

import java.lang.ref.WeakReference;

import org.json.JSONException;
import org.json.JSONObject;

public class ActivityRecord {
    /**
     * Weak so that a stored record never keeps a finished activity in memory; it is null only for
     * a record built from a null activity.
     */
    private final WeakReference<Activity> activityRef;
    public final String id;
    public final boolean isMrn;
    public final String url;
    // 以下业务字段只有 isMrn==true 时才会被赋值
    public final String biz;
    public final String entry;
    public final String component;

    public ActivityRecord(Activity activity) {
        if (activity == null) {
            activityRef = null;
            this.id = null;
            this.url = null;
            this.biz = null;
            this.entry = null;
            this.component = null;
            isMrn = false;
            return;
        }

        activityRef = new WeakReference<>(activity);
        // Equality and hashCode rest on this string, so two records built from the same activity
        // are equal even if they were taken at different times.
        this.id = String.valueOf(activity.hashCode());
        isMrn = activity instanceof MRNBaseActivity;
        Intent intent = activity.getIntent();
        String activityUrl = intent == null ? null : intent.getDataString();
        this.url = activityUrl;
        String biz = null;
        String entry = null;
        String component = null;
        // biz, entry and component stay null unless the activity is an MRN container whose
        // delegate and processor are both present.
        if (isMrn) {
            MRNDelegate mrnDelegate = ((MRNBaseActivity) activity).getMRNDelegate();
            if (mrnDelegate != null) {
                EscBitmapToByteJobProcessor processor = mrnDelegate.getJobProcessor();
                if (processor != null) {
                    biz = processor.getBiz();
                    entry = processor.getEntry();
                    component = processor.getComponent();
                }
            }
        }
        this.biz = biz;
        this.entry = entry;
        this.component = component;

    }

    public Activity getActivity() {
        // Returns null for a record built from a null activity, or once the activity has been
        // garbage-collected.
        if (activityRef == null) {
            return null;
        }
        return activityRef.get();
    }

    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        // org.json drops a key whose value is null, so missing fields are absent here, whereas
        // toWritableMap stores them as nulls.
        try {
            json.put("id", id);
            json.put("type", isMrn ? "MRN" : "native");
            json.put("url", url);
            json.put("biz", biz);
            json.put("entry", entry);
            json.put("component", component);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }

    public WritableMap toWritableMap() {
        WritableMap writableMap = Arguments.createMap();
        writableMap.putString("id", id);
        writableMap.putString("type", isMrn ? "MRN" : "native");
        writableMap.putString("url", url);
        writableMap.putString("biz", biz);
        writableMap.putString("entry", entry);
        writableMap.putString("component", component);
        return writableMap;
    }


    @Override
    public boolean equals(@Nullable Object obj) {
        if (obj == this) {
            return true;
        }

        if (obj instanceof ActivityRecord) {
            // TextUtils.equals treats two null ids as equal, so any two records made from null
            // activities are equal; hashCode returns 0 for both, which keeps the two consistent.
            return TextUtils.equals(this.id, ((ActivityRecord) obj).id);
        }

        return false;
    }

    @Override
    public int hashCode() {
        return id == null ? 0 : id.hashCode();
    }
}
