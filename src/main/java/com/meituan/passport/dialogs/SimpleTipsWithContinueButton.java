package com.meituan.passport.dialogs;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;

import com.meituan.passport.R;

/**
 * Tip dialog asking whether to go on: a message with Continue and Cancel buttons. The message
 * survives recreation through the arguments; the button listeners do not.
 */
public class SimpleTipsWithContinueButton extends AlertDialogFragment {

    private DialogInterface.OnClickListener continueListener;
    private DialogInterface.OnClickListener cancelListener;

    @Override
    protected void setupDialog(AlertDialog.Builder builder) {
        builder.setMessage(getArguments() == null ? "" : getArguments().getString("message"))
                .setPositiveButton(R.string.passport_continue, continueListener)
                .setNegativeButton(R.string.passport_cancel, cancelListener);
    }

    public static class Builder {
        private String message;
        private DialogInterface.OnClickListener continueListener;
        private DialogInterface.OnClickListener cancelListener;

        public static Builder create() {
            return new Builder();
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setContinueListener(DialogInterface.OnClickListener listener) {
            this.continueListener = listener;
            return this;
        }

        public Builder setCancelListener(DialogInterface.OnClickListener listener) {
            this.cancelListener = listener;
            return this;
        }

        public SimpleTipsWithContinueButton build() {
            Bundle bundle = new Bundle();
            bundle.putString("message", message);
            SimpleTipsWithContinueButton dialog = new SimpleTipsWithContinueButton();
            dialog.setArguments(bundle);
            dialog.continueListener = continueListener;
            dialog.cancelListener = cancelListener;
            return dialog;
        }
    }
}
