/*
 * Selects which timestamp dates channel orders: acceptance (1), making (2) or pickup (4); no
 * constant uses code 3.
 */
package com.sankuai.sjst.rms.ls.rota.common.enums;

import java.util.Objects;

/**
 * @description: 渠道订单日期设置
 * */
public enum PlatformOrdersDaySettingEnum {

    ACCEPT_TIME(1, "接单时间"),
    MAKE_TIME(2, "制作时间"),
    PICK_UP_TIME(4, "取餐时间");

    private String name;

    private Integer code;

    public Integer getCode() {
        return this.code;
    }

    public String getName() {
        return this.name;
    }

    PlatformOrdersDaySettingEnum(Integer code, String name) {
        this.name = name;
        this.code = code;
    }

    /**
     * 根据code返回枚举对象
     * @param code
     * @return
     */
    public static PlatformOrdersDaySettingEnum getPlatformOrdersDaySettingEnum(int code){
        PlatformOrdersDaySettingEnum[] settings = values();
        for(PlatformOrdersDaySettingEnum op : settings) {
            if (Objects.equals(op.getCode(),code)) {
                return op;
            }
        }
        // A lookup that misses, including one for code 3, defaults to ACCEPT_TIME rather than
        // returning null.
        return ACCEPT_TIME;
    }
}
