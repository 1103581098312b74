/*
 * Picks a builder by type and runs it straight away over the caller's goods and result map. Every
 * builder gets the same goodsDiscountInfoMap, so calling this once per type with one map layers
 * discount, result, condition and payment info onto the same entries. Only the first three types
 * order their goods info builders by discount; the payment builder reads the order's coupon pay
 * map instead.
 */
package com.sankuai.ng.business.discount.infobuidler;

import com.sankuai.ng.business.discount.common.bean.GoodsDiscountInfo;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;

import java.util.Map;

public class GoodsInfoBuilderFactory {

    /**
     * 商品级别优惠信息构建 - 产生优惠的商品信息
     */
    public static final int TYPE_DISCOUNT_GOODS = 0x0001;

    /**
     * 商品级别优惠信息构建 - 被影响到的商品信息
     */
    public static final int TYPE_RESULT_GOODS = 0x0002;

    /**
     * 商品级别优惠信息构建 - 满足优惠限制的商品信息
     */
    public static final int TYPE_CONDITION_GOODS = 0x0003;

    /**
     * 支付优惠
     */
    public static final int TYPE_PAY_GOODS = 0x0004;

    /**
     * 根据商品信息构建商品优惠信息
     * @param order 订单
     * @param orderGoods 订单商品
     * @param type 构建实例的类型
     * @param goodsDiscountInfoMap 商品级别优惠信息累加
     * @return 构建优惠信息
     */
    public static Map<String, GoodsDiscountInfo> build(Order order, Map<String, IGoods> orderGoods,
                                                       int type, Map<String, GoodsDiscountInfo> goodsDiscountInfoMap){
        DiscountInfoBuilder builder;
        switch (type) {
            case TYPE_DISCOUNT_GOODS:
                // The map is passed on, not copied, so the returned map is the caller's map with
                // entries added.
                builder = new DiscountGoodsInfoBuilder(order, orderGoods, goodsDiscountInfoMap);
                break;
            case TYPE_RESULT_GOODS:
                builder =  new ResultGoodsInfoBuilder(order, orderGoods, goodsDiscountInfoMap);
                break;
            case TYPE_CONDITION_GOODS:
                builder =   new ConditionGoodsInfoBuilder(order, orderGoods, goodsDiscountInfoMap);
                break;
            case TYPE_PAY_GOODS:
                builder = new PayInfoGoodsBuilder(order, orderGoods, goodsDiscountInfoMap);
                break;
            // An unknown type builds nothing and returns null; the caller's map is left untouched.
            default:
                builder = null;
                break;
        }
        if(builder != null){
            return builder.build();
        }
        return null;
    }
}
