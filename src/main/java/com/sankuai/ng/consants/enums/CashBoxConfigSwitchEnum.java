/*
 * Cash-box switch in POI config, coded OPEN 1 and CLOSED 2. There is no lookup from code, and
 * toString prints, for example, CashBoxConfigSwitchEnum:{value = 1} for OPEN.
 */
package com.sankuai.ng.consants.enums;

//poi配置信息：钱箱设置开关
public enum CashBoxConfigSwitchEnum {
    OPEN(1),//打开
    CLOSED(2);//关闭

    private int code;

    CashBoxConfigSwitchEnum(int code) {
        this.code = code;
    }

    @Override
    public String toString() {
        return "CashBoxConfigSwitchEnum:{" +
                "value = " + code +
                '}';
    }

    public int getCode() {
        return code;
    }
}
