/*
 * Asks the main API to send a login SMS code. Phone, code type and channel are fixed at creation,
 * while the country code and the retry flag are read from the owning service when call runs.
 */
package com.meituan.passport.service;

import com.meituan.passport.utils.PageDataProvider;

import rx.functions.Func2;

final class SmsApplyFunc implements Func2 {
    private final SmsLoginService owner;

    private final String phone;

    private final int codeType;

    private final int channel;

    private SmsApplyFunc(SmsLoginService owner, String phone, int codeType, int channel) {
        this.owner = owner;
        this.phone = phone;
        this.codeType = codeType;
        this.channel = channel;
    }

    public static Func2 create(SmsLoginService owner, String phone, int codeType, int channel) {
        return new SmsApplyFunc(owner, phone, codeType, channel);
    }

    @Override
    public Object call(Object x, Object y) {
        // The phone arrives already encrypted by SmsLoginService. retryFlag true sends 1 and false
        // sends 0, and the two call arguments go last as Strings.
        return PageDataProvider.getMainApi().mobileLoginApply(phone,//电话号
                owner.request.phoneInfo.get().countryCode,//国家号
                codeType,
                channel, null,
                "", owner.retryFlag ? 1 : 0,//是否重新发送的标志
                (String)x,
                (String)y);
    }
}
