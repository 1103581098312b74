package com.meituan.ssologin.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.meituan.ssologin.SsoListener;
import com.meituan.ssologin.SsoSdk;
import com.meituan.ssologin.entity.AuthFactor;
import com.meituan.ssologin.utils.CommonUtils;

import java.util.ArrayList;

/**
 * The SDK's login page. Callers start it for a result (SsoSdk.startLogin with their request code)
 * and get RESULT_OK with the login JSON under "login_result" (at least "ssoid"). It logs in with
 * account and password through SsoSdk.loginWithPassword, which itself opens the image captcha, the
 * lock/forget-password dialogs and this page's other modes; pages further down the flow hand their
 * login JSON back with startLogin(activity, json). The other modes: second-factor auth (the ways
 * the server asked for), forgotten password and forced password change (the account-and-phone
 * check), and the degraded login.
 */
public class JTLoginActivity extends Activity {

    public static final String KEY_LOGIN_RESULT = "login_result";
    private static final String KEY_MODE = "key_mode";
    private static final String KEY_FROM = "key_from";
    private static final String KEY_ACCOUNT = "key_account";
    private static final String KEY_PASSWORD = "key_password";
    private static final String KEY_REQUEST_CODE = "key_request_code";
    private static final String KEY_AUTH_WAYS = "key_auth_ways";
    private static final String KEY_MOBILE = "key_mobile";
    private static final String KEY_INTER_CODE = "key_inter_code";
    private static final String KEY_FACTORS = "key_factors";

    private static final int MODE_LOGIN = 0;
    private static final int MODE_AUTH = 1;
    private static final int MODE_RESULT = 2;
    private static final int MODE_DEGRADED = 3;

    private EditText accountEdit;
    private EditText passwordEdit;
    private Button loginButton;
    private int requestCode;

    /**
     * Opens the login page for a result; account and password fill the form, and when both are
     * given the login starts at once.
     */
    public static void startLogin(Activity activity, int from, String account, String password, int requestCode) {
        Intent intent = new Intent(activity, JTLoginActivity.class);
        intent.putExtra(KEY_MODE, MODE_LOGIN);
        intent.putExtra(KEY_FROM, from);
        intent.putExtra(KEY_ACCOUNT, account);
        intent.putExtra(KEY_PASSWORD, password);
        intent.putExtra(KEY_REQUEST_CODE, requestCode);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Hands a finished login (its JSON) back to the login page on the stack, which returns it to
     * its caller.
     */
    public static void startLogin(Activity activity, String loginResult) {
        Intent intent = new Intent(activity, JTLoginActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra(KEY_MODE, MODE_RESULT);
        intent.putExtra(KEY_LOGIN_RESULT, loginResult);
        activity.startActivity(intent);
    }

    /**
     * The password was right but the server asks for a second factor: the ways it accepts, the
     * phone on file and the auth factors.
     */
    public static void startAuth(Activity activity, String account, ArrayList<String> authWays, int requestCode,
                                 String mobile, String interCode, ArrayList factors) {
        Intent intent = new Intent(activity, JTLoginActivity.class);
        intent.putExtra(KEY_MODE, MODE_AUTH);
        intent.putExtra(KEY_ACCOUNT, account);
        intent.putStringArrayListExtra(KEY_AUTH_WAYS, authWays);
        intent.putExtra(KEY_REQUEST_CODE, requestCode);
        intent.putExtra(KEY_MOBILE, mobile);
        intent.putExtra(KEY_INTER_CODE, interCode);
        intent.putExtra(KEY_FACTORS, factors);
        activity.startActivityForResult(intent, requestCode);
    }

    public static void startForgetPassword(Activity activity, String account, int requestCode) {
        VerifyAccountAndPhoneActivity.startForgetPassword(activity, account, VerifyAccountAndPhoneActivity.FROM_LOGIN_API);
    }

    public static void startForceModifyPassword(Activity activity, String account, int requestCode) {
        VerifyAccountAndPhoneActivity.startForceModifyPassword(activity, account, VerifyAccountAndPhoneActivity.FROM_LOGIN_API);
    }

    /**
     * The service asked for the degraded login: back to the login page on the stack, which logs
     * in again by account and password.
     */
    public static void startLoginForDegraded(Activity activity) {
        Intent intent = new Intent(activity, JTLoginActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra(KEY_MODE, MODE_DEGRADED);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestCode = getIntent().getIntExtra(KEY_REQUEST_CODE, 0);
        initView();
        handleIntent(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        handleIntent(intent);
    }

    private void initView() {
        int padding = (int) CommonUtils.dp2px(this, 24);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        root.setPadding(padding, padding, padding, padding);

        TextView title = new TextView(this);
        title.setText("账号登录");
        title.setTextSize(20);
        root.addView(title);

        accountEdit = new EditText(this);
        accountEdit.setHint("账号");
        accountEdit.setSingleLine(true);
        root.addView(accountEdit, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));

        passwordEdit = new EditText(this);
        passwordEdit.setHint("密码");
        passwordEdit.setSingleLine(true);
        passwordEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        root.addView(passwordEdit, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));

        loginButton = new Button(this);
        loginButton.setText("登录");
        loginButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                login();
            }
        });
        root.addView(loginButton, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));

        TextView forget = new TextView(this);
        forget.setText("忘记密码");
        forget.setPadding(0, padding / 2, 0, 0);
        forget.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startForgetPassword(JTLoginActivity.this, accountEdit.getText().toString(), requestCode);
            }
        });
        root.addView(forget);
        setContentView(root);
    }

    private void handleIntent(Intent intent) {
        int mode = intent.getIntExtra(KEY_MODE, MODE_LOGIN);
        if (mode == MODE_RESULT) {
            deliverResult(intent.getStringExtra(KEY_LOGIN_RESULT));
        } else if (mode == MODE_AUTH) {
            accountEdit.setText(intent.getStringExtra(KEY_ACCOUNT));
            startSecondFactor(intent);
        } else if (mode == MODE_DEGRADED) {
            loginButton.setEnabled(true);
        } else {
            String account = intent.getStringExtra(KEY_ACCOUNT);
            String password = intent.getStringExtra(KEY_PASSWORD);
            accountEdit.setText(account);
            passwordEdit.setText(password);
            if (!TextUtils.isEmpty(account) && !TextUtils.isEmpty(password)) {
                login();
            }
        }
    }

    /**
     * The second factor, on the auth page; the login it ends with comes back here (startLogin).
     */
    @SuppressWarnings("unchecked")
    private void startSecondFactor(Intent intent) {
        AuthActivity.start(this, intent.getStringExtra(KEY_ACCOUNT), intent.getStringArrayListExtra(KEY_AUTH_WAYS),
                intent.getStringExtra(KEY_MOBILE), intent.getStringExtra(KEY_INTER_CODE),
                (ArrayList<AuthFactor>) intent.getSerializableExtra(KEY_FACTORS));
    }

    private void login() {
        String account = accountEdit.getText().toString();
        String password = passwordEdit.getText().toString();
        if (SsoSdk.instance.getConfig() == null) {
            Toast.makeText(this, "登录服务未初始化", Toast.LENGTH_SHORT).show();
            return;
        }
        loginButton.setEnabled(false);
        SsoSdk.instance.loginWithPassword(this, account, password, requestCode, new SsoListener() {
            @Override
            public void onSuccess(String loginResult) {
                deliverResult(loginResult);
            }

            @Override
            public void onError(String msg) {
                loginButton.setEnabled(true);
                if (!TextUtils.isEmpty(msg)) {
                    Toast.makeText(JTLoginActivity.this, msg, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onStart() {
                loginButton.setEnabled(true);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // a login finished on a page this one opened (second factor): pass it on to the caller
        if (resultCode == RESULT_OK && data != null && data.hasExtra(KEY_LOGIN_RESULT)) {
            deliverResult(data.getStringExtra(KEY_LOGIN_RESULT));
        }
    }

    private void deliverResult(String loginResult) {
        Intent data = new Intent();
        data.putExtra(KEY_LOGIN_RESULT, loginResult);
        setResult(RESULT_OK, data);
        finish();
    }
}
