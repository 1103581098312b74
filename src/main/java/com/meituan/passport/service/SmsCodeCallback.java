/*
 * Passes a successful SMS code result to SmsLoginService.handleSmsCode. The result is cast to
 * SmsRequestCode, so any other type fails the cast.
 */
package com.meituan.passport.service;

import com.meituan.passport.converter.Callback2;
import com.meituan.passport.pojo.response.SmsRequestCode;

final class SmsCodeCallback implements Callback2 {

    private final SmsLoginService owner;

    private SmsCodeCallback(SmsLoginService owner) {
        this.owner = owner;
    }

    public static Callback2 create(SmsLoginService owner) {
        return new SmsCodeCallback(owner);
    }

    @Override
    public void onSuccess(Object t) {
        owner.handleSmsCode((SmsRequestCode)t);
    }
}
