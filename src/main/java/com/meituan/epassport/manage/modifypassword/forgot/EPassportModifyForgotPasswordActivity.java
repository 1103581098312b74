package com.meituan.epassport.manage.modifypassword.forgot;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;

import com.meituan.epassport.base.StepNavigator;
import com.meituan.epassport.manage.R;

/**
 * Changing the password when the old one is forgotten: the SMS code of the account's phone
 * (ModifyForgotVerifySmsFragment), then the new password (ModifyForgotResetPasswordFragment).
 * The verified phone, its inter code and the code are kept here for the reset step.
 */
public class EPassportModifyForgotPasswordActivity extends AppCompatActivity implements StepNavigator {

    private int interCode;
    private String phone;
    private String smsCode;

    private static final String KEY_INTER_CODE = "inter_code";
    private static final String KEY_PHONE = "phone";
    private static final String KEY_SMS_CODE = "sms_code";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            interCode = savedInstanceState.getInt(KEY_INTER_CODE);
            phone = savedInstanceState.getString(KEY_PHONE);
            smsCode = savedInstanceState.getString(KEY_SMS_CODE);
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.epassport_activity_common_layout);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.container, new ModifyForgotVerifySmsFragment())
                    .commitAllowingStateLoss();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(KEY_INTER_CODE, interCode);
        outState.putString(KEY_PHONE, phone);
        outState.putString(KEY_SMS_CODE, smsCode);
    }

    private static EPassportModifyForgotPasswordActivity of(Activity activity) {
        return activity instanceof EPassportModifyForgotPasswordActivity
                ? (EPassportModifyForgotPasswordActivity) activity : null;
    }

    public static void setInterCode(Activity activity, int interCode) {
        EPassportModifyForgotPasswordActivity host = of(activity);
        if (host != null) {
            host.interCode = interCode;
        }
    }

    public static int getInterCode(Activity activity) {
        EPassportModifyForgotPasswordActivity host = of(activity);
        return host == null ? 0 : host.interCode;
    }

    public static void setPhone(Activity activity, String phone) {
        EPassportModifyForgotPasswordActivity host = of(activity);
        if (host != null) {
            host.phone = phone;
        }
    }

    public static String getPhone(Activity activity) {
        EPassportModifyForgotPasswordActivity host = of(activity);
        return host == null ? null : host.phone;
    }

    public static void setSmsCode(Activity activity, String smsCode) {
        EPassportModifyForgotPasswordActivity host = of(activity);
        if (host != null) {
            host.smsCode = smsCode;
        }
    }

    public static String getSmsCode(Activity activity) {
        EPassportModifyForgotPasswordActivity host = of(activity);
        return host == null ? null : host.smsCode;
    }

    @Override
    public void onNext() {
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, new ModifyForgotResetPasswordFragment())
                .addToBackStack(null)
                .commitAllowingStateLoss();
    }

    @Override
    public void onPrevious() {
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            getSupportFragmentManager().popBackStack();
        } else {
            finish();
        }
    }

    @Override
    public void onFinish() {
        finish();
    }
}
