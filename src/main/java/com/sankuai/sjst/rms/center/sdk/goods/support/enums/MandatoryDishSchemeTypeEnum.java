/*
 * Maps push-scheme type codes 0, 1 and 2 to constants; the lookup never returns null, so callers
 * can switch on its result directly.
 */
package com.sankuai.sjst.rms.center.sdk.goods.support.enums;

/**
 * 必点菜规则下推方案类型枚举
 * <p/>
 */
public enum MandatoryDishSchemeTypeEnum {
    NONE(0, "无"),
    NUMBER_OF_PEOPLE(1, "人数"),
    TABLE(2, "订单");

    Integer type;
    String desc;

    public Integer getType() {
        return type;
    }

    public String getDesc() {
        return desc;
    }

    MandatoryDishSchemeTypeEnum(Integer type, String desc) {
        this.type = type;
        this.desc = desc;
    }

    /**
     * 必点菜方案下推类型
     *
     * @param type
     * @return
     */
    public static MandatoryDishSchemeTypeEnum getByType(Integer type) {
        // A null or unknown code, e.g. 3, falls through the scan and returns NONE.
        for (MandatoryDishSchemeTypeEnum mdste : MandatoryDishSchemeTypeEnum.values()) {
            if (mdste.getType().equals(type)) {
                return mdste;
            }
        }
        return MandatoryDishSchemeTypeEnum.NONE;
    }
}
