/*
 * Handles discount coupons. It rejects coupons that lack a discount rule or have fewer ids than
 * maxCount, then builds the base details. For the goods-package single-item discount rule, it
 * fills each detail's condition and discount goods lists. Those lists come from the rule's match
 * result: beans are resolved to order goods by goodsNo, box and feeding add-on goods are dropped,
 * and the match result's order is kept. Other rule types get the base details unchanged.
 */
package com.sankuai.sjst.rms.order.calculator.newcal.handler.coupon;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.GoodsDetailBean;
import com.sankuai.rms.promotioncenter.calculatorv2.coupon.detail.CouponDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.coupon.result.MatchCouponResult;
import com.sankuai.sjst.rms.order.calculator.newcal.entity.CalculateGoodsEntity;
import com.sankuai.sjst.rms.order.calculator.newcal.entity.CalculateOrderEntity;
import com.sankuai.sjst.rms.promotioncenter.constant.campaign.DiscountCouponRuleType;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 优惠券处理类
 *
 */
public class DiscountCouponHandler extends AbstractCouponHandler{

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
        List<Long> couponIds, long applyTime, int maxCount, String discountNo, CalculateOrderEntity order) throws CloneNotSupportedException {
        // Returns null when the coupon or its discount rule is missing, when maxCount is 0, or
        // when fewer ids than maxCount are given. For example, maxCount 3 with 2 ids gives null,
        // while 3 or more ids go on and each id gets a detail.
        if (usableCouponInfo.getCoupon() == null || usableCouponInfo.getCoupon().getDiscountCouponRule()==null||maxCount==0||couponIds.size()<maxCount) {
            return null;
        }

        List<CouponDetail> couponDetailList = super.batchConvertApplyParamToDetail(usableCouponInfo, couponIds, applyTime, maxCount, discountNo, order);
        Integer discountCouponRuleType = usableCouponInfo.getCoupon().getDiscountCouponRule()
            .getDiscountCouponRuleType();
        for (int i = 0; i < couponDetailList.size(); i++) {
            // 商品组单品折扣：设置条件商品和折扣商品
            if (DiscountCouponRuleType.GOODS_PACKAGE_SINGLE_DISCOUNT.getValue() == discountCouponRuleType) {
                // Every detail gets lists built from the same match result, so all coupons in the
                // batch carry the same condition and discount goods, rebuilt for each detail.
                List<GoodsDetailBean> condition = usableCouponInfo.getGoodsPackageSingleDiscountRuleMatchResult()
                    .getConditionGoodsList();
                List<GoodsDetailBean> discount = usableCouponInfo.getGoodsPackageSingleDiscountRuleMatchResult()
                    .getDiscountGoodsList();
                // Beans are first resolved to order goods, then filtered and mapped back to the
                // match result's beans. Each list therefore keeps the match result's beans, but
                // only for main goods.
                List<GoodsDetailBean> mainDiscountGoodsInfoList = buildMainDiscountGoodsList(getGoodsByGoodsNo(order.getGoods(), discount),discount);
                List<GoodsDetailBean> mainConditionGoodsInfoList = buildMainDiscountGoodsList(getGoodsByGoodsNo(order.getGoods(), condition),condition);
                couponDetailList.get(i).setDiscountCouponConditionGoodsList(mainConditionGoodsInfoList);
                couponDetailList.get(i).setDiscountCouponDiscountGoodsList(mainDiscountGoodsInfoList);
        }
        }
        return couponDetailList;
    }

    // 从商品列表中按照第二份商品中的goodsNo的顺序重新获取商品的详情
    private List<CalculateGoodsEntity> getGoodsByGoodsNo(
        List<CalculateGoodsEntity> orderGoods,
        List<GoodsDetailBean> needSortGoodsList) {
        // Empty order goods or an empty request list yields an empty list.
        if (CollectionUtils.isEmpty(orderGoods) || CollectionUtils
            .isEmpty(needSortGoodsList)) {
            return new ArrayList<>();
        }
        List<CalculateGoodsEntity> calculateGoodsEntities = new ArrayList<>();
        // Keyed by goods number; if two order goods share a number, the later one wins.
        Map<String, CalculateGoodsEntity> goodsEntityMap = Maps
            .newHashMapWithExpectedSize(orderGoods.size());
        for (CalculateGoodsEntity calculateGoodsEntity : orderGoods) {
            goodsEntityMap.put(calculateGoodsEntity.getNo(), calculateGoodsEntity);
        }
        // The result follows the order of needSortGoodsList with one entry per bean, so a goodsNo
        // that is absent from the order adds a null entry.
        for (GoodsDetailBean goodsDetailBean : needSortGoodsList) {
            calculateGoodsEntities.add(goodsEntityMap.get(goodsDetailBean.getGoodsNo()));
        }

        return calculateGoodsEntities;
    }

    /**
     * Maps resolved order goods back to their beans in initDiscountGoodsDetailBeanList, in the
     * order of mainGoodsList, and skips box and feeding goods. For example, resolved goods A, box
     * B and C give the beans for A and C.
     */
    private List<GoodsDetailBean> buildMainDiscountGoodsList(List<CalculateGoodsEntity> mainGoodsList,List<GoodsDetailBean> initDiscountGoodsDetailBeanList) {
        // 没有商品时不处理
        if(CollectionUtils.isEmpty(mainGoodsList)){
            return Lists.newArrayList();
        }
        // 过滤餐盒或者加料商品，得到主商品列表
        List<CalculateGoodsEntity> mainGoods = Lists.newArrayList();
        for (CalculateGoodsEntity goods : mainGoodsList) {
            if (goods.isBoxOnGoods() || goods.isFeedingOnGoods()) {
                continue;
            }
            mainGoods.add(goods);
        }

        List<GoodsDetailBean> mainDiscountGoodsList = Lists.newArrayList();
        // A later bean with the same goodsNo replaces an earlier one, and a main goods item with
        // no matching bean adds null.
        Map<String, GoodsDetailBean>mergedDiscountGoodsMap = Maps.newHashMapWithExpectedSize(mainGoods.size());
        for (GoodsDetailBean goodsDetailBean : initDiscountGoodsDetailBeanList) {
            mergedDiscountGoodsMap.put(goodsDetailBean.getGoodsNo(), goodsDetailBean);
        }

        // 按照原商品顺序进行排序
        for (CalculateGoodsEntity goods : mainGoods) {
            mainDiscountGoodsList.add(mergedDiscountGoodsMap.get(goods.getNo()));
        }

        return mainDiscountGoodsList;
    }
}
