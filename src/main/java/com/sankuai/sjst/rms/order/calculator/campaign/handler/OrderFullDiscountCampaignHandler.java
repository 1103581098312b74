/*
 * Builds, replaces, merges and re-maps order-level full-discount campaign details, picking the
 * discount tier by its threshold. buildDiscountDetail takes a positive threshold from the apply
 * parameter, or else the highest threshold among the match result's available tiers, and looks
 * that tier up in the campaign's element rule list. doReplace copies the old detail and moves it
 * to the new highest available threshold. aggregateCampaignDetail folds one detail into another,
 * and handleAfterSplit rebuilds goods detail lists after goods are split.
 */
package com.sankuai.sjst.rms.order.calculator.campaign.handler;

import com.google.common.collect.Lists;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.DiscountMode;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.GoodsDetailBean;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.OrderFullDiscountCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.AbstractCampaignDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.OrderFullDiscountCampaignDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.AbstractCampaignMatchResult;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.OrderFullDiscountMatchResult;
import com.sankuai.sjst.rms.ls.order.bo.Order;
import com.sankuai.sjst.rms.ls.order.bo.OrderGoods;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.CampaignApplyParam;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.DiscountBuildResult;
import com.sankuai.sjst.rms.order.calculator.util.OrderGoodsUtils;
import com.sankuai.sjst.rms.order.calculator.util.SplitGoodsUtil;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.util.List;
import java.util.Map;

/**
 * 满元折
 * <p>
 * 特征：1、优惠明细要根据优惠门槛来判断是哪一档的优惠方案
 */
public class OrderFullDiscountCampaignHandler extends AbstractCampaignHandler {

    /**
     * 不需要前置校验
     */
    @Override
    protected String preApply(CampaignApplyParam param) {
        return null;
    }

    /**
     * 不需要下单前置处理
     */
    @Override
    protected void preHandle(Order order, AbstractCampaignDetail abstractCampaignDetail) {
    }

    /**
     * 构建优惠明细，将优惠门槛放到明细中
     */
    @Override
    public DiscountBuildResult buildDiscountDetail(CampaignApplyParam param) {
        // The match result must be an OrderFullDiscountMatchResult, or the cast throws
        // ClassCastException.
        OrderFullDiscountMatchResult matchResult = (OrderFullDiscountMatchResult) param.getMatchResult();
        OrderFullDiscountCampaign campaign = matchResult.getCampaign();

        // A threshold above zero from the parameter wins; a null or zero one falls back to the
        // highest available tier, e.g. available thresholds 100 and 200 with no parameter
        // threshold select 200.
        OrderFullDiscountCampaign.OrderFullDiscountLevel rule =
                getRuleByThreshold(campaign, param.getPreferenceThreshold() != null && param.getPreferenceThreshold() > 0 ?
                        param.getPreferenceThreshold() : getHighestThreshold(matchResult));
        // No detail is built when no tier in the campaign's rule list carries the chosen
        // threshold.
        if (rule == null) {
            return null;
        }

        OrderFullDiscountCampaignDetail campaignDetail = new OrderFullDiscountCampaignDetail();
        campaignDetail.setCampaign(campaign);
        // The stored threshold is the tier's own value, and doReplace and newDetail carry it
        // forward.
        campaignDetail.setPreferenceThreshold(rule.getThreshold());
        campaignDetail.setCampaignType(campaign.getCampaignType());
        campaignDetail.setCampaignId(campaign.getCampaignId());
        campaignDetail.setDiscountName(campaign.getTitle());
        campaignDetail.setDiscountMode(DiscountMode.CAMPAIGN.getValue());
        // The goods that met the campaign condition become the detail's main goods.
        campaignDetail.setMainGoodsList(matchResult.getConditionGoodsList());
        campaignDetail.setNeedCheckTime(param.isNonExpiredCampaign());
        campaignDetail.setApplyTime(param.getCurrentApplyTime());

        return new DiscountBuildResult(campaignDetail, null);
    }

    /**
     * Scans the campaign's tiers in order and returns the first whose threshold equals the given
     * one, or null when none does.
     */
    private OrderFullDiscountCampaign.OrderFullDiscountLevel getRuleByThreshold(OrderFullDiscountCampaign campaign, Long threshold) {
        List<OrderFullDiscountCampaign.OrderFullDiscountLevel> list = campaign.getElementRuleList();
        for (OrderFullDiscountCampaign.OrderFullDiscountLevel level : list) {
            if (level.getThreshold() == threshold) {
                return level;
            }
        }

        return null;
    }

    /**
     * 促销方案调整时，
     * 根据当前可用的最高档门槛生成新明细
     */
    @Override
    protected DiscountBuildResult doReplace(Order order,
                                            AbstractCampaignMatchResult newMatchResult,
                                            AbstractCampaignDetail oldCampaignDetail) {
        OrderFullDiscountMatchResult matchResult =
                (OrderFullDiscountMatchResult) newMatchResult;
        OrderFullDiscountCampaignDetail detail =
                (OrderFullDiscountCampaignDetail) oldCampaignDetail;

        // This is the highest threshold among the tiers the new match allows, or 0 when none is
        // available.
        long newHighestThreshold = getHighestThreshold(matchResult);

        // The copy keeps the old discount number, rank, amount and apply time; only the threshold
        // is moved to the new highest tier.
        OrderFullDiscountCampaignDetail newCampaignDetail = newDetail(detail);
        newCampaignDetail.setPreferenceThreshold(newHighestThreshold);
        // A copied detail whose discount count is zero gives no replacement result.
        if (newCampaignDetail.getDiscountCount() == 0) {
            return null;
        }

        return new DiscountBuildResult(newCampaignDetail, null);
    }

    /**
     * Keeps a running maximum that starts at zero, so an empty list, or one holding only
     * non-positive thresholds, yields 0.
     */
    private long getHighestThreshold(OrderFullDiscountMatchResult matchResult) {
        long highestThreshold = 0;
        List<OrderFullDiscountCampaign.OrderFullDiscountLevel> levels = matchResult.getAvailableRuleList();
        for (OrderFullDiscountCampaign.OrderFullDiscountLevel level : levels) {
            if (level.getThreshold() > highestThreshold) {
                highestThreshold = level.getThreshold();
            }
        }
        return highestThreshold;
    }

    /**
     * Copies the shared detail fields one by one into a fresh detail, so callers can change the
     * copy's threshold.
     */
    private OrderFullDiscountCampaignDetail newDetail(OrderFullDiscountCampaignDetail oldDetail) {
        OrderFullDiscountCampaignDetail newCampaignDetail = new OrderFullDiscountCampaignDetail();
        newCampaignDetail.setCampaign(oldDetail.getCampaign());
        newCampaignDetail.setPreferenceThreshold(oldDetail.getPreferenceThreshold());
        newCampaignDetail.setMainGoodsList(oldDetail.getMainGoodsList());
        newCampaignDetail.setCampaignType(oldDetail.getCampaignType());
        newCampaignDetail.setCampaignId(oldDetail.getCampaignId());
        newCampaignDetail.setDiscountNo(oldDetail.getDiscountNo());
        newCampaignDetail.setRank(oldDetail.getRank());
        newCampaignDetail.setDiscountName(oldDetail.getDiscountName());
        newCampaignDetail.setDiscountMode(oldDetail.getDiscountMode());
        newCampaignDetail.setDiscountAmount(oldDetail.getDiscountAmount());
        newCampaignDetail.setNeedCheckTime(oldDetail.isNeedCheckTime());
        newCampaignDetail.setApplyTime(oldDetail.getApplyTime());
        return newCampaignDetail;
    }

    /**
     * 合并优惠明细
     *
     * @param mergedDetail 已经合并的明细
     * @param addDetail    需要加入的明细
     * @return 合并后的明细
     */
    @Override
    public AbstractCampaignDetail aggregateCampaignDetail(AbstractCampaignDetail mergedDetail, AbstractCampaignDetail addDetail) {
        // Both details must be full-discount details; the merged one is changed in place and
        // returned.
        OrderFullDiscountCampaignDetail mergedCampaignDetail = (OrderFullDiscountCampaignDetail) mergedDetail;
        OrderFullDiscountCampaignDetail addCampaignDetail = (OrderFullDiscountCampaignDetail) addDetail;

        // Main goods of the added detail are combined into the merged detail's list by the
        // inherited aggregation helper.
        mergedCampaignDetail.setMainGoodsList(aggregateGoodsDetailBean(mergedCampaignDetail.getMainGoodsList(), addCampaignDetail.getMainGoodsList()));

        // Discount amounts add up, e.g. 300 merged with 150 gives 450.
        mergedCampaignDetail.setDiscountAmount(mergedCampaignDetail.getDiscountAmount() +
                addCampaignDetail.getDiscountAmount());

        return mergedCampaignDetail;
    }

    /**
     * 拷贝优惠明细的通用规则属性
     *
     * @param targetDetail 接收规则的明细
     * @param sourceDetail 提供规则的明细
     */
    @Override
    public void copyCampaignRule(AbstractCampaignDetail targetDetail, AbstractCampaignDetail sourceDetail) {
        ((OrderFullDiscountCampaignDetail) targetDetail).setCampaign(
                ((OrderFullDiscountCampaignDetail) sourceDetail).getCampaign()
        );
    }

    /**
     * Re-maps the detail's discount and condition goods onto the split order goods and returns the
     * same detail object.
     */
    @Override
    public AbstractCampaignDetail handleAfterSplit(List<OrderGoods> orderGoodsList, AbstractCampaignDetail abstractCampaignDetail, Map<String, List<OrderGoods>> promotionParentGroupMap) {
        // With neither list populated there is nothing to re-map, so the detail is returned
        // untouched.
        if (CollectionUtils.isEmpty(abstractCampaignDetail.getDiscountGoodsDetailList()) && CollectionUtils.isEmpty(abstractCampaignDetail.getConditionGoodsDetailList())) {
            return abstractCampaignDetail;
        }
        // Order goods are keyed by goods number for the lookups the split utility makes.
        Map<String, OrderGoods> orderGoodsMap = OrderGoodsUtils.mapGoodsByNo(orderGoodsList);

        // GoodsDetailBeanList => OrderGoodsList => GoodsDetailBeanList 分流后的服务返回的结构体
        List<GoodsDetailBean> discountGoodsDetailBeans = Lists.newArrayList(abstractCampaignDetail.getDiscountGoodsDetailList());
        // Working copies are taken before either setter replaces the detail's lists.
        List<GoodsDetailBean> conditionGoodsDetailBeans = Lists.newArrayList(abstractCampaignDetail.getConditionGoodsDetailList());
        // Only a non-empty list is regenerated; an empty one keeps its current value.
        if (CollectionUtils.isNotEmpty(discountGoodsDetailBeans)) {
            abstractCampaignDetail.setDiscountGoodsDetailList(SplitGoodsUtil.generateNewGoodsDetailBean(orderGoodsMap, promotionParentGroupMap, discountGoodsDetailBeans));
        }
        if (CollectionUtils.isNotEmpty(conditionGoodsDetailBeans)) {
            abstractCampaignDetail.setConditionGoodsDetailList(SplitGoodsUtil.generateNewGoodsDetailBean(orderGoodsMap, promotionParentGroupMap, conditionGoodsDetailBeans));
        }
        return abstractCampaignDetail;
    }

}
