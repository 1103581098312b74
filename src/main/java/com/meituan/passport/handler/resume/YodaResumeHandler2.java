/*
 * Resumes a failed API call through Yoda verification. handleApiException passes the exception to
 * ApiRedirectHandler together with a YodaResumeCallback bound to this handler. It then returns
 * either an error stream or the result subject that the callback fills in later.
 */
package com.meituan.passport.handler.resume;

import android.support.v4.app.FragmentActivity;

import com.meituan.passport.exception.ApiException;
import com.meituan.passport.handler.exception.ApiRedirectHandler;
import com.meituan.passport.utils.AnalyticsManager;

import rx.Observable;
import rx.subjects.PublishSubject;

public class YodaResumeHandler2<T> extends ResumeHandler<T> {
    YodaResumeRequest<T> callback;
    /**
     * One subject is created per handler and shared by every exception it handles. Once it has
     * completed or errored, later subscribers get only that terminal event.
     */
    PublishSubject<T> resultSubject;
    String source;
    String bizType;

    public YodaResumeHandler2(FragmentActivity activity, YodaResumeRequest<T> callback, String source) {
        super(activity);
        this.resultSubject = PublishSubject.create();
        this.callback = callback;
        this.source = source;
    }

    public YodaResumeHandler2(FragmentActivity activity, YodaResumeRequest<T> callback, String source, String bizType) {
        super(activity);
        this.resultSubject = PublishSubject.create();
        this.callback = callback;
        this.source = source;
        this.bizType = bizType;
    }

    @Override
    public Observable<T> handleApiException(ApiException e, FragmentActivity activity) {
        final Throwable apiRedirectException = new ApiRedirectHandler(activity, YodaResumeCallback.create(this, e, activity)).handle(e);
        // A null result means the redirect handler took the exception, so the caller gets the
        // subject and waits for the callback to feed it.
        if (apiRedirectException == null) {
            AnalyticsManager.getInstance().reportErrorCode(activity, e.code, source, bizType);
            return this.resultSubject;
        }

        return Observable.error(apiRedirectException);
    }

    public interface YodaResumeRequest<T> {
        Observable<T> retry(String requestCode, String responseCode, String responseData);
    }
}
