/*
 * Handles discount coupons by building one detail per coupon id through the base handler. For
 * goods-package single-item discount rules, it also attaches the condition and discount goods from
 * the rule match result. Those goods lists are first resolved against the order's goods by goods
 * number. They are then trimmed to main goods by dropping box and feeding goods, keeping the
 * beans' order.
 */
package com.sankuai.sjst.rms.order.calculator.member.coupon;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.GoodsDetailBean;
import com.sankuai.rms.promotioncenter.calculatorv2.coupon.detail.CouponDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.coupon.result.MatchCouponResult;
import com.sankuai.sjst.rms.ls.order.bo.Order;
import com.sankuai.sjst.rms.ls.order.bo.OrderGoods;
import com.sankuai.sjst.rms.order.calculator.util.OrderGoodsUtils;
import com.sankuai.sjst.rms.promotioncenter.constant.campaign.DiscountCouponRuleType;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 打折优惠
 */
public class DiscountCouponHandler extends AbstractCouponHandler {

    /**
     * 一次将待优惠的批量转换成detail，适用于打折券
     */
    @Override
    public List<CouponDetail> batchConvertApplyParamToDetail(MatchCouponResult.UsableCouponInfo couponInfo,
                                                             List<Long> memberCouponIds,
                                                             long applyTime,
                                                             int finalAppliedQuantity,
                                                             String discountNo,
                                                             Order order)  throws CloneNotSupportedException {

        // Returns null, not an empty list, when the coupon or its discount rule is missing, when
        // finalAppliedQuantity is 0, or when there are fewer ids than that quantity; with 2 ids
        // and a quantity of 3 the result is null.
        if (couponInfo.getCoupon() == null
                || couponInfo.getCoupon().getDiscountCouponRule() == null || finalAppliedQuantity == 0 ||
                memberCouponIds.size() < finalAppliedQuantity) {
            return null;
        }
        // Past the check, a detail is still built for every id, so 3 ids with a quantity of 2 give
        // 3 details.
        List<CouponDetail> detailList = super.batchConvertApplyParamToDetail(couponInfo, memberCouponIds,
                applyTime, finalAppliedQuantity,discountNo, order);
        Integer discountCouponRuleType = couponInfo.getCoupon().getDiscountCouponRule().getDiscountCouponRuleType();
        // Only goods-package single-item discount rules get goods lists, and other rule types keep
        // the base details as built; the match result is read again for each detail, so every
        // detail receives lists built from the same data.
        for (int i = 0; i < detailList.size(); i++) {
            // 商品包单品折扣优惠券
            if (DiscountCouponRuleType.GOODS_PACKAGE_SINGLE_DISCOUNT.getValue() == discountCouponRuleType) {
                // 设置优惠菜和条件菜
                List<GoodsDetailBean> conditionGoodsList = couponInfo.getGoodsPackageSingleDiscountRuleMatchResult()
                        .getConditionGoodsList();
                List<GoodsDetailBean> discountGoodsList = couponInfo.getGoodsPackageSingleDiscountRuleMatchResult()
                        .getDiscountGoodsList();


                List<GoodsDetailBean> mainDiscountGoods = buildMainDiscountGoodsList(getGoodsByGoodsNo(order.getGoods(), discountGoodsList), discountGoodsList);
                List<GoodsDetailBean> mainConditionGoods = buildMainDiscountGoodsList(getGoodsByGoodsNo(order.getGoods(),conditionGoodsList),conditionGoodsList);

                detailList.get(i).setDiscountCouponConditionGoodsList(mainConditionGoods);

                detailList.get(i).setDiscountCouponDiscountGoodsList(mainDiscountGoods);
            }
        }
        return detailList;
    }

    /**
     * Returns order goods aligned with the beans: goods are indexed by number, a repeated number
     * keeps the last goods, and a bean whose number matches no goods adds a null entry; empty
     * input on either side gives an empty list.
     */
    private List<OrderGoods> getGoodsByGoodsNo(List<OrderGoods> goods, List<GoodsDetailBean> goodsDetailBeans){
        if(CollectionUtils.isEmpty(goods) || CollectionUtils.isEmpty(goodsDetailBeans)){
            return new ArrayList<>();
        }
        List<OrderGoods> orderGoods = new ArrayList<>();
        Map<String,OrderGoods> stringOrderGoodsMap = Maps.newHashMapWithExpectedSize(goods.size());
        for(OrderGoods orderGoodsItem : goods){
            stringOrderGoodsMap.put(orderGoodsItem.getNo(),orderGoodsItem);
        }
        for(GoodsDetailBean goodsDetailB :goodsDetailBeans){
            orderGoods.add(stringOrderGoodsMap.get(goodsDetailB.getGoodsNo()));
        }
        return orderGoods;

    }

    /**
     * Drops box and feeding goods, then returns the bean carrying each remaining goods' number, in
     * goodsList order; with beans A, B and C where B is box goods, the result is the beans for A
     * and C.
     */
    private List<GoodsDetailBean> buildMainDiscountGoodsList(List<OrderGoods> goodsList,List<GoodsDetailBean> goodsDetailBeanList){
        if(CollectionUtils.isEmpty(goodsList)){
            return Lists.newArrayList();
        }
        List<OrderGoods> mainOrderGoods = Lists.newArrayList();
        for(OrderGoods goodsValue : goodsList){
            if(!OrderGoodsUtils.isBoxOnGoods(goodsValue)&&!OrderGoodsUtils.isFeedingOnGoods(goodsValue)){
                mainOrderGoods.add(goodsValue);
            }
        }
        List<GoodsDetailBean> goodsDetailBeanListResult = Lists.newArrayList();
        Map<String,GoodsDetailBean> orderGoodsMap = Maps.newHashMapWithExpectedSize(mainOrderGoods.size());
        for(GoodsDetailBean goodsDetailB :goodsDetailBeanList){
            orderGoodsMap.put(goodsDetailB.getGoodsNo(),goodsDetailB);
        }
        for(OrderGoods orderGoodsItem: mainOrderGoods){
            goodsDetailBeanListResult.add(orderGoodsMap.get(orderGoodsItem.getNo()));
        }
        return goodsDetailBeanListResult;
    }
}
