package com.meituan.epassport.modules.signup;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;

import com.meituan.epassport.base.extra.CountDownHandler;
import com.sankuai.erp.ng.waiter.R;

/**
 * 注册页的短信验证码按钮倒计时与收起键盘。
 * 倒计时 60 秒：期间按钮不可点、显示剩余秒数；结束后恢复为“获取验证码”文案（页面按该文案判断按钮可否点击）。
 */
public final class CountdownHelper {

    private CountdownHelper() {
    }

    public static void startCountdown(final Button button) {
        if (button == null) {
            return;
        }
        button.setEnabled(false);
        new CountDownHandler(new CountDownHandler.CountDownCallback() {
            @Override
            public void onStart(long total) {
                button.setText(total + "s");
            }

            @Override
            public void onTick(long remaining) {
                button.setText(remaining + "s");
            }

            @Override
            public void onFinish() {
                button.setText(R.string.epassport_retrieve_code);
                button.setEnabled(true);
            }
        }).start();
    }

    public static void hideSoftInput(Context context, View view) {
        if (context == null || view == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
