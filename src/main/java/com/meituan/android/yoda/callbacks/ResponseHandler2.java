/*
 * Handles responses from the verify endpoint for one activity and forwards outcomes to a
 * YodaResponseListener. onSuccess reads data.type. For 1 or 71 with a live activity, it stores the
 * response, this handler and the listener in CallPackageStore under the request code and starts
 * the matching action from ActionFactory. Otherwise a response error goes to the listener, and a
 * response carrying neither is reported through ModelRegistry's ErrorReporter and passed on as a
 * parse error.
 */
package com.meituan.android.yoda.callbacks;

import android.support.annotation.NonNull;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;

import com.meituan.android.yoda.R;
import com.meituan.android.yoda.YodaResponseListener;
import com.meituan.android.yoda.action.ActionFactory;
import com.meituan.android.yoda.bean.YodaResult;
import com.meituan.android.yoda.data.CallPackageStore;
import com.meituan.android.yoda.data.CallerPackage;
import com.meituan.android.yoda.model.ModelRegistry;
import com.meituan.android.yoda.util.ViewUtils2;
import com.meituan.android.yoda.util.YodaUtils;

import java.lang.ref.WeakReference;

/**
 * 这是通用的处理请求verify接口返回response的处理handler
 */
public class ResponseHandler2 extends TokenCallback {

    /**
     * A weak reference, so a pending request does not keep a closed activity alive.
     */
    private WeakReference<FragmentActivity> activityRef;

    private YodaResponseListener listener;

    /**
     * @param activity 以弱引用持有
     */
    public ResponseHandler2(FragmentActivity activity, YodaResponseListener l) {
        activityRef = new WeakReference<>(activity);
        listener = l;
    }

    @Override
    public void onSuccess(final String requestCode, @NonNull final YodaResult response) {
        // type 为 1 或 71 时，保存结果并交给对应的 action 继续处理
        if (response.data != null) {
            Object o = response.data.get("type");
            // toString takes any value form and YodaUtils.toInt parses it; any exception inside
            // the try is printed, and control falls through to the error handling below.
            String typeStr = o == null ? null : o.toString();
            if (!TextUtils.isEmpty(typeStr)) {
                try {
                    int type = YodaUtils.toInt(typeStr);
                    if (type == 1 || type == 71) {
                        // When the activity is gone, no action starts; control falls through, and
                        // without a response error the listener gets a parse error.
                        if (currentActivity() != null) {
                            CallerPackage callerPackage = new CallerPackage();
                            callerPackage.yodaResult = response;
                            callerPackage.callbacks = this;
                            callerPackage.yodaLocalListener = listener;
                            // The package is keyed by requestCode, the same code passed to
                            // startAction just after.
                            CallPackageStore.put(requestCode, callerPackage);
                            ActionFactory.create(type).startAction(0, requestCode, currentActivity(), -1, listener, null);
                            // Returning here skips all the error handling below.
                            return;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        if (response.error != null) {
            if (listener != null) {
                listener.onError(requestCode, response.error);
            }
            return;
        }
        // Reached when data has no usable type or the action could not start, and the response
        // carries no error.
        ModelRegistry.ErrorReporter.getInstance().report(YodaUtils.getString2(R.string.yoda_compact_data_tips1), this, null);
        if (listener != null) {
            listener.onError(requestCode, YodaUtils.newParseError());
        }
    }

    @Override
    public void onError(final String requestCode, @NonNull com.meituan.android.yoda.retrofit.Error error) {
        if (listener != null) {
            listener.onError(requestCode, error);
        }
    }

    private FragmentActivity currentActivity() {
        return activityRef != null && !ViewUtils2.isActivityDestroyed(activityRef.get()) ? activityRef.get() : null;
    }

    @Override
    public FragmentActivity getActivity() {
        // Satisfies TokenCallback with the same check for a live activity.
        return currentActivity();
    }
}
