/*
 * Takes the request code produced for an API exception, opens the Yoda verification dialog and
 * routes its outcome into the result subject of the YodaSdkResumeHandler that created this
 * callback. On a successful verification it calls the handler's retry request and subscribes the
 * handler's subject to it, so whoever holds the subject sees the retried call's results. A cancel
 * or a failure ends the subject with an error instead. Analytics and log entries are written at
 * each step.
 */
package com.meituan.passport.handler.resume;

import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;

import com.meituan.android.yoda.YodaConfirm;
import com.meituan.android.yoda.YodaResponseListener;
import com.meituan.android.yoda.retrofit.Error;
import com.meituan.passport.exception.ApiException;
import com.meituan.passport.exception.monitor.ExceptionMonitor;
import com.meituan.passport.handler.exception.RequestCodeHandler;
import com.meituan.passport.utils.AnalyticsManager;
import com.meituan.passport.utils.LoganManager;

final class SdkYodaResumeCallback implements RequestCodeHandler.RequestCodeCallback {
    private final YodaSdkResumeHandler resumeHandler;
    private final ApiException exception;
    private final FragmentActivity activity;

    private SdkYodaResumeCallback(YodaSdkResumeHandler resumeHandler, ApiException exception, FragmentActivity activity) {
        this.resumeHandler = resumeHandler;
        this.exception = exception;
        this.activity = activity;
    }

    public static RequestCodeHandler.RequestCodeCallback create(YodaSdkResumeHandler resumeHandler, ApiException exception, FragmentActivity activity) {
        return new SdkYodaResumeCallback(resumeHandler, exception, activity);
    }


    @Override
    public void onCodeReceived(String requestcode) {
        // Without a request code there is nothing to verify, so the stream just completes.
        if (TextUtils.isEmpty(requestcode)) {
            resumeHandler.resultSubject.onCompleted();
            return;
        }

        // Reporting happens only for a non-empty code, and -999 is sent as the status whenever the
        // exception is null.
        ExceptionMonitor.getInstance().report(exception);
        AnalyticsManager.getInstance().reportYodaStatus(activity, resumeHandler.bizType, resumeHandler.source, exception != null ? exception.code : -999);
        // The launch event is reported only when bizType is "account"; TextUtils.equals also
        // accepts a null bizType and returns false for it.
        if (TextUtils.equals("account", resumeHandler.bizType)) {
            AnalyticsManager.getInstance().reportYodaLaunch(activity, resumeHandler.bizType, resumeHandler.source, exception != null ? exception.code : -999);
        }
        try {
            YodaConfirm.create(activity, new YodaResponseListener() {
                @Override
                public void onYodaResponse(String requestCode, String responseString) {
                    // If Yoda returns an empty request code, nothing is sent to the subject, so it
                    // stays open without a value.
                    if (!TextUtils.isEmpty(requestCode)) {
                        if (resumeHandler.callback != null) {
                            // Subscribing the subject to the retry makes it forward the retry's
                            // items, error and completion, so the retry's outcome also ends the
                            // stream the handler returned. With a null callback nothing is
                            // subscribed, but status 1 is still reported.
                            resumeHandler.callback.retry(requestCode, responseString).subscribe(resumeHandler.resultSubject);
                        }
                        AnalyticsManager.getInstance().reportYodaStatus(activity, resumeHandler.bizType, resumeHandler.source, 1);
                    }
                    LoganManager.w("YodaConfirmSDKErrorResumeHandler.errorResume", "onYodaResponse", "requestCode is : " + requestCode);
                }

                @Override
                public void onCancel(String requestCode) {
                    // Code 2 marks a cancel and code 3 marks an SDK error, so subscribers can tell
                    // the two apart by the ApiException code.
                    resumeHandler.resultSubject.onError(new ApiException("", 2, ""));
                    LoganManager.w("YodaConfirmSDKErrorResumeHandler.errorResume", "onCancel", "requestCode is : " + requestCode);
                }

                @Override
                public void onError(String requestCode, Error error) {
                    resumeHandler.resultSubject.onError(new ApiException("", 3, ""));
                    AnalyticsManager.getInstance().reportYodaStatus(activity, resumeHandler.bizType, resumeHandler.source,error!=null?error.code:-999);
                    LoganManager.w("YodaConfirmSDKErrorResumeHandler.errorResume", "onError", "requestCode is : " + requestCode + ", " + ", error code is : " + (error != null ? error.code : "error is null"));
                }

            }).confirm(requestcode);
        } catch (Exception e) {
        }
    }
}
