/*
 * Builds, rebuilds, merges and remaps the detail records of a package discount campaign on an
 * order. buildDiscountDetail turns a GoodsPackageDiscountMatchResult into a
 * GoodsPackageDiscountCampaignDetail with one element detail per threshold, then has
 * OrderGoodsUtils split the order goods against that detail's condition goods. doReplace does the
 * same from a fresh match result but keeps the header fields of an earlier detail.
 * aggregateCampaignDetail adds amounts into the first detail, and handleAfterSplit rewrites each
 * element's main goods once order goods have been split. The pre-steps hand off to inherited
 * helpers of AbstractGoodsPackageCampaignHandler.
 */
package com.sankuai.sjst.rms.order.calculator.campaign.handler;

import com.google.common.collect.Lists;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.DiscountMode;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.GoodsDetailBean;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.GoodsPackageDiscountCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.AbstractCampaignDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.GoodsPackageDiscountCampaignDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.GoodsPackageDiscountCampaignDetail.GoodsPackageDiscountElementDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.AbstractCampaignMatchResult;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.GoodsPackageDiscountMatchResult;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.GoodsPackageElementMatchResult;
import com.sankuai.sjst.rms.ls.order.bo.Order;
import com.sankuai.sjst.rms.ls.order.bo.OrderGoods;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.CampaignApplyParam;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.DiscountBuildResult;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.GoodsSplitResult;
import com.sankuai.sjst.rms.order.calculator.util.OrderGoodsUtils;
import com.sankuai.sjst.rms.order.calculator.util.SplitGoodsUtil;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.util.List;
import java.util.Map;

/**
 * 套餐折扣优惠活动处理器
 *
 */
public class GoodsPackageDiscountCampaignHandler extends AbstractGoodsPackageCampaignHandler {

    /**
     * 套餐折扣预处理：去重，同活动优惠只保留一个
     *
     * @param order 订单
     * @param detail 明细
     */
    @Override
    protected void preHandle(Order order, AbstractCampaignDetail detail) {
        // Only the detail's campaign id and its need-check-time flag reach the inherited helper.
        doRemoveSameDetail(order, detail.getCampaignId(), detail.isNeedCheckTime());
    }

    /**
     * Returns the result of the inherited doRemoveSameDetailBeforeApply for the same parameters
     * and adds no step of its own.
     */
    @Override
    protected String preApply(CampaignApplyParam applyParam) {
        return doRemoveSameDetailBeforeApply(applyParam);
    }

    /**
     * Throws a ClassCastException unless the apply parameters carry a
     * GoodsPackageDiscountMatchResult. Elements follow the key iteration order of the map from
     * buildElementDetailMap, one element per threshold key. For example, keys 1 and 2 give two
     * elements holding the lists stored under 1 and 2. Discount number, rank and amount are left
     * unset.
     */
    @Override
    public DiscountBuildResult buildDiscountDetail(CampaignApplyParam applyParam) {
        Order order = applyParam.getOrder();
        GoodsPackageDiscountMatchResult matchResult = (GoodsPackageDiscountMatchResult) applyParam.getMatchResult();
        Map<Integer, List<GoodsDetailBean>> elementDetailMap =
            buildElementDetailMap(order, applyParam, matchResult.getElementMatchResultList());
        List<GoodsPackageDiscountElementDetail> elementDetailList = Lists.newArrayList();
        for (Integer threshold : elementDetailMap.keySet()) {
            elementDetailList.add(
                new GoodsPackageDiscountCampaignDetail.GoodsPackageDiscountElementDetail(threshold,
                    elementDetailMap.get(threshold)));
        }
        GoodsPackageDiscountCampaignDetail discountCampaignDetail = new GoodsPackageDiscountCampaignDetail();
        GoodsPackageDiscountCampaign campaign = matchResult.getCampaign();
        discountCampaignDetail.setElementDetailList(elementDetailList);
        discountCampaignDetail.setCampaign(campaign);
        discountCampaignDetail.setCampaignType(campaign.getCampaignType());
        discountCampaignDetail.setCampaignId(campaign.getCampaignId());
        discountCampaignDetail.setDiscountName(campaign.getTitle());
        discountCampaignDetail.setDiscountMode(DiscountMode.CAMPAIGN.getValue());
        // The flag copies isNonExpiredCampaign from the apply parameters, and preHandle later
        // passes it to doRemoveSameDetail.
        discountCampaignDetail.setNeedCheckTime(applyParam.isNonExpiredCampaign());
        discountCampaignDetail.setApplyTime(applyParam.getCurrentApplyTime());
        // Splits the order taken from the apply parameters using the condition goods read from the
        // finished detail, and returns the split together with that detail.
        GoodsSplitResult splitResult =
            OrderGoodsUtils.campaignGoodsSplit(applyParam.getOrder(), discountCampaignDetail.getConditionGoodsDetailList());
        return new DiscountBuildResult(discountCampaignDetail, splitResult);
    }

    /**
     * 对折扣明细进行替换
     *
     * @param order 订单
     * @param currentMatchResult 当前最新的匹配结果
     * @param lastDiscountDetail 之前的某个优惠活动明细
     * @return 新的明细
     */
    @Override
    protected DiscountBuildResult doReplace(Order order, AbstractCampaignMatchResult currentMatchResult,
        AbstractCampaignDetail lastDiscountDetail) {
        // Element details come directly from the new match result, one per element match result in
        // list order, each pairing its threshold with its default discount goods list;
        // buildElementDetailMap is not used here. The header fields, including discount number,
        // rank and amount, come from lastDiscountDetail through newDetail.
        GoodsPackageDiscountMatchResult matchResult = (GoodsPackageDiscountMatchResult) currentMatchResult;
        GoodsPackageDiscountCampaignDetail currentDiscountDetail = (GoodsPackageDiscountCampaignDetail) lastDiscountDetail;
        List<GoodsPackageDiscountElementDetail> elementDetailList = Lists.newArrayList();
        for (GoodsPackageElementMatchResult elementMatchResult : matchResult.getElementMatchResultList()) {
            elementDetailList
                .add(new GoodsPackageDiscountCampaignDetail.GoodsPackageDiscountElementDetail(elementMatchResult.getThreshold(),
                    elementMatchResult.getDefaultDiscountGoodsList()));
        }
        GoodsPackageDiscountCampaignDetail newDetail = newDetail(currentDiscountDetail);
        newDetail.setElementDetailList(elementDetailList);
        // The split uses the order passed in as an argument.
        GoodsSplitResult splitResult = OrderGoodsUtils.campaignGoodsSplit(order, newDetail.getConditionGoodsDetailList());
        return new DiscountBuildResult(newDetail, splitResult);
    }

    /**
     * Gives a new detail the header fields of oldDetail. The element list is left for the caller
     * to set, and oldDetail is not changed.
     */
    private GoodsPackageDiscountCampaignDetail newDetail(GoodsPackageDiscountCampaignDetail oldDetail) {
        GoodsPackageDiscountCampaignDetail newDiscountCampaignDetail = new GoodsPackageDiscountCampaignDetail();
        newDiscountCampaignDetail.setCampaign(oldDetail.getCampaign());
        newDiscountCampaignDetail.setCampaignType(oldDetail.getCampaignType());
        newDiscountCampaignDetail.setCampaignId(oldDetail.getCampaignId());
        newDiscountCampaignDetail.setDiscountNo(oldDetail.getDiscountNo());
        newDiscountCampaignDetail.setRank(oldDetail.getRank());
        newDiscountCampaignDetail.setDiscountName(oldDetail.getDiscountName());
        newDiscountCampaignDetail.setDiscountMode(oldDetail.getDiscountMode());
        newDiscountCampaignDetail.setDiscountAmount(oldDetail.getDiscountAmount());
        newDiscountCampaignDetail.setNeedCheckTime(oldDetail.isNeedCheckTime());
        newDiscountCampaignDetail.setApplyTime(oldDetail.getApplyTime());
        return newDiscountCampaignDetail;
    }

    /**
     * Changes and returns oldDetail itself. Only its discount amount changes, becoming the sum of
     * both amounts: 5 and 3 give 8. All other fields of anotherDetail are ignored.
     */
    @Override
    public AbstractCampaignDetail aggregateCampaignDetail(AbstractCampaignDetail oldDetail,
        AbstractCampaignDetail anotherDetail) {
        GoodsPackageDiscountCampaignDetail target = (GoodsPackageDiscountCampaignDetail) oldDetail;
        GoodsPackageDiscountCampaignDetail another = (GoodsPackageDiscountCampaignDetail) anotherDetail;
        target.setDiscountAmount(target.getDiscountAmount() + another.getDiscountAmount());
        return target;
    }

    /**
     * 拷贝优惠要素
     *
     * @param target 目标明细
     * @param source 数据来源明细
     */
    @Override
    public void copyCampaignRule(AbstractCampaignDetail target, AbstractCampaignDetail source) {
        ((GoodsPackageDiscountCampaignDetail) target)
            .setCampaign(((GoodsPackageDiscountCampaignDetail) source).getCampaign());
    }

    /**
     * Rewrites element main goods after a goods split, changing the detail in place and returning
     * the same instance.
     */
    @Override
    public AbstractCampaignDetail handleAfterSplit(List<OrderGoods> splitGoodsList, AbstractCampaignDetail campaignDetail,
            Map<String, List<OrderGoods>> idToSplitedGoodsMap) {
        // With neither discount goods nor condition goods there is nothing to remap, so the detail
        // comes back untouched.
        if (CollectionUtils.isEmpty(campaignDetail.getDiscountGoodsDetailList())
                && CollectionUtils.isEmpty(campaignDetail.getConditionGoodsDetailList())) {
            return campaignDetail;
        }

        List<GoodsPackageDiscountElementDetail> elementDetailList =
                ((GoodsPackageDiscountCampaignDetail) campaignDetail).getElementDetailList();
        // Indexes the split goods by goods number. SplitGoodsUtil receives this index together
        // with the id-to-split-goods map and the element's current main goods.
        Map<String, OrderGoods> goodsNoGoodsMap = OrderGoodsUtils.mapGoodsByNo(splitGoodsList);
        for (GoodsPackageDiscountElementDetail elementDetail : elementDetailList) {
            // Null elements and elements without main goods are left as they are.
            if (elementDetail == null
                    || CollectionUtils.isEmpty(elementDetail.getMainGoodsList())) {
                continue;
            }

            elementDetail.setMainGoodsList(SplitGoodsUtil.generateNewGoodsDetailBean(goodsNoGoodsMap, idToSplitedGoodsMap, elementDetail.getMainGoodsList()));
        }

        return campaignDetail;
    }
}
