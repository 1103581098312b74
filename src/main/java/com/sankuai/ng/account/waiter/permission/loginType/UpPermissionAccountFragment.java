/*
 * Collects an account name and a password for a permission-elevated login. Once the view exists,
 * initView finds both inputs and subscribes to their text changes. Each change reports to the
 * permission callback whether both fields are non-empty. buildLoginRequest reads the current
 * inputs into an account-password request that is flagged as a permission request and carries the
 * merchant number from the user center. All subscriptions sit in one composite, which is cleared
 * when the view is destroyed.
 */
package com.sankuai.ng.account.waiter.permission.loginType;

import android.text.TextUtils;

import com.jakewharton.rxbinding.widget.RxTextView;
import com.meituan.epassport.base.widgets.InputClearEditText;
import com.sankuai.ng.account.waiter.R;
import com.sankuai.ng.account.waiter.constant.LoginMethod;
import com.sankuai.ng.account.waiter.to.LoginReqTO;
import com.sankuai.ng.account.waiter.vo.LoginState;
import com.sankuai.ng.account.waiter.widget.AccountPasswordEditTextext;
import com.sankuai.ng.common.info.UserCenter2;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func2;
import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class UpPermissionAccountFragment extends BaseLoginTypeFragment {
    private static final String accountFragmentTag = "UpPermissionAccountFragment";
    private InputClearEditText accountInput;
    private AccountPasswordEditTextext passwordInput;

    private CompositeSubscription subscriptions = new CompositeSubscription();

    @Override
    public int getLayoutId() {
        return R.layout.account_up_permission_pwd_fragment;
    }

    @Override
    public void initView() {
        // Without a login-type callback the inputs are never looked up or observed, so both fields
        // stay null.
        if (callback == null) {
            return;
        }

        accountInput = (InputClearEditText) findView(R.id.account_edit_tv);
        passwordInput = (AccountPasswordEditTextext) findView(R.id.password_edit_tv);

        observeInputValidity();
    }

    private void observeInputValidity() {
        // combineLatest waits for a value from each field, and textChanges emits the current text
        // on subscribe, so readiness is reported once at once and again on every edit. For
        // example, account "a" with an empty password gives false, and typing "1" into the
        // password gives true.
        Subscription subscription = Observable.combineLatest(RxTextView.textChanges(accountInput),
                RxTextView.textChanges(passwordInput),
                new Func2<CharSequence, CharSequence, Boolean>() {
                    @Override
                    public Boolean call(CharSequence s, CharSequence s2) {
                        return !TextUtils.isEmpty(s) && !TextUtils.isEmpty(s2);
                    }
                })
                .subscribe(new Action1<Boolean>() {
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

        subscriptions.add(subscription);
    }

    @Override
    public void onDestroyView() {
        // clear() unsubscribes the text watchers but leaves the composite usable for later
        // additions.
        subscriptions.clear();
        super.onDestroyView();
    }

    @Override
    public LoginReqTO.Builder buildLoginRequest() {
        // Null inputs, as when initView returned early, become empty strings instead of failing.
        return LoginReqTO.builder().setLoginMethod(LoginMethod.ACCOUNT_PASSWORD).setPassword(passwordInput == null ? "" : passwordInput.getText().toString())
                .setUserName(accountInput == null ? "" : accountInput.getText().toString()).setMerchantNo(UserCenter2.getInstance8().getMerchantNo()).setRequestPermission(true);
    }

    @Override
    public void showLoginInfo(LoginState loginState) {
    }
}
