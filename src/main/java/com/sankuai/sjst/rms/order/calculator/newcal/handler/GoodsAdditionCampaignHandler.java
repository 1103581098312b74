/*
 * Builds and maintains discount details for campaigns where extra goods join an order once a count
 * threshold of condition goods is met. buildDiscountDetail adds the chosen discount goods to the
 * order and counts them per SKU against the campaign's element rules to get a discount count. It
 * then claims threshold × count condition goods. doReplace recomputes the same figures when a new
 * match result replaces an old detail, starting from the smaller of the old and new counts.
 * preHandle removes the detail's discount goods and their related goods from the order,
 * aggregateCampaignDetail sums two details, and handleAfterSplit remaps both discount and
 * condition goods after a split.
 */
package com.sankuai.sjst.rms.order.calculator.newcal.handler;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.DiscountMode;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.GoodsDetailBean;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.GoodsAdditionCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.AbstractCampaignDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.GoodsAdditionCampaignDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.AbstractCampaignMatchResult;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.GoodsAdditionMatchResult;
import com.sankuai.sjst.rms.order.calculator.newcal.entity.CalculateGoodsEntity;
import com.sankuai.sjst.rms.order.calculator.newcal.entity.CalculateOrderEntity;
import com.sankuai.sjst.rms.order.calculator.newcal.param.CalculateCampaignApplyParam;
import com.sankuai.sjst.rms.order.calculator.newcal.result.CalculateDiscountBuildResult;
import com.sankuai.sjst.rms.order.calculator.newcal.util.calculategood.CalculateGoodsUtil;
import com.sankuai.sjst.rms.order.calculator.newcal.util.calculategood.SplitGoodsUtil;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.util.List;
import java.util.Map;

/**
 * 换菜,特价换购 策略类
 *
 */
public class GoodsAdditionCampaignHandler extends AbstractCampaignHandler {

    /**
     * Looks up the root-related goods numbers of the detail's discount goods and removes those
     * goods from the order before the detail is handled. The detail must be a
     * GoodsAdditionCampaignDetail or the cast fails.
     */
    @Override
    protected void preHandle(CalculateOrderEntity order, AbstractCampaignDetail discountDetail) {
        GoodsAdditionCampaignDetail goodsAdditionCampaignDetailBean = (GoodsAdditionCampaignDetail) discountDetail;
        List<String> relatedGoodsNo = order.listRootRelatedGoodsNoList(goodsAdditionCampaignDetailBean.getDiscountGoodsNoList());
        order.removeGoodsByNo(relatedGoodsNo);
    }

    /**
     * Delegates to the inherited doRemoveSameDetailAndGoodsBeforeApply and passes its string
     * result back unchanged.
     */
    @Override
    protected String preApply(CalculateCampaignApplyParam param) {
        return doRemoveSameDetailAndGoodsBeforeApply(param);
    }

    /**
     * 判断优惠详情中是否有 换菜
     */
    @Override
    public CalculateDiscountBuildResult buildDiscountDetail(CalculateCampaignApplyParam param) {
        // Without chosen discount goods there is nothing to add, so no detail is built.
        if (CollectionUtils.isEmpty(param.getDiscountGoodsList())) {
            return null;
        }
        // The discount goods go into the order before the condition goods are picked from that
        // same order below.
        addDiscountGoodsToOrder(param.getOrder(), param.getDiscountGoodsList());
        GoodsAdditionMatchResult matchResult = (GoodsAdditionMatchResult) param.getMatchResult();
        GoodsAdditionCampaign additionCampaign = matchResult.getCampaign();
        // 触发条件所需数量
        int conditionQuantity = additionCampaign.getThresholdCount();
        // Main discount goods are built from the chosen goods and summed per SKU id to feed the
        // discount count calculation.
        List<CalculateGoodsEntity> goodsList = buildMainDiscountGoodsList(param.getDiscountGoodsList());
        Map<Long, Integer> skuid2Count = CalculateGoodsUtil.sumGoodsCountBySkuId(goodsList);
        // 计算菜品优惠次数
        int discountCount = calcDiscountCountV2(
                skuid2Count,
                mapGoodsAdditionElemenBySkuId(additionCampaign),
                goodsList.size(), additionCampaign.getAdditionalCount());
        // calcDiscountCountV2 takes the per-SKU goods counts, the rule quantity per SKU, the
        // number of goods and the campaign's additional count. The condition goods claimed number
        // threshold × count: with a threshold of 2 and a count of 3, six condition units are
        // requested from the match result's condition goods.
        List<GoodsDetailBean> mainGoodsList = getPreciseConditionGoodsBeanList(
                param.getOrder(),
                conditionQuantity * discountCount, matchResult.getConditionGoodsList());
        // The new detail records the campaign identity, the claimed condition goods, the discount
        // count and the discount goods converted to detail beans. It is tagged with the campaign
        // discount mode and carries the parameter's apply time and non-expired flag.
        GoodsAdditionCampaignDetail additionDetail = new GoodsAdditionCampaignDetail();
        additionDetail.setCampaign(additionCampaign);
        additionDetail.setCampaignType(additionCampaign.getCampaignType());
        additionDetail.setCampaignId(additionCampaign.getCampaignId());
        additionDetail.setMainGoodsList(mainGoodsList);
        additionDetail.setDiscountCount(discountCount);
        additionDetail.setDiscountGoodsList(CalculateGoodsUtil.convertGoods2Detail(goodsList));
        additionDetail.setDiscountName(additionCampaign.getTitle());
        additionDetail.setDiscountMode(DiscountMode.CAMPAIGN.getValue());
        additionDetail.setNeedCheckTime(param.isNonExpiredCampaign());
        additionDetail.setApplyTime(param.getCurrentApplyTime());
        return new CalculateDiscountBuildResult(additionDetail, null);
    }

    /**
     * Maps each element rule's SKU id to its quantity. With no rules the map is empty, and if two
     * rules share a SKU id the later rule's quantity wins.
     */
    private Map<Long,Integer> mapGoodsAdditionElemenBySkuId(GoodsAdditionCampaign goodsAdditionCampaign){
        if (CollectionUtils.isEmpty(goodsAdditionCampaign.getElementRuleList())){
            return Maps.newHashMap();
        }
        Map<Long,Integer> result = Maps.newHashMap();
        for (GoodsAdditionCampaign.GoodsAdditionElementRule elementRule : goodsAdditionCampaign.getElementRuleList()) {
            result.put(elementRule.getSkuId(), elementRule.getQuantity());
        }
        return result;
    }

    /**
     * Returns null when the result or the detail is of another type. The count used to rebuild the
     * discount goods is the smaller of the old detail's count and the new match's count, so an old
     * count of 3 and a new count of 2 give 2.
     */
    @Override
    protected CalculateDiscountBuildResult doReplace(CalculateOrderEntity order, AbstractCampaignMatchResult result, AbstractCampaignDetail discountDetail) {
        if (!(result instanceof GoodsAdditionMatchResult) || !(discountDetail instanceof GoodsAdditionCampaignDetail)){
            return null;
        }
        GoodsAdditionMatchResult goodsAdditionMatchResult = (GoodsAdditionMatchResult) result;
        GoodsAdditionCampaignDetail goodsAdditionCampaignDetailBean = (GoodsAdditionCampaignDetail) discountDetail;
        // The threshold comes from the old detail's campaign, while the element rules and
        // additional count come from the new match's campaign.
        int conditionQuantity = goodsAdditionCampaignDetailBean.getCampaign().getThresholdCount();
        Integer oldDiscountCount = goodsAdditionCampaignDetailBean.getDiscountCount();
        Integer newDiscountCount = goodsAdditionMatchResult.getDiscountCount();
        GoodsAdditionCampaign additionCampaign = goodsAdditionMatchResult.getCampaign();
        Map<Long, Integer> skuid2Count = mapGoodsAdditionElemenBySkuId(additionCampaign);
        List<GoodsDetailBean> newDiscountGoodsBeanList = CalculateGoodsUtil.getNewDiscountGoodsBeanList(order, goodsAdditionCampaignDetailBean.getDiscountGoodsList(), newDiscountCount < oldDiscountCount ? newDiscountCount : oldDiscountCount, skuid2Count, additionCampaign.getAdditionalCount());
        // If getNewDiscountGoodsBeanList yields no discount goods, null is returned and no
        // replacement detail is built.
        if (CollectionUtils.isEmpty(newDiscountGoodsBeanList)) {
            return null;
        }
        //重新算替换次数
        int discountCount = calcDiscountCountV2(
                CalculateGoodsUtil.mapDiscountGoodsBySkuId(newDiscountGoodsBeanList, CalculateGoodsUtil.mapSkuIdByGoodsNo(order.getGoods())),
                skuid2Count,
                newDiscountGoodsBeanList.size(),
                additionCampaign.getAdditionalCount());
        // The discount count is recalculated from the rebuilt discount goods, whose SKU ids are
        // found through the order's goods numbers. That count then sets how many condition goods
        // are claimed, threshold × count as in buildDiscountDetail.
        List<GoodsDetailBean> conditionGoodsBeanList = getPreciseConditionGoodsBeanList(order, conditionQuantity * discountCount, goodsAdditionMatchResult.getConditionGoodsList());
        // Amount, rank, discount number and the remaining fields carry over from the old detail
        // through newDetail; only the condition goods, count and discount goods are replaced.
        GoodsAdditionCampaignDetail newDetailBean = newDetail(goodsAdditionCampaignDetailBean);
        newDetailBean.setMainGoodsList(conditionGoodsBeanList);
        newDetailBean.setDiscountCount(discountCount);
        newDetailBean.setDiscountGoodsList(newDiscountGoodsBeanList);
        return new CalculateDiscountBuildResult(newDetailBean, null);
    }

    /**
     * Copies every field that this handler sets on an addition detail into a new object, so
     * doReplace can overwrite three of them without changing the old detail object.
     */
    private GoodsAdditionCampaignDetail newDetail(GoodsAdditionCampaignDetail detail) {
        GoodsAdditionCampaignDetail newDetail = new GoodsAdditionCampaignDetail();
        newDetail.setCampaign(detail.getCampaign());
        newDetail.setMainGoodsList(detail.getMainGoodsList());
        newDetail.setDiscountCount(detail.getDiscountCount());
        newDetail.setDiscountGoodsList(detail.getDiscountGoodsList());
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
     * Folds target into source and returns the changed source. Main goods and discount goods lists
     * are merged by aggregateGoodsDetailBean, and discount counts and amounts are added, so counts
     * of 1 and 2 give 3.
     */
    @Override
    public AbstractCampaignDetail aggregateCampaignDetail(AbstractCampaignDetail source, AbstractCampaignDetail target) {
        GoodsAdditionCampaignDetail sourceGoodsAdditionDetailBean = (GoodsAdditionCampaignDetail) source;
        GoodsAdditionCampaignDetail targetGoodsAdditionDetailBean = (GoodsAdditionCampaignDetail) target;
        sourceGoodsAdditionDetailBean.setMainGoodsList(this.aggregateGoodsDetailBean(sourceGoodsAdditionDetailBean.getMainGoodsList(), targetGoodsAdditionDetailBean.getMainGoodsList()));
        sourceGoodsAdditionDetailBean.setDiscountCount(sourceGoodsAdditionDetailBean.getDiscountCount() + targetGoodsAdditionDetailBean.getDiscountCount());
        sourceGoodsAdditionDetailBean.setDiscountGoodsList(this.aggregateGoodsDetailBean(sourceGoodsAdditionDetailBean.getDiscountGoodsList(), targetGoodsAdditionDetailBean.getDiscountGoodsList()));
        sourceGoodsAdditionDetailBean.setDiscountAmount(sourceGoodsAdditionDetailBean.getDiscountAmount() + targetGoodsAdditionDetailBean.getDiscountAmount());
        return sourceGoodsAdditionDetailBean;
    }

    /**
     * The campaign is copied from target onto source; no other field changes.
     */
    @Override
    public void copyCampaignRule(AbstractCampaignDetail source, AbstractCampaignDetail target) {
        GoodsAdditionCampaignDetail sourceGoodsAdditionCampaignDetail = (GoodsAdditionCampaignDetail) source;
        GoodsAdditionCampaignDetail targetGoodsAdditionCampaignDetail = (GoodsAdditionCampaignDetail) target;
        sourceGoodsAdditionCampaignDetail.setCampaign(targetGoodsAdditionCampaignDetail.getCampaign());
    }

    /**
     * Unlike the member points handler, this method regenerates both the discount goods and the
     * condition goods detail lists after a split.
     */
    @Override
    public AbstractCampaignDetail handleAfterSplit(List<CalculateGoodsEntity> calculateGoodsList, AbstractCampaignDetail discountDetail, Map<String, List<CalculateGoodsEntity>> copyDetailMap) {

        //不把改变量应用到优惠详情则不拆分详情
        if (CollectionUtils.isEmpty(discountDetail.getDiscountGoodsDetailList()) && CollectionUtils.isEmpty(discountDetail.getConditionGoodsDetailList())) {
            // With both lists empty there is nothing to remap, so the detail is returned
            // unchanged.
            return discountDetail;
        }
        Map<String, CalculateGoodsEntity> calculateGoodsMap = CalculateGoodsUtil.mapGoodsByNo(calculateGoodsList);
        List<GoodsDetailBean> goodsDetailBeanList = Lists.newArrayList(discountDetail.getDiscountGoodsDetailList());
        // Both lists are copied before either is replaced on the detail, so each generator call
        // reads the list as it stood when this method began.
        List<GoodsDetailBean> conditionGoodsDetailList = Lists.newArrayList(discountDetail.getConditionGoodsDetailList());
        if (CollectionUtils.isNotEmpty(goodsDetailBeanList)) {
            discountDetail.setDiscountGoodsDetailList(SplitGoodsUtil.generateNewGoodsDetailBean(calculateGoodsMap, copyDetailMap, goodsDetailBeanList));
        }
        if (CollectionUtils.isNotEmpty(conditionGoodsDetailList)) {
            List<GoodsDetailBean> goodsDetailBeans = Lists.newArrayList();
            // When the campaign rule has a purchase limit, condition goods are regenerated by the
            // discount-count variant of the generator; otherwise the same generator used for
            // discount goods is applied.
            if(discountDetail.getCampaignRule().getPurchaseLimit() != null){
                goodsDetailBeans = SplitGoodsUtil.generateNewGoodsDetailBeanByDiscountCount(calculateGoodsMap, copyDetailMap, conditionGoodsDetailList);
            } else {
                goodsDetailBeans = SplitGoodsUtil.generateNewGoodsDetailBean(calculateGoodsMap, copyDetailMap, conditionGoodsDetailList);
            }
            discountDetail.setConditionGoodsDetailList(goodsDetailBeans);
        }
        return discountDetail;
    }
}
