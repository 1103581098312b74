/*
 * Turns a matched campaign with a count threshold and a present count into a discount detail on
 * the order, and keeps that detail current as the order changes. buildDiscountDetail adds the free
 * goods to the order and works out the discount count. It then picks condition goods to cover
 * threshold × discount count and fills a member or a campaign detail. doReplace rebuilds an
 * applied detail against a new match, and preHandle takes the added goods back out of the order.
 * aggregateCampaignDetail and copyCampaignRule merge details, and handleAfterSplit remaps the
 * goods beans after the order is split. The campaign's limitPresent flag changes both how
 * condition goods are chosen and how the discount count is computed.
 */
package com.sankuai.sjst.rms.order.calculator.campaign.handler;

import com.google.common.collect.Lists;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.DiscountMode;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.GoodsDetailBean;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.GoodsBuyFreeCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.AbstractCampaignDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.GoodsBuyFreeCampaignDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.AbstractCampaignMatchResult;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.GoodsBuyFreeMatchResult;
import com.sankuai.rms.promotioncenter.calculatorv2.member.detail.MemberGoodsBuyFreeDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.util.GoodsUtil;
import com.sankuai.sjst.rms.ls.order.bo.Order;
import com.sankuai.sjst.rms.ls.order.bo.OrderGoods;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.CampaignApplyParam;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.DiscountBuildResult;
import com.sankuai.sjst.rms.order.calculator.campaign.v2.DiscountTransformUtils;
import com.sankuai.sjst.rms.order.calculator.util.OrderGoodsUtils;
import com.sankuai.sjst.rms.order.calculator.util.SplitGoodsUtil;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

public class GoodsBuyFreeCampaignHandler extends AbstractCampaignHandler {

    /**
     * Removes from the order the goods named in the detail's discount goods list, together with
     * their root related goods. This is the reverse of the addDiscountGoodsToOrder step in
     * buildDiscountDetail.
     */
    @Override
    protected void preHandle(Order order, AbstractCampaignDetail campaignDetail) {
        GoodsBuyFreeCampaignDetail detail = (GoodsBuyFreeCampaignDetail) campaignDetail;
        List<String> discountGoodsNoList = detail.getDiscountGoodsNoList();
        List<String> relatedGoodsList = OrderGoodsUtils.listRootRelatedGoodsNoList(order, discountGoodsNoList);
        OrderGoodsUtils.removeGoodsByNo(order, relatedGoodsList);
    }


    /**
     * Uses the base routine that removes the same detail and its goods, whereas the single-free
     * handler calls doRemoveSameDetailBeforeApply.
     */
    @Override
    protected String preApply(CampaignApplyParam param) {
        return doRemoveSameDetailAndGoodsBeforeApply(param);
    }

    /**
     * Returns null when the match supplied no discount goods. The split part of the result is
     * always null here, because free goods are added to the order rather than split off existing
     * lines.
     */
    @Override
    public DiscountBuildResult buildDiscountDetail(CampaignApplyParam param) {
        if (CollectionUtils.isEmpty(param.getDiscountGoodsList())) {
            return null;
        }
        // The free goods go into the order first, so the limit-present branch of
        // getConditionGoodsList, which reads order.getGoods(), sees them.
        addDiscountGoodsToOrder(param.getOrder(), param.getDiscountGoodsList());

        GoodsBuyFreeMatchResult matchResult = (GoodsBuyFreeMatchResult) param.getMatchResult();
        GoodsBuyFreeCampaign campaign = matchResult.getCampaign();
        int threshold = campaign.getCountThreshold();
        int present = campaign.getPresentCount();
        List<OrderGoods> discountGoodsList = buildMainDiscountGoodsList(param.getDiscountGoodsList());
        // The summed count is a double and intValue truncates it, so a total of 2.5 counts as 2.
        int discountGoodsCount = Double.valueOf(OrderGoodsUtils.sumOrderGoodsDiscountCount(discountGoodsList)).intValue();
        int discountCount = calcDiscountCount(discountGoodsCount, present);
        // The last argument is the number of condition items required. For example, threshold 3
        // and discountCount 2 ask for 6.
        List<GoodsDetailBean> conditionGoodsList = getConditionGoodsList(param.getOrder(),
                matchResult.getConditionGoodsList(),
                OrderGoodsUtils.convertGoods2Detail(discountGoodsList), campaign, threshold * discountCount);
        // With limitPresent, the count from calcDiscountCount is replaced by one derived goods by
        // goods from the chosen condition goods.
        if (campaign.isLimitPresent()) {
            discountCount = calBuyFreeDiscountCountLimitPresent(conditionGoodsList, campaign.getCountThreshold());
        }

        // Member-only campaigns get a MemberGoodsBuyFreeDetail in VIP mode. It goes through the
        // same fillDetail, so it carries the same fields as the campaign-mode detail.
        if (campaign.ifOnlyCrmMemberUsable()) {
            MemberGoodsBuyFreeDetail detail = new MemberGoodsBuyFreeDetail();
            fillDetail(param, detail, DiscountMode.VIP.getValue(), discountCount, discountGoodsList, conditionGoodsList);
            return new DiscountBuildResult(detail, null);
        }
        GoodsBuyFreeCampaignDetail detail = new GoodsBuyFreeCampaignDetail();
        fillDetail(param, detail, DiscountMode.CAMPAIGN.getValue(), discountCount, discountGoodsList, conditionGoodsList);
        return new DiscountBuildResult(detail, null);
    }

    /**
     * Fills a detail from the match result's campaign: its id, type and title. The condition goods
     * become the main goods list, and the discount goods are converted from OrderGoods to beans.
     * needCheckTime comes from isNonExpiredCampaign.
     */
    private void fillDetail(CampaignApplyParam param, GoodsBuyFreeCampaignDetail detail, int discountMode,
            Integer discountCount, List<OrderGoods> discountGoodsList, List<GoodsDetailBean> conditionGoodsList) {
        GoodsBuyFreeMatchResult matchResult = (GoodsBuyFreeMatchResult) param.getMatchResult();
        GoodsBuyFreeCampaign campaign = matchResult.getCampaign();
        detail.setCampaign(campaign);
        detail.setMainGoodsList(conditionGoodsList);
        detail.setDiscountGoodsList(OrderGoodsUtils.convertGoods2Detail(discountGoodsList));
        detail.setDiscountCount(discountCount);
        detail.setCampaignType(campaign.getCampaignType());
        detail.setCampaignId(campaign.getCampaignId());
        detail.setDiscountName(campaign.getTitle());
        detail.setDiscountMode(discountMode);
        detail.setNeedCheckTime(param.isNonExpiredCampaign());
        detail.setApplyTime(param.getCurrentApplyTime());
    }

    /* Sums, per condition goods, how many whole thresholds its actual discount count covers */
    private int calBuyFreeDiscountCountLimitPresent(List<GoodsDetailBean> goodsList, int threshold) {
        int limitDiscountCount = 0;
        if (CollectionUtils.isEmpty(goodsList)) {
            return 0;
        }
        for (GoodsDetailBean goodsDetailBean : goodsList) {
            // Dividing at scale 2 with ROUND_DOWN and then calling intValue truncates each goods
            // separately. With threshold 2 and actual counts 5 and 3, the result is 2 + 1 = 3, not
            // 8 / 2 = 4. A threshold of zero makes divide throw ArithmeticException.
            limitDiscountCount += goodsDetailBean.getActualDiscountCount()
                    .divide(BigDecimal.valueOf(threshold), 2, BigDecimal.ROUND_DOWN).intValue();
        }
        return limitDiscountCount;
    }

    @Override
    protected DiscountBuildResult doReplace(Order order, AbstractCampaignMatchResult matchResult, AbstractCampaignDetail applicableDetail) {

        // Returns null when the match or the applied detail is not of the buy-free type.
        if (!(matchResult instanceof GoodsBuyFreeMatchResult
                && applicableDetail instanceof GoodsBuyFreeCampaignDetail)) {
            return null;
        }
        GoodsBuyFreeCampaignDetail oldDetail = (GoodsBuyFreeCampaignDetail) applicableDetail;
        GoodsBuyFreeMatchResult freeMatchResult = (GoodsBuyFreeMatchResult) matchResult;
        // Threshold, present count and limitPresent come from the old detail's campaign. The new
        // match supplies only the discount count, the condition goods and the SKU count map.
        int countThreshold = oldDetail.getCampaign().getCountThreshold();
        int presentCount = oldDetail.getCampaign().getPresentCount();
        Integer oldDiscountCount = oldDetail.getDiscountCount();
        Integer newDiscountCount = freeMatchResult.getDiscountCount();
        int newCount = newDiscountCount * presentCount;
        int oldCount = oldDiscountCount * presentCount;
        List<GoodsDetailBean> newDiscountGoodsList;
        // Caps the free items at the smaller of new and old discount counts times the present
        // count. With present 2, old 3 and new 1, at most 2 items are kept. When new ≥ old, the
        // cap is the old 6.
        if (newDiscountCount < oldDiscountCount) {
            newDiscountGoodsList = OrderGoodsUtils.getNewFreeGoodsBeanList(order, newCount,
                    oldDetail.getDiscountGoodsList(), oldDetail.getCampaign().isLimitPresent(),
                    freeMatchResult.getSkuIdDiscountCountMap());
        } else {
            newDiscountGoodsList = OrderGoodsUtils.getNewFreeGoodsBeanList(order, oldCount,
                    oldDetail.getDiscountGoodsList(), oldDetail.getCampaign().isLimitPresent(),
                    freeMatchResult.getSkuIdDiscountCountMap());
        }
        // Returns null when none of the old free goods can be kept.
        if (CollectionUtils.isEmpty(newDiscountGoodsList)) {
            return null;
        }

        // The discount count is recomputed from the goods actually kept, so it can fall below the
        // capped value.
        int discountCount = calcDiscountCount(OrderGoodsUtils.sumGoodsCount(newDiscountGoodsList), presentCount);
        List<GoodsDetailBean> conditionGoodsList = getConditionGoodsList(order,
                freeMatchResult.getConditionGoodsList(), newDiscountGoodsList, oldDetail.getCampaign(),
                discountCount * countThreshold);
        if (oldDetail.getCampaign().isLimitPresent()) {
            discountCount = calBuyFreeDiscountCountLimitPresent(conditionGoodsList, oldDetail.getCampaign().getCountThreshold());
        }
        // Starts from a copy of the old detail, so discount amount, rank, discount number and
        // campaign carry over. Only the main goods, discount count and discount goods are
        // replaced.
        GoodsBuyFreeCampaignDetail newDetail = newDetail(oldDetail);
        newDetail.setMainGoodsList(conditionGoodsList);
        newDetail.setDiscountCount(discountCount);
        newDetail.setDiscountGoodsList(newDiscountGoodsList);
        return new DiscountBuildResult(newDetail, null);
    }

    /**
     * With limitPresent, condition goods are built from all current order goods using the
     * campaign's threshold and present count, and discountGoodsCount plays no part. Otherwise
     * discountGoodsCount is the number of condition items requested.
     */
    private List<GoodsDetailBean> getConditionGoodsList(Order order, List<GoodsDetailBean> conditionGoodsList,
            List<GoodsDetailBean> discountGoodsList, GoodsBuyFreeCampaign campaign, int discountGoodsCount) {
        if (campaign.isLimitPresent()) {
            return GoodsUtil.buildBuyFreeSameGoodsConditionGoodsDetail(DiscountTransformUtils.convertToGoodsInfo(order.getGoods(), null), conditionGoodsList, discountGoodsList, campaign.getCountThreshold(), campaign.getPresentCount());
        }
        return getPreciseConditionGoodsBeanList(order, discountGoodsCount, conditionGoodsList);
    }

    /**
     * Copies an existing detail field by field into a new object, so doReplace can set new lists
     * and counts on the copy and leave the old detail's fields as they were. Lists are passed as
     * the getters return them.
     */
    private GoodsBuyFreeCampaignDetail newDetail(GoodsBuyFreeCampaignDetail oldDetail) {
        GoodsBuyFreeCampaignDetail newDetail = new GoodsBuyFreeCampaignDetail();
        newDetail.setCampaign(oldDetail.getCampaign());
        newDetail.setMainGoodsList(oldDetail.getMainGoodsList());
        newDetail.setDiscountGoodsList(oldDetail.getDiscountGoodsList());
        newDetail.setDiscountCount(oldDetail.getDiscountCount());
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
     * Merges target into source and returns source itself. Main and discount goods beans are
     * combined by aggregateGoodsDetailBean, and discount counts and amounts are added.
     */
    @Override
    public AbstractCampaignDetail aggregateCampaignDetail(AbstractCampaignDetail source, AbstractCampaignDetail target) {
        GoodsBuyFreeCampaignDetail sourceDetail = (GoodsBuyFreeCampaignDetail) source;
        GoodsBuyFreeCampaignDetail targetDetail = (GoodsBuyFreeCampaignDetail) target;

        sourceDetail.setMainGoodsList(aggregateGoodsDetailBean(sourceDetail.getMainGoodsList(), targetDetail.getMainGoodsList()));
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
        ((GoodsBuyFreeCampaignDetail)source).setCampaign(((GoodsBuyFreeCampaignDetail)target).getCampaign());
    }


    /**
     * 订单拆分后，更新优惠规则对应的商品bean
     *
     * @param allOrderGoods 拆分后的全量订单商品
     * @param detail        需要更新的优惠规则
     */
    @Override
    public AbstractCampaignDetail handleAfterSplit(List<OrderGoods> allOrderGoods, AbstractCampaignDetail detail, Map<String, List<OrderGoods>> splitResultMap) {
        // When there are neither discount nor condition goods, there is nothing to remap and the
        // detail is returned unchanged.
        if (CollectionUtils.isEmpty(detail.getDiscountGoodsDetailList()) && CollectionUtils.isEmpty(detail.getConditionGoodsDetailList())) {
            return detail;
        }
        Map<String, OrderGoods> allGoodsMap = OrderGoodsUtils.mapGoodsByNo(allOrderGoods);

        // The old lists are copied before the setters below replace them on the detail.
        List<GoodsDetailBean> oldDiscountGoodsList = Lists.newArrayList(detail.getDiscountGoodsDetailList());
        List<GoodsDetailBean> oldConditionGoodsList = Lists.newArrayList(detail.getConditionGoodsDetailList());

        if (CollectionUtils.isNotEmpty(oldDiscountGoodsList)) {
            List<GoodsDetailBean> newDiscountGoodsList = SplitGoodsUtil.generateNewGoodsDetailBean(allGoodsMap, splitResultMap, oldDiscountGoodsList);
            detail.setDiscountGoodsDetailList(newDiscountGoodsList);
        }

        if (CollectionUtils.isNotEmpty(oldConditionGoodsList)) {
            List<GoodsDetailBean> newConditionGoodsList = Lists.newArrayList();
            // Condition goods of a rule with a purchase limit are remapped by discount count.
            // Otherwise they are remapped the same way as the discount goods.
            if (detail.getCampaignRule().getPurchaseLimit() != null) {
                newConditionGoodsList = SplitGoodsUtil.generateNewGoodsDetailBeanByDiscountcount(allGoodsMap, splitResultMap, oldConditionGoodsList);
            } else {
                newConditionGoodsList = SplitGoodsUtil.generateNewGoodsDetailBean(allGoodsMap, splitResultMap, oldConditionGoodsList);
            }
            detail.setConditionGoodsDetailList(newConditionGoodsList);
        }

        return detail;
    }


}
