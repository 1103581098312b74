/*
 * Forwards order-price and promotion requests to the shared promotion calculator. Most instance
 * methods follow the same steps: write the caller's POS version onto the order entity's extra
 * entity under the key "mainPosVersion", convert the entity to the calculator's OrderInfo for the
 * check time, then call the matching calculator method. The version is always written before the
 * conversion. The campaign and coupon matchers instead build a new order entity from the caller's
 * order, reorder its goods around the discount goods numbers, and fill a match model or argument
 * list. The calculator reference and the singleton are static, so every caller shares them.
 */
package com.sankuai.sjst.rms.order.calculator.newcal.remote;

import com.google.common.collect.Lists;
import com.sankuai.rms.promotioncenter.calculatorv2.PromotionCalculator;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.CalculateResult;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.CalculateServiceFeeResult;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.ConflictDiscountDetailInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.OrderInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.ServiceFeeCalInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.AbstractDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.CampaignMatchModel;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.MatchCampaignResult;
import com.sankuai.rms.promotioncenter.calculatorv2.coupon.result.MatchCouponResult;
import com.sankuai.rms.promotioncenter.calculatorv2.member.result.MemberPriceMatchResult;
import com.sankuai.sjst.rms.ls.order.bo.OrderServiceFee;
import com.sankuai.sjst.rms.order.calculator.campaign.v2.DiscountTransformUtils;
import com.sankuai.sjst.rms.order.calculator.newcal.entity.CalculateExtraEntity;
import com.sankuai.sjst.rms.order.calculator.newcal.entity.CalculateOrderEntity;
import com.sankuai.sjst.rms.order.calculator.newcal.param.CalculateCheckConflictParam;
import com.sankuai.sjst.rms.order.calculator.newcal.param.CalculateCheckMemberPriceConflictsParam;
import com.sankuai.sjst.rms.order.calculator.newcal.param.CalculateCheckOrderConflictsParam;
import com.sankuai.sjst.rms.order.calculator.newcal.param.CalculateMatchCampaignParam;
import com.sankuai.sjst.rms.order.calculator.newcal.param.CalculateMatchCouponParam;
import com.sankuai.sjst.rms.order.calculator.newcal.param.CalculateMatchMemberPriceParam;
import com.sankuai.sjst.rms.order.calculator.newcal.util.calculatediscount.CalculateDiscountUtil;
import com.sankuai.sjst.rms.order.calculator.newcal.util.calculategood.CalculateGoodsUtil;
import com.sankuai.sjst.rms.order.calculator.newcal.util.calculateorder.extra.OrderExtraUtil;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.util.Date;
import java.util.List;

/**
 * 金额计算远程调用
 */
public class PromotionRemote{
    /**
     * Fetched once when the class loads; the static and instance methods all call through this one
     * reference.
     */
    private static PromotionCalculator promotionCalculator = PromotionCalculator.getInstance();
    private static final PromotionRemote INSTANCE = new PromotionRemote();
    /**
     * Used as the POS version only by batchCheckConflicts, whose arguments carry no version.
     */
    private static final Integer DEFAULT_VERSION = 0;

    /**
     * Returns the eagerly built singleton; the static methods can also be called without it.
     */
    public static PromotionRemote getInstance(){
        return INSTANCE;
    }

    /**
     * 匹配普通营销活动
     */
    public static MatchCampaignResult matchCampaign(CampaignMatchModel campaignMatchModel) {
        // Plain-campaign route that the instance matchCampaign picks when the campaign list has no
        // member campaign.
        return promotionCalculator.matchCampaign(campaignMatchModel);
    }

    /**
     * 匹配会员营销活动
     */
    public static MatchCampaignResult matchMemberCampaign(CampaignMatchModel campaignMatchModel) {
        // Member-campaign route that the instance matchCampaign picks when
        // CalculateDiscountUtil.hasMemberCampaign is true for the campaign list.
        return promotionCalculator.matchMemberCampaign(campaignMatchModel);
    }


    /**
     * 检查优惠是否冲突
     *
     * @param calculateCheckConflictParam 优惠冲突检查方法入参
     * @return 优惠互斥校验返回结果
     */
    public List<ConflictDiscountDetailInfo> checkConflict(CalculateCheckConflictParam calculateCheckConflictParam) {
        // Writes to the caller's own order entity, so the version stays set after the call
        // returns.
        calculateCheckConflictParam.getCalculateOrder().getCalculateExtraEntity().setMainPosVersion(new CalculateExtraEntity.Entry<Integer>("mainPosVersion", calculateCheckConflictParam.getPosVersion()));
        // The order is converted at the request's check time and checked against the single
        // discount carried by the request.
        return promotionCalculator.checkConflict(calculateCheckConflictParam.getCalculateOrder().transform(calculateCheckConflictParam.getCheckTime()), calculateCheckConflictParam.getDiscount());
    }

    /**
     * 计算优惠互斥
     * @param calculateCheckOrderConflictsParam 优惠冲突检查入参
     * @return 优惠互斥校验返回结果
     */
    public List<ConflictDiscountDetailInfo> checkOrderConflicts(CalculateCheckOrderConflictsParam calculateCheckOrderConflictsParam) {
        calculateCheckOrderConflictsParam.getCalculateOrderEntity().getCalculateExtraEntity().setMainPosVersion(new CalculateExtraEntity.Entry<Integer>("mainPosVersion", calculateCheckOrderConflictsParam.getPosVersion()));
        // The check time is used twice: once to convert the order and once as the calculator's own
        // time argument.
        return promotionCalculator.checkOrderConflicts(calculateCheckOrderConflictsParam.getCalculateOrderEntity().transform(calculateCheckOrderConflictsParam.getCheckTime()),calculateCheckOrderConflictsParam.getCheckTime());
    }

    public List<ConflictDiscountDetailInfo> batchCheckConflicts(CalculateOrderEntity calculateOrder, List<AbstractDiscountDetail> discountDetailList) {
        // No version or check time is supplied, so the order is stamped with version 0 and
        // converted with a null time.
        calculateOrder.getCalculateExtraEntity().setMainPosVersion(new CalculateExtraEntity.Entry<Integer>("mainPosVersion", DEFAULT_VERSION));
        return promotionCalculator.batchCheckConflicts(calculateOrder.transform(null),discountDetailList);
    }

    /**
     * 验证会员价冲突
     */
    public static List<ConflictDiscountDetailInfo> checkMemberPriceConflicts(CalculateCheckMemberPriceConflictsParam calculateCheckMemberPriceConflictsParam) {
        // 没有会员价菜品时直接返回空列表
        if (CollectionUtils.isEmpty(calculateCheckMemberPriceConflictsParam.getMemberPriceGoodsNoList())){
            // Returns early with a new empty list, so the calculator is not called and the order
            // entity is not stamped with a version.
            return Lists.newArrayList();
        }
        calculateCheckMemberPriceConflictsParam.getCalculateOrder().getCalculateExtraEntity().setMainPosVersion(new CalculateExtraEntity.Entry<Integer>("mainPosVersion", calculateCheckMemberPriceConflictsParam.getPosVersion()));
        return promotionCalculator.checkMemberPriceConflicts(calculateCheckMemberPriceConflictsParam.getCalculateOrder().transform(calculateCheckMemberPriceConflictsParam.getCheckTime()), calculateCheckMemberPriceConflictsParam.getMemberPriceGoodsNoList());
    }

    /**
     * 匹配活动
     * @param calculateMatchCampaignParam 入参
     * @return 营销匹配返回结果
     */
    public MatchCampaignResult matchCampaign(CalculateMatchCampaignParam calculateMatchCampaignParam){
        // A new entity built from the caller's order, so the setGoods call below replaces goods on
        // this entity rather than on the caller's.
        CalculateOrderEntity calculateOrderEntity = new CalculateOrderEntity(calculateMatchCampaignParam.getCalculateOrder());
        // Goods are reordered by create time and by the request's discount goods numbers before
        // conversion, so the calculator sees them in that order.
        calculateOrderEntity.setGoods(calculateOrderEntity.rankByCreateTimeAndDiscountGoods(calculateMatchCampaignParam.getDiscountGoodsNoList()));
        calculateOrderEntity.getCalculateExtraEntity().setMainPosVersion(new CalculateExtraEntity.Entry<Integer>("mainPosVersion", calculateMatchCampaignParam.getPosVersion()));
        CampaignMatchModel campaignMatchModel = new CampaignMatchModel();
        campaignMatchModel.setOrderInfo(calculateOrderEntity.transform(calculateMatchCampaignParam.getCheckTime()));
        campaignMatchModel.setAbstractCampaign(calculateMatchCampaignParam.getCampaignList());
        campaignMatchModel.setCheckTime(calculateMatchCampaignParam.getCheckTime());
        campaignMatchModel.setDiscountLimitUsedList(calculateMatchCampaignParam.getDiscountLimitUsedList());
        campaignMatchModel.setCrmPointCount(calculateMatchCampaignParam.getCrmPointCount());
        campaignMatchModel.setCampaignExtraLimitInfoList(calculateMatchCampaignParam.getCampaignExtraLimitInfoList());
        // The overloaded call resolves to the static CampaignMatchModel versions, not back to this
        // method; for example, a list containing a member campaign goes to matchMemberCampaign.
        return CalculateDiscountUtil.hasMemberCampaign(calculateMatchCampaignParam.getCampaignList()) ? matchMemberCampaign(campaignMatchModel) : matchCampaign(campaignMatchModel);
    }

    /**
     * 匹配会员价
     * @param calculateMatchMemberPriceParam 入参
     * @return 匹配结果
     */
    public MemberPriceMatchResult matchMemberPrice(CalculateMatchMemberPriceParam calculateMatchMemberPriceParam) {
        // Stamps the caller's order in place, then converts that same order at the check time.
        calculateMatchMemberPriceParam.getCalculateOrder().getCalculateExtraEntity().setMainPosVersion(new CalculateExtraEntity.Entry<Integer>("mainPosVersion", calculateMatchMemberPriceParam.getPosVersion()));
        OrderInfo orderInfo = calculateMatchMemberPriceParam.getCalculateOrder().transform(calculateMatchMemberPriceParam.getCheckTime());
        return promotionCalculator.matchMemberPrice(orderInfo);
    }

    /**
     * 匹配时间过期的营销活动
     * @param calculateMatchCampaignParam 入参
     * @return 匹配结果
     */
    public MatchCampaignResult matchTimeExpiredCampaign(CalculateMatchCampaignParam calculateMatchCampaignParam) {
        CalculateOrderEntity calculateOrder = new CalculateOrderEntity(calculateMatchCampaignParam.getCalculateOrder());
        calculateOrder.setGoods(calculateOrder.rankByCreateTimeAndDiscountGoods(calculateMatchCampaignParam.getDiscountGoodsNoList()));
        calculateMatchCampaignParam.getCalculateOrder().getCalculateExtraEntity().setMainPosVersion(new CalculateExtraEntity.Entry<Integer>("mainPosVersion", calculateMatchCampaignParam.getPosVersion()));
        CampaignMatchModel campaignMatchModel = new CampaignMatchModel();
        // Converts the new, reordered entity built above.
        campaignMatchModel.setOrderInfo(calculateOrder.transform(calculateMatchCampaignParam.getCheckTime()));
        // Only the order, campaigns, check time and used-limit list are set here, unlike
        // matchCampaign, which also sets the point count and extra limit info. The expired matcher
        // is called directly, with no member route.
        campaignMatchModel.setAbstractCampaign(calculateMatchCampaignParam.getCampaignList());
        campaignMatchModel.setCheckTime(calculateMatchCampaignParam.getCheckTime());
        campaignMatchModel.setDiscountLimitUsedList(calculateMatchCampaignParam.getDiscountLimitUsedList());
        return promotionCalculator.matchTimeExpiredCampaign(campaignMatchModel);
    }

    /**
     * 服务费单品优惠冲突
     * @return 冲突结果
     */
    public List<ConflictDiscountDetailInfo> checkServiceFeeConflict(List<AbstractDiscountDetail> orderDiscountDetails, AbstractDiscountDetail discountDetailList) {
        // Direct pass-through: the order's discount details and the one detail to check go to the
        // calculator, with no order conversion or version stamp.
        return promotionCalculator.checkServiceFeeConflict(orderDiscountDetails, discountDetailList);
    }

    /**
     * 匹配优惠券
     *
     * @param calculateMatchCouponParam 入参
     * @return 匹配结果
     */
    public MatchCouponResult matchCoupon(CalculateMatchCouponParam calculateMatchCouponParam) {
        CalculateOrderEntity calculateOrderEntity = new CalculateOrderEntity(calculateMatchCouponParam.getCalculateOrder());
        // Ranks with the static CalculateGoodsUtil helper on the goods list of the new entity,
        // then puts the result back on that entity.
        calculateOrderEntity.setGoods(CalculateGoodsUtil.rankByCreateTimeAndDiscountGoods(calculateOrderEntity.getGoods(),calculateMatchCouponParam.getDiscountGoodsNoList()));
        calculateOrderEntity.getCalculateExtraEntity().setMainPosVersion(new CalculateExtraEntity.Entry<Integer>("mainPosVersion", calculateMatchCouponParam.getPosVersion()));
        OrderInfo orderInfo = calculateOrderEntity.transform(calculateMatchCouponParam.getCheckTime());
        // The coupon list and the check time go to the calculator alongside the converted order.
        return promotionCalculator.matchCoupon(orderInfo,calculateMatchCouponParam.getCouponList(),calculateMatchCouponParam.getCheckTime());
    }

    public CalculateServiceFeeResult calculateServiceFee(List<AbstractDiscountDetail> serviceFeeDiscountDetailList, List<OrderServiceFee> orderServiceFee, int calculateType,CalculateOrderEntity calculateOrder) {
        // If either the discount details or the fees are empty, it returns a new default result
        // without calling the calculator.
        if (CollectionUtils.isEmpty(serviceFeeDiscountDetailList) || CollectionUtils.isEmpty(orderServiceFee)) {
            return new CalculateServiceFeeResult();
        }
        ServiceFeeCalInfo serviceFeeCalInfo = new ServiceFeeCalInfo();
        serviceFeeCalInfo.setServiceFeeDiscountDetailList(serviceFeeDiscountDetailList);
        // Service fees are converted into the calculator's goods-info form so they can be priced
        // against the discount details.
        serviceFeeCalInfo.setServiceFeeList(DiscountTransformUtils.convertToGoodsInfo(orderServiceFee));
        // The strategy combines the caller's calculate type with the coupon full-receive flag and
        // the goods price strategy read from the order's extra entity.
        serviceFeeCalInfo.setCalculateStrategy(OrderExtraUtil.getCalculateStrategy(calculateType,calculateOrder.getCalculateExtraEntity().getCouponFullReceiveInteger(),calculateOrder.getCalculateExtraEntity().getGoodsPriceStrategyInteger()));
        return promotionCalculator.calculateServiceFee(serviceFeeCalInfo);
    }

    public CalculateResult calculateOrder(CalculateOrderEntity calculateOrder, Date checkTime, int posVersion) {
        // Uses the two-argument transform that takes the version directly, so the extra entity is
        // not stamped here; the check time is passed to both the conversion and the calculation.
        OrderInfo orderInfo = calculateOrder.transform(checkTime, posVersion);
        return promotionCalculator.calculateOrder(orderInfo,checkTime);
    }
}
