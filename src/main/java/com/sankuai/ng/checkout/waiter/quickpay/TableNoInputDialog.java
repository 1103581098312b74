/*
 * Full-screen, bottom-sliding DialogFragment that hosts a TableNoInputView and relays its close,
 * jump and commit actions to a QuickPayDialogListener. A factory stores the listener, the builder
 * and two flags on a new instance; the builder reaches the view only in onViewCreated, right after
 * viewListener is set on it, so changes made to the builder before then are what the view gets.
 * One flag is what isDialogCancelable reports; the other makes a back-key release jump to the
 * launcher. applyWindowLayout replaces a dialog already shown under the same tag in the top
 * activity.
 */
package com.sankuai.ng.checkout.waiter.quickpay;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.sankuai.ng.business.common.util.PageNavigator;
import com.sankuai.ng.checkout.service.quickpay.QuickPayDialogListener;
import com.sankuai.ng.common.utils.ActivityUtils;
import com.sankuai.ng.common.widget.mobile.dialog.FullScreenDialog;

/**
 * 桌号/人数输入弹窗
 */
public class TableNoInputDialog extends FullScreenDialog {


    /**
     * Fragment tag used by every show call, so findFragmentByTag in applyWindowLayout can find an
     * earlier instance.
     */
    public static final String TAG = "TableNoInputDialog";
    /**
     * May be null; then close and jump only dismiss, and commit dismisses allowing state loss.
     */
    private QuickPayDialogListener resultListener;

    @Deprecated
    public static TableNoInputDialog newInstance(CharSequence enterTableNoText, boolean showJumpBtn, QuickPayDialogListener listener) {
        // Delegates with enableMetric true, so isDialogCancelable reports true for this entry
        // point.
        return TableNoInputDialog.newInstance(enterTableNoText, showJumpBtn, true, listener);
    }

    @Deprecated
    public static TableNoInputDialog newInstance(CharSequence enterTableNoText, boolean showJumpBtn, boolean enableMetric, QuickPayDialogListener listener) {
        // Older entry point that builds a builder holding only the initial text and jump
        // visibility.
        TableNoInputView.Builder2 builder = new TableNoInputView.Builder2().setInitialText(enterTableNoText).setShowJump(showJumpBtn);
        return TableNoInputDialog.newInstance(enableMetric, builder, listener);
    }

    public static TableNoInputDialog newInstance(boolean enableMetric, TableNoInputView.Builder2 builder, QuickPayDialogListener listener) {
        // cancelable defaults to false here, so the back-key launcher jump is off.
        return newInstance(enableMetric, false, builder, listener);
    }

    /**
     * Flag mapping: enableMetric becomes backDismissEnabled through toggleMetrics, and cancelable
     * becomes dismissOnKeyBack through setInteractive, not the cancelable field.
     */
    public static TableNoInputDialog newInstance(boolean enableMetric, boolean cancelable, TableNoInputView.Builder2 builder, QuickPayDialogListener listener) {
        TableNoInputDialog dialog = new TableNoInputDialog();
        dialog.toggleMetrics(enableMetric);
        dialog.onSubscribed(listener);
        dialog.setBuilder(builder);
        dialog.setInteractive(cancelable);
        return dialog;
    }

    @Override
    protected boolean isBottomSlide() {
        return true;
    }

    private TableNoInputView tableView;
    private CharSequence text;
    private boolean cancelable = false;
    /**
     * Value isDialogCancelable returns; it defaults to true but every factory overwrites it.
     */
    private boolean backDismissEnabled = true;
    /**
     * When true, releasing the back key jumps to the launcher instead of the default back
     * handling.
     */
    private boolean dismissOnKeyBack = false;
    private TableNoInputView.Builder2 builder;
    private TableNoInputView.OnInputActionListener viewListener = new TableNoInputView.OnInputActionListener() {

        @Override
        public void onJumpAndContinue(View view, CharSequence s) {
            if (resultListener != null) {
                resultListener.onDialogShow(TableNoInputDialog.this);
            }
            dismiss();
        }

        @Override
        public void onClose(View view, CharSequence s) {
            if (resultListener != null) {
                resultListener.onDialogDismiss(TableNoInputDialog.this);
            }
            dismiss();
        }

        // With a listener, commit does not dismiss; the listener gets the text and the dialog
        // stays open unless it closes it. Without one, dismissAllowingStateLoss avoids an
        // exception when state is already saved.
        @Override
        public void onCommit(View view, CharSequence s) {
            if (resultListener != null) {
                resultListener.onDialogMessage(TableNoInputDialog.this, s);
            } else {
                dismissAllowingStateLoss();
            }
        }
    };

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Only ACTION_UP acts, so each press is handled once even though the key listener
                // also sees ACTION_DOWN; returning true consumes the event and skips default back
                // handling. With dismissOnKeyBack false, false is returned and the normal cancel
                // path applies.
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP && dismissOnKeyBack) {
                    PageNavigator.jumpToLauncher();
                    dismissAllowingStateLoss();
                    return true;
                }
                return false;
            }
        });

        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // A new view is built each time the view is created; the builder is attached later, in
        // onViewCreated.
        tableView = new TableNoInputView(getContext());
        return tableView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getDialog() != null && getDialog().getWindow() != null) {
            // FLAG_ALT_FOCUSABLE_IM inverts how this window interacts with the input method, which
            // changes how the soft keyboard relates to it.
            getDialog().getWindow().addFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        }
        if (builder != null) {
            // The listener is put on the builder just before the view receives it, replacing any
            // listener a caller set; without a builder the view never gets viewListener.
            builder.setListener(viewListener);
            tableView.setBuilder(builder);
        }
    }

    /**
     * Uses the top activity rather than a passed-in manager, and shows nothing unless it is a
     * FragmentActivity. An earlier dialog under TAG is dismissed first, and showNow commits
     * synchronously, so this instance is registered under TAG at once.
     */
    public void applyWindowLayout() {

        Activity activity = ActivityUtils.getTopActivity();
        if (!(activity instanceof FragmentActivity)) {
            return;
        }
        FragmentManager fm = ((FragmentActivity)activity).getSupportFragmentManager();
        Fragment preDialog = fm.findFragmentByTag(TAG);
        if (preDialog instanceof DialogFragment) {
            ((DialogFragment)preDialog).dismissAllowingStateLoss();
        }
        showNow(fm, TAG);
    }


    @Override
    protected boolean isDialogCancelable() {
        return backDismissEnabled;
    }

    private void setText(CharSequence text) {
        this.text = text;
    }

    private void onSubscribed(QuickPayDialogListener listener) {
        this.resultListener = listener;
    }

    private void setCancelEnabled(boolean enabled) {
        cancelable = enabled;
    }

    /**
     * Stores the factory's enableMetric flag as backDismissEnabled.
     */
    private void toggleMetrics(boolean backDismissEnabled) {
        this.backDismissEnabled = backDismissEnabled;
    }

    /**
     * Stores the factory's cancelable flag, which gates the back-key launcher jump.
     */
    private void setInteractive(boolean enabled) {
        dismissOnKeyBack = enabled;
    }

    /**
     * Public so a builder can be set after creation, but it reaches the view only if set before
     * onViewCreated.
     */
    public void setBuilder(TableNoInputView.Builder2 builder) {
        this.builder = builder;
    }
}
