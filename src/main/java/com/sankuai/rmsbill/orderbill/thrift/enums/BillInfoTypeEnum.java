/*
 * Lists three kinds of bill information, each keyed by a string type (item, checkoutDetail or
 * itemDiscount) plus a description. Only the string type has a getter.
 */
package com.sankuai.rmsbill.orderbill.thrift.enums;

public enum BillInfoTypeEnum {

    /**
     * 分摊项
     */
    ITEM("item", "分摊项"),

    /**
     * 结账方式明细
     */
    CHECKOUT_DETAIL("checkoutDetail", "结账方式明细"),

    /**
     * 分摊项优惠
     */
    ITEM_DISCOUNT("itemDiscount", "分摊项优惠");


    private String type;
    private String desc;

    BillInfoTypeEnum(String type, String desc){
        this.type = type;
        this.desc = desc;
    }

    public String getType() {
        return type;
    }
}
