/*
 * Static checks for password, six-digit code and phone number strings; each returns false for null
 * or empty input before applying its regular expression.
 */
package com.sankuai.ng.account.util;

import com.sankuai.ng.commonutils.StringUtils;

public final class InputValidator {

    private InputValidator() {
    }

    /**
     * 密码格式校验
     * 1、不能为空
     * 2、长度大于等于6、小于等于16
     * 3、支持数字、字母
     */
    public static boolean isValidPassword(String password) {
        // The two lookaheads reject all-digit and all-letter strings, so a valid password needs at
        // least one digit and one letter: "123456" fails, "abc123" passes.
        return !StringUtils.isEmpty(password)
                && password.matches("^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{6,16}$");
    }

    /**
     * 是否六位数字
     */
    public static boolean isValidSixDigitCode(String sixDigitCode) {
        return !StringUtils.isEmpty(sixDigitCode)
                && sixDigitCode.matches("^\\d{6}$");
    }

    /**
     * 是否合法手机号码
     */
    public static boolean isValidPhone(String phone) {
        // Accepts exactly 11 digits starting with 1, e.g. "13800000000".
        return !StringUtils.isEmpty(phone)
                && phone.matches("^[1]\\d{10}$");
    }
}
