package com.sankuai.ng.waimai.sdk.vo;

import io.reactivex.annotations.NonNull;

import java.util.List;

import lombok.Builder;
import lombok.ToString;

/**
 * 退单 -- 弹出可退菜品展示
 */

@Builder
@ToString
public class WmRefundOrderShowVO {
    /**
     * 外卖订单号
     */
    @NonNull
    public String orderId;
    /**
     * 可退单菜品详情
     */
    @NonNull
    public List<OrderDetailVO.Dish.DishInfo> optionalGoods;
}
