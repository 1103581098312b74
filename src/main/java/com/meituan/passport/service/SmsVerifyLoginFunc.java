/*
 * Performs the SMS verification login. It calls mobileLoginv3 with the common parameters, the
 * response code from the service's SmsVerifyResult, the two call arguments, and the encryption key
 * only when the flag is set.
 */
package com.meituan.passport.service;

import com.meituan.passport.PassportConfig;
import com.meituan.passport.pojo.request.SmsVerifyRequest;
import com.meituan.passport.pojo.response.SmsVerifyResult;
import com.meituan.passport.utils.PageDataProvider;

import rx.functions.Func2;

final class SmsVerifyLoginFunc implements Func2 {

    private final SmsVerifyLoginService owner;
    private final boolean flag;

    private SmsVerifyLoginFunc(SmsVerifyLoginService owner, boolean flag) {
        this.owner = owner;
        this.flag = flag;
    }

    public static Func2 create(SmsVerifyLoginService owner, boolean flag) {
        return new SmsVerifyLoginFunc(owner, flag);
    }

    @Override
    public Object call(Object x, Object y) {
        SmsVerifyRequest request = (SmsVerifyRequest) this.owner.request;
        // The cast to SmsVerifyResult relies on SmsVerifyLoginService.execute having already
        // checked the type of smsResult.
        return PageDataProvider.getMainApi().mobileLoginv3(request.getCommonParams(),
                ((SmsVerifyResult)owner.smsResult).responseCode,
                (String)x,
                (String)y,
                flag?String.valueOf(PassportConfig.getEncryptKey()):"");
    }
}
