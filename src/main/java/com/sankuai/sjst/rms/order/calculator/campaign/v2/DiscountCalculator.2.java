package com.sankuai.sjst.rms.order.calculator.campaign.v2;

import com.google.common.collect.Lists;
import com.sankuai.rms.promotioncenter.calculatorv2.PromotionCalculator;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.ConflictDiscountDetailInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.DiscountMode;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.AbstractDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.GoodsDetailBean;
import com.sankuai.rms.promotioncenter.calculatorv2.coupon.CouponType;
import com.sankuai.rms.promotioncenter.calculatorv2.coupon.bo.CouponInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.coupon.detail.CouponDetail;
import com.sankuai.sjst.rms.ls.order.bo.Order;
import com.sankuai.sjst.rms.ls.order.bo.OrderPay;
import com.sankuai.sjst.rms.order.calculator.calculate.OrderCalculateResult;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.CampaignApplyParam;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.CheckOrderConflictsParam;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.CheckSharedRelationParam;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.CheckSharedRelationUseDiscountResult;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.CouponApplyParam;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.CouponBatchApplyParam;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.DiscountApplyParam;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.DiscountApplyResult;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.DiscountBatchApplyParam;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.GoodsSplitResult;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.sharerelation.ShareRelationDiscountParam;
import com.sankuai.sjst.rms.order.calculator.common.CalculateMethodEnum;
import com.sankuai.sjst.rms.order.calculator.member.coupon.CouponFactory;
import com.sankuai.sjst.rms.order.calculator.newcal.api.DiscountApi;
import com.sankuai.sjst.rms.order.calculator.newcal.entity.converter.good.OrderGoodToCalculateGoodConverter;
import com.sankuai.sjst.rms.order.calculator.newcal.entity.converter.order.CalculateOrderToTradeOrderConverter;
import com.sankuai.sjst.rms.order.calculator.newcal.entity.converter.order.TradeOrderToCalculateOrderConverter;
import com.sankuai.sjst.rms.order.calculator.newcal.entity.converter.pay.CalculatePayToOrderPayConverter;
import com.sankuai.sjst.rms.order.calculator.newcal.entity.converter.result.DiscountHandleResultConverter;
import com.sankuai.sjst.rms.order.calculator.newcal.param.CalculateCampaignApplyParam;
import com.sankuai.sjst.rms.order.calculator.newcal.param.CalculateCouponBatchApplyParam;
import com.sankuai.sjst.rms.order.calculator.newcal.result.CalculateDiscountApplyResult;
import com.sankuai.sjst.rms.order.calculator.newcal.util.DiffUtil;
import com.sankuai.sjst.rms.order.calculator.util.CalculateUtil;
import com.sankuai.sjst.rms.order.calculator.util.CalculatorRequestLogUtils;
import com.sankuai.sjst.rms.order.calculator.util.OrderExtraUtil;
import com.sankuai.sjst.rms.order.calculator.util.OrderGoodsUtils;
import com.sankuai.sjst.rms.order.calculator.util.ServerTimeUtil;
import com.sankuai.sjst.rms.order.calculator.util.SplitGoodsUtil;
import com.sankuai.sjst.rms.promotioncenter.constant.campaign.CampaignType;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Entry point for conflict checks and for applying campaigns and coupons on an order. The old
 * paths write posVersion into the order extra before calculating.
 */
public class DiscountCalculator {

    /**
     * posVersion used by batchCheckConflicts, which receives no version from its caller.
     */
    private static final Integer DEFAULT_VERSION = 0;
    private DiscountApi discountApi = DiscountApi.getInstance();
    private PromotionCalculator promotionCalculator = PromotionCalculator.getInstance();


    /**
     * 检测冲突
     *
     * @param param
     * @return
     */
    public List<ConflictDiscountDetailInfo> checkOrderConflicts(CheckOrderConflictsParam param) {
        // The args string is built before posVersion is written into the order extra, so the log
        // shows the request as it arrived.
        String args = CalculatorRequestLogUtils.getArgsStr(CalculateMethodEnum.CHECK_ORDER_CONFLICTS, param);
        // 给posVersion一个特殊处理,存入在order的extra中,方便计算内部使用
        DiscountTransformUtils.setPosVersionInExtra(param.getOrder(), param.getPosVersion());
        // The check time is used both when transforming the order and when checking conflicts.
        List<ConflictDiscountDetailInfo> res = promotionCalculator.checkOrderConflicts(DiscountTransformUtils.transform(param.getOrder(), param.getCheckTime()), param.getCheckTime());
        CalculatorRequestLogUtils.logRequest(CalculateMethodEnum.CHECK_ORDER_CONFLICTS, res, args);
        return res;
    }

    /**
     * 批量检测冲突
     *
     * @param targetOrder   已有的订单
     * @param conflictsList 待判定冲突的优惠
     * @return
     */
    public List<ConflictDiscountDetailInfo> batchCheckConflicts(Order targetOrder, List<AbstractDiscountDetail> conflictsList) {
        // 给posVersion一个特殊处理,存入在order的extra中,方便计算内部使用
        DiscountTransformUtils.setPosVersionInExtra(targetOrder, DEFAULT_VERSION);
        // The order is transformed with no check time.
        return promotionCalculator.batchCheckConflicts(DiscountTransformUtils.transform(targetOrder, null), conflictsList);
    }

    /**
     * 单活动应用
     *
     * @param param
     * @return
     */
    public DiscountApplyResult applyCampaign(CampaignApplyParam param) {
        String args = CalculatorRequestLogUtils.getArgsStr(CalculateMethodEnum.APPLY_CAMPAIGN, param);
        // The path is chosen per shop by poiId. This branch converts to the calculate order and
        // back, while the else branch works on the trade order directly. Both branches log with
        // the same method enum.
        if (DiffUtil.diffRoute_2(param.getOrder().getPoiId())){
            DiffUtil.catExecuteType_2();
            CalculateCampaignApplyParam calculateCampaignApplyParam = new CalculateCampaignApplyParam();
            calculateCampaignApplyParam.setMatchResult(param.getMatchResult());
            calculateCampaignApplyParam.setForce(param.isForce());
            calculateCampaignApplyParam.setOrder(TradeOrderToCalculateOrderConverter.convertToCalculateOrder(param.getOrder()));
            calculateCampaignApplyParam.setElementDiscountGoodsMap(param.getElementDiscountGoodsMap());
            calculateCampaignApplyParam.setPosVersion(param.getPosVersion());
            calculateCampaignApplyParam.setDiscountGoodsList(OrderGoodToCalculateGoodConverter.convertToCalculateGoods(param.getDiscountGoodsList()));
            calculateCampaignApplyParam.setNonExpiredCampaign(param.isNonExpiredCampaign());
            calculateCampaignApplyParam.setPreferenceThreshold(param.getPreferenceThreshold());
            calculateCampaignApplyParam.setAllSharedGroupParam(param.getAllSharedGroupParam());
            calculateCampaignApplyParam.setDiscountGoodsCountMap(param.getDiscountGoodsCountMap());
            calculateCampaignApplyParam.setCurrentApplyTime(param.getCurrentApplyTime());
            CalculateDiscountApplyResult calculateDiscountApplyResult = discountApi.applyCampaign(calculateCampaignApplyParam);

            DiscountApplyResult result = new DiscountApplyResult();
            // A null answer from discountApi leaves the result with nothing set, so order and
            // split result stay null.
            if (calculateDiscountApplyResult != null) {
                result.setSplitResult(DiscountHandleResultConverter.convert(param.getOrder().getGoods(), calculateDiscountApplyResult.getSplitResult()));
                // The trade order is rebuilt from the input order and the calculated order.
                result.setOrder(CalculateOrderToTradeOrderConverter.convertToTradeOrder(param.getOrder(), calculateDiscountApplyResult.getCalculateOrder()));
                result.setHandleResult(DiscountHandleResultConverter.convert(param.getOrder(), calculateDiscountApplyResult.getHandleResult()));
                result.setConflictDiscountList(calculateDiscountApplyResult.getConflictDiscountList());
                result.setSuccess(calculateDiscountApplyResult.isSuccess());
                result.setConflictOfflineVoucherList(CalculatePayToOrderPayConverter.convertToOrderPay(param.getOrder().getPays(), calculateDiscountApplyResult.getConflictOfflineVoucherList()));
            }
            CalculatorRequestLogUtils.logRequest(CalculateMethodEnum.APPLY_CAMPAIGN, result, args);
            return result;
        }else {
            DiscountApplyResult result = applyCampaignOld(param);
            CalculatorRequestLogUtils.logRequest(CalculateMethodEnum.APPLY_CAMPAIGN, result, args);
            return result;
        }

    }

    /**
     * The shared-relation check runs before posVersion is written. On failure it returns the input
     * order with the conflicting offline voucher pays.
     */
    public DiscountApplyResult applyCampaignOld(CampaignApplyParam param){
        CheckSharedRelationUseDiscountResult checkSharedRelationUseDiscountResult = DiscountSharedCheckUtils.checkSharedRelation(param.getOrder());
        if (!checkSharedRelationUseDiscountResult.isSuccess()) {
            DiscountApplyResult discountApplyResult = new DiscountApplyResult();
            discountApplyResult.setSuccess(false);
            discountApplyResult.setConflictOfflineVoucherList(getCheckOfflineVoucherResult(checkSharedRelationUseDiscountResult));
            discountApplyResult.setOrder(param.getOrder());
            return discountApplyResult;
        }
        // 给posVersion一个特殊处理,存入在order的extra中,方便计算内部使用
        DiscountTransformUtils.setPosVersionInExtra(param.getOrder(), param.getPosVersion());
        // The handler is picked by the campaign type of the match result.
        DiscountApplyResult applyResult = DiscountTransformUtils.getCampaignHandlerInstance(param.getMatchResult().getCampaignType()).apply(param);

        //赠菜类活动应用成功或有拆菜结果时，重新应用会员价
        if ((applyResult.isSuccess() && needHandlePresentGoodsCampaignTypes.contains(CampaignType.valueOf(param.getMatchResult().getCampaignType()))) ||
                (applyResult.getSplitResult() != null && CollectionUtils.isNotEmpty(applyResult.getSplitResult().getSplitGoodsList())) ) {
            autoApplyMemberPrice(applyResult.getOrder(), param.getAllSharedGroupParam());
        }

        // Only a successful apply is recalculated over the whole order. An error discount from
        // that calculation turns the result into a failure, and that single discount replaces the
        // conflict list.
        if (applyResult.isSuccess()) {
            OrderCalculateResult orderCalculateResult = CalculateUtil.calculateOrderWithResult(applyResult.getOrder(), param.getPosVersion());
            if (orderCalculateResult != null && orderCalculateResult.getErrorDiscountInfo() != null) {
                //计算错误，优惠不可用
                applyResult.setSuccess(false);
                applyResult.setConflictDiscountList(Lists.newArrayList(orderCalculateResult.getErrorDiscountInfo()));
            }
        }
        return applyResult;
    }


    /**
     * 单券应用
     *
     * @param param
     * @return
     */
    @Deprecated
    public DiscountApplyResult applyCoupon(CouponApplyParam param) {
        CheckSharedRelationUseDiscountResult checkSharedRelationUseDiscountResult = DiscountSharedCheckUtils.checkSharedRelation(param.getOrder());
        if (!checkSharedRelationUseDiscountResult.isSuccess()) {
            DiscountApplyResult discountApplyResult = new DiscountApplyResult();
            discountApplyResult.setSuccess(false);
            discountApplyResult.setConflictOfflineVoucherList(getCheckOfflineVoucherResult(checkSharedRelationUseDiscountResult));
            discountApplyResult.setOrder(param.getOrder());
            return discountApplyResult;
        }


        // 给posVersion一个特殊处理,存入在order的extra中,方便计算内部使用
        DiscountTransformUtils.setPosVersionInExtra(param.getOrder(), param.getPosVersion());
        // This order is built from the input after posVersion is set and before any split. It is
        // what the result carries when the coupon is not applied.
        Order order = new Order(param.getOrder());
        CouponInfo couponInfo = param.getCouponInfo();

        CouponDetail couponDetail = new CouponDetail();
        couponDetail.setCouponInfo(couponInfo);
        couponDetail.setDiscountMode(DiscountMode.COUPON.getValue());
        couponDetail.setDiscountName(couponInfo.getTitle());

        // An apply time of zero or less counts as unset and is replaced by server time.
        if (param.getApplyTime() <= 0) {
            couponDetail.setApplyTime(ServerTimeUtil.getCurrentTime());
        } else {
            couponDetail.setApplyTime(param.getApplyTime());
        }
        GoodsSplitResult goodsSplitResult = null;

        // A goods coupon needs at least one goods number and fails with the earlier order
        // otherwise. Only the first number is used, with count 1, so a list [A, B] discounts one
        // portion of A.
        if (couponInfo.getCalculateType() == CouponType.GOODS.getValue()) {
            //商品券需要处理拆菜
            if (CollectionUtils.isEmpty(param.getGoodsNoList())) {
                DiscountApplyResult result = new DiscountApplyResult();
                result.setSuccess(false);
                result.setOrder(order);
                return result;
            }

            couponDetail.setDiscountGoods(new GoodsDetailBean(param.getGoodsNoList().get(0), 1));
            // The split runs on the input order, which is also the order handed to applyDiscount
            // below.
            goodsSplitResult = OrderGoodsUtils.campaignGoodsSplit(param.getOrder(), Lists.newArrayList(couponDetail.getDiscountGoods()));
        }

        DiscountApplyParam discountApplyParam = new DiscountApplyParam();
        discountApplyParam.setOrder(param.getOrder());
        discountApplyParam.setForce(param.isForce());
        discountApplyParam.setDiscount(couponDetail);
        discountApplyParam.setAllSharedGroupParam(param.getAllSharedGroupParam());
        DiscountApplyResult discountApplyResult = applyDiscount(discountApplyParam);
        // A failed apply gets back the order built before the split. The split result is set
        // either way.
        if (!discountApplyResult.isSuccess()) {
            discountApplyResult.setOrder(order);
        }
        discountApplyResult.setSplitResult(goodsSplitResult);
        // The split result is null for anything but a goods coupon.
        return discountApplyResult;
    }

    /**
     * Flattens every conflict list in the map into one list. A null or empty map, or empty lists,
     * give an empty list, never null.
     */
    private List<OrderPay> getCheckOfflineVoucherResult(CheckSharedRelationUseDiscountResult checkSharedRelationUseDiscountResult) {
        List<OrderPay> result = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(checkSharedRelationUseDiscountResult.getConflictRelationMap())) {
            for (List<OrderPay> relationDetailList : checkSharedRelationUseDiscountResult.getConflictRelationMap().values()) {
                if (CollectionUtils.isNotEmpty(relationDetailList)) {
                    result.addAll(relationDetailList);
                }
            }
        }
        return result;
    }

    /**
     * 多券应用
     *
     * @param couponBatchApplyParam
     * @return
     */
    public DiscountApplyResult batchApplyCoupon(CouponBatchApplyParam couponBatchApplyParam) {
        String args = CalculatorRequestLogUtils.getArgsStr(CalculateMethodEnum.BATCH_APPLY_COUPON, couponBatchApplyParam);
        // The same per-shop route as applyCampaign, with the old path logged under the same method
        // enum.
        if (DiffUtil.diffRoute_2(couponBatchApplyParam.getOrder().getPoiId())){
            CalculateCouponBatchApplyParam calculateCouponBatchApplyParam = new CalculateCouponBatchApplyParam();
            calculateCouponBatchApplyParam.setCouponType(couponBatchApplyParam.getCouponType());
            calculateCouponBatchApplyParam.setForce(couponBatchApplyParam.isForce());
            calculateCouponBatchApplyParam.setOrder(TradeOrderToCalculateOrderConverter.convertToCalculateOrder(couponBatchApplyParam.getOrder()));
            calculateCouponBatchApplyParam.setUsableCouponInfo(couponBatchApplyParam.getUsableCouponInfo());
            calculateCouponBatchApplyParam.setPosVersion(couponBatchApplyParam.getPosVersion());
            calculateCouponBatchApplyParam.setUseCount(couponBatchApplyParam.getUseCount());
            calculateCouponBatchApplyParam.setNonExpiredCampaign(couponBatchApplyParam.isNonExpiredCampaign());
            calculateCouponBatchApplyParam.setCouponIdList(couponBatchApplyParam.getCouponIdList());
            calculateCouponBatchApplyParam.setAllSharedGroupParam(couponBatchApplyParam.getAllSharedGroupParam());
            calculateCouponBatchApplyParam.setApplyTime(couponBatchApplyParam.getApplyTime());
            calculateCouponBatchApplyParam.setCurrentApplyTime(couponBatchApplyParam.getCurrentApplyTime());
            calculateCouponBatchApplyParam.setCouponItemInfos(couponBatchApplyParam.getCouponItemInfos());
            CalculateDiscountApplyResult calculateDiscountApplyResult = discountApi.batchApplyCoupon(calculateCouponBatchApplyParam);

            DiscountApplyResult result = new DiscountApplyResult();
            // A null answer from discountApi leaves the result with nothing set.
            if (calculateDiscountApplyResult != null) {
                result.setSplitResult(DiscountHandleResultConverter.convert(couponBatchApplyParam.getOrder().getGoods(), calculateDiscountApplyResult.getSplitResult()));
                result.setOrder(CalculateOrderToTradeOrderConverter.convertToTradeOrder(couponBatchApplyParam.getOrder(), calculateDiscountApplyResult.getCalculateOrder()));
                result.setHandleResult(DiscountHandleResultConverter.convert(couponBatchApplyParam.getOrder(), calculateDiscountApplyResult.getHandleResult()));
                result.setConflictDiscountList(calculateDiscountApplyResult.getConflictDiscountList());
                result.setSuccess(calculateDiscountApplyResult.isSuccess());
                result.setConflictOfflineVoucherList(CalculatePayToOrderPayConverter.convertToOrderPay(couponBatchApplyParam.getOrder().getPays(), calculateDiscountApplyResult.getConflictOfflineVoucherList()));
            }
            CalculatorRequestLogUtils.logRequest(CalculateMethodEnum.BATCH_APPLY_COUPON, result, args);
            return result;
        }else {
            DiscountApplyResult result = batchApplyCouponOld(couponBatchApplyParam);
            CalculatorRequestLogUtils.logRequest(CalculateMethodEnum.BATCH_APPLY_COUPON, result, args);
            return result;
        }

    }
    /**
     * An invalid parameter fails at once with only success false, with no order and no split
     * result.
     */
    public DiscountApplyResult batchApplyCouponOld(CouponBatchApplyParam couponBatchApplyParam){
        //校验批量商品券参数正确性
        if (!checkCouponBatchApplyParam(couponBatchApplyParam)) {
            DiscountApplyResult result = new DiscountApplyResult();
            result.setSuccess(false);
            return result;
        }
        // 给posVersion一个特殊处理,存入在order的extra中,方便计算内部使用
        DiscountTransformUtils.setPosVersionInExtra(couponBatchApplyParam.getOrder(), couponBatchApplyParam.getPosVersion());
        // The shared-relation check treats this batch as one coupon discount, keyed by the coupon
        // template id and typed by its calculate type. The vip card type is read from the order
        // extra.
        CheckSharedRelationParam checkSharedRelationParam = convertOrderToShareRelationParam(couponBatchApplyParam.getOrder());
        ShareRelationDiscountParam shareRelationDiscountParam = new ShareRelationDiscountParam();
        shareRelationDiscountParam.setType(couponBatchApplyParam.getUsableCouponInfo().getCoupon().getCalculateType());
        shareRelationDiscountParam.setMode(DiscountMode.COUPON.getValue());
        shareRelationDiscountParam.setUniqueId(String.valueOf(couponBatchApplyParam.getUsableCouponInfo().getCoupon().getTemplateId()));
        checkSharedRelationParam.setShareRelationDiscountParamList(Lists.newArrayList(shareRelationDiscountParam));
        checkSharedRelationParam.setVipCardTypeId(OrderExtraUtil.getVipCardTypeId(couponBatchApplyParam.getOrder().getBase().getExtra()));
        CheckSharedRelationUseDiscountResult checkSharedRelationUseDiscountResult = DiscountSharedCheckUtils.checkSharedRelationUseDiscount(checkSharedRelationParam);
        // Rejects only when the check fails and also names conflicting offline vouchers. A failed
        // check with an empty voucher list still goes on to apply the coupons.
        if (!checkSharedRelationUseDiscountResult.isSuccess() && CollectionUtils.isNotEmpty(getCheckOfflineVoucherResult(checkSharedRelationUseDiscountResult))) {
            DiscountApplyResult discountApplyResult = new DiscountApplyResult();
            discountApplyResult.setSuccess(false);
            discountApplyResult.setConflictOfflineVoucherList(getCheckOfflineVoucherResult(checkSharedRelationUseDiscountResult));
            discountApplyResult.setOrder(couponBatchApplyParam.getOrder());
            return discountApplyResult;
        }
        // All splits and the batch apply below work on this order, while the input order is kept
        // for the failure result.
        Order order = new Order(couponBatchApplyParam.getOrder());

        List<CouponDetail> priceChoiceList = CouponFactory.getInstance()
                .batchConvertApplyParamToDetail(couponBatchApplyParam.getUsableCouponInfo(),
                        couponBatchApplyParam.getCouponIdList(),
                        couponBatchApplyParam.getCouponType(),
                        couponBatchApplyParam.getApplyTime(),
                        couponBatchApplyParam.getUseCount(),
                        "", order);
        // No coupon details means failure with no order set.
        if (CollectionUtils.isEmpty(priceChoiceList)) {
            DiscountApplyResult result = new DiscountApplyResult();
            result.setSuccess(false);
            return result;
        }

        GoodsSplitResult goodsSplitResult = null;
        // Goods and goods-addition coupons split the order goods. The split counts are copied back
        // into the coupon details before the union groups are updated.
        if (CouponType.GOODS.getValue() == couponBatchApplyParam.getCouponType()
                || CouponType.GOODS_ADDITION.getValue() == couponBatchApplyParam.getCouponType()) {
            //需要对现菜进行拆分
            List<GoodsDetailBean> goodsInfos = getGoodsDetailBeanFromCouponDetail(priceChoiceList);
            //如果需要拆分商品，需要进行拆分
            goodsSplitResult = OrderGoodsUtils.campaignGoodsSplit(order, goodsInfos);
            //将拆分信息中的份数更新到优惠信息中
            changeGoodDetailBeanDiscountCount(goodsSplitResult);
            OrderGoodsUtils.updateOrderGoodsUnionGroup(order, goodsInfos);
        }
        if (CouponType.GOODS_SIDE.getValue() == couponBatchApplyParam.getCouponType()) {
            //拆分商品并更新商品编号
            List<GoodsDetailBean> goodsInfos = getGoodsDetailBeanFromCouponDetail(priceChoiceList);
            // Side-goods coupons split with goods renumbering, then follow the same count
            // write-back and union group update.
            goodsSplitResult = SplitGoodsUtil.splitGoodsWithUpdatingGoodsNo(order, goodsInfos);
            //将拆分信息中的份数更新到优惠信息中
            changeGoodDetailBeanDiscountCount(goodsSplitResult);
            OrderGoodsUtils.updateOrderGoodsUnionGroup(order, goodsInfos);
        }
        // Only discount coupons whose rule type is 1 split goods. Each level is null-checked, and
        // any other rule type applies without a split. No count write-back happens here.
        if (CouponType.DISCOUNT.getValue() == couponBatchApplyParam.getCouponType()) {
            //折扣券规则类型为1时需要拆菜
            if (couponBatchApplyParam.getUsableCouponInfo() != null
                    && couponBatchApplyParam.getUsableCouponInfo().getCoupon() != null
                    && couponBatchApplyParam.getUsableCouponInfo().getCoupon().getDiscountCouponRule() != null
                    && couponBatchApplyParam.getUsableCouponInfo().getCoupon().getDiscountCouponRule().getDiscountCouponRuleType() == 1) {
                List<GoodsDetailBean> goodsInfos = getGoodsDetailBeanFromDiscountCouponDetail(priceChoiceList);
                //如果需要拆分商品，需要进行拆分
                goodsSplitResult = OrderGoodsUtils.campaignGoodsSplit(order, goodsInfos);
                OrderGoodsUtils.updateOrderGoodsUnionGroup(order, goodsInfos);
            }
        }

        DiscountBatchApplyParam discountBatchApplyParam = new DiscountBatchApplyParam();
        discountBatchApplyParam.setOrder(order);
        discountBatchApplyParam.setDiscountList(convertAbstractDiscountDetailList(priceChoiceList));
        discountBatchApplyParam.setForce(couponBatchApplyParam.isForce());
        discountBatchApplyParam.setAllSharedGroupParam(couponBatchApplyParam.getAllSharedGroupParam());
        DiscountApplyResult discountApplyResult = batchApplyCoupons(discountBatchApplyParam);
        // On failure the result carries the input order, not the split working order. The split
        // result is attached whether or not the apply succeeded.
        if (!discountApplyResult.isSuccess()) {
            discountApplyResult.setOrder(couponBatchApplyParam.getOrder());
        }
        discountApplyResult.setSplitResult(goodsSplitResult);
        return discountApplyResult;
    }

}
