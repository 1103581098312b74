/*
 * Says whether a discount applies to goods (type 0) or to the service fee (type 1).
 */
package com.sankuai.sjst.rms.ls.instore.trade.client.model.enums;

/**
 * 描述折扣商品分类类型
 *
 */
public enum DiscountGoodsType {
    GOODS_TYPE(0, "商品"),
    SERVICE_FEE(1, "服务费");

    private int type;

    private String desc;

    public int getType() {
        return type;
    }

    public String getDesc() {
        return desc;
    }

    DiscountGoodsType(int type, String desc){
        this.type = type;
        this.desc = desc;
    }

    /**
     * Returns null for any type other than 0 or 1, so callers must check the result before using
     * it.
     */
    public static DiscountGoodsType getByType(int type) {
        for (DiscountGoodsType discountGoodsType : DiscountGoodsType.values()) {
            if (discountGoodsType.getType() == type) {
                return discountGoodsType;
            }
        }
        return null;
    }
}
