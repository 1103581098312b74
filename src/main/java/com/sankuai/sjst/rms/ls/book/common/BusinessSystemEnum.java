package com.sankuai.sjst.rms.ls.book.common;

/**
 * 业务系统: 与交易类型(BusinessTypeEnum)代码的千位一致
 */
public enum BusinessSystemEnum {
    ORDER(1, "订单"),
    MEMBER(2, "会员"),
    ACCOUNT(3, "挂账");

    private int code;
    private String msg;

    BusinessSystemEnum(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
