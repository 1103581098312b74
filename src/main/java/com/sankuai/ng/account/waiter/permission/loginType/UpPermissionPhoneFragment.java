/*
 * Collects a phone number and an SMS code for a permission login. initView finds the inputs and
 * the countdown button, then bindListeners wires three things. A throttled click records the phone
 * number and requests a code. A watcher enables the send button while a phone number is present
 * and reports readiness to the permission callback. A completion hook re-enables the button after
 * the countdown. A successful send starts the countdown and moves focus to the code field, and
 * buildLoginRequest yields a request only when the code passes validation and the phone still
 * matches the one the code was sent to.
 */
package com.sankuai.ng.account.waiter.permission.loginType;

import android.util.Pair;
import android.view.View;

import com.jakewharton.rxbinding.view.RxView;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.meituan.epassport.base.ui.CountdownButton;
import com.meituan.epassport.base.widgets.InputClearEditText;
import com.sankuai.ng.account.waiter.R;
import com.sankuai.ng.account.waiter.constant.LoginMethod;
import com.sankuai.ng.account.waiter.epassport.EPassportLoginProvider;
import com.sankuai.ng.account.waiter.login.LoadingView;
import com.sankuai.ng.account.waiter.to.LoginReqTO;
import com.sankuai.ng.account.waiter.util.InputValidator;
import com.sankuai.ng.account.waiter.vo.LoginState;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.common.network.rx.ApiSingleObserver;
import com.sankuai.ng.commonutils.ThreadUtils;

import java.util.concurrent.TimeUnit;

import org.apache.http.util.TextUtils;

import rx.functions.Action1;
import rx.functions.Func2;
import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class UpPermissionPhoneFragment extends BaseLoginTypeFragment {
    private static final String phoneFragmentTag = "UpPermissionPhoneFragment";
    private InputClearEditText phoneInput;
    private InputClearEditText codeInput;
    private CountdownButton sendCodeButton;

    /**
     * Phone number the last code was requested for; null until the first send click.
     */
    private String phoneNumber;

    private CompositeSubscription subscriptions = new CompositeSubscription();

    /**
     * Holds the RxJava 2 disposable of the SMS request, kept apart from the RxJava 1 view
     * subscriptions above.
     */
    private io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();

    @Override
    public void onDestroyView() {
        // Both composites are cleared, so the view listeners and any pending SMS request stop
        // along with the view, and clear() leaves both reusable.
        subscriptions.clear();
        disposables.clear();
        super.onDestroyView();
    }

    @Override
    public int getLayoutId() {
        return R.layout.account_up_permission_phone_fragment;
    }

    @Override
    public void initView() {
        if (callback == null) {
            return;
        }

        phoneInput = (InputClearEditText) findView(R.id.phone_number_edit_tv);
        codeInput = (InputClearEditText) findView(R.id.et_verification_code);
        sendCodeButton = (CountdownButton) findView(R.id.count_down_bt);

        bindListeners();
    }

    private void bindListeners() {
        sendCodeButton.setCompletionListener(new CountdownButton.CompletionCallback() {
            @Override
            public void onCompletion() {
                // When the countdown ends, the button is re-enabled only if a phone number has
                // been typed.
                if (!TextUtils.isEmpty(phoneInput.getText().toString())) {
                    sendCodeButton.setButtonEnabled();
                }
            }
        });

        phoneInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The suggestion drop-down opens 300 ms after the click rather than at once.
                phoneInput.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        phoneInput.showDropDown();
                    }
                }, 300);
            }
        });

        // throttleFirst drops any click within 2 seconds of an accepted one, so taps at 0 s, 1 s
        // and 2.5 s send codes only at 0 s and 2.5 s.
        Subscription clickSubscription = RxView.clicks(sendCodeButton)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        handleCodeRequest(aVoid);
                    }

                    public void handleCodeRequest(Void input) {
                        // 更新手机号
                        phoneNumber = phoneInput.getText().toString();
                        // The number is captured at click time so buildLoginRequest can detect a
                        // later edit of the phone field.
                        sendVerificationCode(phoneNumber);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        handleError(throwable);
                    }

                    public void handleError(Throwable throwable) {
                        LogHelper.error(phoneFragmentTag, "发送短信异常", throwable);
                    }
                });
        subscriptions.add(clickSubscription);

        // Runs on every edit of either field and also drives the send button: a non-empty phone
        // enables it and an empty phone disables it, whatever the code field holds.
        Subscription validSubscription = rx.Observable.combineLatest(RxTextView.textChanges(phoneInput), RxTextView.textChanges(codeInput),
                new Func2<CharSequence, CharSequence, Boolean>() {
                    @Override
                    public Boolean call(CharSequence s, CharSequence s2) {
                        boolean isPhoneEmpty = TextUtils.isEmpty(s);
                        boolean isCodeEmpty = TextUtils.isEmpty(s2);
                        if (!isPhoneEmpty) {
                            sendCodeButton.setButtonEnabled();
                        } else {
                            sendCodeButton.setEnabled(false);
                        }
                        // Ready only when both fields are non-empty; a filled phone with an empty
                        // code gives false.
                        return !isPhoneEmpty && !isCodeEmpty;
                    }
                }).subscribe(new Action1<Boolean>() {
            @Override
            public void call(Boolean isReady) {
                handleValidity(isReady);
            }

            public void handleValidity(Boolean isReady) {
                if (permissionCallback != null) {
                    permissionCallback.onPermissionResult(isReady);
                }
            }
        });

        subscriptions.add(validSubscription);
    }

    private void sendVerificationCode(String phone) {
        new EPassportLoginProvider(new LoadingView() {
            @Override
            public void showLoading() {
                UpPermissionPhoneFragment.this.showLoading();
            }

            @Override
            public void dismissLoading() {
                UpPermissionPhoneFragment.this.dismissLoading();
            }
        }).sendSmsCode(86, phone)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(ThreadUtils.getScheduler())
                .subscribe(new ApiSingleObserver<Pair<Boolean, ApiException>>() {
                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable disposable) {
                        // Tracked so onDestroyView can cancel a request that is still in flight.
                        disposables.add(disposable);
                    }

                    @Override
                    public void onApiError(ApiException e) {
                        // An ApiException hides the loading indicator, is logged, and its message
                        // is shown as a toast.
                        dismissLoading();
                        LogHelper.error(phoneFragmentTag, "发送短信失败", e);
                        showToast(e.getErrorMsg());
                    }

                    @Override
                    public void onNext(Pair<Boolean, ApiException> apiResult) {
                        handleSendResult(apiResult);
                    }

                    public void handleSendResult(Pair<Boolean, ApiException> apiResult) {
                        dismissLoading();
                        // A false flag means the provider reported failure, and the paired
                        // exception supplies the toast text, given the fixed failure text as its
                        // argument. On success, onLoginSuccess starts the countdown.
                        if (!apiResult.first) {
                            showToast(apiResult.second.getErrorMsg("短信发送失败"));
                        } else {
                            showToast("短信发送成功");
                            onLoginSuccess();
                        }
                    }
                });
    }

    @Override
    public LoginReqTO.Builder buildLoginRequest() {
        String verificationCode = codeInput.getText().toString();
        String phone = phoneInput.getText().toString();

        // The code is checked with InputValidator.isValidPassword. A failure shows a toast and
        // returns null, so callers must handle a null builder.
        if (!InputValidator.isValidPassword(verificationCode)) {
            showToast("验证码不正确");
            return null;
        }

        // Rejects a phone that differs from the one the code was sent to. It also rejects any
        // phone when no code has been requested yet, because phoneNumber is still null then.
        if (!android.text.TextUtils.equals(phone, phoneNumber)) {
            showToast("请获取验证码");
            return null;
        }

        // Unlike the account fragment, this request sets an empty merchant number and does not
        // call setRequestPermission.
        return LoginReqTO.builder().setVerifyCode(verificationCode).setPhone(phone)
                .setMerchantNo("").setLoginMethod(LoginMethod.PHONE_VERIFICATION_CODE);
    }

    @Override
    public void onLoginSuccess() {
        // Runs after a successful SMS send: it starts the resend countdown and, if the phone field
        // has focus, moves focus to the code field.
        sendCodeButton.startCountdown();
        if (phoneInput.isFocused()) {
            codeInput.requestFocus();
        }
    }

    @Override
    public void showLoginInfo(LoginState loginState) {
    }
}
