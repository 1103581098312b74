/*
 * Response data for an SMS request code: an int type, meant to be compared with TYPE_VOICE and
 * TYPE_SMS, a string value and an action number.
 */
package com.meituan.passport.pojo.response;

import android.support.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class SmsRequestCode {
    public static final int TYPE_VOICE = 1;
    public static final int TYPE_SMS = 2;

    public int type;
    public String value;
    public int action;
}
