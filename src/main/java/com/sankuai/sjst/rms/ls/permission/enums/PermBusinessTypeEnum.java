/*
 * Names the business a permission belongs to: order (type 1) or discount (type 11); no types lie
 * between them.
 */
package com.sankuai.sjst.rms.ls.permission.enums;

/**
 * 权限对应的业务
 */
public enum PermBusinessTypeEnum {

    /**
     * 订单业务
     */
    ORDER(1, "订单"),

    /**
     * 优惠业务
     */
    DISCOUNT(11, "优惠")
    ;

    private Integer type;

    private String name;

    public Integer getType() {
        return type;
    }


    PermBusinessTypeEnum(Integer type, String name) {
        this.type = type;
        this.name = name;
    }
}
