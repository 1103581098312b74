/*
 * Starts screens by intent and returns the result of one of them through a broadcast.
 * openUrlForResult adds requestCode, env and themeResId as query parameters to the given URL and
 * limits the view intent to this app's package. It registers a receiver for the result action
 * before starting the activity, so a result sent at once still arrives. The receiver maps an
 * errorCode extra to the listener's cancel, response or error callback and then unregisters
 * itself. The other two methods open a URL through a fixed scheme or an explicit activity, passing
 * it as the url extra.
 */
package com.meituan.android.yoda.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import com.meituan.android.yoda.YodaResponseListener;
import com.meituan.android.yoda.activity.YodaKNBActivity;
import com.meituan.android.yoda.retrofit.Error;

public class YodaIntentHelper {
    private static final String WEB_URL_SCHEME = "exampleapp://www.app.example/web";
    private static final String KEY_URL = "url";
    private static final String ACTION_RESULT = "com.meituan.android.yoda.result";

    private static final String EMPTY_PREFIX = "";

    public static void openUrlForResult(Context context, String url, String requestCode, int env, int themeResId, YodaResponseListener listener) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        Uri.Builder builder = Uri.parse(url)
                .buildUpon()
                .appendQueryParameter("requestCode", requestCode)
                .appendQueryParameter("env", String.valueOf(env))
                .appendQueryParameter("themeResId", String.valueOf(themeResId));
        Uri uri = builder.build();
        intent.setData(uri);
        // setPackage keeps the implicit view intent inside this app, and NEW_TASK lets a
        // non-Activity context start it.
        intent.setPackage(context.getPackageName());
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        final BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // A missing errorCode defaults to -2, which is reported as an Error built from -2
                // and an empty string. 0 means cancel, 1 carries a responseCode, and -1 carries a
                // serialized Error.
                int errorCode = intent.getIntExtra("errorCode", -2);
                switch (errorCode) {
                    case 0:
                        listener.onCancel(requestCode);
                        break;
                    case 1:
                        String responseCode = intent.getStringExtra("responseCode");
                        listener.onYodaResponse(requestCode, responseCode);
                        break;
                    case -1:
                        Error error = null;
                        try {
                            // A failed cast or read is printed, and the listener then receives a
                            // null error.
                            error = (Error) intent.getSerializableExtra("error");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        listener.onError(requestCode, error);
                        break;
                    case -2:
                        listener.onError(requestCode, new Error(-2, EMPTY_PREFIX));
                        break;
                    // Other codes notify no one, but the receiver is still unregistered.
                    default:
                        break;
                }
                // Unregistering after the first broadcast means each receiver handles exactly one
                // result.
                context.unregisterReceiver(this);
            }
        };
        // From API 33 the receiver is registered as not exported, so only this app's broadcasts
        // reach it.
        if (Build.VERSION.SDK_INT >= 33) {
            context.registerReceiver(broadcastReceiver, new IntentFilter(ACTION_RESULT), Context.RECEIVER_NOT_EXPORTED);
        } else {
            // Below 33 only a sender holding this app's own signature permission (declared in the
            // manifest) reaches the receiver, so other apps cannot post a result.
            context.registerReceiver(broadcastReceiver, new IntentFilter(ACTION_RESULT),
                    context.getPackageName() + ".DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION", null);
        }
        context.startActivity(intent);
    }

    public static void openUrlForResult(Context context, String requestCode, int env, int themeResId, YodaResponseListener listener) {
        openUrlForResult(context, EMPTY_PREFIX, requestCode, env, themeResId, listener);
    }

    public static void openWebUrl(Context context, String url) {
        // A null context or an empty URL does nothing.
        if (context == null || TextUtils.isEmpty(url))
            return;

        Intent intent = new Intent();
        // The target is chosen by matching the fixed scheme URI, and the actual address travels in
        // the url extra.
        intent.setData(Uri.parse(WEB_URL_SCHEME));
        intent.putExtra(KEY_URL, url);
        context.startActivity(intent);
    }

    public static void openKnbActivity(Context context, String url) {
        if (context == null || TextUtils.isEmpty(url))
            return;
        // An explicit intent to the in-app web activity, with the URL passed under the same extra
        // key.
        Intent intent = new Intent(context, YodaKNBActivity.class);
        intent.putExtra(KEY_URL, url);
        context.startActivity(intent);
    }
}
