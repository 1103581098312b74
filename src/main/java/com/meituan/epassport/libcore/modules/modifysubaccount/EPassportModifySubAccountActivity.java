package com.meituan.epassport.libcore.modules.modifysubaccount;

import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;

import com.meituan.epassport.base.BaseActivity;
import com.meituan.epassport.constants.AccountGlobal;
import com.meituan.epassport.constants.CountryCodes;
import com.meituan.epassport.libcore.modules.FormScreen;
import com.meituan.epassport.libcore.network.ApiServiceHolder;
import com.meituan.epassport.network.NetworkSchedulers;
import com.meituan.epassport.network.errorhanding.ErrorHandler;
import com.meituan.epassport.network.model.IntResult;
import com.meituan.epassport.utils.ResourceUtils;
import com.meituan.epassport.utils.ToastUtils;
import com.sankuai.erp.ng.waiter.R;

import java.util.HashMap;
import java.util.Map;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Changes a sub-account of the logged-in merchant (/bizapi/modifysub): the sub-account named by
 * the "sub_account" extra gets a new name and/or password. Fields left empty are not sent.
 */
public class EPassportModifySubAccountActivity extends BaseActivity {

    private EditText nameEdit;
    private EditText passwordEdit;
    private Subscription subscription;
    private String subAccount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        subAccount = getIntent().getStringExtra(CountryCodes.KEY_SUB_ACCOUNT);
        FormScreen form = new FormScreen(this);
        form.text(subAccount == null ? "" : subAccount);
        nameEdit = form.input("姓名", InputType.TYPE_CLASS_TEXT);
        passwordEdit = form.password("新密码");
        Button submit = form.button(getString(R.string.epassport_dialog_confirm));
        submit.setOnClickListener(v -> submit());
        setContentView(form.getRoot());
    }

    private void submit() {
        if (TextUtils.isEmpty(subAccount)) {
            ToastUtils.show(this, "未指定子账号");
            return;
        }
        String name = nameEdit.getText().toString().trim();
        String password = passwordEdit.getText().toString();
        if (TextUtils.isEmpty(name) && TextUtils.isEmpty(password)) {
            ToastUtils.show(this, "请填写要修改的内容");
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("login", subAccount);
        params.put("part_type", String.valueOf(AccountGlobal.INSTANCE.getAccountParams().getPartType()));
        if (!TextUtils.isEmpty(name)) {
            params.put("name", name);
        }
        if (!TextUtils.isEmpty(password)) {
            params.put("password", password);
        }
        showProgress(true);
        subscription = ApiServiceHolder.getInstance().modifySub(params)
                .compose(NetworkSchedulers.<IntResult>checkResult())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    showProgress(false);
                    ToastUtils.show(this, ResourceUtils.getString(R.string.epassport_modify_success_hint));
                    setResult(RESULT_OK);
                    finish();
                }, throwable -> {
                    showProgress(false);
                    ErrorHandler.handleError(this, throwable);
                });
    }

    @Override
    protected void onDestroy() {
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
        super.onDestroy();
    }
}
