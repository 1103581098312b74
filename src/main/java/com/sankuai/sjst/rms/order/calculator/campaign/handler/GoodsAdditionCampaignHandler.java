/*
 * Applies a goods-addition campaign, in which buying condition goods entitles the order to added
 * discount goods. Before a re-apply, preHandle removes the discount goods and every goods related
 * to their root from the order. buildDiscountDetail first adds the discount goods to the order. It
 * then derives how many times the discount applies from per-SKU counts and the rule quantities,
 * and keeps only the condition goods needed for that count. doReplace rebuilds a detail, capped at
 * the smaller of the old and new discount counts. aggregateCampaignDetail merges details, and
 * handleAfterSplit remaps both goods lists after a split.
 */
package com.sankuai.sjst.rms.order.calculator.campaign.handler;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.DiscountMode;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.GoodsDetailBean;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.GoodsAdditionCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.AbstractCampaignDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.GoodsAdditionCampaignDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.AbstractCampaignMatchResult;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.GoodsAdditionMatchResult;
import com.sankuai.sjst.rms.ls.order.bo.Order;
import com.sankuai.sjst.rms.ls.order.bo.OrderGoods;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.CampaignApplyParam;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.DiscountBuildResult;
import com.sankuai.sjst.rms.order.calculator.util.OrderGoodsUtils;
import com.sankuai.sjst.rms.order.calculator.util.SplitGoodsUtil;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.util.List;
import java.util.Map;

public class GoodsAdditionCampaignHandler extends AbstractCampaignHandler {

    /**
     * The goods to remove are resolved to their root-related goods numbers, so side goods attached
     * to a discount goods are removed along with it.
     */
    @Override
    protected void preHandle(Order order, AbstractCampaignDetail discountDetail) {
        GoodsAdditionCampaignDetail addDetail = (GoodsAdditionCampaignDetail) discountDetail;

        // 营销的前置处理总第一步，就是把作用商品及其关联商品全部删除掉
        OrderGoodsUtils.removeGoodsByNo(order,
                OrderGoodsUtils.listRootRelatedGoodsNoList(order, addDetail.getDiscountGoodsNoList()));
    }

    /**
     * Delegates to the inherited same-detail removal and passes its message back unchanged.
     */
    @Override
    protected String preApply(CampaignApplyParam applyParam) {
        // 应用规则前的一些初始化
        String msg = doRemoveSameDetailAndGoodsBeforeApply(applyParam);

        return msg;
    }

    @Override
    public DiscountBuildResult buildDiscountDetail(CampaignApplyParam param) {
        // With no discount goods, null is returned before the order is modified.
        if (CollectionUtils.isEmpty(param.getDiscountGoodsList())) {
            return null;
        }
        // 新增商品到订单
        addDiscountGoodsToOrder(param.getOrder(), param.getDiscountGoodsList());

        GoodsAdditionMatchResult goodsAdditionMatchResult = (GoodsAdditionMatchResult) param.getMatchResult();
        GoodsAdditionCampaign campaign = goodsAdditionMatchResult.getCampaign();

        int thresholdCount = campaign.getThresholdCount();
        // This list drives both the per-SKU sum and the goods count passed to calcDiscountCountV2.
        List<OrderGoods> discountGoodsList = buildMainDiscountGoodsList(param.getDiscountGoodsList());
        // 按照skuId来分组，然后计算最大优惠次数
        Map<Long, Integer> discountSkuMap = OrderGoodsUtils.sumGoodsCountBySkuId(discountGoodsList);
        // SKU id mapped to the quantity that each element rule requires.
        Map<Long, Integer> goodsAdditionElementMap = mapGoodsAdditionElemenBySkuId(campaign);

        // The discount count combines the SKU sums, the rule quantities, the number of discount
        // goods and the campaign's additional count.
        int discountCount = calcDiscountCountV2(discountSkuMap, goodsAdditionElementMap, discountGoodsList.size(), campaign.getAdditionalCount());

        // 计算出支持循环促进的购买条件
        List<GoodsDetailBean> conditionGoodsList = goodsAdditionMatchResult.getConditionGoodsList();
        // The condition amount requested is discountCount times thresholdCount. For example, 2
        // discounts with a threshold of 3 ask for 6.
        List<GoodsDetailBean> preciseConditionGoodsBeanList = getPreciseConditionGoodsBeanList(param.getOrder(), discountCount * thresholdCount, conditionGoodsList);

        GoodsAdditionCampaignDetail goodsAdditionCampaignDetail = new GoodsAdditionCampaignDetail();
        goodsAdditionCampaignDetail.setCampaign(campaign);
        goodsAdditionCampaignDetail.setCampaignType(campaign.getCampaignType());
        goodsAdditionCampaignDetail.setCampaignId(campaign.getCampaignId());

        goodsAdditionCampaignDetail.setMainGoodsList(preciseConditionGoodsBeanList);

        goodsAdditionCampaignDetail.setDiscountCount(discountCount);
        goodsAdditionCampaignDetail.setDiscountGoodsList(OrderGoodsUtils.convertGoods2Detail(discountGoodsList));

        goodsAdditionCampaignDetail.setDiscountName(campaign.getTitle());
        // Uses the campaign discount mode, unlike the VIP mode used by the member points handler.
        goodsAdditionCampaignDetail.setDiscountMode(DiscountMode.CAMPAIGN.getValue());
        goodsAdditionCampaignDetail.setNeedCheckTime(param.isNonExpiredCampaign());
        goodsAdditionCampaignDetail.setApplyTime(param.getCurrentApplyTime());

        return new DiscountBuildResult(goodsAdditionCampaignDetail, null);
    }

    /**
     * A null or empty rule list yields an empty map. If two rules share a SKU, the later quantity
     * wins: rules (11,1) then (11,2) give {11:2}.
     */
    private Map<Long, Integer> mapGoodsAdditionElemenBySkuId(GoodsAdditionCampaign campaign) {
        if (CollectionUtils.isEmpty(campaign.getElementRuleList())) {
            return Maps.newHashMap();
        }

        Map<Long, Integer> skuMap = Maps.newHashMap();
        for (GoodsAdditionCampaign.GoodsAdditionElementRule elementRule : campaign.getElementRuleList()) {
            skuMap.put(elementRule.getSkuId(), elementRule.getQuantity());
        }
        return skuMap;
    }

    @Override
    protected DiscountBuildResult doReplace(
            Order order, AbstractCampaignMatchResult matchResult,
            AbstractCampaignDetail discountDetail) {
        // Returns null on a type mismatch.
        if (!(matchResult instanceof GoodsAdditionMatchResult)
                || !(discountDetail instanceof GoodsAdditionCampaignDetail)) {
            return null;
        }

        GoodsAdditionMatchResult tmpMatchResult = (GoodsAdditionMatchResult) matchResult;
        GoodsAdditionCampaignDetail oldDetail = (GoodsAdditionCampaignDetail) discountDetail;
        // The threshold comes from the old detail's campaign. The element rules and additional
        // count come from the new match's campaign.
        int thresholdCount = oldDetail.getCampaign().getThresholdCount();

        Integer oldDiscountCount = oldDetail.getDiscountCount();
        Integer newDiscountCount = tmpMatchResult.getDiscountCount();

        GoodsAdditionCampaign campaign = tmpMatchResult.getCampaign();

        Map<Long, Integer> goodsAdditionElementMap = mapGoodsAdditionElemenBySkuId(campaign);

        // Takes the smaller of the two counts: old 3 and new 2 give 2. Either Integer being null
        // throws NullPointerException when it is unboxed.
        int detailDiscountCount = newDiscountCount < oldDiscountCount ? newDiscountCount : oldDiscountCount;

        List<GoodsDetailBean> tmpDiscountList = OrderGoodsUtils.getNewDiscountGoodsBeanList(order,
                oldDetail.getDiscountGoodsList(),
                detailDiscountCount,
                goodsAdditionElementMap,
                campaign.getAdditionalCount());
        // Returns null when no discount goods can be kept under the capped count.
        if (CollectionUtils.isEmpty(tmpDiscountList)) {
            return null;
        }
        // SKU counts are derived through the order's goods-number-to-SKU map, because the beans
        // carry goods numbers.
        Map<Long, Integer> discountSkuMap = OrderGoodsUtils.mapDiscountGoodsBySkuId(tmpDiscountList, OrderGoodsUtils.mapSkuIdByGoodsNo(order.getGoods()));

        // The recomputed count may be lower than detailDiscountCount, and it is this value that
        // sizes the condition goods.
        int discountCount = calcDiscountCountV2(discountSkuMap, goodsAdditionElementMap, tmpDiscountList.size(), campaign.getAdditionalCount());

        // 计算出支持循环促进的购买条件
        List<GoodsDetailBean> conditionGoodsList = tmpMatchResult.getConditionGoodsList();
        List<GoodsDetailBean> preciseConditionGoodsBeanList = getPreciseConditionGoodsBeanList(order, discountCount * thresholdCount, conditionGoodsList);

        // Starts from a copy of the old detail. The discount amount, rank and number are carried
        // over, while the main goods, count and discount goods are replaced.
        GoodsAdditionCampaignDetail newDetail = newDetail(oldDetail);
        newDetail.setMainGoodsList(preciseConditionGoodsBeanList);
        newDetail.setDiscountCount(discountCount);
        newDetail.setDiscountGoodsList(tmpDiscountList);

        return new DiscountBuildResult(newDetail, null);
    }

    /**
     * Creates a new detail and sets each listed field from the old detail's getters. Unlisted
     * fields keep their defaults.
     */
    private GoodsAdditionCampaignDetail newDetail(
            GoodsAdditionCampaignDetail oldDetail) {
        GoodsAdditionCampaignDetail newDetail = new GoodsAdditionCampaignDetail();
        newDetail.setCampaign(oldDetail.getCampaign());
        newDetail.setMainGoodsList(oldDetail.getMainGoodsList());
        newDetail.setDiscountCount(oldDetail.getDiscountCount());
        newDetail.setDiscountGoodsList(oldDetail.getDiscountGoodsList());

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
     * Mutates and returns detail. Both goods lists are merged, and the counts and amounts are
     * added: counts of 2 and 1 give 3.
     */
    @Override
    public AbstractCampaignDetail aggregateCampaignDetail(
            AbstractCampaignDetail detail, AbstractCampaignDetail newDetail) {
        GoodsAdditionCampaignDetail mainDetail = (GoodsAdditionCampaignDetail) detail;
        GoodsAdditionCampaignDetail mainNewDetail = (GoodsAdditionCampaignDetail) newDetail;

        mainDetail.setMainGoodsList(aggregateGoodsDetailBean(mainDetail.getMainGoodsList(), mainNewDetail.getMainGoodsList()));
        mainDetail.setDiscountCount(mainDetail.getDiscountCount() + mainNewDetail.getDiscountCount());
        mainDetail.setDiscountGoodsList(aggregateGoodsDetailBean(mainDetail.getDiscountGoodsList(), mainNewDetail.getDiscountGoodsList()));
        mainDetail.setDiscountAmount(mainDetail.getDiscountAmount() + mainNewDetail.getDiscountAmount());

        return mainDetail;
    }

    /**
     * Only the campaign reference is swapped. Counts, goods and amounts are unchanged.
     */
    @Override
    public void copyCampaignRule(AbstractCampaignDetail detail, AbstractCampaignDetail newDetail) {
        GoodsAdditionCampaignDetail mainDetail = (GoodsAdditionCampaignDetail) detail;
        GoodsAdditionCampaignDetail mainNewDetail = (GoodsAdditionCampaignDetail) newDetail;

        mainDetail.setCampaign(mainNewDetail.getCampaign());
    }

    /**
     * Unlike the member points handler, this method remaps both the discount and the condition
     * goods lists.
     */
    @Override
    public AbstractCampaignDetail handleAfterSplit(List<OrderGoods> orderGoods,
                                                   AbstractCampaignDetail discountDetail,
                                                   Map<String, List<OrderGoods>> srcSubGoodsNoMap) {
        if (CollectionUtils.isEmpty(discountDetail.getDiscountGoodsDetailList())
                && CollectionUtils.isEmpty(discountDetail.getConditionGoodsDetailList())) {
            return discountDetail;
        }

        Map<String, OrderGoods> mapGoodsNo = OrderGoodsUtils.mapGoodsByNo(orderGoods);

        List<GoodsDetailBean> discountGoodsDetailList = Lists.newArrayList(discountDetail.getDiscountGoodsDetailList());
        // Both lists are copied, so the split utility receives lists separate from the detail's
        // own.
        List<GoodsDetailBean> conditionGoodsDetailList = Lists.newArrayList(discountDetail.getConditionGoodsDetailList());

        if (CollectionUtils.isNotEmpty(discountGoodsDetailList)) {
            discountDetail.setDiscountGoodsDetailList(SplitGoodsUtil.generateNewGoodsDetailBean(mapGoodsNo, srcSubGoodsNoMap, discountGoodsDetailList));
        }

        if (CollectionUtils.isNotEmpty(conditionGoodsDetailList)) {
            List<OrderGoods> subGoodsList = Lists.newArrayList();
            // When the campaign rule has a purchase limit, the condition goods are rebuilt by the
            // discount-count variant. Otherwise the plain remapping is used.
            if (discountDetail.getCampaignRule().getPurchaseLimit() != null) {
                discountDetail.setConditionGoodsDetailList(SplitGoodsUtil.generateNewGoodsDetailBeanByDiscountcount(mapGoodsNo, srcSubGoodsNoMap, conditionGoodsDetailList));
            } else {
                discountDetail.setConditionGoodsDetailList(SplitGoodsUtil.generateNewGoodsDetailBean(mapGoodsNo, srcSubGoodsNoMap, conditionGoodsDetailList));
            }
        }
        return discountDetail;
    }
}
