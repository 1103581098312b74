/*
 * Ties each login method to an int code, a label and a LoginType, and converts to and from
 * AccountTypeEnum. Some conversions lose detail: ID_CARD, IC_CARD and IC_OR_ID share
 * LoginType.IC_OR_ID, and WIN_PHONE_VERIFICATION_CODE shares the phone type. A round trip through
 * AccountTypeEnum turns IC_OR_ID into ID_CARD and WIN_PHONE_VERIFICATION_CODE into
 * PHONE_VERIFICATION_CODE. A round trip through the int code with getLoginMethod gives back the
 * same constant for each value.
 */
package com.sankuai.ng.account.constant;

import com.sankuai.ng.common.info.AccountTypeEnum;
import com.sankuai.sjst.rms.ls.login.enums.LoginType;

public enum LoginMethod {
    ACCOUNT_PASSWORD(1, "帐号与密码登录", LoginType.ACCOUNT_PASSWORD),

    IC_OR_ID(2, "id或/ic卡登录", LoginType.IC_OR_ID),

    PHONE_VERIFICATION_CODE(3, "手机号验证码登录", LoginType.PHONE_VERIFICATION_CODE),

    SHORT_ACCOUNT_PASSWORD(4, "短帐号登录", LoginType.SHORT_ACCOUNT_PASSWORD),

    ID_CARD(5, "id卡登录", LoginType.IC_OR_ID),

    IC_CARD(6, "ic卡登录", LoginType.IC_OR_ID),

    WIN_PHONE_VERIFICATION_CODE(-1, "win手机号验证码登录", LoginType.PHONE_VERIFICATION_CODE),
    ;

    int code;
    String desc;
    LoginType mLoginType;

    LoginMethod(int code, String desc, LoginType loginType) {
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
     * Only four AccountTypeEnum values get their own method. Any other value, and null, falls back
     * to ACCOUNT_PASSWORD, so this never returns IC_OR_ID or WIN_PHONE_VERIFICATION_CODE.
     */
    public static LoginMethod convertLoginMethod(AccountTypeEnum ate) {
        if (ate == AccountTypeEnum.SHORT_ACCOUNT_PASSWORD) {
            return SHORT_ACCOUNT_PASSWORD;
        }
        if (ate == AccountTypeEnum.PHONE_VERIFICATION_CODE) {
            return PHONE_VERIFICATION_CODE;
        }
        if (ate == AccountTypeEnum.IC_CARD) {
            return IC_CARD;
        }
        if (ate == AccountTypeEnum.ID_CARD) {
            return ID_CARD;
        }
        return LoginMethod.ACCOUNT_PASSWORD;
    }

    /**
     * A null method throws NullPointerException at the switch. IC_OR_ID maps to ID_CARD, so
     * converting IC_OR_ID there and back yields ID_CARD.
     */
    public static AccountTypeEnum convertAccountTypeEnum(LoginMethod method) {
        AccountTypeEnum ate;
        switch (method) {
            case SHORT_ACCOUNT_PASSWORD:
                ate = AccountTypeEnum.SHORT_ACCOUNT_PASSWORD;
                break;
            case WIN_PHONE_VERIFICATION_CODE:
            case PHONE_VERIFICATION_CODE:
                ate = AccountTypeEnum.PHONE_VERIFICATION_CODE;
                break;
            case ID_CARD:
            case IC_OR_ID:
                ate = AccountTypeEnum.ID_CARD;
                break;
            case IC_CARD:
                ate = AccountTypeEnum.IC_CARD;
                break;
            default:
                ate = AccountTypeEnum.ACCOUNT_PASSWORD;
                break;
        }
        return ate;
    }

    /**
     * Unknown codes such as 0 or 7 reach the default and give ACCOUNT_PASSWORD.
     */
    public static LoginMethod getLoginMethod(int method) {
        switch (method) {
            case 2:
                return IC_OR_ID;
            case 3:
                return PHONE_VERIFICATION_CODE;
            case 4:
                return SHORT_ACCOUNT_PASSWORD;
            case 5:
                return ID_CARD;
            case 6:
                return IC_CARD;
            case -1:
                return WIN_PHONE_VERIFICATION_CODE;
            case 1:
            default:
                return ACCOUNT_PASSWORD;

        }
    }


    /**
     * True only for the two password-based methods; every card and phone method gives false.
     */
    public boolean isAccountType() {
        return this == LoginMethod.SHORT_ACCOUNT_PASSWORD || this == LoginMethod.ACCOUNT_PASSWORD;
    }
}
