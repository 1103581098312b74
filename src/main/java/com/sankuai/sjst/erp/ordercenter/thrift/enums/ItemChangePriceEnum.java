/*
 * Price change kinds coded 1 to 3 (none, fixed amount, percentage), each with only a code and no
 * name.
 */
package com.sankuai.sjst.erp.ordercenter.thrift.enums;

/**
* 类描述： 改价类型，1：无，2：固定金额，3：百分比
*/
public enum ItemChangePriceEnum {
    NONE(1),
    FIX_INCREASE(2),
    PERCENT_INCREASE(3);

    private Integer type;

    public static boolean isValid(Integer status) {
        return getByStatus(status) != null;
    }

    ItemChangePriceEnum(Integer type) {
        this.type = type;
    }

    /**
     * Matches the argument against type whatever the parameter is called, so getByStatus(2)
     * returns FIX_INCREASE, and null or 4 returns null.
     */
    public static ItemChangePriceEnum getByStatus(Integer status) {
        for (ItemChangePriceEnum en : ItemChangePriceEnum.values()) {
            if (en.getType().equals(status)) {
                return en;
            }
        }
        return null;
    }

    public Integer getType() {
        return type;
    }
}
