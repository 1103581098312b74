package com.meituan.epassport.libcore.modules.registersubaccount;

import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;

import com.meituan.epassport.base.BaseActivity;
import com.meituan.epassport.base.YodaVerifier;
import com.meituan.epassport.constants.AccountGlobal;
import com.meituan.epassport.constants.CountryCodes;
import com.meituan.epassport.libcore.modules.FormScreen;
import com.meituan.epassport.libcore.network.ApiServiceHolder;
import com.meituan.epassport.libcore.network.bean.SubAccountBean;
import com.meituan.epassport.libcore.network.bean.VerifyTO;
import com.meituan.epassport.network.NetworkSchedulers;
import com.meituan.epassport.network.errorhanding.ErrorHandler;
import com.meituan.epassport.utils.ResourceUtils;
import com.meituan.epassport.utils.ToastUtils;
import com.sankuai.erp.ng.waiter.R;

import java.util.HashMap;
import java.util.Map;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Creates a sub-account of the logged-in merchant (/bizapi/signupsub): login, password, name and
 * phone. When the service asks for an extra check (its VerifyTO carries a request code) the
 * verification runs and the sign-up is sent again with its codes.
 */
public class EPassportRegisterSubAccountActivity extends BaseActivity {

    private EditText loginEdit;
    private EditText passwordEdit;
    private EditText nameEdit;
    private EditText phoneEdit;
    private Subscription subscription;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FormScreen form = new FormScreen(this);
        loginEdit = form.input("账号", InputType.TYPE_CLASS_TEXT);
        passwordEdit = form.password("密码");
        nameEdit = form.input("姓名", InputType.TYPE_CLASS_TEXT);
        phoneEdit = form.input(getString(R.string.epassport_please_input_phone_number), InputType.TYPE_CLASS_PHONE);
        Button submit = form.button(getString(R.string.epassport_sign_up));
        submit.setOnClickListener(v -> submit(null));
        setContentView(form.getRoot());
    }

    private void submit(Map<String, String> verifyCodes) {
        String login = loginEdit.getText().toString().trim();
        String password = passwordEdit.getText().toString();
        if (TextUtils.isEmpty(login) || TextUtils.isEmpty(password)) {
            ToastUtils.show(this, "请填写账号和密码");
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("login", login);
        params.put("password", password);
        params.put("name", nameEdit.getText().toString().trim());
        params.put("mobile", phoneEdit.getText().toString().trim());
        params.put("intercode", String.valueOf(CountryCodes.getDefaultInterCode()));
        params.put("part_type", String.valueOf(AccountGlobal.INSTANCE.getAccountParams().getPartType()));
        if (verifyCodes != null) {
            params.putAll(verifyCodes);
        }
        showProgress(true);
        subscription = ApiServiceHolder.getInstance().signUpSub(params)
                .compose(NetworkSchedulers.<SubAccountBean>checkResult())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    showProgress(false);
                    onSignedUp(response.getData());
                }, throwable -> {
                    showProgress(false);
                    ErrorHandler.handleError(this, throwable);
                });
    }

    private void onSignedUp(SubAccountBean result) {
        VerifyTO verify = result == null ? null : result.getVerifyTO();
        if (verify != null && !TextUtils.isEmpty(verify.getVerifyRequestCode())) {
            YodaVerifier.YodaConfig config = new YodaVerifier.YodaConfig.Builder2()
                    .setRequestCode(verify.getVerifyRequestCode())
                    .setVerifyRequired(true)
                    .setCallback((requestCode, responseCode) -> {
                        Map<String, String> codes = new HashMap<>();
                        codes.put("request_code", requestCode);
                        codes.put("response_code", responseCode);
                        submit(codes);
                        return null;
                    })
                    .build();
            try {
                YodaVerifier.startVerification(this, config);
            } catch (Exception e) {
                ToastUtils.show(this, e.getMessage());
            }
            return;
        }
        ToastUtils.show(this, ResourceUtils.getString(R.string.epassport_register_normal));
        setResult(RESULT_OK);
        finish();
    }

    @Override
    protected void onDestroy() {
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
        super.onDestroy();
    }
}
