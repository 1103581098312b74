package com.meituan.passport.api;

import com.meituan.passport.pojo.User;
import com.meituan.passport.pojo.response.SmsRequestCode;

import java.util.Map;

import rx.Observable;

/**
 * The sign-in server's login calls: password login, sending the login SMS code and logging in
 * with it.
 */
public interface LoginApi {

    Observable<User> loginv7(Map<String, Object> params, String ticket, String extra, String x, String y);

    Observable<SmsRequestCode> mobileLoginApply(String encryptedPhone, String countryCode, int codeType, int channel,
                                                String ticket, String extra, int retry, String x, String y);

    Observable<User> mobileLoginv3(Map<String, Object> params, String responseCode, String x, String y,
                                   String encryptKey);
}
