/*
 * Account-and-password login form. initView attaches listeners, then asks the presenter to load
 * saved info for ACCOUNT_PASSWORD. The loaded state arrives in showLoginInfo, which fills the
 * account, the history list, the password and the remember box. An Rx combineLatest over both
 * fields drives the container's login-button enable, and each account change fills any password
 * stored for that name. buildLoginRequest and updateLoginButton read the trimmed fields, and
 * onDestroy ends every Rx subscription held in the composite.
 */
package com.sankuai.ng.account.waiter.mobile.login;

import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import com.jakewharton.rxbinding.widget.RxTextView;
import com.sankuai.ng.account.waiter.constant.LoginMethod;
import com.sankuai.ng.account.waiter.login.BaseLoginFragment;
import com.sankuai.ng.account.waiter.login.LoginContract;
import com.sankuai.ng.account.waiter.login.container.LoginContainerContract.ContainerControl;
import com.sankuai.ng.account.waiter.mobile.R;
import com.sankuai.ng.account.waiter.store.AccountStore;
import com.sankuai.ng.account.waiter.to.LoginReqTO;
import com.sankuai.ng.account.waiter.vo.AccountVO;
import com.sankuai.ng.account.waiter.vo.LoginState;
import com.sankuai.ng.account.waiter.widget.AccountHistoryEditTextext;
import com.sankuai.ng.account.waiter.widget.AccountPasswordEditTextext;
import com.sankuai.ng.commonutils.StringUtils;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.functions.Func2;
import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class AccountLoginFragment extends BaseLoginFragment {
    private CheckBox rememberCheckBox;

    private AccountHistoryEditTextext accountEditText;

    private AccountPasswordEditTextext passwordEditText;

    private View shortAccountLoginView;

    /**
     * Collects the Rx subscriptions so onDestroy can end them together.
     */
    private CompositeSubscription subscriptions = new CompositeSubscription();

    private LinearLayout rememberLayout;


    @Override
    public int getLayoutId() {
        return R.layout.account_login_fragment;
    }

    @Override
    public void initView() {
        shortAccountLoginView = findView(R.id.tv_change_short_account_login);
        accountEditText = (AccountHistoryEditTextext) findView(R.id.account_edit_tv);
        passwordEditText = (AccountPasswordEditTextext) findView(R.id.password_edit_tv);
        rememberLayout = (LinearLayout) findView(R.id.ll_logined_remember);
        rememberCheckBox = (CheckBox) findView(R.id.remember_password_cb);

        // Listeners are attached first, so text written by showLoginInfo passes through the
        // account-change mapping and the button-enable stream.
        initListeners();
        ((LoginContract.LoginPresenter) getPresenter()).loadLoginInfo(LoginMethod.ACCOUNT_PASSWORD);
    }

    private void initListeners() {
        shortAccountLoginView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ContainerControl containerView = getContainerControl();
                if (containerView != null) {
                    containerView.toShortAccountLogin();
                }
            }
        });

        // Tapping anywhere on the row toggles the checkbox.
        rememberLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rememberCheckBox.setChecked(!rememberCheckBox.isChecked());
            }
        });

        //账号和密码输入框，任何一个未输入，登录按钮都不可用
        Observable<Boolean> loginBtnEnableObservable = Observable.combineLatest(
                RxTextView.textChanges(accountEditText).map(new Func1() {
                    @Override
                    public Object call(Object charSequence) {
                        CharSequence accountSequence = (CharSequence) charSequence;
                        String accountStr = accountSequence.toString();
                        String password = AccountStore.getPassword(LoginMethod.ACCOUNT_PASSWORD, accountStr);
                        if (StringUtils.isEmpty(password)) {
                            passwordEditText.setupEditorActionListener();
                        } else {
                            passwordEditText.setPassword(password);
                        }
                        return charSequence;
                    }
                }),
                RxTextView.textChanges(passwordEditText),
                new Func2<CharSequence, CharSequence, Boolean>() {
                    @Override
                    public Boolean call(CharSequence accountChangeEvent, CharSequence passwordChangeEvent) {
                        return !StringUtils.isEmpty(accountChangeEvent) && !StringUtils.isEmpty(passwordChangeEvent);
                    }
                });
        // Each emission is passed to the container, when there is one, to enable or disable the
        // login button.
        Subscription subscription = loginBtnEnableObservable.subscribe(new Action1() {
            @Override
            public void call(Object aBoolean) {
                ContainerControl containerView = getContainerControl();
                if (containerView != null) {
                    containerView.updateLoginBtnEnable((Boolean) aBoolean);
                }
            }
        });
        subscriptions.add(subscription);
    }

    @Override
    public void showLoginInfo(LoginState loginState) {
        // Replaces the history listener every time login info is shown.
        accountEditText.setListener(new AccountHistoryEditTextext.OnAccountSelectListener() {
            @Override
            public void onItemSelected(AccountVO info) {
                accountEditText.setText(info.getUserName());
                passwordEditText.setPassword(info.getPassword());
            }

            @Override
            public void onItemDeleted(AccountVO info) {
                // Deleting a history entry clears both fields only when that entry matches the
                // trimmed account currently typed.
                String curStr = accountEditText.getText().toString().trim();
                if (StringUtils.contentEquals(info.getUserName(), curStr)) {
                    accountEditText.setText("");
                    passwordEditText.setText("");
                }
            }
        });

        AccountVO currentAccount = loginState.getCurrentAccount();
        // Setting the account text runs the account mapping, which may fill a stored password; the
        // branch below then sets the password again, so the loaded state wins.
        accountEditText.setText(currentAccount == null ? "" : currentAccount.getUserName());
        accountEditText.setData(loginState.getAccountList());

        // With no current account or no saved password, the password is cleared and remember is
        // unchecked; otherwise the saved password is filled and remember is checked.
        if (currentAccount == null || TextUtils.isEmpty(currentAccount.getPassword())) {
            passwordEditText.setChecked(false);
            passwordEditText.setText("");
            rememberCheckBox.setChecked(false);
        } else {
            String pwd = currentAccount.getPassword();
            passwordEditText.setChecked(false);
            passwordEditText.setPassword(pwd);
            rememberCheckBox.setChecked(true);
        }
    }

    @Override
    public void onMessage(String msg) {
        super.onMessage(msg);
        // After the base handling, the message text is placed in the account field.
        accountEditText.setText(msg);
    }

    @Override
    public String getAccountName() {
        return accountEditText.getText().toString().trim();
    }

    /**
     * A field that is still null yields an empty string, and a null checkbox yields rememberPwd
     * false.
     */
    @Override
    public LoginReqTO.Builder buildLoginRequest() {
        return LoginReqTO.builder()
                .setPassword(passwordEditText != null ? passwordEditText.getText().toString().trim() : "")
                .setUserName(accountEditText != null ? accountEditText.getText().toString().trim() : "")
                .setRememberPwd(rememberCheckBox != null && rememberCheckBox.isChecked());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (subscriptions != null && !subscriptions.isUnsubscribed()) {
            subscriptions.unsubscribe();
        }
    }

    @Override
    protected void updateLoginButton(boolean netWorkBasedEnable) {
        super.updateLoginButton(netWorkBasedEnable);
        // Only when the network allows does it recompute enable from the trimmed fields; when it
        // does not, only the base class acts.
        if (netWorkBasedEnable) {
            boolean accountValid = accountEditText != null &&
                    !StringUtils.isEmpty(accountEditText.getText().toString().trim());
            boolean passWordValid = passwordEditText != null &&
                    !StringUtils.isEmpty(passwordEditText.getText().toString().trim());
            ContainerControl containerView = getContainerControl();
            if (containerView != null) {
                containerView.updateLoginBtnEnable(accountValid && passWordValid);
            }
        }
    }
}
