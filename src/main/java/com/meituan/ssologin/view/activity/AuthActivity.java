package com.meituan.ssologin.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.meituan.ssologin.entity.AuthFactor;
import com.meituan.ssologin.utils.CommonUtils;

import java.util.ArrayList;

/**
 * The second factor the login still needs: the ways the service accepts for the account. Offered
 * here is the SMS code to the phone on file; the SMS page finishes the login and hands it on.
 */
public class AuthActivity extends Activity {

    private static final String KEY_ACCOUNT = "key_account";
    private static final String KEY_WAYS = "key_ways";
    private static final String KEY_PHONE = "key_phone";
    private static final String KEY_COUNTRY_CODE = "key_country_code";
    private static final String KEY_FACTORS = "key_factors";

    public static void start(Activity activity, String account, ArrayList<String> ways, String phone,
                             String countryCode, ArrayList<AuthFactor> factors) {
        Intent intent = new Intent(activity, AuthActivity.class);
        intent.putExtra(KEY_ACCOUNT, account);
        intent.putStringArrayListExtra(KEY_WAYS, ways);
        intent.putExtra(KEY_PHONE, phone);
        intent.putExtra(KEY_COUNTRY_CODE, countryCode);
        intent.putExtra(KEY_FACTORS, factors);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int padding = (int) CommonUtils.dp2px(this, 24);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(padding, padding, padding, padding);
        TextView title = new TextView(this);
        title.setText("为了账号安全，请完成身份验证");
        root.addView(title);
        final String phone = getIntent().getStringExtra(KEY_PHONE);
        Button sms = new Button(this);
        sms.setText(TextUtils.isEmpty(phone) ? "短信验证" : "短信验证 " + phone);
        sms.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(phone)) {
                    Toast.makeText(AuthActivity.this, "账号未绑定手机号，无法完成验证", Toast.LENGTH_SHORT).show();
                    return;
                }
                Intent intent = new Intent(AuthActivity.this, SmsCaptchaCodeActivity.class);
                intent.putExtra(SmsCaptchaCodeActivity.INTENT_KEY_PHONE_NUMBER, phone);
                intent.putExtra(SmsCaptchaCodeActivity.INTENT_KEY_COUNTRY_CODE, getIntent().getStringExtra(KEY_COUNTRY_CODE));
                intent.putExtra(SmsCaptchaCodeActivity.INTENT_KEY_ACCOUNT, getIntent().getStringExtra(KEY_ACCOUNT));
                intent.putExtra(SmsCaptchaCodeActivity.INTENT_KEY_FROM, SmsCaptchaCodeActivity.FROM_VERIFY_PAGE);
                startActivity(intent);
                finish();
            }
        });
        root.addView(sms);
        setContentView(root);
        CommonUtils.log(this, "二次认证方式 " + getIntent().getStringArrayListExtra(KEY_WAYS));
    }
}
