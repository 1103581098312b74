/*
 * Cancel-button listener for the tips dialog. It logs a click event and completes the handler's
 * shared result subject, so the resumed request ends with neither a value nor an error.
 * Construction goes through the of factory.
 */
package com.meituan.passport.handler.resume;

import android.content.DialogInterface;
import android.support.v4.app.FragmentActivity;

import com.meituan.passport.utils.AnalyticsReporter;

final class CancelClickListener implements DialogInterface.OnClickListener {
    private final TipsResumeHandler tipsHandler;
    private final FragmentActivity activity;

    private CancelClickListener(TipsResumeHandler tipsHandler, FragmentActivity activity) {
        this.tipsHandler = tipsHandler;
        this.activity = activity;
    }

    public static DialogInterface.OnClickListener of(TipsResumeHandler tipsHandler,
                                                     FragmentActivity activity) {
        return new CancelClickListener(tipsHandler, activity);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        AnalyticsReporter.reportClick(activity, "b_40gz7pkx", "c_41pl1hbi");
        // Once a PublishSubject completes, it ignores later emissions, so this handler instance
        // can no longer deliver a result.
        tipsHandler.resultSubject.onCompleted();
    }
}
