/*
 * Handles an order-wide threshold campaign whose extra goods are added to the order as real order
 * lines. preApply delegates to the inherited doRemoveSameDetailAndGoodsBeforeApply.
 * buildDiscountDetail then adds the extra goods to the order and records their goods numbers, the
 * rule threshold and the application count on a new detail. preHandle removes those goods, with
 * their root-related goods, when the detail is removed. doReplace shrinks a repeatable detail to a
 * new match's count, aggregateCampaignDetail merges two details, and handleAfterSplit re-maps both
 * goods lists after a split.
 */
package com.sankuai.sjst.rms.order.calculator.campaign.handler;

import com.google.common.collect.Lists;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.DiscountMode;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.GoodsDetailBean;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.OrderFullAdditionCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.AbstractCampaignDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.OrderFullAdditionCampaignDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.AbstractCampaignMatchResult;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.OrderFullAdditionMatchResult;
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
 * 整单满赠
 *
 */
public class OrderFullAdditionCampaignHandler extends AbstractCampaignHandler {

    @Override
    protected void preHandle(Order order, AbstractCampaignDetail removeDetail) {
        // The cast is unchecked, so only full-addition details may be passed. The recorded
        // discount goods numbers are widened to their root-related goods numbers by
        // OrderGoodsUtils, and that whole list is removed from the order.
        OrderFullAdditionCampaignDetail oldOrderFullAdditionCampaignDetail  = (OrderFullAdditionCampaignDetail) removeDetail;
        List<String> discountGoodsNoList = oldOrderFullAdditionCampaignDetail.getDiscountGoodsNoList();
        
        List<String> rootGoodsNoList = OrderGoodsUtils.listRootRelatedGoodsNoList(order, discountGoodsNoList);

        OrderGoodsUtils.removeGoodsByNo(order, rootGoodsNoList);
    }

    @Override
    protected String preApply(CampaignApplyParam param) {
        // Delegates to the inherited doRemoveSameDetailAndGoodsBeforeApply and returns its String
        // result unchanged.
        return doRemoveSameDetailAndGoodsBeforeApply(param);
    }

    @Override
    public DiscountBuildResult buildDiscountDetail(CampaignApplyParam param) {
        // The extra goods from param are added to the order first; the detail built below records
        // their goods numbers.
        addDiscountGoodsToOrder(param.getOrder(), param.getDiscountGoodsList());

        OrderFullAdditionMatchResult matchResult = (OrderFullAdditionMatchResult) param.getMatchResult();
        OrderFullAdditionCampaign campaign = matchResult.getCampaign();

        // When no rule matches the requested preference threshold, null is returned and no detail
        // is built.
        OrderFullAdditionCampaign.OrderFullAdditionElementCampaignRule rule = getRuleByThreshold(campaign, param.getPreferenceThreshold());
        if (rule == null) {
            return null;
        }
        List<OrderGoods> discountOrderGoodsList = buildMainDiscountGoodsList(param.getDiscountGoodsList());
        // A repeatable campaign derives the count from the total quantity of discount goods and
        // the rule's additional count, through the inherited calcDiscountCount. A non-repeatable
        // one always counts as one application.
        int discountCount = campaign.isRepeatable() ?
                calcDiscountCount(OrderGoodsUtils.sumOrderGoodsCount(discountOrderGoodsList), rule.getAdditionalCount())
                : 1;
        // Mode is always CAMPAIGN, with no member variant, and the split result returned is null.
        OrderFullAdditionCampaignDetail discountDetail = new OrderFullAdditionCampaignDetail();
        discountDetail.setCampaign(campaign);
        discountDetail.setPreferenceThreshold(rule.getThreshold());
        discountDetail.setDiscountCount(discountCount);
        discountDetail.setAdditionalPrice(rule.getAdditionalPrice());
        discountDetail.setDiscountGoodsNoList(OrderGoodsUtils.listGoodsNoOfOrderGoodsList(discountOrderGoodsList));
        discountDetail.setCampaignType(campaign.getCampaignType());
        discountDetail.setCampaignId(campaign.getCampaignId());
        discountDetail.setDiscountName(campaign.getTitle());
        discountDetail.setDiscountMode(DiscountMode.CAMPAIGN.getValue());
        discountDetail.setMainGoodsList(matchResult.getConditionGoodsList());
        discountDetail.setNeedCheckTime(param.isNonExpiredCampaign());
        discountDetail.setApplyTime(param.getCurrentApplyTime());

        return new DiscountBuildResult(discountDetail, null);
    }

    /**
     * Repeatable campaigns always use the first rule, whatever the threshold. Otherwise the first
     * rule whose threshold equals the given one is returned, or null if none does. The parameter
     * named order holds the campaign.
     */
    private OrderFullAdditionCampaign.OrderFullAdditionElementCampaignRule getRuleByThreshold(OrderFullAdditionCampaign order, Long threshold) {
        List<OrderFullAdditionCampaign.OrderFullAdditionElementCampaignRule> ruleList = order.getElementCampaignRuleList();
        if (order.isRepeatable()) {
            return ruleList.get(0);
        }
        for (OrderFullAdditionCampaign.OrderFullAdditionElementCampaignRule rule : ruleList) {
            if (rule.getThreshold() == threshold) {
                return rule;
            }
        }
        return null;
    }

    @Override
    protected DiscountBuildResult doReplace(Order order, AbstractCampaignMatchResult replaceResult, AbstractCampaignDetail oldDetail) {
        // Only a full-addition match replacing a full-addition detail is handled; any other
        // pairing returns null.
        if (!(replaceResult instanceof OrderFullAdditionMatchResult && oldDetail instanceof OrderFullAdditionCampaignDetail)) {
            return null;
        }
        OrderFullAdditionMatchResult matchResult = (OrderFullAdditionMatchResult) replaceResult;
        OrderFullAdditionCampaignDetail oldFullAdditionCampaignDetail = (OrderFullAdditionCampaignDetail) oldDetail;
        OrderFullAdditionCampaign itemCampaign = oldFullAdditionCampaignDetail.getCampaign();
        // Non-repeatable details are not rebuilt here, so null is returned.
        if (!itemCampaign.isRepeatable()) {
            return null;
        }
        // The extra quantity per application comes from the first rule, the same rule
        // getRuleByThreshold picks for repeatable campaigns.
        int addCount  = itemCampaign.getElementCampaignRuleList().get(0).getAdditionalCount();
        Integer oldCount = oldFullAdditionCampaignDetail.getDiscountCount();
        Integer matchResultCount = matchResult.getDiscountCount();
        // Both limits are total extra-goods quantities. For example, addCount 2, old count 3 and
        // match count 1 give maxCount 2 and oldMaxCount 6.
        int maxCount = matchResultCount * addCount;
        int oldMaxCount = oldCount * addCount;
        List <GoodsDetailBean> freeGoodsBeanList = null;
        // The smaller of the two limits is used, so a replacement can reduce the extra goods but
        // never take more than the old detail's total. With the numbers above, at most 2 goods are
        // drawn from the old goods numbers.
        if (matchResultCount < oldCount){
            freeGoodsBeanList = OrderGoodsUtils.getNewFreeGoodsBeanListByGoodsNo(order, maxCount, oldFullAdditionCampaignDetail.getDiscountGoodsNoList());
        }else{
            freeGoodsBeanList = OrderGoodsUtils.getNewFreeGoodsBeanListByGoodsNo(order, oldMaxCount, oldFullAdditionCampaignDetail.getDiscountGoodsNoList());
        }
        // The new application count is the goods quantity divided by addCount, rounded up. With
        // addCount 2, 3 goods give 2 and 4 goods also give 2.
        int goodsNum = OrderGoodsUtils.sumGoodsCount(freeGoodsBeanList);
        int newDiscountCount;
        if(goodsNum%addCount == 0){
            newDiscountCount = goodsNum/addCount;
        }else{
            newDiscountCount = goodsNum/addCount+1;
        }
        // Copies the old detail, then overwrites its count and goods numbers. A count of 0 yields
        // null instead of an empty detail.
        OrderFullAdditionCampaignDetail newDetail = newDetail(oldFullAdditionCampaignDetail);
        newDetail.setDiscountCount(newDiscountCount);
        newDetail.setDiscountGoodsNoList(OrderGoodsUtils.listGoodsNoOfGoodsBeanList(freeGoodsBeanList));
        if (newDiscountCount == 0) {
            return null;
        }
        return new DiscountBuildResult(newDetail, null);
    }

    /**
     * Copies every field of the old detail into a fresh instance, so doReplace can overwrite the
     * count and goods numbers on the copy.
     */
    private OrderFullAdditionCampaignDetail newDetail(OrderFullAdditionCampaignDetail detail) {
        OrderFullAdditionCampaignDetail newInstance = new OrderFullAdditionCampaignDetail();
        newInstance.setCampaign(detail.getCampaign());
        newInstance.setPreferenceThreshold(detail.getPreferenceThreshold());
        newInstance.setDiscountCount(detail.getDiscountCount());
        newInstance.setAdditionalPrice(detail.getAdditionalPrice());
        newInstance.setDiscountGoodsNoList(detail.getDiscountGoodsNoList());
        newInstance.setMainGoodsList(detail.getMainGoodsList());
        newInstance.setCampaignType(detail.getCampaignType());
        newInstance.setCampaignId(detail.getCampaignId());
        newInstance.setDiscountNo(detail.getDiscountNo());
        newInstance.setRank(detail.getRank());
        newInstance.setDiscountName(detail.getDiscountName());
        newInstance.setDiscountMode(detail.getDiscountMode());
        newInstance.setDiscountAmount(detail.getDiscountAmount());
        newInstance.setNeedCheckTime(detail.isNeedCheckTime());
        newInstance.setApplyTime(detail.getApplyTime());
        return newInstance;
    }

    /**
     * Folds newDetail into oldDetail in place and returns it. Main goods are merged by the
     * inherited helper, and discount counts and amounts are summed, e.g. counts 2 and 1 give 3.
     * Goods numbers are concatenated.
     */
    @Override
    public AbstractCampaignDetail aggregateCampaignDetail(AbstractCampaignDetail oldDetail, AbstractCampaignDetail newDetail) {
        OrderFullAdditionCampaignDetail oldOrderFullAdditionCampaignDetail = (OrderFullAdditionCampaignDetail) oldDetail;
        OrderFullAdditionCampaignDetail newOrderFullAdditionCampaignDetail = (OrderFullAdditionCampaignDetail) newDetail;
        List<GoodsDetailBean> newMainGoodsDetailList = aggregateGoodsDetailBean(oldOrderFullAdditionCampaignDetail.getMainGoodsList(),
                newOrderFullAdditionCampaignDetail.getMainGoodsList());
        oldOrderFullAdditionCampaignDetail.setMainGoodsList(newMainGoodsDetailList);
        oldOrderFullAdditionCampaignDetail.setDiscountCount(oldOrderFullAdditionCampaignDetail.getDiscountCount() +newOrderFullAdditionCampaignDetail.getDiscountCount());
        oldOrderFullAdditionCampaignDetail.setDiscountGoodsNoList(aggregateGoodsNoList(
                oldOrderFullAdditionCampaignDetail.getDiscountGoodsNoList(),
                newOrderFullAdditionCampaignDetail.getDiscountGoodsNoList()));
        oldOrderFullAdditionCampaignDetail.setDiscountAmount(oldOrderFullAdditionCampaignDetail.getDiscountAmount() + newOrderFullAdditionCampaignDetail.getDiscountAmount());
        return oldOrderFullAdditionCampaignDetail;
    }


    /**
     * Returns the other list when one is empty. Otherwise it appends newList into oldList itself
     * and returns oldList. Duplicates are kept: [a, b] and [b, c] give [a, b, b, c].
     */
    private List<String> aggregateGoodsNoList(List<String> oldList, List<String> newList) {
        if (CollectionUtils.isEmpty(oldList)) {
            return newList;
        }
        if (CollectionUtils.isEmpty(newList)) {
            return oldList;
        }
        oldList.addAll(newList);
        return oldList;
    }

    /**
     * Only the campaign rule object is taken over; the counts and goods stay as in oldDetail.
     */
    @Override
    public void copyCampaignRule(AbstractCampaignDetail oldDetail, AbstractCampaignDetail newDetail) {
        OrderFullAdditionCampaignDetail oldOrderFullAdditionCampaignDetail = (OrderFullAdditionCampaignDetail) oldDetail;
        OrderFullAdditionCampaignDetail newOrderFullAdditionCampaignDetail = (OrderFullAdditionCampaignDetail) newDetail;
        oldOrderFullAdditionCampaignDetail.setCampaign(newOrderFullAdditionCampaignDetail.getCampaign());
    }

    @Override
    public AbstractCampaignDetail handleAfterSplit(List<OrderGoods> items, AbstractCampaignDetail oldDetail,
                                                   Map<String, List<OrderGoods>> splitResult) {
        // With no discount or condition goods recorded there is nothing to re-map, so the detail
        // is returned unchanged.
        if (CollectionUtils.isEmpty(oldDetail.getDiscountGoodsDetailList())
                && CollectionUtils.isEmpty(oldDetail.getConditionGoodsDetailList())) {
            return oldDetail;
        }

        // 生成新的详情
        Map<String, OrderGoods> goodsMap = OrderGoodsUtils.mapGoodsByNo(items);
        // Both the discount goods and the condition goods lists are rebuilt from the split result,
        // each only when it is non-empty. Goods are looked up by number in goodsMap.
        List<GoodsDetailBean> newDiscountGoodsList = Lists.newArrayList(oldDetail.getDiscountGoodsDetailList());
        List<GoodsDetailBean> newMainGoodsList = Lists.newArrayList(oldDetail.getConditionGoodsDetailList());
        if (CollectionUtils.isNotEmpty(newDiscountGoodsList)) {
            oldDetail.setDiscountGoodsDetailList(SplitGoodsUtil.generateNewGoodsDetailBean(goodsMap,splitResult,newDiscountGoodsList));
        }
        if (CollectionUtils.isNotEmpty(newMainGoodsList)) {
            oldDetail.setConditionGoodsDetailList(SplitGoodsUtil.generateNewGoodsDetailBean(goodsMap,splitResult,newMainGoodsList));
        }
        return oldDetail;
    }
}
