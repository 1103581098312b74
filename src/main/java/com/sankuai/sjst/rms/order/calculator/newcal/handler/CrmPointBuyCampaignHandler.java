/*
 * Builds, replaces, merges and splits the discount details for a member points campaign that is
 * tied to goods. buildDiscountDetail produces a MemberCrmPointDetail only when the campaign is
 * limited to CRM members. It fills that detail from the match result, read as a
 * GoodsSpecialMatchResult. doReplace and newDetail rebuild an existing detail around fresh
 * condition goods, and aggregateCampaignDetail and copyCampaignRule fold one detail into another.
 * handleAfterSplit remaps the discount goods after order goods are split, while preApply and
 * preHandle do no work for this campaign.
 */
package com.sankuai.sjst.rms.order.calculator.newcal.handler;

import com.google.common.collect.Lists;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.GoodsDetailBean;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.GoodsSpecialCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.AbstractCampaignDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.GoodsSpecialCampaignDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.AbstractCampaignMatchResult;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.GoodsSpecialMatchResult;
import com.sankuai.rms.promotioncenter.calculatorv2.member.detail.MemberCrmPointDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.member.result.MemberCrmPointMatchResult;
import com.sankuai.sjst.rms.order.calculator.newcal.entity.CalculateGoodsEntity;
import com.sankuai.sjst.rms.order.calculator.newcal.entity.CalculateOrderEntity;
import com.sankuai.sjst.rms.order.calculator.newcal.param.CalculateCampaignApplyParam;
import com.sankuai.sjst.rms.order.calculator.newcal.result.CalculateDiscountBuildResult;
import com.sankuai.sjst.rms.order.calculator.newcal.util.calculategood.CalculateGoodsUtil;
import com.sankuai.sjst.rms.order.calculator.newcal.util.calculategood.SplitGoodsUtil;
import com.sankuai.sjst.rms.promotioncenter.constant.campaign.DiscountMode;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.util.List;
import java.util.Map;

/**
 * 会员积分
 *
 */
public class CrmPointBuyCampaignHandler extends AbstractCampaignHandler {

    /**
     * Returns null for every parameter, so nothing is checked or removed before apply; the goods
     * addition handler instead delegates this step to doRemoveSameDetailAndGoodsBeforeApply.
     */
    @Override
    protected String preApply(CalculateCampaignApplyParam param) {
        return null;
    }

    /**
     * Empty body, so the order's goods are left as they are before this detail is handled.
     */
    @Override
    protected void preHandle(CalculateOrderEntity order, AbstractCampaignDetail discountDetail) {

    }

    /**
     * 判断优惠详情中是否有购买积分
     */
    @Override
    public CalculateDiscountBuildResult buildDiscountDetail(CalculateCampaignApplyParam param) {
        // 仅会员可用时才生成优惠详情
        MemberCrmPointMatchResult matchResult = (MemberCrmPointMatchResult) param.getMatchResult();
        // The match result must be a MemberCrmPointMatchResult or the cast above fails. A campaign
        // that is not limited to CRM members yields null, so no detail is produced for it.
        if (!matchResult.getCampaign().ifOnlyCrmMemberUsable()) {
            return null;
        }
        // MemberCrmPointDetail is filled through the GoodsSpecialCampaignDetail setters, so it
        // carries the same campaign, goods and time fields as a special-goods detail, tagged with
        // the VIP discount mode.
        MemberCrmPointDetail crmPointDetailBean = new MemberCrmPointDetail();
        fillDetail(param, crmPointDetailBean, DiscountMode.VIP.getValue());
        return new CalculateDiscountBuildResult(crmPointDetailBean, null);
    }

    /**
     * Copies the campaign, its type, id and title, and the condition goods from the match result
     * onto the detail, then adds the non-expired flag and current apply time from the parameter.
     * The match result is read here as a GoodsSpecialMatchResult, so the result given to
     * buildDiscountDetail must be one as well.
     */
    private void fillDetail(CalculateCampaignApplyParam param, GoodsSpecialCampaignDetail detail, int discountMode) {
        GoodsSpecialMatchResult result = (GoodsSpecialMatchResult) param.getMatchResult();
        GoodsSpecialCampaign campaign = result.getCampaign();
        detail.setCampaign(campaign);
        detail.setMainGoodsList(result.getConditionGoodsList());
        detail.setCampaignType(campaign.getCampaignType());
        detail.setCampaignId(campaign.getCampaignId());
        detail.setDiscountName(campaign.getTitle());
        detail.setDiscountMode(discountMode);
        detail.setNeedCheckTime(param.isNonExpiredCampaign());
        detail.setApplyTime(param.getCurrentApplyTime());
    }

    /**
     * Returns null when either the detail or the match result is of another type. Otherwise the
     * old detail is copied and only its main goods list is swapped for the new match's condition
     * goods, so discount amount, rank and discount number carry over unchanged.
     */
    @Override
    protected CalculateDiscountBuildResult doReplace(CalculateOrderEntity order, AbstractCampaignMatchResult result, AbstractCampaignDetail discountDetail) {
        if (!(discountDetail instanceof GoodsSpecialCampaignDetail) || !(result instanceof GoodsSpecialMatchResult)) {
            return null;
        }
        GoodsSpecialCampaignDetail crmDetail = (GoodsSpecialCampaignDetail) discountDetail;
        GoodsSpecialMatchResult crmResult = (GoodsSpecialMatchResult) result;
        GoodsSpecialCampaignDetail newcrmDetail = newDetail(crmDetail);
        newcrmDetail.setMainGoodsList(crmResult.getConditionGoodsList());
        return new CalculateDiscountBuildResult(newcrmDetail, null);
    }

    /**
     * Builds a new detail holding the same campaign, goods list, identity, rank, name, mode,
     * amount and time fields, so doReplace can set a new goods list without changing the original
     * detail object.
     */
    private GoodsSpecialCampaignDetail newDetail(GoodsSpecialCampaignDetail detail){
        GoodsSpecialCampaignDetail newDetail = new GoodsSpecialCampaignDetail();
        newDetail.setCampaign(detail.getCampaign());
        newDetail.setMainGoodsList(detail.getMainGoodsList());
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
     * Merges target into source and returns source itself, which is changed in place. Main goods
     * lists are combined by the inherited aggregateGoodsDetailBean and discount amounts are added,
     * so 300 and 150 give 450. Both arguments must be GoodsSpecialCampaignDetail instances or the
     * casts throw ClassCastException.
     */
    @Override
    public AbstractCampaignDetail aggregateCampaignDetail(AbstractCampaignDetail source, AbstractCampaignDetail target) {
        GoodsSpecialCampaignDetail sourceSpecialCampaignDetail = (GoodsSpecialCampaignDetail) source;
        GoodsSpecialCampaignDetail targetSpecialCampaignDetail = (GoodsSpecialCampaignDetail) target;
        sourceSpecialCampaignDetail.setMainGoodsList(this.aggregateGoodsDetailBean(sourceSpecialCampaignDetail.getMainGoodsList(), targetSpecialCampaignDetail.getMainGoodsList()));
        sourceSpecialCampaignDetail.setDiscountAmount(sourceSpecialCampaignDetail.getDiscountAmount() + targetSpecialCampaignDetail.getDiscountAmount());
        return sourceSpecialCampaignDetail;
    }

    /**
     * Despite the parameter names, the campaign flows from target into source; only the campaign
     * object is set, and every other field of source stays as it was.
     */
    @Override
    public void copyCampaignRule(AbstractCampaignDetail source, AbstractCampaignDetail target) {
        GoodsSpecialCampaignDetail sourceGoodsSpecialCampaignDetail = (GoodsSpecialCampaignDetail) source;
        GoodsSpecialCampaignDetail targetGoodsSpecialCampaignDetail = (GoodsSpecialCampaignDetail) target;
        sourceGoodsSpecialCampaignDetail.setCampaign(targetGoodsSpecialCampaignDetail.getCampaign());
    }

    /**
     * After order goods are split, only the discount goods detail list is regenerated against the
     * split goods and copyDetailMap; the condition goods detail list is left as it was.
     */
    @Override
    public AbstractCampaignDetail handleAfterSplit(List<CalculateGoodsEntity> calculateGoodsList, AbstractCampaignDetail discountDetail, Map<String, List<CalculateGoodsEntity>> copyDetailMap) {
        //不把改变量应用到优惠详情则不拆分详情
        if (CollectionUtils.isEmpty(discountDetail.getDiscountGoodsDetailList()) && CollectionUtils.isEmpty(discountDetail.getConditionGoodsDetailList())) {
            // With neither discount nor condition goods recorded there is nothing to remap, so the
            // detail is returned unchanged.
            return discountDetail;
        }
        // Indexes the post-split goods by goods number so each detail bean can be matched to its
        // goods.
        Map<String, CalculateGoodsEntity> calculateGoodsMap = CalculateGoodsUtil.mapGoodsByNo(calculateGoodsList);
        // Works on a new list so the generator's input is separate from the list that gets set
        // back on the detail.
        List<GoodsDetailBean> goodsDetailBeanList = Lists.newArrayList(discountDetail.getDiscountGoodsDetailList());
        if (CollectionUtils.isNotEmpty(goodsDetailBeanList)) {
            discountDetail.setDiscountGoodsDetailList(SplitGoodsUtil.generateNewGoodsDetailBean(calculateGoodsMap, copyDetailMap, goodsDetailBeanList));
        }
        return discountDetail;
    }

}
