/*
 * Holds the state shared by one partial-refund apportionment as a mutable Lombok bean. It carries
 * order goods, discounts, payments and service fees keyed by id, a goods tree grouped by root, and
 * the refund detail maps. The four detail maps start as empty HashMaps, so callers can put into
 * them at once; the lookup maps, lists and result start null and must be set before they are read.
 */
package com.sankuai.sjst.rms.order.calculator.bo.partrefund;

import com.google.common.collect.Maps;
import com.sankuai.rms.promotion.apportion.param.ApportionResult;
import com.sankuai.sjst.rms.ls.order.bo.OrderDiscount;
import com.sankuai.sjst.rms.ls.order.bo.OrderGoods;
import com.sankuai.sjst.rms.ls.order.bo.OrderPay;
import com.sankuai.sjst.rms.ls.order.bo.OrderServiceFee;
import com.sankuai.sjst.rms.order.calculator.bo.MethodEstimatedRefundFee;
import com.sankuai.sjst.rms.order.calculator.bo.PartRefundDiscount;
import com.sankuai.sjst.rms.order.calculator.bo.PartRefundGood;
import lombok.Data;

import java.util.List;
import java.util.Map;

/**
 * Lombok gives public accessors even to the package-private fields; the boolean isUnifiedApportion
 * gets isUnifiedApportion() and setUnifiedApportion(). cashFullyDeductedChange starts true.
 */
@Data
public class ApportionContext {

    /**
     * 退款菜品退款详情
     */
    private Map<String, PartRefundGood> refundGoodsDetail = Maps.newHashMap();

    /**
     * 退款优惠退款详情
     */
    private Map<String, PartRefundDiscount> refundDiscountDetail = Maps.newHashMap();

    /**
     * 支付方式退款详情
     */
    private Map<String, MethodEstimatedRefundFee> refundPayMethodDetail = Maps.newHashMap();

    /**
     * 菜品id-orderGoods
     */
    private Map<String, OrderGoods> goodsMap;

    /**
     * 优惠id-orderDiscount
     */
    private Map<String, OrderDiscount> discountMap;

    /**
     * 支付id-orderPay
     */
    private Map<String, OrderPay> payMap;

    /**
     * 菜品根节点与关系树
     */
    private Map<String, List<OrderGoods>> rootGoodsRelationMap;

    /**
     * 属性菜进行部分退款的goodsNo和部分退款退款项的映射,key = 父项goodsNo, value = 父项goodsNo部分退款退款项
     */
    private Map<String, List<PartRefundGood>> attrRefundDetail = Maps.newHashMap();

    /**
     * 是否现金完全抵扣分摊
     */
    private boolean cashFullyDeductedChange = true;

    /**
     * 服务费
     */
    Map<String, OrderServiceFee> OrderServiceFeeMap;

    /**
     * 订单id
     */
    String orderId;

    /**
     * 是否统一分摊
     */
    boolean isUnifiedApportion;
    
    /**
     * 是否需要忽略抵扣商品的校验
     */
    private boolean needIgnoreCheckDeductionGoods = false;

    /**
     * 之前退款的菜品
     */
    private List<GoodsRefundOperateParam> previousRefundGoodsList ;

    /**
     * 这次传入要退款的菜品
     */
    private List<GoodsRefundOperateParam> refundGoodsList ;

    /**
     * Starts null until a caller sets it.
     */
    private ApportionResult apportionResult;

}
