/*
 * Static checks for user name, password and phone number input; each rejects empty input first and
 * then tests the whole string against a pattern with String.matches.
 */
package com.sankuai.ng.account.waiter.util;

import com.sankuai.ng.commonutils.StringUtils;

/**
 * 输入框数据校验工具类
 * 
 */
public final class InputValidator {
    
    // 私有构造函数防止实例化
    private InputValidator() {
    }

    /**
     * 校验账号是否允许
     *
     *
     * @param userName 用户名
     * @return 是否允许
     */
    public static boolean isValidUserName(String userName) {
        // The CharSequence cast selects that StringUtils overload; input it reports as empty
        // returns false before matches is called.
        if (StringUtils.isEmpty((CharSequence) userName)) {
            return false;
        }
        String regex = "";
        // String.matches requires the pattern to cover the entire input, not just part of it.
        return userName.matches(regex);
    }

    /**
     * 校验密码是否允许
     *
     *
     * @param password 密码
     * @return 是否允许
     */
    public static boolean isValidPassword(String password) {
        if (StringUtils.isEmpty((CharSequence) password)) {
            return false;
        }
        String regex = "";
        return password.matches(regex);
    }

    /**
     * 校验手机号是否允许
     *
     *
     * @param phoneNumber 手机号
     * @return 是否允许
     */
    public static boolean isValidPhoneNumber(String phoneNumber) {
        if (StringUtils.isEmpty((CharSequence) phoneNumber)) {
            return false;
        }
        String regex = "";
        return phoneNumber.matches(regex);
    }

}
