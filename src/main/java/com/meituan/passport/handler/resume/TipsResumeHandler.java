/*
 * On code 101055, reports the exception and shows a tips dialog with continue and cancel buttons.
 * It returns its result subject, which the button listeners later drive: continue pipes a retry
 * into it, and cancel completes it. Any other code re-emits the error.
 */
package com.meituan.passport.handler.resume;

import android.support.v4.app.FragmentActivity;

import com.meituan.passport.dialogs.SimpleTipsWithContinueButton;
import com.meituan.passport.exception.ApiException;
import com.meituan.passport.exception.monitor.ExceptionMonitor;
import com.meituan.passport.utils.AnalyticsReporter;

import rx.Observable;
import rx.subjects.PublishSubject;

public class TipsResumeHandler<T> extends ResumeHandler<T> {

    /**
     * One subject per handler, shared with the package-private click listeners. As a
     * PublishSubject, it delivers only items emitted after subscription.
     */
    PublishSubject<T> resultSubject = PublishSubject.create();
    RetryProvider<T> retryProvider;

    public interface RetryProvider<T> {
        Observable<T> provide();
    }

    public TipsResumeHandler(FragmentActivity activity, RetryProvider<T> retryProvider) {
        super(activity);
        this.retryProvider = retryProvider;
    }

    @Override
    public Observable handleApiException(ApiException exception, FragmentActivity activity) {
        if (exception.code == 101055) {
            ExceptionMonitor.getInstance().report(exception);
            SimpleTipsWithContinueButton dialog = SimpleTipsWithContinueButton.Builder
                    .create()
                    .setMessage(exception.getMessage())
                    .setContinueListener(ContinueClickListener.of(this, activity))
                    .setCancelListener(CancelClickListener.of(this, activity))
                    .build();
            AnalyticsReporter.reportView(activity, "b_un94ndvc", "c_41pl1hbi");
            dialog.show(activity.getSupportFragmentManager(), "tips");
            // Returned before any button is tapped. onErrorResumeNext subscribes to it right away,
            // so later emissions from the listeners reach the original subscriber.
            return resultSubject;
        } else {
            return Observable.error(exception);
        }
    }
}
