/*
 * Handles goods coupons by sharing a batch's matched goods across the details, one coupon at a
 * time. After null and maxCount checks, it branches on the goods rule's change type. Buy-free
 * rules slice the match result's condition and present goods lists by coupon index: the same-goods
 * variant tracks a running present index and consumes per-SKU present counts, while the
 * different-goods variant uses fixed strides. Direct-change rules give each coupon one goods
 * number. Any other change type returns the base details unchanged.
 */
package com.sankuai.sjst.rms.order.calculator.newcal.handler.coupon;

import com.google.common.collect.Lists;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.GoodsDetailBean;
import com.sankuai.rms.promotioncenter.calculatorv2.coupon.detail.CouponDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.coupon.result.MatchCouponResult;
import com.sankuai.rms.promotioncenter.calculatorv2.rule.bo.GoodsBuyFreeRule;
import com.sankuai.rms.promotioncenter.calculatorv2.rule.result.GoodsBuyFreeRuleMatchResult;
import com.sankuai.sjst.rms.order.calculator.newcal.entity.CalculateGoodsEntity;
import com.sankuai.sjst.rms.order.calculator.newcal.entity.CalculateOrderEntity;
import com.sankuai.sjst.rms.order.calculator.util.CalculateMapUtils;
import com.sankuai.sjst.rms.promotioncenter.constant.campaign.GoodsBuyFreeType;
import com.sankuai.sjst.rms.promotioncenter.constant.campaign.GoodsCouponChangeRuleType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 优惠券处理类
 *
 */
public class DishCouponHandler extends AbstractCouponHandler{

    /**
     * 将coupon转换成couponDetail,统一封装优惠券使用的concept参数
     * @param usableCouponInfo
     * @param couponIds
     * @param applyTime
     * @param discountNo
     * @return
     * @throws CloneNotSupportedException
     */
    @Override
    public List<CouponDetail> batchConvertApplyParamToDetail(MatchCouponResult.UsableCouponInfo usableCouponInfo,
        List<Long> couponIds, long applyTime, int maxCount, String discountNo, CalculateOrderEntity order) throws CloneNotSupportedException{
        // A null result means the coupon cannot be applied; for example, maxCount 2 with only one
        // id returns null.
        if (usableCouponInfo.getCoupon() == null || usableCouponInfo.getCoupon().getGoodsCouponRule() == null||maxCount==0||couponIds.size()<maxCount) {
            return null;
        }

        List<CouponDetail> couponDetailList = super.batchConvertApplyParamToDetail(usableCouponInfo, couponIds, applyTime, maxCount, discountNo, order);

        Integer goodsCouponChangeRuleType = usableCouponInfo.getCoupon().getGoodsCouponRule()
            .getGoodsCouponChangeRuleType();

        //计算买赠：买赠规则计算出的每张券的商品信息
        if (GoodsCouponChangeRuleType.GOODS_BUY_FREE_RULE_CHANGE.getValue() == goodsCouponChangeRuleType) {
            GoodsBuyFreeRuleMatchResult goodsBuyFreeRuleMatchResult = usableCouponInfo.getGoodsBuyFreeRuleMatchResult();
            // A buy-free match that covers fewer discounts than maxCount returns null; for
            // example, discountCount 1 with maxCount 2 gives null.
            if(goodsBuyFreeRuleMatchResult==null||goodsBuyFreeRuleMatchResult.getDiscountCount()<maxCount){
                return null;
            }
            GoodsBuyFreeRule goodsBuyFreeRule = usableCouponInfo.getCoupon().getGoodsCouponRule().getGoodsBuyFreeRule();
            if(goodsBuyFreeRule==null){
                return null;
            }
            List<GoodsDetailBean> conditionGoodsDetailBeanList = goodsBuyFreeRuleMatchResult.getConditionGoodsList();
            List<GoodsDetailBean> presentGoodsDetailBeanList = goodsBuyFreeRuleMatchResult.getPresentGoodsList();

            // Maps each order goods number to its SKU id so that present goods beans can be tied
            // to the per-SKU present counts; a repeated number keeps the last SKU.
            Map<String, Long> goodsNoSkuIdMap = new HashMap<>();
            for (CalculateGoodsEntity calculateGoodsEntity : order.getGoods()) {
                goodsNoSkuIdMap.put(calculateGoodsEntity.getNo(), calculateGoodsEntity.getSkuId());
            }
            // 赠送相同商品
            if(usableCouponInfo.getCoupon().getGoodsCouponRule().getGoodsBuyFreeRule().getGoodsBuyFreeType() == GoodsBuyFreeType.FREE_SAME_GOODS.getValue()){
                // beginIndex is the next unassigned position in the present goods list, and it
                // carries over from one coupon to the next.
                int beginIndex = 0;
                for (int i = 0; i < couponDetailList.size(); i++) {
                    List<String> presentGoodsNoList = new ArrayList<>();
                    List<Long> presentGoodsSkuIdList = new ArrayList<>();
                    // Each coupon takes countThreshold condition goods; for example, a threshold
                    // of 2 gives coupon 0 indices 0 to 1 and coupon 1 indices 2 to 3.
                    int buyCount = goodsBuyFreeRule.getCountThreshold();
                    for (GoodsDetailBean presentGoodsDetailBean : presentGoodsDetailBeanList) {
                        presentGoodsNoList.add(presentGoodsDetailBean.getGoodsNo());
                    }
                    for (String presentGoodsNo : presentGoodsNoList) {
                        presentGoodsSkuIdList.add(goodsNoSkuIdMap.get(presentGoodsNo));
                    }
                    // The SKU is taken at beginIndex, so each coupon draws on the SKU where the
                    // previous coupon stopped.
                    Long skuId = presentGoodsSkuIdList.get(beginIndex);
                    // When the per-SKU present-count map is empty, no goods lists are set on this
                    // detail.
                    if(!CalculateMapUtils.isEmpty(goodsBuyFreeRuleMatchResult.getSkuIdPresentCountMap())){
                        //每个赠品规则的可以赠送的数量
                        Integer givePresentCount = goodsBuyFreeRuleMatchResult.getSkuIdPresentCountMap().get(skuId);
                        //实际应该赠送的数量.
                        Integer presentCount = Math.min(givePresentCount, goodsBuyFreeRule.getPresentCount());
                        // The map belongs to the match result, so this decrement is visible to
                        // later coupons and to any later reader. For example, 3 available with
                        // presentCount 2 leaves 1, so the next coupon on that SKU gets min(1, 2) =
                        // 1.
                        goodsBuyFreeRuleMatchResult.getSkuIdPresentCountMap().put(skuId,givePresentCount-presentCount);

                        couponDetailList.get(i).setGoodsCouponConditionGoodsList(getGoodsDetailFromList(conditionGoodsDetailBeanList, buyCount*i, buyCount*(i+1)));
                        // 最后一张券，需要处理可能出现的 reminder
                        if (i < couponDetailList.size() - 1) {
                            // Each coupon except the last takes presentCount present goods
                            // starting at beginIndex, then advances beginIndex by that amount.
                            couponDetailList.get(i).setGoodsCouponPresentGoodsList(getGoodsDetailFromList(presentGoodsDetailBeanList, beginIndex, beginIndex + presentCount));
                            beginIndex = beginIndex + presentCount;
                        }
                        else {
                            // The last coupon's end index is capped at the match result's present
                            // goods count.
                            couponDetailList.get(i).setGoodsCouponPresentGoodsList(getGoodsDetailFromList(presentGoodsDetailBeanList, beginIndex, Math.min(beginIndex + presentCount,goodsBuyFreeRuleMatchResult.getPresentGoodsCount())));
                            beginIndex = beginIndex + Math.min(beginIndex + presentCount,goodsBuyFreeRuleMatchResult.getPresentGoodsCount());
                        }

                    }

                }
            }
            //赠品不同
            if(usableCouponInfo.getCoupon().getGoodsCouponRule().getGoodsBuyFreeRule().getGoodsBuyFreeType() == GoodsBuyFreeType.FREE_DIF_GOODS.getValue()){
                // Different-goods coupons slice both lists with fixed strides, condition goods by
                // countThreshold and present goods by presentCount; for example, presentCount 1
                // gives coupon i the present at index i.
                for (int i = 0; i < couponDetailList.size(); i++) {
                    int buyCount = goodsBuyFreeRule.getCountThreshold();
                    int presentCount = goodsBuyFreeRule.getPresentCount();
                    couponDetailList.get(i).setGoodsCouponConditionGoodsList(getGoodsDetailFromList(conditionGoodsDetailBeanList, buyCount*i, buyCount*(i+1)));
                    // 最后一张券，需要处理可能出现的 reminder
                    if (i < couponDetailList.size() - 1) {
                        couponDetailList.get(i).setGoodsCouponPresentGoodsList(getGoodsDetailFromList(presentGoodsDetailBeanList, presentCount*i, presentCount*(i+1)));
                    }
                    else {
                        // Only the last coupon's present end index is capped at the present goods
                        // count.
                        couponDetailList.get(i).setGoodsCouponPresentGoodsList(getGoodsDetailFromList(presentGoodsDetailBeanList, presentCount*i, Math.min(presentCount*(i+1),goodsBuyFreeRuleMatchResult.getPresentGoodsCount())));
                    }
                }
            }
        }
        //直接兑换券：优惠规则计算出来的成功兑换的商品no
        if (GoodsCouponChangeRuleType.DIRECT_CHANGE.getValue() == goodsCouponChangeRuleType) {
            // Coupon i takes the i-th goods number from the usable coupon's list, so that list
            // needs at least as many entries as there are ids.
            for (int i = 0; i < couponDetailList.size(); i++) {
                String goodsNo = usableCouponInfo.getGoodsNoList().get(i);
                GoodsDetailBean goodsDetailBean = convertGoodNoToGoodDetailBean(goodsNo);
                // The same bean serves as the detail's only present goods and as its discount
                // goods.
                couponDetailList.get(i).setGoodsCouponPresentGoodsList(Lists.newArrayList(goodsDetailBean));
                couponDetailList.get(i).setDiscountGoods(goodsDetailBean);
            }
        }
        return couponDetailList;
    }
}
