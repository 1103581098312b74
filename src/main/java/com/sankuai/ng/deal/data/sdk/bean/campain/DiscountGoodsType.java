/*
 * Lists what a discount targets, ordinary goods or a service fee, each with an Integer code and a
 * display name, and maps a code back to its constant.
 */
package com.sankuai.ng.deal.data.sdk.bean.campain;

/**
 * 商品的类型（商品、服务费）...
 */
public enum DiscountGoodsType {
    //"商品类型:0商品1服务费"
    GOODS_TYPE(0, "商品"),
    SERVICE_FEE(1, "服务费");;

    private String name;
    private Integer type;

    private DiscountGoodsType(Integer type,String name) {
        this.name = name;
        this.type = type;
    }

    /**
     * Compares codes with equals, so boxed codes outside the Integer cache still match;
     * getByType(1) gives SERVICE_FEE, while an unknown code or null gives null.
     */
    public static DiscountGoodsType getByType(Integer type ){
        for(DiscountGoodsType discountGoodsType : DiscountGoodsType.values()){
            if(discountGoodsType.getType().equals(type)){
                return discountGoodsType;
            }
        }
        return null;
    }

    public Integer getType() {
        return type;
    }

    public String getName() {
        return name;
    }
}
