/*
 * Continue-button listener for the tips dialog. It logs a click, then runs a fresh request from
 * the handler's retry provider and feeds it into the result subject that handleApiException
 * already returned to the waiting subscriber.
 */
package com.meituan.passport.handler.resume;

import android.content.DialogInterface;
import android.support.v4.app.FragmentActivity;

import com.meituan.passport.utils.AnalyticsReporter;

final class ContinueClickListener implements DialogInterface.OnClickListener {
    private final TipsResumeHandler tipsHandler;
    private final FragmentActivity activity;

    private ContinueClickListener(TipsResumeHandler tipsHandler, FragmentActivity activity) {
        this.tipsHandler = tipsHandler;
        this.activity = activity;
    }

    public static DialogInterface.OnClickListener of(TipsResumeHandler tipsHandler,
                                                     FragmentActivity activity) {
        return new ContinueClickListener(tipsHandler, activity);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        AnalyticsReporter.reportClick(activity, "b_u30oume3", "c_41pl1hbi");
        // Without a retry provider, the click only logs and nothing is emitted to the subject.
        if (tipsHandler.retryProvider != null) {
            // Subscribing the subject directly forwards onNext, onError and onCompleted, so a
            // failed retry reaches the original subscriber as an error.
            tipsHandler.retryProvider.provide().subscribe(tipsHandler.resultSubject);
        }
    }
}
