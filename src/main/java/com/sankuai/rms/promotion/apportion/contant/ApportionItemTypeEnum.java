/*
 * Order item types, each with a numeric value, a title and a rank. The values skip 8 to 10, so
 * value 11 is ATTR.
 */
package com.sankuai.rms.promotion.apportion.contant;

/**
 * 订单商品类型 1:普通菜, 2:加料, 3:固定套餐主项, 4:可选套餐主项, 5:餐盒, 6:宴会套餐主项, 7:套餐子项, 11:做法, 12:服务费, 13:配送费, 14:打包费, 15:最低消费补齐
 */
public enum ApportionItemTypeEnum {
    NORMAL_GOODS(1,"普通菜",10),
    FEEDING(2,"加料",60),
    FIX_COMBO(3,"固定套餐头",20),
    OPTIONAL_COMBO(4,"可选套餐头",30),
    PACKING_BOX(5,"餐盒",70),
    BANQUET_COMBO(6,"宴会套餐",40),
    COMBO_SUB_DISH(7,"套餐子菜",50),
    ATTR(11,"做法",80),
    SERVICE_FEE(12,"服务费",200),
    DELIVERY_FEE(13,"配送费",300),
    PACKING_FEE(14,"打包费",400),
    MINIMUN_FEE(15, "最低消费补齐", 500),
    ;
    private final int value;
    private final String title;
    /**
     * Rank does not follow value. FEEDING has value 2 but rank 60, after the combo types at 20 to
     * 50, and the fees sit at 200 to 500.
     */
    private final int rank;

    ApportionItemTypeEnum(int value, String title,int rank) {
        this.value = value;
        this.title = title;
        this.rank = rank;
    }

    public int getValue() {
        return value;
    }

    public String getTitle() {
        return title;
    }

    public int getRank() {
        return rank;
    }
}
