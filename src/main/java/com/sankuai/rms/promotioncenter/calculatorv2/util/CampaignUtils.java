/*
 * Gathers campaign helpers used when matching campaigns to an order: threshold matching on goods
 * counts, filtering and indexing campaigns by type and id, and turning a goods limit into
 * conditions. The compatibleAdapt methods walk a campaign list, or an order's discount details,
 * and call compatibleAdaptor on each campaign that implements Compatible. selectUnUsedCampaigns
 * relies on campaignIdMapFromDiscounts to learn which campaign ids already appear among the
 * order's campaign-mode discount details. Several members forward unchanged to CampaignUtilsV2 or
 * CalculatorConfig.
 */
package com.sankuai.rms.promotioncenter.calculatorv2.util;

import com.google.common.collect.Lists;
import com.sankuai.rms.promotioncenter.calculatorv2.activities.AbstractActivity;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.OrderInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.CalculatorConfig;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.DiscountMode;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.GlobalDiscountType;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.GoodsLimitScope;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.AbstractDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.Compatible;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.AbstractCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.CampaignBatchGoods;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.CampaignGoodsLimit;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.AbstractCampaignDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.conditions.ICondition;
import com.sankuai.rms.promotioncenter.calculatorv2.conditions.base.CombinedCondition;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.Promotion;
import com.sankuai.rms.promotioncenter.calculatorv3.enums.ConditionRelationEnum;
import com.sankuai.sjst.rms.promotioncenter.constant.campaign.CampaignType;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.math.BigDecimal;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CampaignUtils {

    public static boolean isAttrSupportDiscountForType(GlobalDiscountType globalDiscountType) {
        // Reads the setting from the CalculatorConfig singleton.
        return CalculatorConfig.INSTANCE.isAttrSupportDiscountForType(globalDiscountType);
    }

    public static String getAmountDisplayString(long amount) {
        BigDecimal bigDecimal = new BigDecimal(amount);
        // Moving the point two places left turns 1250 into 12.50, which DigitUtils then formats
        // for display.
        BigDecimal div = bigDecimal.movePointLeft(2);
        return DigitUtils.getDisplayStringWithoutTrailingZeros(div);
    }

    /**
     * 取一个满足条件里面比较高的梯度
     * example：
     * thresholdCountList  [1,2,3]
     * goodsCount  2
     * 取2
     *
     * @param thresholdCountList
     * @param goodsCount
     * @return
     */
    public static Integer getMatchedHighestThresholdCount(List<Integer> thresholdCountList, int goodsCount) {
        // Returns null, not 0, when no threshold is reached. Thresholds [3, 1, 2] with count 2
        // match [1, 2], and the result is 2.
        List<Integer> matchedThresholdList = getMatchedThresholdCount(thresholdCountList, goodsCount);
        if (CollectionUtils.isEmpty(matchedThresholdList)) {
            return null;
        }
        // Sorts ascending so the last element is the largest. Only the new list from
        // getMatchedThresholdCount is sorted, so the caller's threshold list keeps its order.
        Collections.sort(matchedThresholdList, new Comparator<Integer>() {
            @Override
            public int compare(Integer o1, Integer o2) {
                return o1.compareTo(o2);
            }
        });
        return matchedThresholdList.get(matchedThresholdList.size() - 1);
    }

    /**
     * 返回当前商品数量（goodsCount）前若干个满足的梯度threshold count
     * example:
     * thresholdCountList  [1,2,3]
     * goodsCount 2
     * 返回1,2
     *
     * @param thresholdCountList 最小购买数量
     * @param goodsCount         购买数量
     * @return 购买数量满足的梯度
     */
    public static List<Integer> getMatchedThresholdCount(List<Integer> thresholdCountList, int goodsCount) {
        // Keeps matches in input order and returns a new mutable list, which is empty when nothing
        // matches.
        List<Integer> matchedThresholdList = Lists.newArrayList();
        if (CollectionUtils.isEmpty(thresholdCountList)) {
            return matchedThresholdList;
        }
        for (Integer thresholdCount : thresholdCountList) {
            if (goodsCount >= thresholdCount) {
                matchedThresholdList.add(thresholdCount);
            }
        }
        return matchedThresholdList;
    }


    /**
     * 当前商品数量（购买数量：goodsCount）满足套餐商品数量（packageThreshold）
     *
     * @param goodsCount       购买数量
     * @param packageThreshold 套餐购买数量
     * @return 是否满足
     */
    public static boolean checkGoodsCountWithPackageThreshold(int goodsCount, int packageThreshold) {
        // Requires an exact multiple of the package size: count 6 with package size 3 passes,
        // while 4 does not. A package size of 0 throws ArithmeticException from % for any count of
        // 0 or more.
        return goodsCount >= packageThreshold && goodsCount % packageThreshold == 0;
    }

    /**
     * 校验折扣比例
     *
     * @param discountRate 折扣比例
     * @return 是否合法
     */
    public static boolean isDiscountRateValid(Integer discountRate) {
        return CampaignUtilsV2.isDiscountRateValid(discountRate);
    }


    // 以下为兼容方法
    public static void compatibleAdaptCampaign(AbstractCampaign campaign) {
        // Campaigns that do not implement Compatible are left untouched.
        if (campaign instanceof Compatible) {
            ((Compatible) campaign).compatibleAdaptor();
        }
    }

    public static void compatibleAdaptCampaigns(List<AbstractCampaign> campaignList) {
        // campaignList must not be null, because the loop has no guard.
        for (AbstractCampaign abstractCampaign : campaignList) {
            compatibleAdaptCampaign(abstractCampaign);
        }
    }

    public static void compatibleAdaptOrderDiscountDetails(OrderInfo orderInfo) {
        if (CollectionUtils.isNotEmpty(orderInfo.getDiscountDetails())) {
            for (AbstractDiscountDetail discountDetail : orderInfo.getDiscountDetails()) {
                compatibleAdaptDiscountDetail(discountDetail);
            }
        }
    }

    public static void compatibleAdaptDiscountDetail(AbstractDiscountDetail discountDetail) {
        if (discountDetail == null) {
            return;
        }
        // Only campaign details carry a campaign rule; other detail kinds are skipped. A null rule
        // passes through, since instanceof is false for null.
        if (discountDetail instanceof AbstractCampaignDetail) {
            AbstractCampaignDetail campaignDetail = (AbstractCampaignDetail) discountDetail;
            compatibleAdaptCampaign(campaignDetail.getCampaignRule());
        }
    }

    /**
     * 构建排除指定单品和套餐的商品限制
     */
    public static CampaignGoodsLimit buildGoodsLimitWithExcludeSkuAndCombo(List<Long> exclude, List<Long> excludeCombo) {
        return CampaignUtilsV2.buildGoodsLimitWithExcludeSkuAndCombo(exclude, excludeCombo);
    }

    /**
     * 选出未被订单优惠明细使用、且类型匹配的活动
     */
    public static List<AbstractCampaign> selectUnUsedCampaigns(List<AbstractDiscountDetail> orderDiscountDetails,
                                                               List<AbstractCampaign> campaignList, CampaignType campaignType) {
        if (CollectionUtils.isEmpty(campaignList)) {
            // An empty input list is returned as the same instance, not as a copy.
            return campaignList;
        }
        if (CollectionUtils.isEmpty(orderDiscountDetails)) {
            // With no order discounts nothing is used yet, so only the type filter applies.
            return selectByCampaignType(campaignList, campaignType);
        }
        // Only the details that selectDiscountDetailByMode returns for DiscountMode.CAMPAIGN are
        // checked against the campaign ids.
        List<AbstractDiscountDetail> campaignDiscountDetails = DiscountUtil.selectDiscountDetailByMode(orderDiscountDetails, DiscountMode.CAMPAIGN);
        List<AbstractCampaign> willUseCampaignList = Lists.newArrayList();
        Map<Long, AbstractDiscountDetail> campaignDiscountDetailMap = campaignIdMapFromDiscounts(campaignDiscountDetails);
        //选出未被使用的活动
        for (AbstractCampaign campaign : campaignList) {
            if (campaignDiscountDetailMap.containsKey(campaign.getCampaignId())) {
                continue;
            }
            willUseCampaignList.add(campaign);
        }
        if (CollectionUtils.isEmpty(willUseCampaignList)) {
            return willUseCampaignList;
        }
        return selectByCampaignType(willUseCampaignList, campaignType);
    }

    public static List<AbstractCampaign> selectByCampaignType(List<AbstractCampaign> campaignList, CampaignType campaignType) {
        List<AbstractCampaign> matchCampaignList = Lists.newArrayList();
        for (AbstractCampaign campaign : campaignList) {
            // campaignType must not be null. The result is a new list in input order.
            if (campaignType.getValue() == campaign.getCampaignType()) {
                matchCampaignList.add(campaign);
            }
        }
        return matchCampaignList;
    }

    public static Map<Long, AbstractCampaign> campaignIdMapFromCampaigns(List<AbstractCampaign> campaignList) {
        Map<Long, AbstractCampaign> campaignMap = new HashMap<>();
        if (CollectionUtils.isEmpty(campaignList)) {
            return campaignMap;
        }

        for (AbstractCampaign campaign : campaignList) {
            // When a campaign id repeats, the later campaign in the list replaces the earlier one.
            campaignMap.put(campaign.getCampaignId(), campaign);
        }

        return campaignMap;
    }

    /**
     * 按活动id索引活动类优惠明细
     */
    public static Map<Long, AbstractDiscountDetail> campaignIdMapFromDiscounts(List<AbstractDiscountDetail> campaignDiscountDetails) {
        Map<Long, AbstractDiscountDetail> campaignDiscountDetailMap = new HashMap<>();
        if (CollectionUtils.isEmpty(campaignDiscountDetails)) {
            return campaignDiscountDetailMap;
        }
        for (AbstractDiscountDetail discountDetail : campaignDiscountDetails) {
            // Details that are not AbstractCampaignDetail have no campaign id and are left out. A
            // repeated id keeps the last detail.
            if (discountDetail instanceof AbstractCampaignDetail) {
                campaignDiscountDetailMap.put(((AbstractCampaignDetail) discountDetail).getCampaignId(), discountDetail);
            }
        }
        return campaignDiscountDetailMap;
    }

    /**
     * 判断订单是否含有某个活动
     */
    public static boolean ifOrderContainsCampaign(OrderInfo orderInfo, long campaignId) {
        return CampaignUtilsV2.ifOrderContainsCampaign(orderInfo, campaignId);
    }


    public static String getDiscountRateDisplayString(int discountRate) {
        return CampaignUtilsV2.getDiscountRateDisplayString(discountRate);
    }


    public static AbstractCampaign getByPromotion(List<AbstractCampaign> campaignList, Promotion promotion) {
        if (promotion == null || CollectionUtils.isEmpty(campaignList)) {
            return null;
        }
        AbstractActivity activity = promotion.getActivity();
        if (activity == null) {
            return null;
        }
        // Only activities whose promotion type is the CAMPAIGN or VIP discount mode can map to a
        // campaign.
        if (DiscountMode.CAMPAIGN.getValue() != activity.getPromotionType() &&
                DiscountMode.VIP.getValue() != activity.getPromotionType()) {
            return null;
        }
        for (AbstractCampaign campaign : campaignList) {
            // A campaign matches only when its type equals the activity's sub type code and its id
            // equals the activity id. The first match in list order is returned.
            if (campaign.getCampaignType() != activity.getPromotionSubTypeCode() ||
                    campaign.getCampaignId() != activity.getId()) {
                continue;
            }
            return campaign;
        }
        return null;
    }

    /**
     * 根据商品限制生成判断条件
     */
    public static List<ICondition> buildConditionListByGoodsLimit(CampaignGoodsLimit goodsLimit) {
        if (goodsLimit == null) {
            // A null limit produces no conditions.
            return Collections.emptyList();
        }

        // 全场生效
        if (goodsLimit.getScope().equals(GoodsLimitScope.ALL_SUITABLE.getValue())) {
            // An all-suitable scope returns an empty list, the same result as having no limit at
            // all.
            return Collections.emptyList();
        }
        List<ICondition> conditionList = Lists.newArrayList();
        List<CampaignBatchGoods> goodsList = goodsLimit.getGoodsList();
        for (CampaignBatchGoods goods : goodsList) {
            // Each batch builds its own condition from the shared scope. Batches that return null
            // are dropped.
            ICondition condition = goods.newVersionConvertToCondition(GoodsLimitScope.valueOf(goodsLimit.getScope()));
            if (null != condition) {
                conditionList.add(condition);
            }
        }

        if (CollectionUtils.isEmpty(conditionList)) {
            // If every batch returned null, the result is an immutable empty list.
            return Collections.emptyList();
        }

        // 恰好两个条件时合并为一个组合条件
        if (conditionList.size() == 2) {
            // 指定可参与商品时为或关系，否则为且关系
            ICondition combinedCondition = new CombinedCondition(conditionList, goodsLimit.getScope()
                    .equals(GoodsLimitScope.PORTION_SUITABLE.getValue()) ? ConditionRelationEnum.OR.getCode() : ConditionRelationEnum.AND.getCode());
            // The pair is replaced by one combined condition inside a new single-element list.
            return Lists.newArrayList(combinedCondition);
        }

        // A single condition, or three or more conditions, are returned separately without being
        // combined.
        return conditionList;
    }


}
