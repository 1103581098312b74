/*
 * Asks whether to bind a phone number that is already bound, with a fixed title, Cancel and Bind
 * labels, and a body from the "content" argument. onCreate fills the parent's Builder before the
 * parent's onViewCreated reads it. Once the dialog is shown, RxView click streams replace the
 * parent's button listeners and report to the Callback. Cancel reports and then dismisses; Bind
 * only reports, leaving the dialog open.
 */
package com.meituan.epassport.libcore.modules.bindphone;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import com.meituan.epassport.dialog.SimpleDialogFragment;
import com.sankuai.erp.ng.waiter.R;

public class EPassportAlreadyBindPhoneDialog extends SimpleDialogFragment implements DialogInterface.OnShowListener {

    private Callback callback;
    /**
     * Holds the click subscriptions made in onShow; onDestroy unsubscribes them all together.
     */
    private rx.subscriptions.CompositeSubscription subscriptions = new rx.subscriptions.CompositeSubscription();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments holding a "content" string must be set before the fragment is created, because
        // getArguments() is dereferenced here without a check.
        setBuilder(new SimpleDialogFragment.Builder()
                .setTitle(getString(R.string.epassport_bind_phone_alert_dialog_title))
                .setContent(getArguments().getString("content"))
                .setLeftText(getString(R.string.epassport_dialog_cancel))
                .setRightText(getString(R.string.epassport_bind_phone_alert_dialog_bind)));

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getDialog().setOnShowListener(this);
    }


    @Override
    public void onShow(DialogInterface dialog) {
        subscriptions.add(com.jakewharton.rxbinding.view.RxView.clicks(this.getRightButton()).share().subscribe(this::onConfirmClicked));
        subscriptions.add(com.jakewharton.rxbinding.view.RxView.clicks(this.getLeftButton()).subscribe(this::onCancelClicked));
    }

    final void onConfirmClicked(Void v) {
        if (callback != null) {
            callback.onForceBind();
        }
    }

    private void onCancelClicked(Void v) {
        if (callback != null) {
            callback.onCancel();
        }
        dismissAllowingStateLoss();
    }

    public void setCallback(Callback callback1) {
        this.callback = callback1;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        subscriptions.unsubscribe();
    }

    public interface Callback {

        void onForceBind();

        void onCancel();
    }
}
