/*
 * Cash-box setting in merchant business parameters, with OPEN as code 1 and CLOSED as code 2.
 * toString shows the code; for example, CLOSED gives CashBoxBizSwitchEnum:{value = 2}.
 */
package com.sankuai.ng.consants.enums;

//商户业务参数设置中钱箱设置枚举
public enum CashBoxBizSwitchEnum {
    OPEN(1),//打开
    CLOSED(2);//关闭

    private int code;

    CashBoxBizSwitchEnum(int code) {
        this.code = code;
    }

    @Override
    public String toString() {
        return "CashBoxBizSwitchEnum:{" +
                "value = " + code +
                '}';
    }

    public int getCode() {
        return code;
    }
}
