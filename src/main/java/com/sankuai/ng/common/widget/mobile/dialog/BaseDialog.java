/*
 * Dialog base that centers its window, sizes it to a width taken from a dimension resource with
 * wrapped height, and records cancel settings so onCreate can re-apply them. When GlobalFlag is
 * not enabled, both show paths mark the window not focusable before it appears. The show listener
 * registered in onCreate then clears that flag and forwards later window focus changes to
 * onKeyboardVisibilityChanged. Failures in show, showSafely and dismiss are caught instead of
 * propagating.
 */
package com.sankuai.ng.common.widget.mobile.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.utils.ImmersiveUtils;
import com.sankuai.ng.common.widget.mobile.Callback2;
import com.sankuai.ng.common.widget.mobile.R;
import com.sankuai.ng.common.widget.mobile.base.GlobalFlag;

public class BaseDialog extends Dialog {

    /**
     * Set through setCallback and run only by invokeCallback; dismiss does not call it in this
     * class.
     */
    protected Callback2 dismissCallback;
    /**
     * Mirrors the last value passed to setCancelable, defaulting to true.
     */
    private boolean cancelable = true;
    /**
     * Defaults to false, so outside touches do not cancel unless a caller opts in.
     */
    private boolean canceledOnTouchOutside = false;


    public BaseDialog(Context context) {
        super(context, R.style.MobileTransparentDialog);
    }

    public BaseDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }


    /**
     * Re-applies the recorded cancel settings, since they may have been set before the window
     * content was created.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setCanceledOnTouchOutside(canceledOnTouchOutside);
        setCancelable(cancelable);

        // Gravity is written directly into the window's layout attributes, so the dialog is
        // centered.
        if (getWindow() != null && getWindow().getAttributes() != null) {
            getWindow().getAttributes().gravity = Gravity.CENTER;
        }
        // The listener is registered only in the not-focusable mode; it undoes the flag that show
        // set once the window is visible.
        if (shouldSetFlags()) {
            setOnShowListener(new DialogInterface.OnShowListener() {
                @Override
                public void onShow(DialogInterface dialog) {
                    final Window window = getWindow();
                    if (window != null) {
                        try {
                            // Any failure while clearing the flag is ignored, so the focus
                            // callback below is still registered.
                            window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
                        } catch (Exception e) {
                        }

                        ImmersiveUtils.setFocusChangeCallback(window, new ImmersiveUtils.FocusChangeCallback() {
                            @Override
                            public void onFocusChanged(boolean gainFocus) {
                                BaseDialog.this.onKeyboardVisibilityChanged(gainFocus);
                            }
                        });
                    }
                }
            });
        }
    }

    /**
     * Width comes from getDialogWidth, which subclasses can override; height wraps the content.
     */
    @Override
    protected void onStart() {
        super.onStart();
        final Window win = getWindow();
        if (win == null) {
            return;
        }
        win.setLayout(getDialogWidth(), ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    protected int getDialogWidth() {
        return getContext().getResources().getDimensionPixelOffset(R.dimen.widget_mobile_dlg_width);
    }

    /**
     * Sets whether this dialog is cancelable with the {@link KeyEvent#KEYCODE_BACK BACK} key.
     */
    @Override
    public void setCancelable(boolean flag) {
        super.setCancelable(flag);
        cancelable = flag;
    }

    /**
     * Sets whether this dialog is canceled when touched outside the window's
     * bounds. If setting to true, the dialog is set to be cancelable if not
     * already set.
     *
     * @param canceledOnTouchOutside Whether the dialog should be canceled when touched outside the window.
     */
    @Override
    public void setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
        super.setCanceledOnTouchOutside(canceledOnTouchOutside);
        this.canceledOnTouchOutside = canceledOnTouchOutside;
    }

    /**
     * Without a window it returns silently. The flag is set before super.show, because the window
     * must already be non-focusable when it first appears. Exceptions are printed rather than
     * logged through LogHelper.
     */
    @Override
    public void show() {
        if (getWindow() == null) {
            return;
        }
        try {
            if (shouldSetFlags()) {
                Window win = getWindow();
                if (win != null && shouldSetFlags()) {
                    win.setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
                }
            }
            super.show();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Exceptions from super.dismiss are logged instead of thrown.
     */
    @Override
    public void dismiss() {
        try {
            super.dismiss();
        } catch (Exception e) {
            LogHelper.logError(e);
        }
    }

    /**
     * Same sequence as show, but it reports the outcome: false when there is no window or
     * super.show throws, true when the show call returns normally.
     */
    public boolean showSafely() {
        if (getWindow() == null) {
            return false;
        }
        try {
            if (shouldSetFlags()) {
                Window win = getWindow();
                if (win != null && shouldSetFlags()) {
                    win.setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
                }
            }
            super.show();
            return true;
        } catch (Exception e) {
            LogHelper.logError(e);
        }
        return false;
    }


    /**
     * True whenever GlobalFlag is disabled; this one value controls both the not-focusable flag in
     * the show paths and the show listener in onCreate.
     */
    public boolean shouldSetFlags() {
        return !GlobalFlag.isEnabled();
    }

    public void invokeCallback() {
        if (dismissCallback != null) {
            dismissCallback.call();
        }
    }

    public void setCallback(Callback2 dismissCallback) {
        this.dismissCallback = dismissCallback;
    }

    /**
     * Overridable hook that returns true here; SelectDialog overrides it to return false.
     */
    public boolean allowsBackDismiss() {
        return true;
    }

    /**
     * Called from the focus callback installed on show with the new focus state; it does nothing
     * here.
     */
    public void onKeyboardVisibilityChanged(boolean visibile) {

    }
}
