/*
 * Result codes of the shift validation: 1000 is normal, and 1001 to 1004 stand for orders being
 * reversed, unpaid store orders, more than seven days without handover, and network failure.
 */
package com.sankuai.sjst.rms.ls.rota.common.enums;

public enum  RotaAbnormalValidateEnum {

    NORMAL(1000, "正常"),
    USER_STRIKE(1001, "有反结中的订单"),
    POI_STRIKE(1002, "门店有未结账订单"),
    OVERTIME(1003, "已超过7天未交班"),
    NETWORK(1004, "网络异常");

    private String desc;

    private Integer code;

    RotaAbnormalValidateEnum(Integer code,String desc) {
        this.desc = desc;
        this.code = code;
    }

    public Integer getCode() {
        return this.code;
    }

    public String getDesc() {
        return desc;
    }
}
