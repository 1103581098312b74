/*
 * Turns the chosen dish coupons into one CouponDetail each, then attaches the goods each coupon
 * covers. The base class builds the details first. For a buy-free rule, the matched condition
 * goods are cut into consecutive blocks of countThreshold per coupon. The gift goods are shared
 * out either by each sku's remaining free count or in fixed blocks of presentCount. A
 * direct-exchange rule gives each coupon the goods number at its own index. Null is returned
 * whenever a required rule or match result is absent, or too few coupons or matches are available.
 */
package com.sankuai.sjst.rms.order.calculator.member.coupon;

import com.google.common.collect.Lists;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.GoodsDetailBean;
import com.sankuai.rms.promotioncenter.calculatorv2.coupon.detail.CouponDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.coupon.result.MatchCouponResult;
import com.sankuai.rms.promotioncenter.calculatorv2.rule.bo.GoodsBuyFreeRule;
import com.sankuai.rms.promotioncenter.calculatorv2.rule.result.GoodsBuyFreeRuleMatchResult;
import com.sankuai.sjst.rms.ls.order.bo.Order;
import com.sankuai.sjst.rms.ls.order.bo.OrderGoods;
import com.sankuai.sjst.rms.order.calculator.util.CalculateMapUtils;
import com.sankuai.sjst.rms.promotioncenter.constant.campaign.GoodsBuyFreeType;
import com.sankuai.sjst.rms.promotioncenter.constant.campaign.GoodsCouponChangeRuleType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 菜品券的处理：按券拆分条件菜和赠菜。
 */
public class DishCouponHandler extends AbstractCouponHandler {

    /**
     * 构建couponDetailList。
     *
     * @param usableCouponInfo
     * @param couponInfoIdList
     * @param applyTime
     * @param discountMode
     * @param discountNo
     * @param order
     * @return
     * @throws CloneNotSupportedException
     */
    @Override
    public List<CouponDetail> batchConvertApplyParamToDetail(MatchCouponResult.UsableCouponInfo usableCouponInfo, List<Long> couponInfoIdList, long applyTime, int discountMode, String discountNo, Order order)
            throws CloneNotSupportedException {
        // Null here means no details at all: a coupon without a goods rule, a zero discountMode,
        // or fewer coupon ids than discountMode all end the build before the base class runs.
        if (usableCouponInfo.getCoupon() == null || usableCouponInfo.getCoupon().getGoodsCouponRule() == null || discountMode == 0 || couponInfoIdList.size() < discountMode) {
            return null;
        }
        // 先获取couponDetailList。
        List<CouponDetail> couponDetailList = super.batchConvertApplyParamToDetail(usableCouponInfo, couponInfoIdList, applyTime, discountMode, discountNo, order);
        Integer goodsCouponChangeRuleType = usableCouponInfo.getCoupon().getGoodsCouponRule().getGoodsCouponChangeRuleType();
        // 买赠规则时，要手动组装条件菜和赠菜。
        if (GoodsCouponChangeRuleType.GOODS_BUY_FREE_RULE_CHANGE.getValue() == goodsCouponChangeRuleType) {
            GoodsBuyFreeRuleMatchResult goodsBuyFreeRuleMatchResult = usableCouponInfo.getGoodsBuyFreeRuleMatchResult();
            // A missing match result, or one whose discount count is below discountMode, yields
            // null instead of details.
            if (goodsBuyFreeRuleMatchResult == null || goodsBuyFreeRuleMatchResult.getDiscountCount() < discountMode) {
                return null;
            }
            GoodsBuyFreeRule goodsBuyFreeRule = usableCouponInfo.getCoupon().getGoodsCouponRule().getGoodsBuyFreeRule();
            if (goodsBuyFreeRule == null) {
                return null;
            }
            // 获取条件菜和赠菜列表
            List<GoodsDetailBean> conditionGoodsList = goodsBuyFreeRuleMatchResult.getConditionGoodsList();
            List<GoodsDetailBean> presentGoodsList = goodsBuyFreeRuleMatchResult.getPresentGoodsList();
            // 构建goodsNo -> SkuId 的map
            Map<String, Long> skuIdByGoodsNo = new HashMap<>();
            // Maps each order goods number to its sku so gift goods can be looked up by sku below;
            // if two goods share a number, the later one wins.
            for (OrderGoods orderGoods : order.getGoods()) {
                skuIdByGoodsNo.put(orderGoods.getNo(), orderGoods.getSkuId());
            }
            // For same-goods gifts, i walks through presentGoodsList, and each coupon takes as
            // many gifts as the sku at position i still has free, capped by presentCount. Example
            // with countThreshold 2, presentCount 1, two coupons, gifts A,A and counts {A:2}:
            // coupon 0 gets condition range 0 to 2 and gift range 0 to 1, leaving {A:1} and i at
            // 1. Coupon 1 then gets condition range 2 to 4 and gift range 1 to min(2,
            // presentGoodsCount).
            if (usableCouponInfo.getCoupon().getGoodsCouponRule().getGoodsBuyFreeRule().getGoodsBuyFreeType() == GoodsBuyFreeType.FREE_SAME_GOODS.getValue()) {
                // i 是相同赠菜时当前赠菜的起始位置
                int i = 0;
                for (int j = 0; j < couponDetailList.size(); j++) {
                    List<String> presentGoodsNoList = new ArrayList<>();
                    List<Long> skuIdList = new ArrayList<>();
                    int countThreshold = goodsBuyFreeRule.getCountThreshold();
                    // 先获取 presentGoodsNoList
                    for (GoodsDetailBean goodsDetailBean : presentGoodsList) {
                        presentGoodsNoList.add(goodsDetailBean.getGoodsNo());
                    }
                    // 获取skuIdList
                    for (String goodsNo : presentGoodsNoList) {
                        Long skuId = skuIdByGoodsNo.get(goodsNo);
                        skuIdList.add(skuId);
                    }
                    // The sku of the gift at the current start position decides which remaining
                    // count this coupon draws from.
                    Long skuId = skuIdList.get(i);
                    // When the sku count map is empty, no coupon gets condition or gift goods in
                    // this branch.
                    if (!CalculateMapUtils.isEmpty(goodsBuyFreeRuleMatchResult.getSkuIdPresentCountMap())) {
                        Integer canPresentCount = goodsBuyFreeRuleMatchResult.getSkuIdPresentCountMap().get(skuId);
                        // 本次赠送数量取剩余可赠数量与规则赠送数量的较小值。
                        int scale = Math.min(canPresentCount, goodsBuyFreeRule.getPresentCount());
                        // 扣减该 sku 剩余的可赠数量
                        goodsBuyFreeRuleMatchResult.getSkuIdPresentCountMap().put(skuId, canPresentCount - scale);
                        // 获取conditionGoods
                        couponDetailList.get(j).setGoodsCouponConditionGoodsList(getGoodsDetailFromList(conditionGoodsList, j * countThreshold, (j + 1) * countThreshold));
                        // 最后一份的赠菜截止位置不超过赠菜总数
                        if (j < couponDetailList.size() - 1) {
                            couponDetailList.get(j).setGoodsCouponPresentGoodsList(getGoodsDetailFromList(presentGoodsList, i, i + scale));
                            // 更新 i
                            i += scale;
                        } else {
                            couponDetailList.get(j).setGoodsCouponPresentGoodsList(getGoodsDetailFromList(presentGoodsList, i, Math.min(i + scale, goodsBuyFreeRuleMatchResult.getPresentGoodsCount())));
                            // 更新 i
                            i += Math.min(i + scale, goodsBuyFreeRuleMatchResult.getPresentGoodsCount());
                        }
                    }
                }
            }
            // For different-goods gifts, each coupon takes a fixed block of condition goods and
            // gifts by its index. Example with countThreshold 3, presentCount 1 and two coupons:
            // coupon 0 gets condition 0 to 3 and gift 0 to 1, and coupon 1 gets condition 3 to 6
            // and gift 1 to min(2, presentGoodsCount).
            if (usableCouponInfo.getCoupon().getGoodsCouponRule().getGoodsBuyFreeRule().getGoodsBuyFreeType() == GoodsBuyFreeType.FREE_DIF_GOODS.getValue()) {
                // index 标志属于那个couponInfo
                for (int index = 0; index < couponDetailList.size(); index++) {
                    int countThreshold = goodsBuyFreeRule.getCountThreshold();
                    int presentCount = goodsBuyFreeRule.getPresentCount();
                    couponDetailList.get(index).setGoodsCouponConditionGoodsList(getGoodsDetailFromList(conditionGoodsList, index * countThreshold, (index + 1) * countThreshold));
                    // 如果不是最后一个
                    if (index < couponDetailList.size() - 1) {
                        couponDetailList.get(index).setGoodsCouponPresentGoodsList(getGoodsDetailFromList(presentGoodsList, index * presentCount, (index + 1) * presentCount));
                    } else {
                        couponDetailList.get(index).setGoodsCouponPresentGoodsList(getGoodsDetailFromList(presentGoodsList, index * presentCount, Math.min((index + 1) * presentCount, goodsBuyFreeRuleMatchResult.getPresentGoodsCount())));
                    }

                }
            }
        }


        // Direct exchange needs goodsNoList to hold at least one goods number per detail, aligned
        // by index; each coupon's single exchange goods serves as both its gift list and its
        // discount goods.
        if (GoodsCouponChangeRuleType.DIRECT_CHANGE.getValue() == goodsCouponChangeRuleType) {
            // index 标志属于那个couponInfo
            for (int index = 0; index < couponDetailList.size(); index++) {
                GoodsDetailBean presentGoods = convertGoodNoToGoodDetailBean(usableCouponInfo.getGoodsNoList().get(index));
                couponDetailList.get(index).setGoodsCouponPresentGoodsList(Lists.newArrayList(presentGoods));
                couponDetailList.get(index).setDiscountGoods(presentGoods);
            }
        }

        // Rule types other than buy-free and direct exchange reach here with the base-class
        // details untouched.
        return couponDetailList;
    }
}
