/*
 * Enumerates the four login methods, each with a numeric code and a Chinese description; getByCode
 * maps a stored code back to its constant and isSimplify flags the short-account variant.
 */
package com.sankuai.sjst.rms.ls.login.enums;

public enum LoginType {

    /**
     * 用户名密码登录
     */
    ACCOUNT_PASSWORD(1, "账号密码登录"),

    /**
     * 验证码登录
     */
    PHONE_VERIFICATION_CODE(2, "手机验证码登录"),

    IC_OR_ID(3, "id或/ic卡登录"),

    SHORT_ACCOUNT_PASSWORD(4, "短账号密码登录");

    int code;

    String desc;

    public int getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    LoginType(int code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    /**
     * Linear scan of values(); an unknown code such as 0 or 5 returns null, so callers must
     * null-check the result.
     */
    public static LoginType getByCode(int code) {
        for (LoginType loginType : LoginType.values()) {
            if (loginType.getCode() == code) {
                return loginType;
            }
        }
        return null;
    }


    public boolean isSimplify(){
        return this == SHORT_ACCOUNT_PASSWORD;
    }

}
