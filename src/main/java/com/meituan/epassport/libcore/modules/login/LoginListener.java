package com.meituan.epassport.libcore.modules.login;

/**
 * Told by the mobile login page when the user asks for an SMS code for the entered number.
 */
public interface LoginListener {
    void onSendSms(int interCode, String mobile);
}
