/*
 * Decides which order goods a member-price campaign may apply to, and flags the lines that end up
 * discounted as using member price. Matching runs a fixed chain and stops at the first failure:
 * order-level share relations, then the promotion's own conditions, then a built-in coupon and
 * positive-price check, then goods-level share relations. The goods lists produced between steps
 * are written onto the MatchPromotionContext, so the final goods share relation step works from
 * what the earlier steps stored there.
 */
package com.sankuai.rms.promotioncenter.calculatorv3.spis.promotions.campaigns;

import com.google.common.collect.Lists;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.BigDecimalPeriodInterval;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.GoodsInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.OrderInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.GoodsDetailBean;
import com.sankuai.rms.promotioncenter.calculatorv2.conditions.ICondition;
import com.sankuai.rms.promotioncenter.calculatorv2.conditions.biz.GoodsStringCharacterDistributeCondition;
import com.sankuai.rms.promotioncenter.calculatorv2.conditions.result.ConditionMatchResult;
import com.sankuai.rms.promotioncenter.calculatorv2.contexts.biz.ConditionMatchContext;
import com.sankuai.rms.promotioncenter.calculatorv2.properties.GoodsNoProperty;
import com.sankuai.rms.promotioncenter.calculatorv2.util.ConditionUtils;
import com.sankuai.rms.promotioncenter.calculatorv2.util.GoodsDetailBeanUtils;
import com.sankuai.rms.promotioncenter.calculatorv2.util.OrderUtil;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.PromotionAvaliableGoodsFilterResult;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.PromotionDisplayConfig;
import com.sankuai.rms.promotioncenter.calculatorv3.conditions.base.biz.GoodsPriceCondition;
import com.sankuai.rms.promotioncenter.calculatorv3.contexts.biz.MatchPromotionContext;
import com.sankuai.rms.promotioncenter.calculatorv3.properties.GoodsUnitPriceProperty;
import com.sankuai.rms.promotioncenter.calculatorv3.spis.sharerelations.IShareRelationSpi;
import com.sankuai.rms.promotioncenter.calculatorv3.spis.sharerelations.ShareRelationSpiFactory;
import com.sankuai.sjst.rms.promotioncenter.calculator.enums.ConditionOperationTypeEnum;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.math.BigDecimal;
import java.util.List;
import java.util.Set;

public class MemberPriceProcessorSpi extends CampaignProcessorSpi {

    /**
     * Shared instance with no per-call state, so one object serves every call.
     */
    public static final MemberPriceProcessorSpi INSTANCE = new MemberPriceProcessorSpi();

    @Override
    public PromotionAvaliableGoodsFilterResult filterAvailableGoodsForPromotionMatch(MatchPromotionContext context) {
        // Built before any filtering. It is reused for the built-in conditions below once its
        // available goods list has been replaced.
        ConditionMatchContext conditionMatchContext = new ConditionMatchContext(context);

        //订单共享关系过滤
        IShareRelationSpi shareRelationSpi =
                ShareRelationSpiFactory.getShareRelationSpi(context.getPromotion());

        // The order-level share relation check runs first. The handler is chosen per promotion by
        // the factory, and a failure is returned unchanged so its own reason reaches the caller.
        PromotionAvaliableGoodsFilterResult result = shareRelationSpi.filterAvailableGoodsByOrderShareRelationForPromotionMatch(context, null);

        if (!result.isMatchSuccess()) {
            return result;
        }

        //限定范围和条件过滤
        ConditionMatchResult conditionResult = filterAvailableGoodsByPromotionConditionForMatch(conditionMatchContext);
        if (!conditionResult.isMatchSuccess()) {
            // On failure, the condition's own status is wrapped into a filter result that carries
            // that same status.
            return new PromotionAvaliableGoodsFilterResult(conditionResult);
        }
        result.setAvailableGoodsListAfterConditionFilter(conditionResult.getFilteredGoods());

        //过滤券相关和价格<=0的商品行
        List<ICondition> conditions = Lists.newArrayList();
        // Excludes goods whose number belongs to a coupon-related goods line of the order. The
        // next condition keeps only goods with a unit price strictly above zero, so an item priced
        // 0 is dropped.
        conditions.add(new GoodsStringCharacterDistributeCondition(new GoodsNoProperty(), ConditionOperationTypeEnum.NOT_IN.getCode(),
                Lists.newArrayList(OrderUtil.getGoodsCouponRelatedGoodsNo(context.getOrderInfo()))));
        conditions.add(new GoodsPriceCondition(GoodsUnitPriceProperty.INSTANCE, ConditionOperationTypeEnum.GT.getCode(), new BigDecimalPeriodInterval(BigDecimal.ZERO)));
        // Narrows the built-in conditions to the goods that passed the promotion conditions,
        // rather than the whole order.
        conditionMatchContext.setAvailableGoodsList(result.getAvailableGoodsListAfterConditionFilter());
        ConditionMatchResult matchResult = ConditionUtils.match(conditions, conditionMatchContext);
        if (!matchResult.isMatchSuccess()) {
            return new PromotionAvaliableGoodsFilterResult(matchResult);
        }

        // Stored on the context rather than on result, because the returned object comes from the
        // goods share relation step. The surviving goods therefore travel through the context.
        context.setAvailableGoodsListAfterConditionFilter(matchResult.getFilteredGoods());

        //通目前计算逻辑此处为下单右边所有商品
        context.setAvailableGoodsListAfterShareRelationFilter(context.getOrderInfo().getGoodsInfoList());

        //商品设置门店共享关系过滤
        PromotionAvaliableGoodsFilterResult shareResult = shareRelationSpi.filterAvailableGoodsByGoodsShareRelationForPromotionMatch(context, null);
        // Callers receive the goods-level share relation result on success as well as on failure.
        // The result object from the order-level step is not returned.
        if (!shareResult.isMatchSuccess()) {
            return shareResult;
        }

        return shareResult;
    }

    /**
     * Flags each order line named by the discount detail beans as using member price; no other
     * discount marking happens here. Goods numbers are collected into a set first, so duplicate
     * beans for one number flag it only once. Numbers absent from the order are skipped. An empty
     * detail list, a null order or an order without goods lines leaves everything untouched.
     */
    @Override
    protected void markDiscountGoodsByDetailBeanList(OrderInfo orderInfo, List<GoodsDetailBean> goodsDetailBeanList, PromotionDisplayConfig displayConfig) {
        Set<String> goodsNoSet = GoodsDetailBeanUtils.exportGoodsNoSet(goodsDetailBeanList);

        if (CollectionUtils.isEmpty(goodsNoSet) || orderInfo == null || CollectionUtils.isEmpty(orderInfo.getGoodsInfoList())) {
            return;
        }
        for (String goodsNo : goodsNoSet) {
            GoodsInfo goodsInfoByGoodsNo = orderInfo.getGoodsInfoByGoodsNo(goodsNo);

            if (goodsInfoByGoodsNo == null) {
                continue;
            }

            goodsInfoByGoodsNo.setUseMemberPrice(true);
        }
    }
}
