package com.meituan.epassport.utils;

import android.text.TextUtils;

/**
 * String resources and input checks of the login screens; the shared helpers come from the base
 * module's ResourceUtils.
 */
public class ResourceUtils extends com.meituan.epassport.base.utils.ResourceUtils {

    /**
     * True when the phone number is valid and an SMS code has been typed.
     */
    public static boolean isPhoneAndCodeValid(CharSequence phone, CharSequence code) {
        return phone != null && PhoneValidator.isValid(phone.toString()) && !TextUtils.isEmpty(code);
    }
}
