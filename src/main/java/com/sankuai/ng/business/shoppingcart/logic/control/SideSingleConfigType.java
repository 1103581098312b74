package com.sankuai.ng.business.shoppingcart.logic.control;

/**
 * How a side (加料) group limits the selection to a single item, as read by
 * {@link GoodsSelectionRules#getSideSingleConfigType(long, long)}.
 */
public enum SideSingleConfigType {
    /**
     * 整个商品范围内必选1个
     */
    CONFIG_SPU_MUST_1,
    /**
     * 整个商品范围内最多选1个
     */
    CONFIG_SPU_MOST_1,
    /**
     * 加料所在分组必选1个
     */
    CONFIG_GROUP_MUST_1,
    /**
     * 加料所在分组最多选1个
     */
    CONFIG_GROUP_MOST_1,
    /**
     * 不是单选规则
     */
    OTHER
}
