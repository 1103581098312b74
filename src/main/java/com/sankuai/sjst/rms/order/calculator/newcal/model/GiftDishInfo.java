package com.sankuai.sjst.rms.order.calculator.newcal.model;

import lombok.Data;

import java.util.List;
import java.util.Map;

/**
 * @description: 赠送菜品信息
 */
@Data
public class GiftDishInfo {
    /**
     * id:count
     */
    private Map<Long, Integer> giftDishMap;
    /**
     * 赠送菜品ids
     */
    private List<Long> skuIds;

    /**
     * 优惠的菜品数量
     */
    private Integer discountCount;
}
