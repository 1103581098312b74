package com.meituan.ssologin.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meituan.ssologin.utils.CommonUtils;

/**
 * The identity service refused the login: the account may not use this app (20032, with a page
 * where access can be applied for) or is forbidden (20027). Shows the service's message; "apply"
 * opens the apply page when there is one.
 */
public class IAMWarningActivity extends Activity {

    private static final String KEY_CODE = "key_code";
    private static final String KEY_MESSAGE = "key_message";
    private static final String KEY_APPLY_URL = "key_apply_url";

    public static void start(Activity activity, int code, String message, String applyUrl) {
        Intent intent = new Intent(activity, IAMWarningActivity.class);
        intent.putExtra(KEY_CODE, code);
        intent.putExtra(KEY_MESSAGE, message);
        intent.putExtra(KEY_APPLY_URL, applyUrl);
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

        TextView messageView = new TextView(this);
        String message = getIntent().getStringExtra(KEY_MESSAGE);
        messageView.setText(TextUtils.isEmpty(message) ? "暂无权限登录" : message);
        messageView.setGravity(Gravity.CENTER);
        root.addView(messageView);

        final String applyUrl = getIntent().getStringExtra(KEY_APPLY_URL);
        if (!TextUtils.isEmpty(applyUrl)) {
            Button apply = new Button(this);
            apply.setText("申请权限");
            apply.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(applyUrl)));
                    } catch (Exception e) {
                        CommonUtils.log(IAMWarningActivity.this, "无法打开申请页面 " + e);
                    }
                }
            });
            root.addView(apply);
        }

        Button close = new Button(this);
        close.setText("我知道了");
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        root.addView(close);
        setContentView(root);
        CommonUtils.log(this, "IAM 拦截登录 code=" + getIntent().getIntExtra(KEY_CODE, 0));
    }
}
