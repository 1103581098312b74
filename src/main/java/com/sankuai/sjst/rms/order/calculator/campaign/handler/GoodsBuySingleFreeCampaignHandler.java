/*
 * Applies a campaign in which condition goods earn free single discount goods taken from goods
 * already in the order. The order goods that receive the discount are split and their union groups
 * updated. buildDiscountDetail uses the match result's discount goods and count as given.
 * doReplace recomputes them against the current order, keeping (threshold − 1) condition items for
 * each free item, and returns the split result with the detail. aggregateCampaignDetail and
 * copyCampaignRule merge details, and handleAfterSplit remaps goods beans after the order is
 * split.
 */
package com.sankuai.sjst.rms.order.calculator.campaign.handler;

import com.google.common.collect.Lists;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.DiscountMode;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.GoodsDetailBean;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.GoodsBuySingleFreeCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.AbstractCampaignDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.GoodsBuySingleFreeCampaignDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.AbstractCampaignMatchResult;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.GoodsBuySingleFreeMatchResult;
import com.sankuai.rms.promotioncenter.calculatorv2.member.detail.MemberGoodsBuySingleFreeDetail;
import com.sankuai.sjst.rms.ls.order.bo.Order;
import com.sankuai.sjst.rms.ls.order.bo.OrderGoods;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.CampaignApplyParam;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.DiscountBuildResult;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.GoodsSplitResult;
import com.sankuai.sjst.rms.order.calculator.campaign.util.DiscountDetailBuilder;
import com.sankuai.sjst.rms.order.calculator.util.OrderGoodsUtils;
import com.sankuai.sjst.rms.order.calculator.util.SplitGoodsUtil;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.util.List;
import java.util.Map;

public class GoodsBuySingleFreeCampaignHandler extends AbstractCampaignHandler {

    /**
     * Does nothing to the order, since the free goods here are existing order goods split by
     * campaignGoodsSplit rather than goods added to the order.
     */
    @Override
    protected void preHandle(Order order, AbstractCampaignDetail detail) {

    }

    /**
     * Uses doRemoveSameDetailBeforeApply, whereas the buy-free handler uses the variant that also
     * removes goods.
     */
    @Override
    protected String preApply(CampaignApplyParam param) {
        return doRemoveSameDetailBeforeApply(param);
    }

    /**
     * There is no empty check: the discount goods and discount count from the match result are
     * used as given.
     */
    @Override
    public DiscountBuildResult buildDiscountDetail(CampaignApplyParam param) {
        GoodsBuySingleFreeMatchResult matchResult = (GoodsBuySingleFreeMatchResult) param.getMatchResult();
        List<GoodsDetailBean> discountGoodsList = DiscountDetailBuilder.buildGoodsDetailBeanByDefaultMatchResult(matchResult.getDiscountGoodsList());
        Integer discountCount = matchResult.getDiscountCount();
        // The union group update reads the split result, so it must follow the split. The split
        // result is returned with the detail.
        GoodsSplitResult splitResult = OrderGoodsUtils.campaignGoodsSplit(param.getOrder(), discountGoodsList);
        OrderGoodsUtils.updateOrderGoodsUnionGroup(splitResult, param.getOrder());
        // Member-only campaigns get the VIP-mode member detail, and all others get the
        // campaign-mode detail.
        if (matchResult.getCampaign().ifOnlyCrmMemberUsable()) {
            MemberGoodsBuySingleFreeDetail detail = new MemberGoodsBuySingleFreeDetail();
            fillDetail(param, detail, DiscountMode.VIP.getValue(), discountCount, discountGoodsList);
            return new DiscountBuildResult(detail, splitResult);
        }
        GoodsBuySingleFreeCampaignDetail detail = new GoodsBuySingleFreeCampaignDetail();
        fillDetail(param, detail, DiscountMode.CAMPAIGN.getValue(), discountCount, discountGoodsList);
        return new DiscountBuildResult(detail, splitResult);
    }


    /**
     * Condition goods go in straight from the match result, while discount goods are the beans
     * converted in buildDiscountDetail.
     */
    private void fillDetail(CampaignApplyParam param, GoodsBuySingleFreeCampaignDetail detail, int discountMode,
            Integer discountCount, List<GoodsDetailBean> discountGoodsList) {
        GoodsBuySingleFreeMatchResult matchResult = (GoodsBuySingleFreeMatchResult) param.getMatchResult();
        GoodsBuySingleFreeCampaign campaign = matchResult.getCampaign();

        detail.setDiscountMode(discountMode);
        detail.setCampaign(campaign);
        detail.setConditionGoodsList(matchResult.getConditionGoodsList());
        detail.setDiscountGoodsList(discountGoodsList);
        detail.setDiscountCount(discountCount);
        detail.setCampaignType(campaign.getCampaignType());
        detail.setCampaignId(campaign.getCampaignId());
        detail.setDiscountName(campaign.getTitle());
        detail.setNeedCheckTime(param.isNonExpiredCampaign());
        detail.setApplyTime(param.getCurrentApplyTime());
    }


    @Override
    protected DiscountBuildResult doReplace(Order order, AbstractCampaignMatchResult matchResult, AbstractCampaignDetail applicableDetail) {

        // Returns null when the match or the applied detail is not of the single-free type.
        if (!(matchResult instanceof GoodsBuySingleFreeMatchResult && applicableDetail instanceof GoodsBuySingleFreeCampaignDetail)) {
            return null;
        }

        GoodsBuySingleFreeMatchResult freeMatchResult = (GoodsBuySingleFreeMatchResult) matchResult;
        GoodsBuySingleFreeCampaignDetail oldDetail = (GoodsBuySingleFreeCampaignDetail) applicableDetail;
        GoodsBuySingleFreeCampaign campaign = freeMatchResult.getCampaign();
        List<GoodsDetailBean> discountGoodsList = DiscountDetailBuilder.buildGoodsDetailBeanByDefaultMatchResult(freeMatchResult.getDiscountGoodsList());
        List<GoodsDetailBean> conditionGoodsList = freeMatchResult.getConditionGoodsList();
        // The threshold comes from the new match's campaign rule. A threshold of 1 makes the
        // division below throw ArithmeticException.
        Integer threshold = campaign.getGoodsEveryPackageSingleDiscountRule().getThresholdCount();
        // Both lists are checked against the order's current goods before counting. The condition
        // list is the match result's own list object.
        OrderGoodsUtils.removeNotExistGoods(conditionGoodsList, order.getGoods());
        OrderGoodsUtils.removeNotExistGoods(discountGoodsList, order.getGoods());
        int conditionGoodsCount = OrderGoodsUtils.sumGoodsCount(conditionGoodsList);
        int discountGoodsCount = OrderGoodsUtils.sumGoodsCount(discountGoodsList);
        // This is the smaller of conditionCount / (threshold − 1) and the discount goods count.
        // For threshold 3, 5 condition items and 4 discount items: 5 / 2 = 2, and min(2, 4) = 2.
        int newDiscountCount = conditionGoodsCount / (threshold - 1) <= discountGoodsCount ?
                conditionGoodsCount / (threshold - 1) : discountGoodsCount;
        // Returns null when the goods support no free item at all.
        if (newDiscountCount == 0) {
            return null;
        }

        // For the example above, (3 − 1) × 2 = 4 condition items are kept.
        int newConditionCount = (threshold - 1) * newDiscountCount;
        // Free goods are picked without the limit-present rule and without a SKU count map.
        List<GoodsDetailBean> newDiscountList = OrderGoodsUtils.getNewFreeGoodsBeanList(order, newDiscountCount,
                discountGoodsList, false, null);
        List<GoodsDetailBean> newConditionList = getNewConditionGoodsBeanList(order, newConditionCount,
                conditionGoodsList);
        // If either list comes back empty, both are cleared. A detail is still returned and keeps
        // newDiscountCount.
        if (CollectionUtils.isEmpty(newConditionList) || CollectionUtils.isEmpty(newDiscountList)) {
            newConditionList = Lists.newArrayList();
            newDiscountList = Lists.newArrayList();
        }

        // The split and union group update run even when the discount list was cleared.
        GoodsSplitResult splitResult = OrderGoodsUtils.campaignGoodsSplit(order, newDiscountList);
        OrderGoodsUtils.updateOrderGoodsUnionGroup(splitResult, order);
        GoodsBuySingleFreeCampaignDetail newDetail = newDetail(oldDetail);
        // Unlike the buy-free replace, the campaign is taken from the new match rather than from
        // the old detail.
        newDetail.setCampaign(freeMatchResult.getCampaign());
        newDetail.setConditionGoodsList(newConditionList);
        newDetail.setDiscountGoodsList(newDiscountList);
        newDetail.setDiscountCount(newDiscountCount);
        return new DiscountBuildResult(newDetail, splitResult);
    }


    /**
     * Merges target into source and returns source itself. Condition and discount goods beans are
     * combined, and discount counts and amounts are added.
     */
    @Override
    public AbstractCampaignDetail aggregateCampaignDetail(AbstractCampaignDetail source, AbstractCampaignDetail target) {
        GoodsBuySingleFreeCampaignDetail sourceDetail = (GoodsBuySingleFreeCampaignDetail) source;
        GoodsBuySingleFreeCampaignDetail targetDetail = (GoodsBuySingleFreeCampaignDetail) target;

        sourceDetail.setConditionGoodsList(aggregateGoodsDetailBean(sourceDetail.getConditionGoodsList(), targetDetail.getConditionGoodsList()));
        sourceDetail.setDiscountCount(sourceDetail.getDiscountCount() + targetDetail.getDiscountCount());
        sourceDetail.setDiscountGoodsList(aggregateGoodsDetailBean(sourceDetail.getDiscountGoodsList(), targetDetail.getDiscountGoodsList()));
        sourceDetail.setDiscountAmount(sourceDetail.getDiscountAmount() + targetDetail.getDiscountAmount());
        return sourceDetail;
    }

    /**
     * Copies the campaign from target onto source, the reverse of the argument order.
     */
    @Override
    public void copyCampaignRule(AbstractCampaignDetail source, AbstractCampaignDetail target) {
        ((GoodsBuySingleFreeCampaignDetail)source).setCampaign(((GoodsBuySingleFreeCampaignDetail)target).getCampaign());
    }


    /**
     * Copies a detail field by field into a new object, so doReplace can set lists, count and
     * campaign on the copy. Lists are passed as the getters return them.
     */
    private GoodsBuySingleFreeCampaignDetail newDetail(GoodsBuySingleFreeCampaignDetail detail) {
        GoodsBuySingleFreeCampaignDetail newDetail = new GoodsBuySingleFreeCampaignDetail();
        newDetail.setCampaign(detail.getCampaign());
        newDetail.setConditionGoodsList(detail.getConditionGoodsList());
        newDetail.setDiscountGoodsList(detail.getDiscountGoodsList());
        newDetail.setDiscountCount(detail.getDiscountCount());
        newDetail.setCampaignType(detail.getCampaignType());
        newDetail.setCampaignId(detail.getCampaignId());
        newDetail.setDiscountNo(detail.getDiscountNo());
        newDetail.setRank(detail.getRank());
        newDetail.setDiscountName(detail.getDiscountName());
        newDetail.setDiscountMode(detail.getDiscountMode());
        newDetail.setDiscountAmount(detail.getDiscountAmount());
        newDetail.setNeedCheckTime(detail.isNeedCheckTime());
        newDetail.setApplyTime(detail.getApplyTime());
        return newDetail;
    }


    /**
     * 订单拆分后，更新优惠规则对应的商品bean
     *
     * @param allOrderGoods  拆分后的全量订单商品
     * @param campaignDetail 需要更新的优惠规则
     */
    @Override
    public AbstractCampaignDetail handleAfterSplit(List<OrderGoods> allOrderGoods, AbstractCampaignDetail campaignDetail, Map<String, List<OrderGoods>> splitResultMap) {
        // When there are neither discount nor condition goods, the detail is returned unchanged.
        if (CollectionUtils.isEmpty(campaignDetail.getDiscountGoodsDetailList()) && CollectionUtils.isEmpty(campaignDetail.getConditionGoodsDetailList())) {
            return campaignDetail;
        }
        Map<String, OrderGoods> allGoodsMap = OrderGoodsUtils.mapGoodsByNo(allOrderGoods);

        // The old lists are copied before the setters below replace them on the detail.
        List<GoodsDetailBean> oldDiscountGoodsList = Lists.newArrayList(campaignDetail.getDiscountGoodsDetailList());
        List<GoodsDetailBean> oldConditionGoodsList = Lists.newArrayList(campaignDetail.getConditionGoodsDetailList());

        if (CollectionUtils.isNotEmpty(oldDiscountGoodsList)) {
            List<GoodsDetailBean> newDiscountGoodsList = SplitGoodsUtil.generateNewGoodsDetailBean(allGoodsMap, splitResultMap, oldDiscountGoodsList);
            campaignDetail.setDiscountGoodsDetailList(newDiscountGoodsList);
        }

        if (CollectionUtils.isNotEmpty(oldConditionGoodsList)) {
            // Condition goods are always remapped by discount count, whatever the purchase limit.
            // The buy-free handler makes that choice per rule.
            List<GoodsDetailBean> newConditionGoodsList = SplitGoodsUtil.generateNewGoodsDetailBeanByDiscountcount(allGoodsMap, splitResultMap, oldConditionGoodsList);
            campaignDetail.setConditionGoodsDetailList(newConditionGoodsList);
        }

        return campaignDetail;
    }




}
