/*
 * Keeps a static weak map from each Activity to one pending result callback, either a React Native
 * Promise or a Callback2, filled through the static register methods. An instance holds a weak
 * reference to its own activity and, in deliverResult, hands that activity's result extras plus
 * its request and result codes to the stored callback. The first registration also adds one
 * application-wide lifecycle listener that drops an activity's entry once it is destroyed.
 * setActivity must be called before deliverResult can find anything, and delivering does not
 * remove the entry.
 */
package com.meituan.android.mrn.container;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.WritableMap;
import com.meituan.android.mrn.services.ResultService.Callback2;

import java.lang.ref.WeakReference;
import java.util.WeakHashMap;

import org.json.JSONObject;

public class ActivityResultDelegate {

    private static final String TAG = "MRNBaseDelegate";

    protected WeakReference<Activity> activityRef;

    /**
     * Weak keys let destroyed activities be collected; a second registration for the same activity
     * replaces the earlier callback.
     */
    private static WeakHashMap<Activity, Object> activityResults;

    private static Application.ActivityLifecycleCallbacks lifecycleCallbacks;

    /**
     * Set after the first registration so the lifecycle listener is added to the Application only
     * once.
     */
    private static boolean callbacksRegistered;

    static {
        initActivityMap();
        initLifecycleCallbacks();
    }

    @Deprecated
    private static void initActivityMap() {
        activityResults = new WeakHashMap<>();
    }

    // Drops the pending result callback of an activity once it is destroyed
    @Deprecated
    private static void initLifecycleCallbacks() {

        lifecycleCallbacks = new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle bundle) {

            }

            @Override
            public void onActivityStarted(Activity activity) {

            }

            @Override
            public void onActivityResumed(Activity activity) {

            }

            @Override
            public void onActivityPaused(Activity activity) {

            }

            @Override
            public void onActivityStopped(Activity activity) {

            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                if (activity != null && activityResults != null && activityResults.containsKey(activity)) {
                    activityResults.remove(activity);
                }
            }
        };
    }

    @Deprecated
    protected void deliverResult(int requestCode, int resultCode, Intent data) {
        try {
            Activity activity = getActivity();
            // Nothing happens when no activity is set, it has been collected, or no callback was
            // registered for it.
            if (activity != null && activityResults != null && activityResults.containsKey(activity)) {
                Object cb = activityResults.get(activity);
                if (cb instanceof Promise) {
                    WritableMap finalResult = Arguments.createMap();
                    if (data != null) {
                        // 支持resultData为json string
                        if (data.hasExtra("resultData") && !TextUtils.isEmpty(data.getStringExtra("resultData"))) {
                            finalResult.putString("resultData", data.getStringExtra("resultData"));
                            // 支持resultData为json对象
                        } else if (data.getExtras() != null) {
                            finalResult.putMap("resultData", Arguments.fromBundle(data.getExtras()));
                        }
                    }
                    // With data carrying resultData "{}", requestCode 7 and resultCode -1, the
                    // promise resolves with {resultData:"{}", resultCode:-1, requestCode:7}.
                    if (!finalResult.hasKey("resultCode")) {
                        finalResult.putInt("resultCode", resultCode);
                    }
                    if (!finalResult.hasKey("requestCode")) {
                        finalResult.putInt("requestCode", requestCode);
                    }
                    ((Promise) cb).resolve(finalResult);
                } else if (cb instanceof Callback2) {
                    JSONObject finalResult = new JSONObject();
                    if (data != null) {
                        // 支持resultData为json string
                        if (data.hasExtra("resultData") && !TextUtils.isEmpty(data.getStringExtra("resultData"))) {
                            finalResult.put("resultData", data.getStringExtra("resultData"));
                        } else if (data.getExtras() != null) {
                            // Unlike the Promise path, the bundle is sent as its toString text,
                            // not as a nested JSON object.
                            finalResult.put("resultData", data.getExtras().toString());
                        }
                    }
                    if (!finalResult.has("resultCode")) {
                        finalResult.put("resultCode", resultCode);
                    }
                    if (!finalResult.has("requestCode")) {
                        finalResult.put("requestCode", requestCode);
                    }
                    Callback2 callback2 = (Callback2) cb;
                    if (callback2.method != null) {
                        // Invoked reflectively with the JSON text as the only argument; a null
                        // method skips delivery silently.
                        callback2.method.invoke(callback2.receiver, finalResult.toString());
                    }
                }
            }
        } catch (Throwable e) {
            // Any failure, including JSON or reflection errors, is logged at debug level and
            // swallowed, so the callback may never be answered.
            com.facebook.common.logging.FLog.d(TAG, null, e);
        }
    }

    @Deprecated
    public static void registerPromise(Activity host, Promise promise) {
        registerResult(host, promise);
    }

    @Deprecated
    public static void registerCallback(Activity host, Callback2 callback) {
        registerResult(host, callback);
    }

    @Deprecated
    private static void registerResult(Activity host, Object cb) {
        // A null host or callback is ignored without error.
        if (host == null || cb == null) {
            return;
        }
        // Recreates the static state if it is missing before use.
        if (activityResults == null) {
            initActivityMap();
        }

        if (lifecycleCallbacks == null) {
            initLifecycleCallbacks();
        }

        if (!callbacksRegistered) {
            // The listener is added to the host's Application, so it then sees every activity of
            // the app.
            host.getApplication()
                    .registerActivityLifecycleCallbacks(lifecycleCallbacks);
            callbacksRegistered = true;
        }

        activityResults.put(host, cb);
    }

    public void setActivity(Activity activity) {
        // A weak reference keeps the delegate from holding the activity alive; getActivity returns
        // null before this call or after collection.
        this.activityRef = new WeakReference<>(activity);
    }

    public Activity getActivity() {
        return activityRef == null ? null : activityRef.get();
    }


}
