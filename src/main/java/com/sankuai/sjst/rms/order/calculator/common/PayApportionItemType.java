package com.sankuai.sjst.rms.order.calculator.common;

/**
 * 部分退款二次分摊项的类型: what a secondary apportion item's money belongs to.
 */
public enum PayApportionItemType {
    /**
     * 菜品
     */
    GOODS(1),
    /**
     * 服务费
     */
    SERVICE_FEE(2);

    private final int type;

    PayApportionItemType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
