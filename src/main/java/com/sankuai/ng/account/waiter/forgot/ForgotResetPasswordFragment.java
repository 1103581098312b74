/*
 * Collects the new password in the forgot-password flow and submits it through
 * ResetPasswordPresenter, using the params map handed over by the container. The commit button is
 * enabled while the field has text. Clicks are throttled to one per two seconds and checked before
 * submitting; a failed check shows an error tip that the next text change hides. On success it
 * reports the mobile from the same map to the control callback. All Rx subscriptions are gathered
 * and unsubscribed in onDestroy.
 */
package com.sankuai.ng.account.waiter.forgot;

import android.text.TextUtils;
import android.view.View;

import com.jakewharton.rxbinding.widget.RxTextView;
import com.sankuai.ng.account.waiter.R;
import com.sankuai.ng.account.waiter.login.BaseAccountFragment;
import com.sankuai.ng.account.waiter.login.control.LoginControlCallback;
import com.sankuai.ng.account.waiter.util.InputValidator;
import com.sankuai.ng.account.waiter.widget.AccountPasswordEditTextext;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.mvp.Presenter;
import com.sankuai.ng.common.utils.KeyboardUtils;
import com.sankuai.ng.common.utils.ResourceUtils;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import rx.functions.Action1;
import rx.Subscription;

public class ForgotResetPasswordFragment extends BaseAccountFragment<ForgotContract.ResetPasswordPresenter> implements ForgotContract.ResetPasswordView {

    public static final String LOG_TAG = "ForgotResetPasswordFragment";

    private AccountPasswordEditTextext passwordEdit;
    private View tipView;
    private View tipIcon;
    private View commitButton;
    /**
     * Must be set through setParams before a commit click or onResetSuccess, because both read it
     * without a null check.
     */
    private Map<String, String> params;
    /**
     * Holds the click and text subscriptions so onDestroy can cancel them together.
     */
    private rx.subscriptions.CompositeSubscription subscriptions = new rx.subscriptions.CompositeSubscription();

    @Override
    public ForgotContract.ResetPasswordPresenter createPresenter() {
        return newPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.account_forgot_reset_password_fragment;
    }

    @Override
    public void initView() {
        tipView = rootView.findViewById(R.id.tip_tv);
        tipIcon = rootView.findViewById(R.id.reset_password_tip_iv);
        commitButton = rootView.findViewById(R.id.commit_btn);
        passwordEdit = rootView.findViewById(R.id.password_ppit);
        passwordEdit.requestFocus();
        if (getContext() != null) {
            KeyboardUtils.showKeyboard(getContext());
        }
        bindListeners();
    }

    /**
     * Called once from initView, after every view has been looked up, since both subscriptions
     * touch those views.
     */
    private void bindListeners() {
        // The password is checked with InputValidator.isValidPassword. Valid input is written into
        // the shared params map under "password", so the caller's map gains that key.
        Subscription clickSubscription = com.jakewharton.rxbinding.view.RxView.clicks(commitButton).throttleFirst(2L, TimeUnit.SECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        if (InputValidator.isValidPassword(passwordEdit.getText().toString())) {
                            params.put("password", passwordEdit.getText().toString());
                            getPresenter().submitResetPassword(params);
                        } else {
                            showToast(ResourceUtils.getString(R.string.account_new_password_tip));
                            // Enabling tipView and showing the icon marks the error state; the
                            // text subscription below clears it.
                            tipView.setEnabled(true);
                            tipIcon.setVisibility(View.VISIBLE);
                        }
                    }
                });
        subscriptions.add(clickSubscription);

        Subscription textSubscription = RxTextView.textChanges(passwordEdit)
                .subscribe(new Action1<CharSequence>() {
                    @Override
                    public void call(CharSequence charSequence) {
                        // Empty text disables commit, so a click with an empty field never reaches
                        // validation.
                        commitButton.setEnabled(!TextUtils.isEmpty(charSequence));
                        // Only the first edit after an error resets the tip; later edits skip this
                        // block.
                        if (tipView.isEnabled()) {
                            tipView.setEnabled(false);
                            tipIcon.setVisibility(View.GONE);
                        }
                    }
                });
        subscriptions.add(textSubscription);
    }

    public ForgotContract.ResetPasswordPresenter newPresenter() {
        return new ForgotResetPasswordPresenter();
    }

    @Override
    public void onResetSuccess() {
        LogHelper.monitor(LOG_TAG, "找回密码成功");
        LoginControlCallback callback = getControl();
        if (callback != null) {
            // Reads the mobile entry that came in with the map. The container returns it as the
            // activity result.
            callback.resetPasswordSuccess(params.get("mobile"));
        }
    }

    public void setParams(Map<String, String> params) {
        this.params = params;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The field is never reassigned, so this guard only avoids unsubscribing a second time.
        if (subscriptions != null && !subscriptions.isUnsubscribed()) {
            subscriptions.unsubscribe();
        }
    }
}
