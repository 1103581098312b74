/*
 * Kinds of apportion entities: pay-type dish coupons, discounts, cash coupons, change, rounding,
 * deposit, debt and other payments. Each carries a numeric value, a title and a rank.
 */
package com.sankuai.rms.promotion.apportion.contant;

/**
 * 分摊中间层类型 按rank排序
 */
public enum ApportionEntityTypeEnum {
    PAY_DISH_COUPON_CATEGORY(1,"支付类菜品券",10),
    DISCOUNT_CATEGORY(2,"优惠大类",20),
    PAY_CASH_COUPON_CATEGORY(3,"支付类代金券",30),
    CHANGE(4,"找零",40),
    NO_CHANGE(5,"免找",50),
    ODDMENT(6,"手动抹零",60),
    AUTO_ODDMENT(7,"系统抹零",70),
    DEPOSIT(8,"订金消费",80),
    DEBT(9,"挂帐",90),
    PAY_OTHER_CATEGORY(10,"其他支付方式",100),
    ;
    private final int value;
    private final String title;
    /**
     * Ranks run 10 to 100 in declaration order, ten apart, so sorting by rank keeps this order.
     */
    private final int rank;

    ApportionEntityTypeEnum(int value, String title,int rank) {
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
