/*
 * Result codes for rota calls, plus a helper that fills the template of the message shown when
 * login is blocked.
 */
package com.sankuai.sjst.rms.ls.rota.common.enums;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public enum RotaResultEnum {

    /**
     * 方法调用成功
     */
    SUCCESS(0, ""),

    /**
     * 未交班,不允许登录
     */
    LOGIN_ON_DUTY(10000,"{0}未交班，不允许其他用户登录，请联系{1}交班");


    private String message;

    private Integer code;

    RotaResultEnum(Integer code, String message) {
        this.message = message;
        this.code = code;
    }

    public static String getLoginValidateResult(String userName) {
        // The pattern matches one single-digit placeholder in braces, such as {0} or {1}.
        Pattern pattern = Pattern.compile("\\{(\\d)\\}");
        Matcher matcher = pattern.matcher(LOGIN_ON_DUTY.message);

        String message = LOGIN_ON_DUTY.message;
        // Each placeholder found in the original template is replaced with userName, so {0} and
        // {1} both become the same name; for userName "u" the result is "u未交班，不允许其他用户登录，请联系u交班".
        while (matcher.find()) {
            message = message.replace(matcher.group(), userName);
        }
        return message;
    }

    public Integer getCode() {
        return this.code;
    }

    public String getMessage() {
        return message;
    }
}
