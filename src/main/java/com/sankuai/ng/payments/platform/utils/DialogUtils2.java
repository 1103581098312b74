/*
 * Shows a confirmation dialog over the current activity and reports the user's choice through the
 * SingleSubject returned to the caller. Each outcome is a PageAttributes.Toggle: the left button
 * emits true. Cancel, the right button, a missing or destroyed activity, and null params all emit
 * false through emitFailure. A SingleSubject keeps only its first value, so once one result has
 * been emitted, any later click has no effect on subscribers.
 */
package com.sankuai.ng.payments.platform.utils;

import android.app.Activity;
import android.app.Dialog;

import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.posui.widgets.dialog.MessageDialog;
import com.sankuai.ng.common.utils.ActivityUtils;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.payments.platform.PageAttributes;

import io.reactivex.Single;
import io.reactivex.subjects.SingleSubject;

/**
 * @description :  在调度 Dialog 前，会优先调用此类进行能调用 UI 工具类的判空
 */
public class DialogUtils2 {
    private static final String logTag = "DialogUtils";

    private DialogUtils2() {
    }

    /**
     * 显示通用 Dialog，确认时发出 true，其余情况发出 false
     */
    public static Single<PageAttributes.Toggle> showCommonDialog(PageAttributes params) {
        final SingleSubject<PageAttributes.Toggle> subject = SingleSubject.create();

        Activity currentActivity = ActivityUtils.getCurrentActivity();
        // The subject is completed before returning, so subscribers get false at once instead of
        // waiting on a dialog that is never shown.
        if (currentActivity == null || currentActivity.isDestroyed()) {
            LogHelper.error(logTag, "[method = showCommonDialog] but current activity is unable");
            emitFailure(subject);
            return subject;
        }

        if (params == null) {
            emitFailure(subject);
            LogHelper.error(logTag, "[method = showCommonDialog] params is unable");
            return subject;
        }

        MessageDialog.Builder builder = new MessageDialog.Builder(currentActivity);

        // PageAttributes fields are reused as dialog text: pageName is the title, payUrl the
        // message, title the left button and packageName the right button. Each one is set only
        // when it is non-empty.
        if (!StringUtils.isEmpty(params.pageName)) {
            builder.setTitle(params.pageName);
        }

        if (!StringUtils.isEmpty(params.payUrl)) {
            builder.setMessage(params.payUrl);
        }

        // If title is empty, no left button is added, and the returned Single can then only emit
        // false.
        if (!StringUtils.isEmpty(params.title)) {
            builder.setLeftText(params.title);
            builder.setLeftListener(new MessageDialog.ButtonListener() {
                @Override
                public void onClick(Dialog dialog) {
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    subject.onSuccess(new PageAttributes.Toggle(true));
                }
            });
        }

        builder.setCancelListener(new MessageDialog.ButtonListener() {
            @Override
            public void onClick(Dialog dialog) {
                if (dialog != null) {
                    dialog.dismiss();
                }
                emitFailure(subject);
            }
        });

        if (!StringUtils.isEmpty(params.packageName)) {
            builder.setRightText(params.packageName);
            builder.setRightListener(new MessageDialog.ButtonListener() {
                @Override
                public void onClick(Dialog dialog) {
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    emitFailure(subject);
                }
            });
        }

        Dialog dialog = builder.build();
        dialog.show();

        return subject;
    }

    private static void emitFailure(SingleSubject<PageAttributes.Toggle> subject) {
        subject.onSuccess(new PageAttributes.Toggle(false));
    }
}
