/*
 * Base class for the verify callers. It keeps a weak reference to the starting activity, that
 * activity's application context and the result callback. Subclasses implement verify(token) to
 * send their request, and may override verifyWith, which does nothing here.
 */
package com.meituan.android.yoda.callbacks;

import android.content.Context;
import android.support.v4.app.FragmentActivity;

import com.meituan.android.yoda.bean.YodaResult;
import com.meituan.android.yoda.interfaces.ResultCallback;
import com.meituan.android.yoda.util.ViewUtils2;

import java.lang.ref.WeakReference;

abstract class BaseCaller {

    private static final String TAG = "BaseCaller";

    private Context context;

    /**
     * A weak reference, so a pending verify does not keep a finished activity alive; it stays null
     * when no activity was passed.
     */
    private WeakReference<FragmentActivity> activityRef = null;

    protected ResultCallback<YodaResult> listener;

    protected BaseCaller(FragmentActivity activity, ResultCallback<YodaResult> resultCallback) {
        if (activity != null) {
            context = activity.getApplicationContext();
            activityRef = new WeakReference<>(activity);
        }
        listener = resultCallback;
    }

    protected FragmentActivity getActivity() {
        // Returns null once the activity has been collected or destroyed, so callers must check
        // the result before using it.
        return activityRef != null && !ViewUtils2.isActivityDestroyed(activityRef.get()) ? activityRef.get() : null;
    }

    public abstract void verify(String token);

    /**
     * 带额外 requestCode 的提交方式，默认不做任何处理
     *
     * @param token
     * @param requestCode
     */
    public void verifyWith(String token, String requestCode) {
        //DO_NOTHING;
    }
}
