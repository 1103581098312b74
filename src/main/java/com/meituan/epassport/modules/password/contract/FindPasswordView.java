package com.meituan.epassport.modules.password.contract;

import android.support.v4.app.FragmentActivity;

import com.meituan.epassport.manage.forgot.model.AccInfo;
import com.meituan.epassport.manage.forgot.model.PhoneInfo;

/**
 * The find-password steps: next step, the account's masked phone, the accounts of a phone, the
 * SMS countdowns of the account and phone modes, messages and the final dialog.
 */
public interface FindPasswordView {
    void showNextPager();

    void showAccountList(AccInfo accInfo);

    void getMaskPhoneSuccess(PhoneInfo phoneInfo);

    void showToast(String text);

    void countdownSmsPassword();

    void countdownSmsCode();

    void showFinishDialog();

    FragmentActivity getFragmentActivity();
}
