/*
 * Lists the reverse-refund scenarios with numeric codes; the declaration order differs from the
 * code order, so ordinal() does not match code.
 */
package com.sankuai.ng.business.order.constants.enums;

public enum BackSceneEnum {
    WQ(1,"WQ场景逆向退"),
    PART_REFUND(2,"新部分"),
    PART_CHARGE_BACK(3,"老部分退"),
    WHOLE_REFUND(4,"新整单退"),
    REMIAN_REFUND(6,"进行新部分退过的整单退"),
    CHARGE_BACK(5,"老整单退");
    private Integer code;
    private String desc;

    BackSceneEnum(Integer code, String desc){
        this.code = code;
        this.desc = desc;
    }
}
