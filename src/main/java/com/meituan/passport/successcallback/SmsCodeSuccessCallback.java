package com.meituan.passport.successcallback;

import com.meituan.passport.converter.Callback2;
import com.meituan.passport.pojo.response.SmsRequestCode;

/**
 * Success callback of the SMS code request: hands the server's request code (its value, type and
 * action) on to the given callback; an answer of another shape is dropped.
 */
public class SmsCodeSuccessCallback implements Callback2 {

    private final Callback2<SmsRequestCode> next;

    public SmsCodeSuccessCallback(Callback2 next) {
        this.next = next;
    }

    @Override
    public void onSuccess(Object result) {
        if (next != null && result instanceof SmsRequestCode) {
            next.onSuccess((SmsRequestCode) result);
        }
    }
}
