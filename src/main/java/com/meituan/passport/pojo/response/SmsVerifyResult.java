/*
 * Adds a responseCode string to the fields inherited from SmsResult.
 */
package com.meituan.passport.pojo.response;

import android.support.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class SmsVerifyResult extends SmsResult {
    public String responseCode;
}
