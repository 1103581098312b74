package com.meituan.epassport.libcore.modules.waimaiverify;

import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;

import com.meituan.epassport.EPassportSDK;
import com.meituan.epassport.base.BaseActivity;
import com.meituan.epassport.constants.AccountGlobal;
import com.meituan.epassport.constants.CountryCodes;
import com.meituan.epassport.libcore.modules.FormScreen;
import com.meituan.epassport.libcore.network.ApiServiceHolder;
import com.meituan.epassport.modules.login.model.MobileLoginInfo;
import com.meituan.epassport.modules.login.model.RetrieveInfo;
import com.meituan.epassport.modules.login.model.SendSmsResult;
import com.meituan.epassport.modules.login.model.User;
import com.meituan.epassport.network.NetworkSchedulers;
import com.meituan.epassport.network.errorhanding.ErrorHandler;
import com.meituan.epassport.network.errorhanding.LoginFailureHandler;
import com.meituan.epassport.utils.UserStore;
import com.sankuai.erp.ng.waiter.R;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Checks a delivery-partner (waimai) account holder by the phone on the account: the SMS code to
 * it (/bizverify/sendMobileLoginSms) and the phone login with that code (/bizapi/mobileloginv3),
 * both marked as the waimai login. The account that comes back goes to the host's login callback.
 */
public class EPassportWaiMaiVerifyActivity extends BaseActivity {

    private EditText phoneEdit;
    private EditText codeEdit;
    private Button sendButton;
    private Subscription subscription;
    private Subscription sendSubscription;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FormScreen form = new FormScreen(this);
        phoneEdit = form.input(getString(R.string.epassport_please_input_phone_number), InputType.TYPE_CLASS_PHONE);
        sendButton = form.button(getString(R.string.epassport_retrieve_code));
        codeEdit = form.input(getString(R.string.epassport_please_captcha_number), InputType.TYPE_CLASS_NUMBER);
        Button verify = form.button(getString(R.string.epassport_dialog_confirm));
        sendButton.setOnClickListener(v -> sendCode());
        verify.setOnClickListener(v -> verify());
        setContentView(form.getRoot());
    }

    private String phone() {
        return phoneEdit.getText().toString().trim();
    }

    private void sendCode() {
        if (TextUtils.isEmpty(phone())) {
            showToast(getString(R.string.epassport_please_input_phone_number));
            return;
        }
        RetrieveInfo info = RetrieveInfo.createMobile(CountryCodes.getDefaultInterCode(), phone(), true);
        sendButton.setEnabled(false);
        sendSubscription = ApiServiceHolder.getInstance().sendMobileLoginSms(info.createPostMap())
                .compose(NetworkSchedulers.<SendSmsResult>checkResult())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    sendButton.setEnabled(true);
                    codeEdit.requestFocus();
                }, throwable -> {
                    sendButton.setEnabled(true);
                    ErrorHandler.handleError(this, throwable);
                });
    }

    private void verify() {
        String code = codeEdit.getText().toString().trim();
        if (TextUtils.isEmpty(phone()) || TextUtils.isEmpty(code)) {
            showToast(getString(R.string.epassport_please_captcha_number));
            return;
        }
        MobileLoginInfo info = MobileLoginInfo.createMobile(CountryCodes.getDefaultInterCode(), phone(), code, true);
        showProgress(true);
        subscription = ApiServiceHolder.getInstance().loginWithMobile(info.createPostMap())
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
                    setResult(RESULT_OK);
                    finish();
                }, throwable -> {
                    showProgress(false);
                    EPassportSDK.ILoginCallback callback = AccountGlobal.INSTANCE.getLoginCallback();
                    if (callback != null) {
                        callback.onLoginFailure(this, LoginFailureHandler.handle(throwable));
                    } else {
                        ErrorHandler.handleError(this, throwable);
                    }
                });
    }

    @Override
    protected void onDestroy() {
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
        if (sendSubscription != null && !sendSubscription.isUnsubscribed()) {
            sendSubscription.unsubscribe();
        }
        super.onDestroy();
    }
}
