/*
 * Lists the supported international dialing codes, each pairing a numeric code with a display
 * name, with lookup by code and an ordered list for selection.
 */
package com.sankuai.ng.account.smscode;

import java.util.ArrayList;
import java.util.List;

/**
 * 国际区号枚举类
 *
 */
public enum InterCodeEnum {

    INTER_CODE_CHINA(86, "中国大陆"),
    INTER_CODE_HONGKONG(852, "中国香港"),
    INTER_CODE_MACAO(853, "中国澳门"),
    INTER_CODE_SINGAPORE(65, "新加坡");

    InterCodeEnum(int code, String errMsg) {
        this.code = code;
        this.errMsg = errMsg;
    }

    private int code;

    private String errMsg;

    public int getCode() {
        return this.code;
    }

    public String getMsg() {
        return this.errMsg;
    }

    /**
     * Scans the constants in order; an unknown code such as 1 returns null, so callers must check
     * the result.
     */
    public static InterCodeEnum getByCode(int code) {
        for (InterCodeEnum interCode: InterCodeEnum.values()) {
            if (interCode.getCode() == code) {
                return interCode;
            }
        }
        return null;
    }

    /**
     * Changes the name on the shared enum constant itself, so every later getMsg call in the
     * process sees the new text.
     */
    public InterCodeEnum setErrMsg(String errMsg) {
        this.errMsg = errMsg;
        return this;
    }

    public static List<InterCodeEnum> getInterCodeList() {
        // A new list is built on each call, in the order China, Hong Kong, Macao, Singapore;
        // callers may modify it without affecting the enum.
        List<InterCodeEnum> list = new ArrayList<>();
        list.add(INTER_CODE_CHINA);
        list.add(INTER_CODE_HONGKONG);
        list.add(INTER_CODE_MACAO);
        list.add(INTER_CODE_SINGAPORE);
        return list;
    }
}
