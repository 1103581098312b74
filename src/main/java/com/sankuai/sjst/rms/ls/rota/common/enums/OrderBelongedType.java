/*
 * Names how an order is attributed: to the main POS, claimed at handover, or to its own cashier
 * device; parseOf maps an integer code to its constant.
 */
package com.sankuai.sjst.rms.ls.rota.common.enums;

import com.sankuai.sjst.rms.ls.common.exception.RmsException;
import com.sankuai.sjst.rms.ls.common.msg.constants.RotaExceptionCode;

public enum OrderBelongedType {

    MAIN_POS(1, "主收银"),
    CLAIM(2, "交班认领"),
    DEVICE(3, "归属收银机");

    private Integer code;
    private String name;

    OrderBelongedType(int code, String name) {
        this.code = code;
        this.name = name;
    }

    public static OrderBelongedType parseOf(Integer orderBelongedType) {
        for (OrderBelongedType type : OrderBelongedType.values()) {
            if (type.getCode().equals(orderBelongedType)) {
                return type;
            }
        }

        // Unlike the null-returning lookups in the other enums, an unknown code ends here with
        // RmsException ROTA_PARAM_ERROR, and so does null, because equals(null) is false for every
        // constant.
        throw new RmsException(RotaExceptionCode.ROTA_PARAM_ERROR);
    }

    public Integer getCode() {
        return code;
    }
}
