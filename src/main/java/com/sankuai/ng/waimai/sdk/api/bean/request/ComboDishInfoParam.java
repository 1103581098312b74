/*
 * Builder-made request that identifies one combo dish of a takeout order by order id, platform,
 * order status, service provider and SKU.
 */
package com.sankuai.ng.waimai.sdk.api.bean.request;

import com.sankuai.ng.common.annotation.Keep;
import com.sankuai.ng.waimai.sdk.api.bean.result.OrderDetailTO;
import com.sankuai.ng.waimai.sdk.constant.WmStatusEnum;

import java.util.List;

import lombok.Builder;
import lombok.ToString;

/**
 * The parent item number, parent quantity and sub-dishes are transient. Default Java serialization
 * and Gson therefore leave them out of the serialized form, and they only travel in memory.
 */
@ToString
@Builder
@Keep
public class ComboDishInfoParam {

    /**
     * 订单Id
     */
    public String orderId;

    /**
     * 平台类型
     */
    public String wmPlatformType;

    /**
     * 外卖订单状态
     */
    public WmStatusEnum wmStatus;

    /**
     * 外卖服务商
     */
    public int serviceProvider;

    /**
     * 套餐商品SkuId
     */
    public String skuId;

    /**
     * 父商品品商户ID
     */
    public transient String comboItemNo;

    /**
     * 父品数量
     */
    public transient int quantity;

    /**
     * 子品信息
     */
    public transient List<OrderDetailTO.FoodTO.DishItemTO> subDishes;
}
