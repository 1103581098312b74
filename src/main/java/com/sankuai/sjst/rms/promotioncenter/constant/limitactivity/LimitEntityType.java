/*
 * Lists the entity kinds a purchase-limit rule can target, each with a fixed int code; UN_KNOWN
 * uses 99, outside the 1 to 4 run.
 */
package com.sankuai.sjst.rms.promotioncenter.constant.limitactivity;

/**
 * @Description 限购规则实体
 */
public enum LimitEntityType {
    /**
     * 营销活动
     */
    PROMOTION(1),
    /**
     * 单品（菜品）
     */
    GOODS(2),
    /**
     * 商品分类
     */
    CATEGORY(3),
    /**
     * 商品展示分类
     */
    DISPLAY_CATEGORY(4),
    /**
     * 未知营销活动实体
     */
    UN_KNOWN(99);

    private final int code;

    LimitEntityType(final int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
