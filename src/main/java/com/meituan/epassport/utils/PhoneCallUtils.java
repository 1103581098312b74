package com.meituan.epassport.utils;

import android.content.Context;

import com.meituan.epassport.base.utils.PhoneUtils;

/**
 * Opens the dialer with the given number (the service hotline of the login screens).
 */
public class PhoneCallUtils {

    public static void call(Context context, String phone) {
        PhoneUtils.dialPhone(context, phone);
    }
}
