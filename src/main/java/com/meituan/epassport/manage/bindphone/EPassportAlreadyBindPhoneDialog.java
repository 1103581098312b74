package com.meituan.epassport.manage.bindphone;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;

/**
 * Asks whether a phone already bound to another account should be bound to this one anyway.
 * The message comes from the "content" argument; confirming calls the callback's onForceBind.
 */
public class EPassportAlreadyBindPhoneDialog extends DialogFragment {

    public interface Callback {
        void onForceBind();

        void onCancel();
    }

    private Callback callback;

    public static EPassportAlreadyBindPhoneDialog newInstance(String content) {
        EPassportAlreadyBindPhoneDialog dialog = new EPassportAlreadyBindPhoneDialog();
        Bundle bundle = new Bundle();
        bundle.putString("content", content);
        dialog.setArguments(bundle);
        return dialog;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        String content = getArguments() == null ? null : getArguments().getString("content");
        return new AlertDialog.Builder(getActivity())
                .setMessage(content)
                .setPositiveButton("继续绑定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (callback != null) {
                            callback.onForceBind();
                        }
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        onCancelClicked(EPassportAlreadyBindPhoneDialog.this, null);
                    }
                })
                .create();
    }

    static void onCancelClicked(EPassportAlreadyBindPhoneDialog dialog, Void v) {
        if (dialog.callback != null) {
            dialog.callback.onCancel();
        }
        dialog.dismissAllowingStateLoss();
    }
}
