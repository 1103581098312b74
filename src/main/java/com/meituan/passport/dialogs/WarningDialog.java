package com.meituan.passport.dialogs;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.View;

/**
 * Warning dialog: a message and one button that runs the given action (its view is the dialog's
 * button). Message and button text survive recreation through the arguments; the listener does not.
 */
public class WarningDialog extends AlertDialogFragment {

    private View.OnClickListener listener;

    @Override
    protected void setupDialog(AlertDialog.Builder builder) {
        Bundle arguments = getArguments();
        builder.setMessage(arguments == null ? "" : arguments.getString("message"))
                .setPositiveButton(arguments == null ? "" : arguments.getString("buttonText"),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                if (listener != null) {
                                    listener.onClick(((AlertDialog) dialog).getButton(which));
                                }
                            }
                        });
    }

    public static class WarningDialogBuilder {
        private String message;
        private String buttonText;
        private View.OnClickListener listener;

        public static WarningDialogBuilder create() {
            return new WarningDialogBuilder();
        }

        public WarningDialogBuilder setMessage(String message) {
            this.message = message;
            return this;
        }

        public WarningDialogBuilder setButtonText(String buttonText) {
            this.buttonText = buttonText;
            return this;
        }

        public WarningDialogBuilder setListener(View.OnClickListener listener) {
            this.listener = listener;
            return this;
        }

        public WarningDialog build() {
            Bundle bundle = new Bundle();
            bundle.putString("message", message);
            bundle.putString("buttonText", buttonText);
            WarningDialog dialog = new WarningDialog();
            dialog.setArguments(bundle);
            dialog.listener = listener;
            return dialog;
        }
    }
}
