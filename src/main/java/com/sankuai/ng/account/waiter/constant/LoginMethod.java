/*
 * Lists the login methods, each with a numeric code, a description and the matching LoginType, and
 * converts account types and codes into them. Every lookup that finds no match falls back to
 * ACCOUNT_PASSWORD rather than returning null or throwing.
 */
package com.sankuai.ng.account.waiter.constant;

import com.sankuai.ng.common.info.AccountTypeEnum;
import com.sankuai.sjst.rms.ls.login.enums.LoginType;

public enum LoginMethod {
    /**
     * 帐号与密码登录
     */
    ACCOUNT_PASSWORD(1, "帐号与密码登录", LoginType.ACCOUNT_PASSWORD),
    /**
     * 手机号验证码登录
     */
    PHONE_VERIFICATION_CODE(2, "手机号验证码登录", LoginType.PHONE_VERIFICATION_CODE),
    /**
     * id或/ic卡登录
     */
    IC_OR_ID(3, "id或/ic卡登录", LoginType.IC_OR_ID),

    /**
     * 短帐号登录
     */
    SHORT_ACCOUNT_PASSWORD(4, "短帐号登录", LoginType.SHORT_ACCOUNT_PASSWORD);

    int code;
    String desc;

    LoginType mLoginType;

    private LoginMethod(int code, String desc, LoginType loginType) {
        this.code = code;
        this.desc = desc;
        this.mLoginType = loginType;
    }

    public int getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    public LoginType getLoginType() {
        return mLoginType;
    }

    /**
     * 将 AccountTypeEnum 转换为 LoginMethod
     *
     * @param accountTypeEnum 帐号类型
     * @return 登录方式
     */
    public static LoginMethod convertLoginMethod(AccountTypeEnum accountTypeEnum) {
        // Only the short-account and phone-code account types map to methods of the same name. Any
        // other value, including null, becomes ACCOUNT_PASSWORD, so IC_OR_ID is never returned
        // here.
        LoginMethod loginMethod;
        if (accountTypeEnum == AccountTypeEnum.SHORT_ACCOUNT_PASSWORD) {
            loginMethod = SHORT_ACCOUNT_PASSWORD;
        } else if (accountTypeEnum == AccountTypeEnum.PHONE_VERIFICATION_CODE) {
            loginMethod = PHONE_VERIFICATION_CODE;
        } else {
            loginMethod = ACCOUNT_PASSWORD;
        }
        return loginMethod;
    }

    /**
     * Overloads the generated valueOf(String) and scans the constants for a matching code. For
     * example, code 9 yields ACCOUNT_PASSWORD instead of an exception.
     */
    public static LoginMethod valueOf(int code) {
        for (LoginMethod l : LoginMethod.values()) {
            if (code == l.code) {
                return l;
            }
        }
        return ACCOUNT_PASSWORD;
    }


    /**
     * Gives the same mapping as valueOf(int), but with the codes written out, and code 1 reaches
     * ACCOUNT_PASSWORD through default. If a constant's code changes, this switch must change with
     * it.
     */
    public static LoginMethod getLoginMethod(int code) {
        LoginMethod loginMethod;
        switch (code) {
            case 2:
                loginMethod = LoginMethod.PHONE_VERIFICATION_CODE;
                break;
            case 3:
                loginMethod = LoginMethod.IC_OR_ID;
                break;
            case 4:
                loginMethod = SHORT_ACCOUNT_PASSWORD;
                break;
            default:
                loginMethod = LoginMethod.ACCOUNT_PASSWORD;
                break;
        }
        return loginMethod;
    }
}
