/*
 * Carries the outcome of an order discount update back to the caller: the recalculated order,
 * goods split information, names and change results of goods whose discounts were fully or partly
 * invalidated, and goods lists returned for reset or deleted hashes.
 */
package com.sankuai.sjst.rms.order.calculator.newcal.response;

import com.sankuai.sjst.rms.ls.order.bo.OrderGoods;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.GoodsChangeResult;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.GoodsSplitResult;
import com.sankuai.sjst.rms.order.calculator.newcal.entity.CalculateOrderEntity;

import java.util.List;
import java.util.Map;

import lombok.Data;

/**
 * Lombok generates accessors, equals, hashCode and toString; no field is initialised, so any list
 * or map left unset is null.
 */
@Data
public class UpdateOrderDiscountResponse {

    /**
     * 返回给调用方的订单
     */
    private CalculateOrderEntity calculateOrderEntity;

    /**
     * 切分商品需要返回给上层的信息
     */
    private GoodsSplitResult splitResult;

    /**
     * 完全失效商品名称列表
     */
    private List<String> unavailableDiscountList;

    /**
     * 救活商品名称列表
     */
    private List<String> partUnavailableDiscountList;

    /**
     * 重置hash保存返回给D端的商品列表
     */
    private List<OrderGoods> resetGoodsList;

    /**
     * 删除hash保存返回给D端的商品列表
     */
    private List<OrderGoods> deletedGoodsList;

    // 完全失效的商品
    private Map<String, GoodsChangeResult> unavailableDiscountMap;

    // 部分失效的商品
    private Map<String, GoodsChangeResult> partUnavailableDiscountMap;

}
