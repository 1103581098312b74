/*
 * Base class for a chain of error-recovery links around an Rx request. Each link wraps the request
 * with onErrorResumeNext and routes errors to handleError. handleError hands ApiExceptions to the
 * subclass only while the weakly held activity still exists. Each subclass either returns a
 * replacement Observable or re-emits the error for the next link.
 */
package com.meituan.passport.handler.resume;

import android.support.v4.app.FragmentActivity;

import com.meituan.passport.exception.ApiException;
import com.meituan.passport.handler.ChainLink;

import java.lang.ref.WeakReference;

import rx.Observable;

public abstract class ResumeHandler<T> extends ChainLink<ResumeHandler<T>> {
    private WeakReference<FragmentActivity> activityRef;

    public ResumeHandler(FragmentActivity activity) {
        activityRef = new WeakReference<>(activity);
    }

    /**
     * Each link wraps the request, then hands the wrapped request to the next link, so the last
     * link ends up outermost. With A then B, an error reaches A first, and B sees only what A
     * re-emits.
     */
    public final Observable<T> applyResume(Observable<T> request) {
        Observable<T> retryRequest = request.onErrorResumeNext(ResumeErrorFunc.create(this));
        if (getNext() == null) {
            return retryRequest;
        } else {
            return getNext().applyResume(retryRequest);
        }
    }

    /**
     * Errors that are not ApiExceptions, or arrive after the activity was collected, are
     * re-emitted unchanged.
     */
    public Observable<T> handleError(Throwable error) {
        if (error instanceof ApiException) {
            FragmentActivity fragmentActivity = activityRef.get();
            if (fragmentActivity != null) {
                return handleApiException((ApiException) error, fragmentActivity);
            }
        }
        return Observable.error(error);
    }

    public abstract Observable<T> handleApiException(ApiException exception, FragmentActivity activity);
}
