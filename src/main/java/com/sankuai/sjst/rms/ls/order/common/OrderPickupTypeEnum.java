/*
 * Lists the pickup code types a ticket can use: table number, serial number or number plate. It
 * decides whether the table name must be joined to the pickup code, and it offers lookups by code
 * and by description that return null on a miss.
 */
package com.sankuai.sjst.rms.ls.order.common;

import com.google.common.collect.Lists;

import java.util.List;

public enum OrderPickupTypeEnum {

    TABLE(1,"桌台号"),
    FLOW_NO(2,"流水号"),
    BRAND_NO(3,"号牌"),
    ;

    //需要拼接桌台的取单码类型
    private static final List<Integer> TABLE_NAME_TYPES = Lists.newArrayList(
        TABLE.code, BRAND_NO.getCode()
    );

    private Integer code;

    private String desc;

    private OrderPickupTypeEnum(Integer code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    /**
     * The list is filled during class initialisation after the constants exist, so it holds 1 and
     * 3. Code 1 or 3 gives true, while 2, null or an unknown code gives false. The null guard
     * returns before contains is called.
     */
    public static boolean isNeedFullTableName(Integer code) {
        if (code == null) {
            return false;
        }
        return TABLE_NAME_TYPES.contains(code);
    }

    public static String getDesc(Integer code) {
        for (OrderPickupTypeEnum opte:OrderPickupTypeEnum.values()) {
            // Calls equals on each constant's code, so a null argument returns null.
            if (opte.getCode().equals(code)) {
                return opte.getDesc();
            }
        }

        return null;
    }

    public static Integer getCode(String desc) {
        for (OrderPickupTypeEnum opte:OrderPickupTypeEnum.values()) {
            if (opte.getDesc().equals(desc)) {
                return opte.getCode();
            }
        }

        return null;
    }

    public static OrderPickupTypeEnum getByCode(Integer code) {
        for (OrderPickupTypeEnum opte:OrderPickupTypeEnum.values()) {
            if (opte.getCode().equals(code)) {
                return opte;
            }
        }

        return null;
    }

    public Integer getCode() {
        return code;
    }

    /**
     * The setters change the shared constant for every caller, and getByCode and getDesc see the
     * new value. TABLE_NAME_TYPES keeps the codes read when the class was initialised.
     */
    public void setCode(Integer code) {
        this.code = code;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

}
