/*
 * Runs the SMS-verification step of the forgot-password flow: the user enters a phone number,
 * requests a code, types it, and the presenter verifies the pair. The send click checks the number
 * and records it as sentPhone before asking the presenter to send; onSendSmsSuccess then starts
 * the countdown. Verification goes ahead only while the field still holds the number the code was
 * sent to. On success the presenter calls resetPassword, which forwards the params to the
 * container. onMessage must be called before initView for the number to be prefilled.
 */
package com.sankuai.ng.account.waiter.forgot;

import android.text.TextUtils;
import android.view.View;

import com.jakewharton.rxbinding.widget.RxTextView;
import com.meituan.epassport.base.ui.CountdownButton;
import com.meituan.epassport.base.widgets.InputClearEditText;
import com.sankuai.ng.account.waiter.R;
import com.sankuai.ng.account.waiter.login.BaseAccountFragment;
import com.sankuai.ng.account.waiter.util.InputValidator;
import com.sankuai.ng.common.mvp.Presenter;
import com.sankuai.ng.common.utils.KeyboardUtils;
import com.sankuai.ng.commonutils.StringUtils;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import rx.functions.Action1;
import rx.functions.Func2;
import rx.Subscription;

public class ForgotVerifySmsFragment extends BaseAccountFragment<ForgotVerifySmsContract.VerifySmsPresenter> implements ForgotVerifySmsContract.ForgotView {

    private InputClearEditText phoneEdit;
    private InputClearEditText codeEdit;
    private CountdownButton countdownButton;
    /**
     * Empty by default, so a fragment that was never seeded focuses the phone field and opens the
     * keyboard.
     */
    private String initialPhone = "";
    /**
     * Number used by the last send request. It stays null until a valid send, so verifying before
     * any send is refused.
     */
    private String sentPhone;

    private View commitButton;

    private rx.subscriptions.CompositeSubscription subscriptions = new rx.subscriptions.CompositeSubscription();

    @Override
    public ForgotVerifySmsContract.VerifySmsPresenter createPresenter() {
        return newPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.account_fragment_forgot_verify_sms;
    }

    @Override
    public void initView() {
        commitButton = rootView.findViewById(R.id.commit_btn);
        codeEdit = rootView.findViewById(R.id.verify_code_ict);
        phoneEdit = rootView.findViewById(R.id.phone_number_ict);
        countdownButton = rootView.findViewById(R.id.count_down_bt);
        bindListeners();

        // Runs after bindListeners, so the prefilled text also goes through the text-change
        // subscription and enables the send button.
        phoneEdit.setText(initialPhone);
        // A prefilled number leaves focus and the keyboard alone.
        if (StringUtils.isEmpty(initialPhone)) {
            phoneEdit.requestFocus();
            if (getContext() != null) {
                KeyboardUtils.showKeyboard(getContext());
            }
        }
    }

    private void bindListeners() {
        countdownButton.setCompletionListener(new CountdownButton.CompletionCallback() {
            @Override
            public void onCompletion() {
                // When the countdown ends, the send button comes back only if a number is still
                // typed.
                if (!TextUtils.isEmpty(phoneEdit.getText().toString())) {
                    countdownButton.setButtonEnabled();
                }
            }
        });
        // Throttled to one send per two seconds; the countdown itself starts only from
        // onSendSmsSuccess.
        Subscription sendSubscription = com.jakewharton.rxbinding.view.RxView.clicks(countdownButton).throttleFirst(2L, TimeUnit.SECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        if (InputValidator.isValidPhoneNumber(phoneEdit.getText().toString())) {
                            // Recorded before the request, so it holds this number even if sending
                            // fails.
                            sentPhone = phoneEdit.getText().toString();
                            getPresenter().sendSms(sentPhone);
                        } else {
                            showToast("手机号格式不正确");
                        }
                    }
                });
        subscriptions.add(sendSubscription);

        // The commit button is enabled only while both the phone number and the code are filled in
        Subscription textSubscription = rx.Observable.combineLatest(RxTextView.textChanges(phoneEdit),
                RxTextView.textChanges(codeEdit),
                new Func2<CharSequence, CharSequence, Boolean>() {
                    @Override
                    public Boolean call(CharSequence phone, CharSequence code) {
                        // For example, a filled phone with an empty code enables send but returns
                        // false for commit, and clearing the phone disables both.
                        boolean isPhoneEmpty = TextUtils.isEmpty(phone);
                        boolean isCodeEmpty = TextUtils.isEmpty(code);
                        if (!isPhoneEmpty) {
                            countdownButton.setButtonEnabled();
                        } else {
                            countdownButton.setEnabled(false);
                        }
                        return !isPhoneEmpty && !isCodeEmpty;
                    }
                }).subscribe(new Action1<Boolean>() {
            @Override
            public void call(Boolean valid) {
                commitButton.setEnabled(valid);
            }
        });
        subscriptions.add(textSubscription);
        bindVerifyButton();
    }

    private void bindVerifyButton() {
        Subscription verifySubscription = com.jakewharton.rxbinding.view.RxView.clicks(commitButton).throttleFirst(2L, TimeUnit.SECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        // Changing the number after sending makes it differ from sentPhone, so a
                        // new code has to be requested.
                        if (TextUtils.equals(phoneEdit.getText().toString(), sentPhone)) {
                            getPresenter().verifySms(phoneEdit.getText().toString(),
                                    codeEdit.getText().toString());
                        } else {
                            showToast("请获取验证码");
                        }
                    }
                });
        subscriptions.add(verifySubscription);
    }

    @Override
    public void onSendSmsSuccess() {
        countdownButton.startCountdown();
    }

    @Override
    public void resetPassword(Map<String, String> params) {
        // Without a control callback the step has nowhere to go, and the params are dropped.
        if (getControl() == null) {
            return;
        }
        getControl().toForgotResetPassword(params);
    }

    public ForgotVerifySmsContract.VerifySmsPresenter newPresenter() {
        return new ForgotVerifySmsPresenter();
    }

    @Override
    public void onMessage(String mobile) {
        // Only stored here; it takes effect when initView runs, so calling it after the view is
        // built changes nothing on screen.
        this.initialPhone = mobile;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels the send, text and verify subscriptions together.
        if (subscriptions != null && !subscriptions.isUnsubscribed()) {
            subscriptions.unsubscribe();
        }
    }

}
