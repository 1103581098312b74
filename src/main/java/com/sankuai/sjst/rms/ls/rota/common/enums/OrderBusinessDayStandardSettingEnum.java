/*
 * Selects which order timestamp decides an order's business day: acceptance, start of making, end
 * of making, or self-pickup confirmation, each with its own integer code.
 */
package com.sankuai.sjst.rms.ls.rota.common.enums;

import java.util.Objects;

public enum OrderBusinessDayStandardSettingEnum
{
    ACCEPT_TIME(1, "接单时间"),
    MAKE_TIME(2, "下单制作时间"),
    MADE_TIME(3, "制作完成时间"),
    SELF_CHECKOUT_TIME(4, "确认自提时间");

    private String name;

    private Integer code;

    public Integer getCode() {
        return this.code;
    }

    public String getName() {
        return this.name;
    }

    OrderBusinessDayStandardSettingEnum(Integer code, String name) {
        this.name = name;
        this.code = code;
    }

    /**
     * 根据code返回枚举对象
     * @param code
     * @return
     */
    public static OrderBusinessDayStandardSettingEnum getOrderBusinessDayStandardSettingEnum(int code){
        OrderBusinessDayStandardSettingEnum[] settings = values();
        for(OrderBusinessDayStandardSettingEnum op : settings) {
            // Objects.equals boxes the int argument and compares it with the Integer code, so the
            // comparison is by value.
            if (Objects.equals(op.getCode(),code)) {
                return op;
            }
        }
        // Any unmatched code, such as 0 or 5, falls back to ACCEPT_TIME instead of null, so
        // callers always receive a usable setting.
        return ACCEPT_TIME;
    }
}
