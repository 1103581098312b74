package com.sankuai.erp.waiter.ng.util;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AlertDialog;
import android.widget.Button;

/**
 * Dialogs hosted by a fragment manager (they survive rotation and need no activity reference):
 * built with create().set...().show(), or through the ready-made helpers below.
 */
public class DialogBuilder {

    private static final String TAG = "DialogBuilder";
    private static final String NO_WIFI_TITLE = "网络未连接";
    private static final String NO_WIFI_MESSAGE = "请连接门店的无线网络后重试";
    private static final String NO_WIFI_SETTINGS = "去设置";
    private static final String CONFIRM = "确定";
    private static final String CANCEL = "取消";

    private FragmentManager fragmentManager;
    private String tag = TAG;
    private CharSequence title;
    private CharSequence message;
    private CharSequence positiveText;
    private CharSequence negativeText;
    private Integer positiveTextColor;
    private Integer negativeTextColor;
    private DialogInterface.OnClickListener positiveListener;
    private DialogInterface.OnClickListener negativeListener;
    private boolean cancelable = true;

    public static DialogBuilder create() {
        return new DialogBuilder();
    }

    public DialogBuilder setFragmentManager(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
        return this;
    }

    public DialogBuilder setTag(String tag) {
        this.tag = tag;
        return this;
    }

    public DialogBuilder setTitle(CharSequence title) {
        this.title = title;
        return this;
    }

    public DialogBuilder setMessage(CharSequence message) {
        this.message = message;
        return this;
    }

    public DialogBuilder setPositiveText(CharSequence text) {
        this.positiveText = text;
        return this;
    }

    public DialogBuilder setNegativeText(CharSequence text) {
        this.negativeText = text;
        return this;
    }

    public DialogBuilder setPositiveTextColor(int color) {
        this.positiveTextColor = color;
        return this;
    }

    public DialogBuilder setNegativeTextColor(int color) {
        this.negativeTextColor = color;
        return this;
    }

    public DialogBuilder setOnPositiveClickListener(DialogInterface.OnClickListener listener) {
        this.positiveListener = listener;
        return this;
    }

    public DialogBuilder setOnNegativeClickListener(DialogInterface.OnClickListener listener) {
        this.negativeListener = listener;
        return this;
    }

    public DialogBuilder setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        return this;
    }

    /**
     * Shows the dialog; nothing happens without a fragment manager or after it saved its state.
     */
    public void show() {
        if (fragmentManager == null || fragmentManager.isStateSaved()) {
            return;
        }
        BuiltDialogFragment fragment = new BuiltDialogFragment();
        fragment.builder = this;
        fragment.setCancelable(cancelable);
        fragment.show(fragmentManager, tag);
    }

    /** A message with one confirm button. */
    public static void show(FragmentManager fragmentManager, CharSequence message) {
        create().setFragmentManager(fragmentManager).setMessage(message).setPositiveText(CONFIRM).show();
    }

    public static void showConfirmDialog(FragmentManager fragmentManager, CharSequence title, CharSequence message,
                                         CharSequence positiveText, CharSequence negativeText,
                                         DialogInterface.OnClickListener positiveListener,
                                         DialogInterface.OnClickListener negativeListener, String tag) {
        create().setFragmentManager(fragmentManager).setTag(tag).setTitle(title).setMessage(message)
                .setPositiveText(positiveText).setOnPositiveClickListener(positiveListener)
                .setNegativeText(negativeText).setOnNegativeClickListener(negativeListener).show();
    }

    /**
     * No network: the positive button opens the wifi settings, then calls the listener; the
     * negative one calls it too.
     */
    public static void showNoWifiDialog(Context context, FragmentManager fragmentManager, DialogInterface.OnClickListener listener) {
        create().setFragmentManager(fragmentManager).setTitle(NO_WIFI_TITLE).setMessage(NO_WIFI_MESSAGE)
                .setPositiveText(NO_WIFI_SETTINGS)
                .setOnPositiveClickListener((dialog, which) -> {
                    if (context != null) {
                        Intent intent = new Intent(Settings.ACTION_WIFI_SETTINGS);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                    }
                    if (listener != null) {
                        listener.onClick(dialog, which);
                    }
                })
                .setNegativeText(CANCEL).setOnNegativeClickListener(listener).show();
    }

    public static void showDialog(Context context, FragmentManager fragmentManager, DialogInterface.OnClickListener listener) {
        showNoWifiDialog(context, fragmentManager, listener);
    }

    /** The fragment that builds the dialog from the builder (dropped if recreated without it). */
    public static class BuiltDialogFragment extends DialogFragment {
        DialogBuilder builder;

        @NonNull
        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            if (builder == null) {
                dismissAllowingStateLoss();
                return new AlertDialog.Builder(requireContext()).create();
            }
            final DialogBuilder b = builder;
            AlertDialog.Builder alert = new AlertDialog.Builder(requireContext());
            if (b.title != null) {
                alert.setTitle(b.title);
            }
            if (b.message != null) {
                alert.setMessage(b.message);
            }
            if (b.positiveText != null) {
                alert.setPositiveButton(b.positiveText, b.positiveListener);
            }
            if (b.negativeText != null) {
                alert.setNegativeButton(b.negativeText, b.negativeListener);
            }
            final AlertDialog dialog = alert.create();
            dialog.setOnShowListener(d -> {
                Button positive = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                if (positive != null && b.positiveTextColor != null) {
                    positive.setTextColor(b.positiveTextColor);
                }
                Button negative = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                if (negative != null && b.negativeTextColor != null) {
                    negative.setTextColor(b.negativeTextColor);
                }
            });
            return dialog;
        }
    }
}
