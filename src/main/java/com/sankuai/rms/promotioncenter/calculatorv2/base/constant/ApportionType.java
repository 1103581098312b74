/*
 * Lists the four ways a discount amount is apportioned across goods, each with a numeric code from
 * 1 to 4 and a display title.
 */
package com.sankuai.rms.promotioncenter.calculatorv2.base.constant;

/**
 * @ClassName ApportionType
 * @Description 分摊类型
 * 1、SKU对应分摊：指使用SkuId作为匹配字段进行分摊时的模式。例：满减活动，SkuId+规格作为匹配条件，则全场满减活动实际优惠金额应分摊到各个SkuId对应的商品上。
 * 2、SPU对应分摊：指使用SpuId作为匹配字段进行分摊时的模式。例：满减活动，SpuId是否存在作为匹配条件，则不区分规格，通过SpuId可以确定的具体商品。
 * 3、SKU等比例分摊：指根据订单中各个菜品单价比例进行优惠金额分摊。
 * 4、SPU等比例分摊：指根据订单涉及SPU比例进行优惠金额分摊。
 */
public enum ApportionType {
    SKU_CORRESPOND(1, "SKU对应分摊"),
    SPU_CORRESPOND(2, "SPU对应分摊"),
    SKU_EQUAL_PROPORTION(3, "SKU等比例分摊"),
    SPU_EQUAL_PROPORTION(4, "SPU等比例分摊");
    private int value;
    private String title;

    ApportionType() {
    }

    ApportionType(int value, String title) {
        this.value = value;
        this.title = title;
    }

    public int getValue() {
        return value;
    }

    public String getTitle() {
        return title;
    }

    /**
     * A linear scan returns null when no code matches. There is no null guard: the == comparison
     * unboxes the argument, so a null input throws NullPointerException.
     */
    public static ApportionType valueOf(Integer apportionType) {
        for (ApportionType temp : ApportionType.values()) {
            if (temp.getValue() == apportionType) {
                return temp;
            }
        }

        return null;
    }
}
