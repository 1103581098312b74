/*
 * Base for simple alert dialogs. onCreateDialog builds an AlertDialog with a fixed tip title, then
 * lets the subclass add message and buttons through setupDialog before create.
 * SimpleTipsWithKnownButton keeps its message in the arguments bundle, so a recreated fragment
 * reads the same text back.
 */
package com.meituan.passport.dialogs;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.RestrictTo;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AlertDialog;

import com.meituan.passport.R;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public abstract class AlertDialogFragment extends DialogFragment {

    @Override
    @NonNull
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(R.string.passport_tip);
        // Runs after setTitle, so a subclass may replace the title.
        setupDialog(builder);
        return builder.create();
    }

    protected abstract void setupDialog(AlertDialog.Builder builder);

    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            super.show(manager, tag);
        } catch (Exception e) {
            FragmentTransaction ft = manager.beginTransaction();
            ft.add(this, tag);
            ft.commitAllowingStateLoss();
        }
    }

    public static class SimpleTipsWithKnownButton extends AlertDialogFragment {
        public static SimpleTipsWithKnownButton newInstance(String message) {
            Bundle bundle = new Bundle();
            bundle.putString("message", message);
            SimpleTipsWithKnownButton dialog = new SimpleTipsWithKnownButton();
            dialog.setArguments(bundle);
            return dialog;
        }

        @Override
        protected void setupDialog(AlertDialog.Builder builder) {
            // Null arguments give an empty message. The button has no listener, so a tap only
            // closes the dialog.
            builder.setMessage(getArguments() == null ? "" : getArguments().getString("message"))
                    .setPositiveButton(R.string.passport_known, null);
        }
    }
}
