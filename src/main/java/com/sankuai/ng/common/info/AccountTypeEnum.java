/*
 * Login methods, each with a numeric code and a description; the codes are 1, 2, 4, 5 and 6, with
 * no 3. The helper predicates group them into password accounts (codes 1 and 4) and card logins
 * (codes 5 and 6).
 */
package com.sankuai.ng.common.info;

public enum AccountTypeEnum {
    //账号密码
    ACCOUNT_PASSWORD(1, "账号密码登录"),
    //手机号验证码登录
    PHONE_VERIFICATION_CODE(2, "手机验证码登录"),
    //短账号密码
    SHORT_ACCOUNT_PASSWORD(4, "短账号密码登录"),
    ID_CARD(5, "id卡登录"),
    IC_CARD(6, "ic卡登录");

     int code;
     String desc;

    AccountTypeEnum(int code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public int getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    public boolean isSimpleAccount() {
        return this == AccountTypeEnum.SHORT_ACCOUNT_PASSWORD;
    }

    public boolean isAccountType() {
        return (this == AccountTypeEnum.SHORT_ACCOUNT_PASSWORD || this == AccountTypeEnum.ACCOUNT_PASSWORD);
    }

    public boolean isCardType() {
        return (this == AccountTypeEnum.ID_CARD || this == AccountTypeEnum.IC_CARD);
    }

    /**
     * Linear lookup by code. An unknown code such as 3 or 0 falls back to ACCOUNT_PASSWORD, so
     * this overload never returns null.
     */
    public static AccountTypeEnum valueOf(int code) {
        for (AccountTypeEnum accountTypeEnum : AccountTypeEnum.values()) {
            if (accountTypeEnum.getCode() == code) {
                return accountTypeEnum;
            }
        }
        return ACCOUNT_PASSWORD;
    }
}
