package com.meituan.ssologin.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meituan.ssologin.AuthSession;
import com.meituan.ssologin.utils.CommonUtils;

/**
 * This device is trusted now (SMS check of the device-trust flow). "Done" hands the login the
 * check ended with to the page waiting for it: the renewal when one runs, else the login page.
 */
public class DeviceTrustSuccessActivity extends Activity {

    private static final String KEY_LOGIN_RESULT = "login_result";

    public static void start(Activity activity, String loginResult) {
        Intent intent = new Intent(activity, DeviceTrustSuccessActivity.class);
        intent.putExtra(KEY_LOGIN_RESULT, loginResult);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int padding = (int) CommonUtils.dp2px(this, 24);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        root.setPadding(padding, padding, padding, padding);
        TextView message = new TextView(this);
        message.setText("设备已设为可信设备");
        message.setGravity(Gravity.CENTER);
        root.addView(message);
        Button done = new Button(this);
        done.setText("完成");
        done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String loginResult = getIntent().getStringExtra(KEY_LOGIN_RESULT);
                if (AuthSession.isRenewalLogin()) {
                    RenewalSsoActivity.startLogin(DeviceTrustSuccessActivity.this, loginResult);
                } else {
                    JTLoginActivity.startLogin(DeviceTrustSuccessActivity.this, loginResult);
                }
                finish();
            }
        });
        root.addView(done);
        setContentView(root);
    }
}
