/*
 * Resumes a failed API call through the Yoda SDK. handleApiException passes the exception to
 * RequestCodeHandler with an SdkYodaResumeCallback bound to this handler. It returns the result
 * subject that the callback drives, or an error stream when the handler returns a throwable.
 */
package com.meituan.passport.handler.resume;

import android.support.v4.app.FragmentActivity;

import com.meituan.passport.exception.ApiException;
import com.meituan.passport.handler.exception.RequestCodeHandler;
import com.meituan.passport.utils.AnalyticsManager;

import rx.Observable;
import rx.subjects.PublishSubject;

public class YodaSdkResumeHandler<T> extends ResumeHandler<T> {
    SdkResumeRequest<T> callback;
    PublishSubject<T> resultSubject;
    String bizType;
    String source;

    /**
     * This constructor leaves bizType and source null, so analytics receive nulls and the
     * "account" launch report is skipped.
     */
    public YodaSdkResumeHandler(FragmentActivity activity, SdkResumeRequest<T> callback) {
        super(activity);
        this.resultSubject = PublishSubject.create();
        this.callback = callback;
    }

    public YodaSdkResumeHandler(FragmentActivity activity, SdkResumeRequest<T> callback, String bizType, String source) {
        super(activity);
        this.resultSubject = PublishSubject.create();
        this.callback = callback;
        this.bizType = bizType;
        this.source = source;
    }

    @Override
    public Observable<T> handleApiException(ApiException e, FragmentActivity activity) {
        final Throwable RequestCodeException = new RequestCodeHandler(activity, SdkYodaResumeCallback.create(this, e, activity)).handle(e);
        if (RequestCodeException == null) {
            AnalyticsManager.getInstance().reportErrorCode(activity, e.code, bizType, source);

            return this.resultSubject;
        }

        return Observable.error(RequestCodeException);
    }

    public interface SdkResumeRequest<T> {
        /**
         * Receives the request code from Yoda verification and a second string named token, which
         * SdkYodaResumeCallback fills with Yoda's response string.
         */
        Observable<T> retry(String requestCode, String token);
    }
}
