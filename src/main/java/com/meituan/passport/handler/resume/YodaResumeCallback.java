/*
 * Handles a redirect result that carries a request code and extra yoda data by launching Yoda
 * verification and sending the outcome into the result subject of the YodaResumeHandler2 that
 * created this callback. A successful verification calls the handler's retry request with the Yoda
 * response plus the yodaData and subscribes the subject to it. A cancel or a failure ends the
 * subject with an error. The analytics calls here pass source before bizType.
 */
package com.meituan.passport.handler.resume;

import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;

import com.meituan.android.yoda.YodaConfirm;
import com.meituan.android.yoda.YodaResponseListener;
import com.meituan.android.yoda.retrofit.Error;
import com.meituan.passport.exception.ApiException;
import com.meituan.passport.exception.monitor.ExceptionMonitor;
import com.meituan.passport.handler.exception.ApiRedirectHandler;
import com.meituan.passport.utils.AnalyticsManager;

final class YodaResumeCallback implements ApiRedirectHandler.RedirectCallback {
    private final YodaResumeHandler2 resumeHandler;
    private final ApiException exception;
    private final FragmentActivity activity;

    private YodaResumeCallback(YodaResumeHandler2 resumeHandler, ApiException exception, FragmentActivity activity) {
        this.resumeHandler = resumeHandler;
        this.exception = exception;
        this.activity = activity;
    }

    public static ApiRedirectHandler.RedirectCallback create(YodaResumeHandler2 resumeHandler, ApiException exception, FragmentActivity activity) {
        return new YodaResumeCallback(resumeHandler, exception, activity);
    }

    @Override
    public void onResult(String requestcode, final String yodaData) {
        // Without a request code there is nothing to verify, so the stream just completes.
        if (TextUtils.isEmpty(requestcode)) {
            resumeHandler.resultSubject.onCompleted();
            return;
        }

        ExceptionMonitor.getInstance().report(exception);

        // Both the status event and the launch event are reported for every non-empty code; the
        // SDK callback reports launch for only one bizType.
        AnalyticsManager.getInstance().reportYodaStatus(activity, resumeHandler.source, resumeHandler.bizType, exception != null ? exception.code : -999);

        AnalyticsManager.getInstance().reportYodaLaunch(activity, resumeHandler.source, resumeHandler.bizType, exception != null ? exception.code : -999);

        try {
            YodaConfirm.create(activity, new YodaResponseListener() {
                @Override
                public void onYodaResponse(String requestCode, String responseString) {
                    if (!TextUtils.isEmpty(requestCode)) {
                        if (resumeHandler.callback != null) {
                            // The retry gets Yoda's requestCode, the response string and the
                            // yodaData captured in onResult. Subscribing the subject forwards the
                            // retry's events to the subject's subscribers.
                            resumeHandler.callback.retry(requestCode, responseString, yodaData).subscribe(resumeHandler.resultSubject);
                        }
                        AnalyticsManager.getInstance().reportYodaStatus(activity, resumeHandler.source, resumeHandler.bizType, 1);
                    }
                }

                @Override
                public void onCancel(String requestCode) {
                    resumeHandler.resultSubject.onError(new ApiException("", 2, ""));
                }

                @Override
                public void onError(String requestCode, Error error) {
                    resumeHandler.resultSubject.onError(new ApiException("", 3, ""));
                    // The status reported here is the original exception's code, or -999 when that
                    // exception is null; the error argument is not read.
                    AnalyticsManager.getInstance().reportYodaStatus(activity, resumeHandler.source, resumeHandler.bizType,
                            exception != null ? exception.code : -999);
                }

            }).confirm(requestcode);
        } catch (Exception e) {
        }
    }

}
