/*
 * Base screen that applies the configured theme, builds one progress dialog, and on start wires
 * the toolbar colors and an optional back-press callback. It carries out BaseView by showing
 * progress, toasts, a captcha dialog and the unbound-phone and locked-account dialogs. The last
 * two offer a call button only when AccountGlobal reports a service phone. getCaptchaObservable
 * reads the fragment stored by showCaptchaDialogFragment, so it emits nothing before that runs.
 * onDestroy clears the bind-phone data and callbacks held in AccountGlobal.
 */
package com.meituan.epassport.base;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.v4.app.DialogFragment;
import android.view.View;

import com.meituan.epassport.EPassportSDK;
import com.meituan.epassport.constants.AccountGlobal;
import com.meituan.epassport.dialog.CaptchaDialogFragment;
import com.meituan.epassport.dialog.SimpleDialogFragment;
import com.meituan.epassport.theme.config.ThemeConfig;
import com.meituan.epassport.utils.KeyboardUtils;
import com.meituan.epassport.utils.PhoneCallUtils;
import com.meituan.epassport.utils.ResourceUtils;
import com.meituan.epassport.utils.ToastUtils;
import com.sankuai.erp.ng.waiter.R;

public class BaseActivity extends BaseTabActivity implements BaseView {
    /**
     * When set, this replaces the default handling for both the system back key and the toolbar's
     * left button. It receives this activity and the bind-phone data read from AccountGlobal at
     * the moment of the press.
     */
    protected EPassportSDK.IBackPressedCallback mBackPressedCallback;
    /**
     * Most recently created captcha dialog, replaced on each call to showCaptchaDialogFragment.
     */
    private CaptchaDialogFragment mCaptchaFragment;
    /**
     * Created by initDialog in onCreate, so showProgress and onDestroy rely on onCreate having
     * run.
     */
    private ProgressDialog mProgressDialog;

    public void setBackPressedCallback(EPassportSDK.IBackPressedCallback callback) {
        // A null argument is ignored, so this method cannot clear a callback once one is set.
        if (callback != null) {
            this.mBackPressedCallback = callback;
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // -1 means no theme is configured. setTheme has to come before super.onCreate so the views
        // built afterwards use the theme.
        if (ThemeConfig.getThemeId() != -1) {
            setTheme(ThemeConfig.getThemeId());
        }
        super.onCreate(savedInstanceState);
        initDialog();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // This runs in onStart, so a callback set before the screen starts is still attached to
        // the toolbar's left button.
        initToolbarBackPressed();
        setToolbarComponents();
    }

    protected void setToolbarComponents() {
        setToolbarBackgroundColor();
        setToolbarTitleColor();
    }

    @Override
    protected BaseToolbarActivity.ToolbarParams.Builder builder() {
        return new BaseToolbarActivity.ToolbarParams.Builder().setTitleSize(18).setTextColor(R.color.epassport_login_tab_normal);
    }

    @Override
    public synchronized void showProgress(boolean visible) {
        // A finishing activity can only have the dialog dismissed, never shown. The isShowing
        // checks keep show and dismiss from being repeated.
        if (!isFinishing()) {
            if (visible && !this.mProgressDialog.isShowing()) {
                this.mProgressDialog.show();
            } else if (!visible && this.mProgressDialog.isShowing()) {
                this.mProgressDialog.dismiss();
            }
        } else if (!visible && this.mProgressDialog.isShowing()) {
            this.mProgressDialog.dismiss();
        }
    }

    @Override
    public rx.Observable<String> getCaptchaObservable() {
        // Before any captcha dialog has been shown, this returns rx.Observable.empty() instead of a fragment
        // signal.
        if (this.mCaptchaFragment == null) {
            return rx.Observable.empty();
        }
        return this.mCaptchaFragment.getInputSignal();
    }

    @Override
    public void showCaptchaDialogFragment(int type, int token_invalid, String phoneNo) {
        // commitAllowingStateLoss lets the add go through even after state has been saved. The
        // transaction is lost if the activity is later restored.
        if (!isFinishing()) {
            this.mCaptchaFragment = CaptchaDialogFragment.newInstance(type, token_invalid, phoneNo);
            getSupportFragmentManager().beginTransaction().add(this.mCaptchaFragment, "captcha").commitAllowingStateLoss();
        }
    }

    @Override
    public void showPhoneNoBindDialog() {
        if (!isFinishing()) {
            // With a service phone, the dialog has cancel and call buttons. Without one, it has
            // only an acknowledge button, and the left callback does nothing.
            if (AccountGlobal.INSTANCE.isServicePhone()) {
                final String phone = AccountGlobal.INSTANCE.getAccountParams().getServicePhoneNumber();
                new SimpleDialogFragment.Builder().setTitle(ResourceUtils.getString(R.string.epassport_unbind_phone)).setContent(ResourceUtils.getString(R.string.epassport_find_pwd_hotline)).setLeftText(ResourceUtils.getString(R.string.epassport_dialog_cancel)).setRightText(ResourceUtils.getString(R.string.epassport_call)).setListener(new SimpleDialogFragment.ButtonListener() {
                    @Override
                    public void onLeftClick(View view, DialogFragment dialogFragment) {
                        dialogFragment.dismiss();
                    }

                    @Override
                    public void onRightClick(View view, DialogFragment dialogFragment) {
                        PhoneCallUtils.call(view.getContext(), phone);
                        dialogFragment.dismiss();
                    }
                }).build().show(getSupportFragmentManager(), "noPhoneBindDialog");
            } else {
                new SimpleDialogFragment.Builder().setTitle(ResourceUtils.getString(R.string.epassport_unbind_phone)).setContent(ResourceUtils.getString(R.string.epassport_unbind_phone_can_not_find_pwd)).setRightText(ResourceUtils.getString(R.string.epassport_i_know)).setListener(new SimpleDialogFragment.ButtonListener() {
                    @Override
                    public void onRightClick(View view, DialogFragment dialogFragment) {
                        dialogFragment.dismiss();
                    }

                    @Override
                    public void onLeftClick(View view, DialogFragment dialogFragment) {
                    }
                }).build().show(getSupportFragmentManager(), "noPhoneBindDialog");
            }
        }
    }

    @Override
    public void showErrorDialog(String msg, int phoneHotline) {
        if (!isFinishing()) {
            if (AccountGlobal.INSTANCE.isServicePhone()) {
                final String phone = AccountGlobal.INSTANCE.getAccountParams().getServicePhoneNumber();
                // phoneHotline is a string resource used as a format and filled with the service
                // phone number. msg is used only in the other branch.
                new SimpleDialogFragment.Builder().setTitle(getString(R.string.epassport_account_has_locked)).setContent(String.format(getString(phoneHotline), new Object[]{phone})).setLeftText(ResourceUtils.getString(R.string.epassport_dialog_cancel)).setRightText(ResourceUtils.getString(R.string.epassport_call)).setListener(new SimpleDialogFragment.ButtonListener() {
                    @Override
                    public void onLeftClick(View view, DialogFragment dialogFragment) {
                        dialogFragment.dismiss();
                    }

                    @Override
                    public void onRightClick(View view, DialogFragment dialogFragment) {
                        PhoneCallUtils.call(view.getContext(), phone);
                        dialogFragment.dismiss();
                    }
                }).build().show(getSupportFragmentManager(), "lockedDialog");
            } else {
                // Without a service phone, the caller's message is shown unchanged.
                new SimpleDialogFragment.Builder().setTitle(getString(R.string.epassport_account_has_locked)).setContent(msg).setRightText(ResourceUtils.getString(R.string.epassport_i_know)).setListener(new SimpleDialogFragment.ButtonListener() {
                    @Override
                    public void onRightClick(View view, DialogFragment dialogFragment) {
                        dialogFragment.dismiss();
                    }

                    @Override
                    public void onLeftClick(View view, DialogFragment dialogFragment) {
                    }
                }).build().show(getSupportFragmentManager(), "lockedDialog");
            }
        }
    }

    private void initDialog() {
        this.mProgressDialog = new ProgressDialog(this);
        this.mProgressDialog.setIndeterminate(true);
        // The back key can cancel the loading dialog, but a tap outside it cannot.
        this.mProgressDialog.setCancelable(true);
        this.mProgressDialog.setCanceledOnTouchOutside(false);
        this.mProgressDialog.setMessage(getString(R.string.epassport_dialog_loading));
    }

    private void setToolbarBackgroundColor() {
        // The configured background is always passed on. The title color below is skipped when it
        // is 0.
        setToolbarBackground(ThemeConfig.getToolbarBackground());
    }

    private void setToolbarTitleColor() {
        // 0 means no title color is configured, so the toolbar's current color is kept.
        if (ThemeConfig.getToolbarTitleColor() != 0) {
            super.setToolbarTitleColor(ThemeConfig.getToolbarTitleColor());
        }
    }

    @Override
    public void showToast(@StringRes int msg) {
        ToastUtils.show(this, getString(msg));
    }

    @Override
    public void showToast(String msg) {
        ToastUtils.show(this, msg);
    }

    @Override
    public boolean isConnected() {
        return KeyboardUtils.isConnected((Context) this);
    }

    @Override
    public void onBackPressed() {
        // With no callback, the normal activity back behavior runs; otherwise the callback decides
        // what happens.
        if (this.mBackPressedCallback == null) {
            super.onBackPressed();
        } else {
            this.mBackPressedCallback.onBackPressed(this, AccountGlobal.INSTANCE.getBindPhoneData());
        }
    }

    public void initToolbarBackPressed() {
        // Without a callback, the left button's listener is not changed here.
        if (this.mBackPressedCallback != null) {
            setLeftClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The bind-phone data is read at click time, not when the listener is
                    // installed.
                    BaseActivity.this.mBackPressedCallback.onBackPressed(BaseActivity.this, AccountGlobal.INSTANCE.getBindPhoneData());
                }
            });
        }
    }

    @Override
    protected void onDestroy() {
        // Dismissed before super.onDestroy so no dialog stays attached to the destroyed window.
        if (this.mProgressDialog.isShowing()) {
            this.mProgressDialog.dismiss();
        }
        super.onDestroy();
        // Clears the shared AccountGlobal state so later screens do not see this screen's
        // bind-phone data or callbacks. The sign-up callback reset is given this activity.
        AccountGlobal.INSTANCE.setBindPhoneData(null);
        AccountGlobal.INSTANCE.initBindPhoneCallback(null);
        AccountGlobal.INSTANCE.initBackPressedCallback(null);
        AccountGlobal.INSTANCE.resetSignUpCallback(this);
    }
}
