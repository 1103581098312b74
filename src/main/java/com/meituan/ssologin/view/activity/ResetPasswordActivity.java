package com.meituan.ssologin.view.activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.meituan.ssologin.presenter.ResetPasswordPresenter;
import com.meituan.ssologin.utils.CommonUtils;
import com.meituan.ssologin.view.api.ResetPasswordView;

/**
 * Sets a new password for the account ("intent_key_account") after its phone was checked by SMS:
 * the new password twice and the SMS code ("intent_key_captcha" when the previous page passes it).
 */
public class ResetPasswordActivity extends Activity implements ResetPasswordView {

    private static final String INTENT_KEY_ACCOUNT = "intent_key_account";
    private static final String INTENT_KEY_CAPTCHA = "intent_key_captcha";

    private ResetPasswordPresenter presenter;
    private EditText passwordEdit;
    private EditText confirmEdit;
    private EditText captchaEdit;
    private Button submit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int padding = (int) CommonUtils.dp2px(this, 24);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(padding, padding, padding, padding);
        passwordEdit = passwordField("新密码");
        confirmEdit = passwordField("确认新密码");
        captchaEdit = new EditText(this);
        captchaEdit.setHint("短信验证码");
        captchaEdit.setInputType(InputType.TYPE_CLASS_NUMBER);
        captchaEdit.setText(getIntent().getStringExtra(INTENT_KEY_CAPTCHA));
        root.addView(passwordEdit);
        root.addView(confirmEdit);
        root.addView(captchaEdit);
        submit = new Button(this);
        submit.setText("确定");
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
        root.addView(submit);
        setContentView(root);
        presenter = new ResetPasswordPresenter(this);
    }

    private EditText passwordField(String hint) {
        EditText edit = new EditText(this);
        edit.setHint(hint);
        edit.setSingleLine(true);
        edit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        return edit;
    }

    private void submit() {
        String password = passwordEdit.getText().toString();
        if (TextUtils.isEmpty(password)) {
            Toast.makeText(this, "请输入新密码", Toast.LENGTH_SHORT).show();
            return;
        }
        if (!password.equals(confirmEdit.getText().toString())) {
            Toast.makeText(this, "两次输入的密码不一致", Toast.LENGTH_SHORT).show();
            return;
        }
        CommonUtils.hideKeyboard(this);
        presenter.resetPassword(getIntent().getStringExtra(INTENT_KEY_ACCOUNT), password,
                captchaEdit.getText().toString());
    }

    @Override
    protected void onDestroy() {
        presenter.clearDisposables();
        super.onDestroy();
    }

    @Override
    public void resetPasswordSuccess() {
        Toast.makeText(this, "密码已重置，请使用新密码登录", Toast.LENGTH_SHORT).show();
        finish();
    }

    @Override
    public void resetPasswordFailed(String msg) {
        Toast.makeText(this, TextUtils.isEmpty(msg) ? "重置密码失败，请重试" : msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onCaptchaInvalid(String msg) {
        Toast.makeText(this, TextUtils.isEmpty(msg) ? "验证码已失效，请重新获取" : msg, Toast.LENGTH_SHORT).show();
        finish();
    }

    @Override
    public void needDegraded() {
        JTLoginActivity.startLoginForDegraded(this);
        finish();
    }

    @Override
    public void showProgress() {
        submit.setEnabled(false);
    }

    @Override
    public void hideProgress() {
        submit.setEnabled(true);
    }
}
