/*
 * Shows a ConfirmDialog on the top activity and bridges its buttons into a SingleSubject, so the
 * caller receives one Boolean answer. The untitled variant delegates with an empty title, which
 * the title check then skips. An empty left text makes the dialog non-cancelable, so only a button
 * press can complete the answer.
 */
package com.sankuai.ng.business.shoppingcart.mobile.loader.impl;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;

import com.sankuai.ng.business.shoppingcart.mobile.loader.ConfirmDialogLoader;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.utils.ActivityUtils;
import com.sankuai.ng.common.widget.mobile.DebouncedClickListener;
import com.sankuai.ng.common.widget.mobile.dialog.ConfirmDialog;
import com.sankuai.ng.commonutils.StringUtils;

import io.reactivex.Single;
import io.reactivex.subjects.SingleSubject;

public class CommonConfirmDialogLoader implements ConfirmDialogLoader {
    private static final String TAG = "CommonConfirmDialogLoad";

    @Override
    public Single<Boolean> showConfirmDialog(String message, String rightButtonText, String leftButtonText) {
        return showConfirmDialogWithTitle("", message, rightButtonText, leftButtonText);
    }

    @Override
    public Single<Boolean> showConfirmDialogWithTitle(String title, String message, String rightButtonText, String leftButtonText) {
        // SingleSubject keeps only its first onSuccess, so a click or cancel after the answer is
        // already set changes nothing for subscribers.
        SingleSubject<Boolean> subject = SingleSubject.create();
        final Activity activity = ActivityUtils.getTopActivity();

        // Without an activity nothing is shown and the caller sees false at once, exactly as if
        // the user had declined.
        if (activity == null) {
            LogHelper.error(TAG, "context == null");
            subject.onSuccess(false);
            return subject;
        }

        ConfirmDialog confirmDialog = new ConfirmDialog(activity);
        if (!StringUtils.isEmpty(title)) {
            confirmDialog.setTitleText(title);
        }
        confirmDialog.setTitleSingleLine(false);
        confirmDialog.setConfirmTitle(message);
        confirmDialog.setRightText(rightButtonText);

        // With no left text the dialog cannot be cancelled, so the Single completes only through a
        // button listener.
        if(StringUtils.isEmpty(leftButtonText)) {
            confirmDialog.setCancelable(false);
            confirmDialog.setButtonMode(2);
        }
        else {
            // Two-button mode; the left button, back or an outside tap emits false.
            confirmDialog.setCancelable(true);
            confirmDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    subject.onSuccess(false);
                }
            });
            confirmDialog.setButtonMode(1);
            confirmDialog.setLeftText(leftButtonText);
        }

        // Debounced listeners damp rapid repeat taps; the right button always resolves the answer
        // to true.
        confirmDialog.setRightListener(new DebouncedClickListener() {
            @Override
            public void onSafeClick(View v) {
                subject.onSuccess(true);
            }
        });

        confirmDialog.setLeftListener(new DebouncedClickListener() {
            @Override
            public void onSafeClick(View v) {
                subject.onSuccess(false);
            }
        });

        confirmDialog.show();
        // The subject is returned after show(); because it caches its value, a late subscriber
        // still receives the answer.
        return subject;
    }
}
