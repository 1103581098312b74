/*
 * Response data for an SMS step: a mobile number, a country code, a request code, an action number
 * and a nullable isVoice flag.
 */
package com.meituan.passport.pojo.response;

import android.support.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class SmsResult {
    public String mobile;
    public String requestCode;
    public Boolean isVoice;
    public int action;

    public String countryCode;
}
