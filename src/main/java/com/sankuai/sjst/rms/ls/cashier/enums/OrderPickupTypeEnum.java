/*
 * Maps pickup-number kinds 1 to 4 to Chinese labels and offers lookups from code to label, from
 * label to code and from code to constant. Each lookup is a linear scan that returns null when
 * nothing matches.
 */
package com.sankuai.sjst.rms.ls.cashier.enums;

/**
 * @apiNote: 叫号类型配置，1:TABLE(桌台号)、2:FLOW_NO(流水号)、3:BRAND_NO(号牌)、4:PICKUP_NO(取餐号)
 */
public enum OrderPickupTypeEnum {
    TABLE(1, "桌台号"),
    FLOW_NO(2, "流水号"),
    BRAND_NO(3, "号牌"),
    PICKUP_NO(4, "取餐号");

    private Integer code;

    private String desc;

    OrderPickupTypeEnum(Integer code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    /**
     * A null or unknown code returns null: getDesc(2) gives 流水号, while getDesc(5) gives null.
     */
    public static String getDesc(Integer code) {
        for (OrderPickupTypeEnum opte : OrderPickupTypeEnum.values()) {
            if (opte.code.equals(code)) {
                return opte.desc;
            }
        }
        return null;
    }

    /**
     * Matches the exact label text; a null desc returns null rather than throwing.
     */
    public static Integer getCode(String desc) {
        for (OrderPickupTypeEnum opte : OrderPickupTypeEnum.values()) {
            if (opte.desc.equals(desc)) {
                return opte.code;
            }
        }
        return null;
    }

    public static OrderPickupTypeEnum getByCode(Integer code) {
        for (OrderPickupTypeEnum opte : OrderPickupTypeEnum.values()) {
            if (opte.code.equals(code)) {
                return opte;
            }
        }
        return null;
    }

    public Integer getCode() {
        return code;
    }

    /**
     * Changes the code on the shared enum constant, so every later lookup in this JVM sees the new
     * value; setDesc does the same for labels.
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
