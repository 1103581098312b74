package com.meituan.epassport.modules.login.view;

import android.os.Bundle;
import android.text.TextUtils;

import com.meituan.epassport.EPassportSDK;
import com.meituan.epassport.base.BaseActivity;
import com.meituan.epassport.component.SMSVerificationFragment;
import com.meituan.epassport.constants.AccountGlobal;
import com.meituan.epassport.core.basis.SimpleDialogFragment;
import com.meituan.epassport.core.error.DialogHelper;
import com.meituan.epassport.libcore.network.ApiServiceHolder;
import com.meituan.epassport.modules.login.model.User;
import com.meituan.epassport.network.NetworkSchedulers;
import com.meituan.epassport.network.errorhanding.BizApiException;
import com.meituan.epassport.network.errorhanding.LoginFailureHandler;
import com.meituan.epassport.utils.UserStore;

import java.util.HashMap;
import java.util.Map;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * An account login the server wants confirmed by SMS: the SMS dialog (SMSVerificationFragment)
 * sends the code to the account's masked mobile and, with the typed code, the login is sent again
 * (/bizapi/loginv5). The result goes to the host's login callback. Extras: login, password,
 * maskmobile, partKey, partType, mBgSource, behavior.
 */
public class SmsVerifyActivity extends BaseActivity {

    private Subscription subscription;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            return;
        }
        Bundle args = getIntent().getExtras() != null ? getIntent().getExtras() : new Bundle();
        SimpleDialogFragment.OnChangedListener<Map<String, String>> listener = this::login;
        boolean shown;
        try {
            shown = DialogHelper.showDialog(getSupportFragmentManager(), SMSVerificationFragment.class, listener, args);
        } catch (Exception e) {
            shown = false;
        }
        if (!shown) {
            finish();
        }
    }

    private void login(Map<String, String> smsResult) {
        Map<String, String> params = new HashMap<>();
        params.put("login", extra("login"));
        params.put("password", extra("password"));
        params.put("part_key", extra("partKey"));
        params.put("part_type", extra("partType"));
        params.put("dynamic_bg_source", extra("mBgSource"));
        if (smsResult != null) {
            params.putAll(smsResult);
        }
        showProgress(true);
        subscription = ApiServiceHolder.getInstance().loginWithAccountV2(params)
                .compose(NetworkSchedulers.<User>checkResult())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    showProgress(false);
                    User user = response.getData();
                    UserStore.saveUser(this, user);
                    EPassportSDK.ILoginCallback callback = AccountGlobal.INSTANCE.getLoginCallback();
                    if (callback != null) {
                        callback.onLoginSuccess(this, user);
                    }
                    finish();
                }, throwable -> {
                    showProgress(false);
                    BizApiException error = LoginFailureHandler.handle(throwable);
                    EPassportSDK.ILoginCallback callback = AccountGlobal.INSTANCE.getLoginCallback();
                    if (callback != null) {
                        callback.onLoginFailure(this, error);
                    } else if (!TextUtils.isEmpty(error.getShowMessage())) {
                        showToast(error.getShowMessage());
                    }
                    finish();
                });
    }

    private String extra(String key) {
        String value = getIntent().getStringExtra(key);
        return value == null ? "" : value;
    }

    @Override
    protected void onDestroy() {
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
        super.onDestroy();
    }
}
