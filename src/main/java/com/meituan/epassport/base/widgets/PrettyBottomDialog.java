/*
 * Bottom dialog with three text actions: two forget actions and a cancel. onCreate inflates the
 * layout and binds each view to a listener class. Those listeners call back into the
 * package-private onForgetPasswordClick, onForgetAccountClick and onCancelClick, and the window is
 * then pinned to the bottom of the screen. The forget actions consult an optional
 * DialogActionCallback first; without one, or when it returns false, they call the account
 * manager's launchLogin with 1 or 2. The dialog closes in every case where an activity is found.
 */
package com.meituan.epassport.base.widgets;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.meituan.epassport.base.R;
import com.meituan.epassport.base.manage.AccountManagerHolder;
import com.meituan.epassport.base.utils.ViewUtils;

/**
 * Bottom dialog offering "forget password", "forget account and password" and "cancel" actions.
 */
public class PrettyBottomDialog extends Dialog {
    private TextView forgetPasswordView;
    private TextView forgetAccountView;
    private TextView cancelView;
    /**
     * Optional, and read at click time, so it can be set before or after the dialog is shown; when
     * it is null, both forget actions fall through to launchLogin.
     */
    private DialogActionCallback callback;

    /**
     * Returning true means the click was handled by the callback and the default flow is skipped.
     */
    public interface DialogActionCallback {
        boolean canForgetPassword();

        boolean canForgetAccount();
    }

    public PrettyBottomDialog(@NonNull Context context) {
        super(context);
    }

    public PrettyBottomDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    protected PrettyBottomDialog(@NonNull Context context, boolean cancelable,
                                 @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated without a parent view; setContentView attaches it.
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.epassport_pretty_bottom_dialog, null);
        setContentView(contentView);
        // Views are bound only after the content is set, so the listeners are in place before the
        // first click can arrive.
        bindViews(contentView);
        adjustWindow();
    }

    public void setCallback(DialogActionCallback callback) {
        this.callback = callback;
    }

    /**
     * Expects all three ids in the layout; a missing one would make bindListeners throw.
     */
    private void bindViews(View view) {
        forgetPasswordView = (TextView) view.findViewById(R.id.pretty_forget_password);
        forgetAccountView = (TextView) view.findViewById(R.id.pretty_forget_account_password);
        cancelView = (TextView) view.findViewById(R.id.pretty_cancel);
        bindListeners();
    }

    private void bindListeners() {
        forgetPasswordView.setOnClickListener(new ForgetPasswordClickListener(this));
        forgetAccountView.setOnClickListener(new ForgetAccountClickListener(this));
        cancelView.setOnClickListener(new CancelClickListener(this));
    }

    /**
     * The activity is found from the clicked view; if there is none, nothing happens and the
     * dialog stays open. Otherwise the dialog always closes. A callback returning true handles the
     * action itself, while a missing callback or a false result launches login with argument 1
     * first.
     */
    final void onForgetPasswordClick(View view) {
        FragmentActivity activity = ViewUtils.getActivity(view);
        if (activity == null) {
            return;
        }
        if (callback != null && callback.canForgetPassword()) {
            dismissDialog();
        } else {
            AccountManagerHolder.getAccountManager().launchLogin(activity, 1);
            dismissDialog();
        }
    }

    /**
     * Same flow as onForgetPasswordClick, but it asks canForgetAccount and passes 2 to
     * launchLogin.
     */
    final void onForgetAccountClick(View view) {
        FragmentActivity activity = ViewUtils.getActivity(view);
        if (activity == null) {
            return;
        }
        if (callback != null && callback.canForgetAccount()) {
            dismissDialog();
        } else {
            AccountManagerHolder.getAccountManager().launchLogin(activity, 2);
            dismissDialog();
        }
    }

    final void onCancelClick(View view) {
        dismissDialog();
    }

    /**
     * Anchors the window to the bottom of the screen at full width and content height; this is
     * skipped if the dialog has no window.
     */
    private void adjustWindow() {
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    /**
     * The isShowing guards here and in dismissDialog turn repeated show or dismiss calls into
     * no-ops.
     */
    public void showDialog() {
        if (!isShowing()) {
            show();
        }
    }

    public void dismissDialog() {
        if (isShowing()) {
            dismiss();
        }
    }
}
