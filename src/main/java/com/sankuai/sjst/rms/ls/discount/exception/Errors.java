/*
 * Error codes with fixed messages; out renders a constant plus a keyword into exception text.
 */
package com.sankuai.sjst.rms.ls.discount.exception;

public enum Errors {

    INVALID_PARAM(1, "无效的参数"),

    NO_LIMIT_CONFIG(2, "无限额配置数据"),

    DB_OPERATE_FAIL(3, "db操作失败"),

    LIMIT_RULE_CHECK_FAIL(4, "限购规则格式校验失败"),

    UNKNOWN(-1, "未知的错误"),

    ;

    private int code;

    private String message;

    Errors(int code, String message) {
        this.code = code;
        this.message = message;
    }

    /**
     * A blank non-null keyword falls back to toString, giving "{code=1, message='…'}"; otherwise
     * the keyword is appended, e.g. out("limit") gives "{code=1, message=…, keyWord=limit}", and
     * null gives keyWord=null.
     */
    public String out(String keyWord) {
        return keyWord != null && keyWord.trim().equals("") ? this.toString()
                : String.format("{code=%s, message=%s, keyWord=%s}", code, message, keyWord);
    }

    @Override
    public String toString() {
        return "{" +
                "code=" + code +
                ", message='" + message + '\'' +
                '}';
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
