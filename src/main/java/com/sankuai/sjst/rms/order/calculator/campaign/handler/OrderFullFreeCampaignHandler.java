/*
 * Builds, replaces, merges and re-maps order-level gift campaign details, and adds or removes the
 * gift goods in the order. Before an apply, preApply clears an existing detail of the same kind
 * with its gifts. buildDiscountDetail then puts the gift goods into the order and records them on
 * a new detail with its tier and discount count. doReplace recalculates the gifts still present
 * against a new match's discount count, capped at the old count. The remaining methods merge
 * details, copy the campaign rule, and rebuild goods detail lists after goods are split.
 */
package com.sankuai.sjst.rms.order.calculator.campaign.handler;

import com.google.common.collect.Lists;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.DiscountMode;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.GoodsDetailBean;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.OrderFullFreeCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.AbstractCampaignDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.OrderFullFreeCampaignDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.AbstractCampaignMatchResult;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.OrderFullFreeMatchResult;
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
 * 满赠
 */
public class OrderFullFreeCampaignHandler extends AbstractCampaignHandler {

    /**
     * 满赠下单时前置购物车操作，将赠送商品及其关联商品从购物车移除
     *
     * @param order                     订单（购物车）
     * @param abstractCampaignDetail 方案优惠明细
     */
    @Override
    protected void preHandle(Order order, AbstractCampaignDetail abstractCampaignDetail) {
        // The detail must be a gift detail, or the cast throws ClassCastException.
        OrderFullFreeCampaignDetail campaignDetail = (OrderFullFreeCampaignDetail) abstractCampaignDetail;
        List<String> discountGoodsNoList = campaignDetail.getDiscountGoodsNoList();
        // The gift goods numbers are widened to the numbers of their related root goods, and all
        // of them are removed from the order.
        List<String> relatedGoodsNoList = OrderGoodsUtils.listRootRelatedGoodsNoList(order, discountGoodsNoList);
        OrderGoodsUtils.removeGoodsByNo(order, relatedGoodsNoList);
    }

    /**
     * 应用前移除与本方案相同的已有明细及其赠送商品
     */
    @Override
    protected String preApply(CampaignApplyParam param) {
        // The inherited helper removes an existing detail of the same kind and its gift goods, and
        // its result is passed back unchanged.
        return doRemoveSameDetailAndGoodsBeforeApply(param);
    }

    /**
     * 根据优惠门槛构建满赠优惠明细；
     * 可重复赠送时按优惠商品数量计算优惠次数，否则只优惠一次
     */
    @Override
    public DiscountBuildResult buildDiscountDetail(CampaignApplyParam param) {
        // Gift goods go into the order before the tier lookup, so they are added even when the
        // method later returns null.
        this.addDiscountGoodsToOrder(param.getOrder(), param.getDiscountGoodsList());

        OrderFullFreeMatchResult matchResult = (OrderFullFreeMatchResult) param.getMatchResult();
        OrderFullFreeCampaign campaign = matchResult.getCampaign();

        // For a repeatable campaign the first rule is taken whatever the threshold; otherwise the
        // threshold must match a rule exactly.
        OrderFullFreeCampaign.OrderFullFreeElementCampaignRule rule = getRuleByThreshold(campaign, param.getPreferenceThreshold());
        if (rule == null) {
            return null;
        }

        // The inherited helper builds the main gift goods list; its goods numbers end up on the
        // detail.
        List<OrderGoods> discountGoodsList = buildMainDiscountGoodsList(param.getDiscountGoodsList());
        // A non-repeatable campaign always counts one discount; a repeatable one derives the count
        // from the total quantity of gift goods and the rule's present count.
        int discountCount = 1;
        if (campaign.isRepeatable()) {
            discountCount = calcDiscountCount(OrderGoodsUtils.sumOrderGoodsCount(discountGoodsList), rule.getPresentCount());
        }

        OrderFullFreeCampaignDetail campaignDetail = new OrderFullFreeCampaignDetail();
        campaignDetail.setCampaign(campaign);
        campaignDetail.setPreferenceThreshold(rule.getThreshold());
        campaignDetail.setDiscountCount(discountCount);
        campaignDetail.setDiscountGoodsNoList(OrderGoodsUtils.listGoodsNoOfOrderGoodsList(discountGoodsList));
        campaignDetail.setCampaignType(campaign.getCampaignType());
        campaignDetail.setCampaignId(campaign.getCampaignId());
        campaignDetail.setDiscountName(campaign.getTitle());
        campaignDetail.setDiscountMode(DiscountMode.CAMPAIGN.getValue());
        campaignDetail.setMainGoodsList(matchResult.getConditionGoodsList());
        campaignDetail.setNeedCheckTime(param.isNonExpiredCampaign());
        campaignDetail.setApplyTime(param.getCurrentApplyTime());
        return new DiscountBuildResult(campaignDetail, null);
    }


    /**
     * Returns the first rule for a repeatable campaign, else the first rule whose threshold equals
     * the given one, or null when none matches.
     */
    private OrderFullFreeCampaign.OrderFullFreeElementCampaignRule getRuleByThreshold(OrderFullFreeCampaign campaign, Long threshold) {
        List<OrderFullFreeCampaign.OrderFullFreeElementCampaignRule> ruleList = campaign.getElementCampaignRuleList();
        if (campaign.isRepeatable()) {
            return ruleList.get(0);
        }
        for (OrderFullFreeCampaign.OrderFullFreeElementCampaignRule rule : ruleList) {
            if (rule.getThreshold() == threshold) {
                return rule;
            }
        }

        return null;
    }

    /**
     * 赠送商品的数量变化时，根据明细中赠品的商品号和方案，重新计算赠送的商品及优惠次数
     */
    @Override
    protected DiscountBuildResult doReplace(Order order,
                                            AbstractCampaignMatchResult newMatchResult,
                                            AbstractCampaignDetail oldCampaignDetail) {
        // A mismatched match result or detail type yields no replacement instead of a cast
        // failure.
        if (!(newMatchResult instanceof OrderFullFreeMatchResult)
                || !(oldCampaignDetail instanceof OrderFullFreeCampaignDetail)) {
            return null;
        }

        OrderFullFreeMatchResult matchResult =
                (OrderFullFreeMatchResult) newMatchResult;
        OrderFullFreeCampaignDetail oldDetail =
                (OrderFullFreeCampaignDetail) oldCampaignDetail;

        OrderFullFreeCampaign.OrderFullFreeElementCampaignRule rule = null;
        List<OrderFullFreeCampaign.OrderFullFreeElementCampaignRule> ruleList =
                oldDetail.getCampaign().getElementCampaignRuleList();
        // The loop has no break, so if several rules share the old threshold, the last one is
        // used.
        for (OrderFullFreeCampaign.OrderFullFreeElementCampaignRule r : ruleList) {
            if (r.getThreshold() == oldDetail.getPreferenceThreshold()) {
                rule = r;
            }
        }

        if (rule == null) {
            return null;
        }

        // Number of gift goods granted per discount.
        int everyGoodsCount = rule.getPresentCount();

        Integer oldDiscountCount = oldDetail.getDiscountCount();
        Integer newDiscountCount = matchResult.getDiscountCount();

        // 按新旧优惠次数分别计算赠送商品数量
        int newDiscountGoodsCount = newDiscountCount * everyGoodsCount;
        int oldDiscountGoodsCount = oldDiscountCount * everyGoodsCount;
        List<GoodsDetailBean> freeGoodsList = null;
        // The cap passed to the lookup is the smaller of the two counts times the gifts per
        // discount, e.g. old 3, new 2 and 2 gifts each give a cap of 4.
        if (newDiscountCount < oldDiscountCount) {
            // 既然新的折扣变少了，就用免单数量（折扣数 * 每个商品的数量）As 参数
            freeGoodsList =
                    OrderGoodsUtils.getNewFreeGoodsBeanListByGoodsNo(order,
                            newDiscountGoodsCount, oldDetail.getDiscountGoodsNoList());
        } else {
            // When the new count is equal or higher, the old gift quantity is kept as the cap, so
            // a replacement never grants more gifts than before.
            freeGoodsList =
                    OrderGoodsUtils.getNewFreeGoodsBeanListByGoodsNo(order,
                            oldDiscountGoodsCount, oldDetail.getDiscountGoodsNoList());
        }
        // Total quantity of the gift goods actually found in the order under the cap.
        int newFreeGoodsCount = OrderGoodsUtils.sumGoodsCount(freeGoodsList);

        // 新的减免商品的数量，除以赠品数，如果整除，就是整除的结果，否则+1
        int discountCount;
        // The count rounds up, e.g. 3 gifts found at 2 per discount give 3/2+1 = 2 discounts, and
        // 4 found give exactly 2.
        if (newFreeGoodsCount % everyGoodsCount == 0) {
            discountCount = newFreeGoodsCount / everyGoodsCount;
        } else {
            discountCount = newFreeGoodsCount / everyGoodsCount + 1;
        }

        OrderFullFreeCampaignDetail newCampaignDetail = newDetail(oldDetail);
        newCampaignDetail.setDiscountCount(discountCount);
        newCampaignDetail.setDiscountGoodsNoList(OrderGoodsUtils.listGoodsNoOfGoodsBeanList(freeGoodsList));
        // When no gift goods remain, the count is zero and no replacement detail is returned.
        if (discountCount == 0) {
            return null;
        }

        return new DiscountBuildResult(newCampaignDetail, null);
    }


    /**
     * Copies every field of the old gift detail, including discount count and gift goods numbers,
     * so doReplace only overwrites what it recalculates.
     */
    private OrderFullFreeCampaignDetail newDetail(OrderFullFreeCampaignDetail oldDetail) {
        OrderFullFreeCampaignDetail newDetail = new OrderFullFreeCampaignDetail();
        newDetail.setCampaign(oldDetail.getCampaign());
        newDetail.setPreferenceThreshold(oldDetail.getPreferenceThreshold());
        newDetail.setDiscountCount(oldDetail.getDiscountCount());
        newDetail.setDiscountGoodsNoList(oldDetail.getDiscountGoodsNoList());
        newDetail.setMainGoodsList(oldDetail.getMainGoodsList());
        newDetail.setCampaignType(oldDetail.getCampaignType());
        newDetail.setCampaignId(oldDetail.getCampaignId());
        newDetail.setDiscountNo(oldDetail.getDiscountNo());
        newDetail.setRank(oldDetail.getRank());
        newDetail.setDiscountName(oldDetail.getDiscountName());
        newDetail.setDiscountMode(oldDetail.getDiscountMode());
        newDetail.setDiscountAmount(oldDetail.getDiscountAmount());
        newDetail.setNeedCheckTime(oldDetail.isNeedCheckTime());
        newDetail.setApplyTime(oldDetail.getApplyTime());

        return newDetail;
    }


    /**
     * Folds the added gift detail into the merged one in place: main goods are combined, and
     * discount counts, gift goods numbers and amounts add up.
     */
    @Override
    public AbstractCampaignDetail aggregateCampaignDetail(AbstractCampaignDetail mergedDetail, AbstractCampaignDetail addDetail) {
        OrderFullFreeCampaignDetail mergedCampaignDetail = (OrderFullFreeCampaignDetail) mergedDetail;
        OrderFullFreeCampaignDetail addCampaignDetail = (OrderFullFreeCampaignDetail) addDetail;

        mergedCampaignDetail.setMainGoodsList(aggregateGoodsDetailBean(mergedCampaignDetail.getMainGoodsList(), addCampaignDetail.getMainGoodsList()));
        // Discount counts add up, e.g. 2 merged with 1 gives 3.
        mergedCampaignDetail.setDiscountCount(mergedCampaignDetail.getDiscountCount() +
                addCampaignDetail.getDiscountCount());
        mergedCampaignDetail.setDiscountGoodsNoList(
                aggregateGoodsNoList(mergedCampaignDetail.getDiscountGoodsNoList(), addCampaignDetail.getDiscountGoodsNoList()));

        mergedCampaignDetail.setDiscountAmount(mergedCampaignDetail.getDiscountAmount() +
                addCampaignDetail.getDiscountAmount());

        return mergedCampaignDetail;
    }

    /**
     * Returns the other list when either is empty; otherwise appends the second list to the first
     * and returns the first.
     */
    private List<String> aggregateGoodsNoList(List<String> listA, List<String> listB) {
        if (CollectionUtils.isEmpty(listA)) {
            return listB;
        }
        if (CollectionUtils.isEmpty(listB)) {
            return listA;
        }
        // The first list is changed in place, so every holder of that list sees the appended
        // numbers.
        listA.addAll(listB);
        return listA;
    }

    /**
     * Only the campaign object is copied from source to target; both must be gift details.
     */
    @Override
    public void copyCampaignRule(AbstractCampaignDetail targetDetail, AbstractCampaignDetail sourceDetail) {
        ((OrderFullFreeCampaignDetail) targetDetail).setCampaign(
                ((OrderFullFreeCampaignDetail) sourceDetail).getCampaign()
        );
    }

    /**
     * Re-maps the discount and condition goods onto the split order goods, regenerating each list
     * only when it is non-empty, and returns the same detail.
     */
    @Override
    public AbstractCampaignDetail handleAfterSplit(List<OrderGoods> orderGoodsList, AbstractCampaignDetail abstractCampaignDetail, Map<String, List<OrderGoods>> promotionParentGroupMap) {
        // If both goods detail lists are empty, the detail is returned unchanged.
        if (CollectionUtils.isEmpty(abstractCampaignDetail.getDiscountGoodsDetailList()) && CollectionUtils.isEmpty(abstractCampaignDetail.getConditionGoodsDetailList())) {
            return abstractCampaignDetail;
        }
        Map<String, OrderGoods> orderGoodsMap = OrderGoodsUtils.mapGoodsByNo(orderGoodsList);

        // GoodsDetailBeanList => OrderGoodsList => GoodsDetailBeanList 分流后的服务返回的结构体
        List<GoodsDetailBean> discountGoodsDetailBeans = Lists.newArrayList(abstractCampaignDetail.getDiscountGoodsDetailList());
        // Copies are taken first, because the setters below replace the detail's own lists.
        List<GoodsDetailBean> conditionGoodsDetailBeans = Lists.newArrayList(abstractCampaignDetail.getConditionGoodsDetailList());
        if (CollectionUtils.isNotEmpty(discountGoodsDetailBeans)) {
            abstractCampaignDetail.setDiscountGoodsDetailList(SplitGoodsUtil.generateNewGoodsDetailBean(orderGoodsMap, promotionParentGroupMap, discountGoodsDetailBeans));
        }
        if (CollectionUtils.isNotEmpty(conditionGoodsDetailBeans)) {
            abstractCampaignDetail.setConditionGoodsDetailList(SplitGoodsUtil.generateNewGoodsDetailBean(orderGoodsMap, promotionParentGroupMap, conditionGoodsDetailBeans));
        }
        return abstractCampaignDetail;
    }

}
