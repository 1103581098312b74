package com.meituan.epassport.base.utils;

import android.text.TextUtils;

/**
 * Checks of typed input on the account screens.
 */
public class InputValidator {

    /** Has text that is not only white space. */
    public static boolean isValid(String text) {
        return text != null && !TextUtils.isEmpty(text.trim());
    }

    public static boolean isNotEmpty(String text) {
        return !TextUtils.isEmpty(text);
    }

    /** 6 to 16 characters with at least one letter and one digit. */
    public static boolean isValidPassword(String password) {
        return !TextUtils.isEmpty(password)
                && password.matches("^(?=.*[0-9])(?=.*[A-Za-z])\\S{6,16}$");
    }

    /** A mainland mobile number: 11 digits starting with 1. */
    public static boolean isValidPhone(String phone) {
        return !TextUtils.isEmpty(phone) && phone.matches("^1\\d{10}$");
    }
}
