/*
 * A ViewModel that keeps the values collected during this flow as plain fields with getters and
 * setters: the login, SMS code, masked mobile, the ticket value and the account list. It does no
 * validation or change notification. Callers decide when each field is written and must allow for
 * null on any field not yet set.
 */
package com.meituan.epassport.manage.forgot;

import android.arch.lifecycle.ViewModel;

import com.meituan.epassport.manage.forgot.model.AccInfo;

public class ForgotViewModel extends ViewModel {
    private String ticket;
    private String login;
    private String smsCode;
    private String maskMobile;
    private AccInfo accInfo;

    public String getTicket() {
        return ticket;
    }

    public void setTicket(String ticket) {
        this.ticket = ticket;
    }

    public String getLogin() {
        return login;
    }

    public void setLogin(String login) {
        this.login = login;
    }

    public String getSmsCode() {
        return smsCode;
    }

    public void setSmsCode(String smsCode) {
        this.smsCode = smsCode;
    }

    public AccInfo getAccInfo() {
        return accInfo;
    }

    public void setAccInfo(AccInfo accInfo) {
        this.accInfo = accInfo;
    }

    public String getMaskMobile() {
        return maskMobile;
    }

    public void setMaskMobile(String maskMobile) {
        this.maskMobile = maskMobile;
    }
}
