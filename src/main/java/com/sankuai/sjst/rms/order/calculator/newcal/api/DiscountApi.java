/*
 * Applies, cancels and reconciles discounts, member prices, campaigns and coupons on a
 * CalculateOrderEntity, mostly by calling DiscountService, PromotionRemote and static helpers in a
 * fixed order. Most flows first write the POS version into the order's extra entity. They then
 * snapshot the order with the copy constructor, ask for conflicts, and pass the before and after
 * orders to handleConflictDiscount. After that they re-tag member prices, refresh whole-order
 * discounts and merge the goods split results into the returned result. updateOrderDiscount,
 * handleGoodsChange, cancelMemberPrice and cancelDiscount change the order they are given.
 * applyMemberPrice and batchApplyCoupon build their discounts on a copy and return the input order
 * when they fail.
 */
package com.sankuai.sjst.rms.order.calculator.newcal.api;

import com.google.common.collect.Lists;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.ConflictDiscountDetailInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.DiscountMode;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.AbstractDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.GoodsDetailBean;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.MatchCampaignResult;
import com.sankuai.rms.promotioncenter.calculatorv2.coupon.CouponType;
import com.sankuai.rms.promotioncenter.calculatorv2.coupon.detail.CouponDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.coupon.result.MatchCouponResult;
import com.sankuai.sjst.rms.promotioncenter.discountshared.constant.MemberDiscountType;
import com.sankuai.rms.promotioncenter.calculatorv2.member.result.MemberPriceMatchResult;
import com.sankuai.rms.promotioncenter.calculatorv2.sharegroup.bo.UpdateShareGroupParam;
import com.sankuai.sjst.rms.ls.order.common.GoodsStatusEnum;
import com.sankuai.sjst.rms.order.calculator.campaign.GoodsActionEnum;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.CouponItemInfo;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.sharerelation.ShareRelationDiscountParam;
import com.sankuai.sjst.rms.order.calculator.newcal.common.Constants;
import com.sankuai.sjst.rms.order.calculator.newcal.entity.CalculateDiscountEntity;
import com.sankuai.sjst.rms.order.calculator.newcal.entity.CalculateExtraEntity;
import com.sankuai.sjst.rms.order.calculator.newcal.entity.CalculateGoodsEntity;
import com.sankuai.sjst.rms.order.calculator.newcal.entity.CalculateOrderEntity;
import com.sankuai.sjst.rms.order.calculator.newcal.factory.CouponFactory;
import com.sankuai.sjst.rms.order.calculator.newcal.factory.DiscountFactory;
import com.sankuai.sjst.rms.order.calculator.newcal.param.CalculateAutoApplyDiscountParam;
import com.sankuai.sjst.rms.order.calculator.newcal.param.CalculateBaseApplyParam;
import com.sankuai.sjst.rms.order.calculator.newcal.param.CalculateCampaignApplyParam;
import com.sankuai.sjst.rms.order.calculator.newcal.param.CalculateCancelDiscountParam;
import com.sankuai.sjst.rms.order.calculator.newcal.param.CalculateCheckMemberPriceConflictsParam;
import com.sankuai.sjst.rms.order.calculator.newcal.param.CalculateCheckOrderConflictsParam;
import com.sankuai.sjst.rms.order.calculator.newcal.param.CalculateCheckSharedRelationParam;
import com.sankuai.sjst.rms.order.calculator.newcal.param.CalculateCouponBatchApplyParam;
import com.sankuai.sjst.rms.order.calculator.newcal.param.CalculateDiscountApplyParam;
import com.sankuai.sjst.rms.order.calculator.newcal.param.CalculateDiscountBatchApplyParam;
import com.sankuai.sjst.rms.order.calculator.newcal.param.CalculateDiscountHandleParam;
import com.sankuai.sjst.rms.order.calculator.newcal.param.CalculateHandleGoodsChangeParam;
import com.sankuai.sjst.rms.order.calculator.newcal.param.CalculateMatchCampaignParam;
import com.sankuai.sjst.rms.order.calculator.newcal.param.CalculateMatchCouponParam;
import com.sankuai.sjst.rms.order.calculator.newcal.param.CalculateMatchMemberPriceParam;
import com.sankuai.sjst.rms.order.calculator.newcal.remote.PromotionRemote;
import com.sankuai.sjst.rms.order.calculator.newcal.request.CalculateAddShareRelationRequest;
import com.sankuai.sjst.rms.order.calculator.newcal.request.CalculateDeleteShareRelationRequest;
import com.sankuai.sjst.rms.order.calculator.newcal.request.UpdateOrderDiscountRequest;
import com.sankuai.sjst.rms.order.calculator.newcal.result.CalculateAutoApplyDiscountResult;
import com.sankuai.sjst.rms.order.calculator.newcal.result.CalculateCheckSharedRelationUseDiscountResult;
import com.sankuai.sjst.rms.order.calculator.newcal.result.CalculateDiscountApplyResult;
import com.sankuai.sjst.rms.order.calculator.newcal.result.CalculateDiscountHandleResult;
import com.sankuai.sjst.rms.order.calculator.newcal.result.CalculateOrderCalculateResult;
import com.sankuai.sjst.rms.order.calculator.newcal.result.GoodsSplitResult;
import com.sankuai.sjst.rms.order.calculator.newcal.service.DiscountService;
import com.sankuai.sjst.rms.order.calculator.newcal.util.DiscountSharedCheckUtils;
import com.sankuai.sjst.rms.order.calculator.newcal.util.OrderNoHelper;
import com.sankuai.sjst.rms.order.calculator.newcal.util.calculatediscount.CalculateDiscountUtil;
import com.sankuai.sjst.rms.order.calculator.newcal.util.calculategood.CalculateGoodsUtil;
import com.sankuai.sjst.rms.order.calculator.newcal.util.calculategood.SplitGoodsUtil;
import com.sankuai.sjst.rms.order.calculator.newcal.util.calculateorder.CalculateUtil;
import com.sankuai.sjst.rms.order.calculator.newcal.util.calculatepay.CalculatePayUtil;
import com.sankuai.sjst.rms.order.calculator.newcal.util.memberprice.MemberPriceUtil;
import com.sankuai.sjst.rms.promotioncenter.constant.campaign.CampaignType;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 优惠API
 * 内部包含活动、优惠券等
 *
 */
public class DiscountApi {

    /**
     * Created eagerly when the class loads and handed out by getInstance, so every caller of
     * getInstance shares this object and its two collaborators.
     */
    private static final DiscountApi INSTANCE = new DiscountApi();

    /**
     * Does conflict resolution, auto-apply, member-price tagging, whole-order discount refresh and
     * result building for the public methods below.
     */
    private DiscountService discountService = DiscountService.getInstance();

    /**
     * Runs order and batch conflict checks. applyMemberPrice does not use this field: it calls the
     * static PromotionRemote.checkMemberPriceConflicts instead.
     */
    private PromotionRemote promotionRemote = PromotionRemote.getInstance();

    /**
     * getInstance
     *
     * @return DiscountApi
     */
    public static DiscountApi getInstance() {
        return INSTANCE;
    }

    /**
     * updateOrderDiscount
     *
     * @param request 入参
     * @return CalculateDiscountHandleResult
     */
    public CalculateDiscountHandleResult updateOrderDiscount(UpdateOrderDiscountRequest request) {
        // The request's order is the working order: every step in the ADD and CHANGE branches
        // changes this same object, and it is put back into the result.
        CalculateOrderEntity calculateOrderEntity = request.getCalculateOrderEntity();
        // The POS version is stored before the replica is made, so both orders carry it when the
        // later steps read them.
        calculateOrderEntity.getCalculateExtraEntity().setMainPosVersion(new CalculateExtraEntity.Entry<>(
                "mainPosVersion", request.getPosVersion()));
        // Snapshot taken before auto-apply or conflict handling; it is the "before" order given to
        // handleConflictDiscount.
        CalculateOrderEntity replicaOrder = new CalculateOrderEntity(calculateOrderEntity);
        CalculateDiscountHandleResult discountHandleResult;
        // ADD: auto-apply first, then check conflicts on the order that now also holds the
        // auto-applied discounts, resolve them, and finally refresh whole-order discounts.
        if (GoodsActionEnum.ADD.getType() == request.getGoodsAction()) {
            CalculateAutoApplyDiscountParam autoApplyDiscountParam = new CalculateAutoApplyDiscountParam(
                    request.getCalculateOrderEntity(),
                    request.getCheckTime(),
                    request.getAllSharedGroupParam(),
                    request.getDiscountLimitUsedList());
            // calculateOrderEntity and request.getCalculateOrderEntity() are the same object, so
            // auto-apply works on the order that the conflict check below reads.
            CalculateAutoApplyDiscountResult autoApplyDiscountResult = discountService.autoApplyDiscount(
                    autoApplyDiscountParam);
            CalculateCheckOrderConflictsParam checkOrderConflictsParam = new CalculateCheckOrderConflictsParam(
                    calculateOrderEntity,
                    request.getCheckTime(),
                    request.getPosVersion());
            // Runs after auto-apply so that discounts just added are checked against the ones
            // already on the order.
            List<ConflictDiscountDetailInfo> conflictDiscountDetails = promotionRemote.checkOrderConflicts(
                    checkOrderConflictsParam);
            discountHandleResult = discountService.handleConflictDiscount(new CalculateDiscountHandleParam(
                    replicaOrder, calculateOrderEntity,
                    conflictDiscountDetails, request.getAllSharedGroupParam(),
                    request.getDiscountLimitUsedList()));
            // A null handling result is replaced by an empty one, so the split result and
            // member-price step below always have an object and the caller never gets null.
            if(discountHandleResult == null) {
                discountHandleResult = new CalculateDiscountHandleResult();
                discountHandleResult.setCalculateOrderEntity(request.getCalculateOrderEntity());
            } else {
                discountHandleResult.setCalculateOrderEntity(request.getCalculateOrderEntity());
            }
            // Run after conflicts are resolved, so whole-order discounts are computed on the
            // discount set that remains.
            GoodsSplitResult updateOrderFullDiscountSplitResult = discountService.updateOrderFullDiscount(
                    calculateOrderEntity);
            // Merges three split results in order: auto-apply, conflict handling, whole-order
            // refresh. Either side of each mix may be null.
            GoodsSplitResult totalSplitResult = SplitGoodsUtil.mixGoodSplitResult(
                    SplitGoodsUtil.mixGoodSplitResult(autoApplyDiscountResult == null ? null : autoApplyDiscountResult.getSplitResult(), discountHandleResult != null ? discountHandleResult.getSplitResult() : null),
                    updateOrderFullDiscountSplitResult);
            // A null merge leaves the result's own split result as it was instead of clearing it.
            if(totalSplitResult != null) {
                discountHandleResult.setSplitResult(totalSplitResult);
            }

        } else if (GoodsActionEnum.CHANGE.getType() == request.getGoodsAction()) {
            CalculateHandleGoodsChangeParam changeParam = new CalculateHandleGoodsChangeParam();
            changeParam.setGoodsAction(request.getGoodsAction());
            changeParam.setCalculateOrder(calculateOrderEntity);
            changeParam.setAllSharedGroupParam(request.getAllSharedGroupParam());
            changeParam.setDiscountLimitUsedList(request.getDiscountLimitUsedList());
            changeParam.setPosVersion(request.getPosVersion());
            changeParam.setCheckTime(request.getCheckTime());
            discountHandleResult = handleGoodsChange(changeParam);
            if(discountHandleResult == null) {
                discountHandleResult = new CalculateDiscountHandleResult();
                discountHandleResult.setCalculateOrderEntity(changeParam.getCalculateOrder());
            } else {
                discountHandleResult.setCalculateOrderEntity(changeParam.getCalculateOrder());
            }
        }
        else {
            // Any other goods action makes no discount change; the order is just wrapped in an
            // empty result.
            discountHandleResult = new CalculateDiscountHandleResult();
            discountHandleResult.setCalculateOrderEntity(calculateOrderEntity);
        }

        // Member prices are re-tagged only when isNullExceptOrder is false and goods were split.
        // Splitting creates goods lines that the earlier tagging did not see.
        if (!discountHandleResult.isNullExceptOrder() && discountHandleResult.getSplitResult() != null) {
            //进行会员价重新打标签
            discountService.autoApplyMemberPrice(request.getCalculateOrderEntity(), request.getAllSharedGroupParam());
        }
        return discountHandleResult;
    }

    /**
     * @param param 自动应用优惠入参
     *
     */
    public CalculateAutoApplyDiscountResult autoApplyDiscount(CalculateAutoApplyDiscountParam param) {
        // Pass-through to DiscountService with no version stamping or copying.
        return discountService.autoApplyDiscount(param);
    }

    /**
     * 商品有变化时对优惠的处理，多次重算来判断商品变化后优惠是否仍然可用
     *
     * @param param 入参
     * @return CalculateDiscountHandleResult 结果
     */
    public CalculateDiscountHandleResult handleGoodsChange(CalculateHandleGoodsChangeParam param) {
        // 备份订单
        CalculateOrderEntity replicaOrder = new CalculateOrderEntity(param.getCalculateOrder());
        // 计算主订单
        CalculateApi.calculateOrder(param.getCalculateOrder());
        // 优惠冲突检测
        CalculateCheckOrderConflictsParam checkOrderConflictsParam = new CalculateCheckOrderConflictsParam(
                param.getCalculateOrder(),
                param.getCheckTime(),
                param.getPosVersion());
        // The check runs on the order just recalculated, so conflicts are judged on the amounts of
        // the changed goods.
        List<ConflictDiscountDetailInfo> conflictDiscountDetails = promotionRemote.checkOrderConflicts(
                checkOrderConflictsParam);
        // 处理冲突优惠
        final CalculateDiscountHandleResult beforeGoodsChange = discountService.handleConflictDiscount(new CalculateDiscountHandleParam(
                replicaOrder,
                param.getCalculateOrder(),
                conflictDiscountDetails, param.getAllSharedGroupParam(), param.getDiscountLimitUsedList()));
        // 部分不可用的优惠
        List<String> partUnavailableDiscountNoList = Lists.newArrayList();
        // A null result or an empty list adds nothing; the list starts empty and is only added to.
        if (null != beforeGoodsChange && CollectionUtils.isNotEmpty(beforeGoodsChange.getPartUnavailableDiscountList())) {
            partUnavailableDiscountNoList.addAll(beforeGoodsChange.getPartUnavailableDiscountList());
        }
        // 第一次拆分规则
        GoodsSplitResult totalSplitResult =
                beforeGoodsChange == null ? null : beforeGoodsChange.getSplitResult();
        // 自动应用优惠
        CalculateAutoApplyDiscountResult autoApplyDiscountResult = discountService.autoApplyDiscount(
                new CalculateAutoApplyDiscountParam(
                        param.getCalculateOrder(),
                        param.getCheckTime(),
                        param.getAllSharedGroupParam(),
                        param.getDiscountLimitUsedList()));
        // The second conflict pass only runs when auto-apply added something, because only then
        // can the discount set differ from the one just checked.
        if (autoApplyDiscountResult.isApplySuccess()) {
            // 第一次合并优惠部分拆分后规则
            totalSplitResult =
                    SplitGoodsUtil.mixGoodSplitResult(totalSplitResult, autoApplyDiscountResult.getSplitResult());
            //重新冲突
            CalculateCheckOrderConflictsParam checkOrderConflictsParamLast = new CalculateCheckOrderConflictsParam(
                    param.getCalculateOrder(),
                    param.getCheckTime(),
                    param.getPosVersion());
            // Checked again on the same order, which now includes the auto-applied discounts;
            // replicaOrder is still the snapshot from before the goods change.
            List<ConflictDiscountDetailInfo> conflictDiscountDetailsLast = promotionRemote.checkOrderConflicts(
                    checkOrderConflictsParamLast);
            // 再次处理
            final CalculateDiscountHandleResult afterAutoApply = discountService.handleConflictDiscount(new CalculateDiscountHandleParam(
                    replicaOrder,
                    param.getCalculateOrder(),
                    conflictDiscountDetailsLast, param.getAllSharedGroupParam(), param.getDiscountLimitUsedList()));
            if (null != afterAutoApply && CollectionUtils.isNotEmpty(
                    afterAutoApply.getPartUnavailableDiscountList())) {
                // Union without duplicates. For example, a first pass of [A, B] and a second pass
                // of [B, C] gives [A, B, C], in first-seen order.
                for (String partUnavailableDiscountNo : afterAutoApply.getPartUnavailableDiscountList()) {
                    if (!partUnavailableDiscountNoList.contains(partUnavailableDiscountNo)) {
                        partUnavailableDiscountNoList.add(partUnavailableDiscountNo);
                    }
                }
            }
            // 第二次合并规则
            if (afterAutoApply != null) {
                // When the second handling returns null, the split result merged from the first
                // pass and auto-apply is kept.
                totalSplitResult =
                        SplitGoodsUtil.mixGoodSplitResult(totalSplitResult, afterAutoApply.getSplitResult());
            }
        }
        //汇总结果
        CalculateDiscountHandleResult afterGoodsChangeAndAutoApply = new CalculateDiscountHandleResult();
        // The result is seeded with the collected partly unavailable numbers before
        // diffOrderDiscountAndGoods fills in the rest of the comparison.
        afterGoodsChangeAndAutoApply.setPartUnavailableDiscountList(partUnavailableDiscountNoList);
        // 合并整单优惠的拆分规则
        GoodsSplitResult updateOrderFullDiscountSplitResult = discountService.updateOrderFullDiscount(
                param.getCalculateOrder());
        // The whole-order refresh runs after all conflict passes, so its split is merged last.
        totalSplitResult =
                SplitGoodsUtil.mixGoodSplitResult(totalSplitResult, updateOrderFullDiscountSplitResult);
        //重算订单，并对比优惠与商品的变化
        CalculateApi.calculateOrder(param.getCalculateOrder());
        // Compares the pre-change snapshot with the final recalculated order to report which
        // discounts and goods changed.
        CalculateDiscountHandleResult result =
                discountService.diffOrderDiscountAndGoods(replicaOrder, param.getCalculateOrder(),
                        afterGoodsChangeAndAutoApply);
        // The merged split result replaces any split result set during the diff.
        result.setSplitResult(totalSplitResult);
        return result;
    }

    /**
     * matchCampaignWithSharedRelation
     *
     * @param param 入参
     * @return 活动匹配结果
     */
    public MatchCampaignResult matchCampaignWithSharedRelation(CalculateMatchCampaignParam param) {
        // Pass-through to DiscountService.
        return discountService.matchCampaignWithSharedRelation(param);
    }

    /**
     * matchMemberPriceWithSharedRelation
     *
     * @param param 入参
     * @return 会员价匹配结果
     */
    public MemberPriceMatchResult matchMemberPriceWithSharedRelation(CalculateMatchMemberPriceParam param) {
        // Pass-through to DiscountService.
        return discountService.matchMemberPriceWithSharedRelation(param);
    }

    /**
     * matchCouponWithSharedRelation
     *
     * @param param 入参
     * @return 券匹配结果
     */
    public MatchCouponResult matchCouponWithSharedRelation(CalculateMatchCouponParam param) {
        // Pass-through to DiscountService.
        return discountService.matchCouponWithSharedRelation(param);
    }

    /**
     * applyMemberPrice
     *
     * @param param         入参
     * @return CalculateDiscountApplyResult
     */
    public CalculateDiscountApplyResult applyMemberPrice(CalculateBaseApplyParam param) {
        //1.共享关系校验
        CalculateCheckSharedRelationParam checkShareRelationParam = param.getOrder().convertOrderToShareRelationParam();
        // Member price is described to the shared-relation check as a VIP-mode discount of the
        // member-price type.
        ShareRelationDiscountParam shareRelationDiscountParam = new ShareRelationDiscountParam();
        shareRelationDiscountParam.setType(MemberDiscountType.MEMBER_PRICE.getValue());
        shareRelationDiscountParam.setMode(DiscountMode.VIP.getValue());
        checkShareRelationParam.setShareRelationDiscountParamList(Lists.newArrayList(shareRelationDiscountParam));
        checkShareRelationParam.setVipCardTypeId((String) param.getOrder().getCalculateExtraEntity().getVipCardTypeId().getValue());
        CalculateCheckSharedRelationUseDiscountResult checkShareRelationResult = DiscountSharedCheckUtils.checkSharedRelationUseDiscount(
                checkShareRelationParam);
        // Rejected only when the check fails and it also reports offline voucher conflicts; a
        // failed check with an empty voucher list falls through and still applies.
        if (!checkShareRelationResult.isSuccess() && CollectionUtils.isNotEmpty(
                discountService.getCheckOfflineVoucherResult(checkShareRelationResult))) {
            //校验共享关系不通过
            CalculateDiscountApplyResult discountApplyResult = new CalculateDiscountApplyResult();
            discountApplyResult.setSuccess(false);
            discountApplyResult.setConflictOfflineVoucherList(discountService.getCheckOfflineVoucherResult(checkShareRelationResult));
            discountApplyResult.setCalculateOrder(param.getOrder());
            // On rejection the input order itself is re-tagged and returned. Its discounts are
            // unchanged and it does not get the POS version set below.
            MemberPriceUtil.tagOrderMemberPrice(param.getOrder());
            return discountApplyResult;
        }
        // Set only after the rejection branch; the conflict check below reads this value back from
        // the extra entity as an Integer.
        param.getOrder().getCalculateExtraEntity().setMainPosVersion(new CalculateExtraEntity.Entry<>(
                "mainPosVersion", param.getPosVersion()));
        // The copy receives the member prices. The input order stays as it was and serves as the
        // "before" order for conflict handling.
        CalculateOrderEntity copyOrderEntity = new CalculateOrderEntity(param.getOrder());
        // Keys of this map go to the conflict check; its values are the goods doApplyMemberPrice
        // prices.
        Map<String, CalculateGoodsEntity> enableMemberPriceGoods = param.getOrder().buildMemberPriceGoods();
        // With no eligible goods the call fails, but the tagged copy is still returned so the
        // caller gets current tags.
        if (CollectionUtils.isEmpty(enableMemberPriceGoods.keySet())) {
            CalculateDiscountApplyResult discountApplyResult = new CalculateDiscountApplyResult();
            discountApplyResult.setSuccess(false);
            MemberPriceUtil.tagOrderMemberPrice(copyOrderEntity);
            discountApplyResult.setCalculateOrder(copyOrderEntity);
            return discountApplyResult;
        }
        CalculateCheckMemberPriceConflictsParam checkMemberParam = new CalculateCheckMemberPriceConflictsParam(
                param.getOrder(),
                Lists.newArrayList(enableMemberPriceGoods.keySet()), null,
                (Integer) param.getOrder().getCalculateExtraEntity().getMainPosVersion().getValue());
        List<ConflictDiscountDetailInfo> conflictDetails = PromotionRemote.checkMemberPriceConflicts(checkMemberParam);
        // No conflicts: apply to the copy and report success; no conflict handling or whole-order
        // refresh runs on this path.
        if (CollectionUtils.isEmpty(conflictDetails)) {
            MemberPriceUtil.doApplyMemberPrice(copyOrderEntity, Lists.newArrayList(enableMemberPriceGoods.values()),
                    param.getAllSharedGroupParam());
            CalculateDiscountApplyResult discountApplyResult = new CalculateDiscountApplyResult();
            discountApplyResult.setSuccess(true);
            discountApplyResult.setCalculateOrder(copyOrderEntity);
            return discountApplyResult;
        }
        //需要处理优惠冲突
        MemberPriceUtil.doApplyMemberPrice(copyOrderEntity, Lists.newArrayList(enableMemberPriceGoods.values()),
                param.getAllSharedGroupParam());

        // Member prices are already applied to the copy, so the conflict handler sees them when it
        // decides which existing discounts must be dropped.
        CalculateDiscountHandleResult handleResult = discountService.handleConflictDiscount(
                new CalculateDiscountHandleParam(
                        param.getOrder(),
                        copyOrderEntity,
                        conflictDetails, param.getAllSharedGroupParam(), null));

        // After conflicts are resolved, member prices are re-tagged on the copy and then
        // whole-order discounts are refreshed on it.
        discountService.autoApplyMemberPrice(copyOrderEntity, param.getAllSharedGroupParam());

        discountService.updateOrderFullDiscount(copyOrderEntity);

        // buildApplyResult compares the original order and the copy and uses the force flag to
        // decide the returned outcome.
        CalculateDiscountApplyResult discountApplyResult = discountService.buildApplyResult(
                param.getOrder(),
                copyOrderEntity,
                handleResult,
                param.isForce());
        // Every reported conflict is attached, whether or not it was resolved.
        discountApplyResult.setConflictDiscountList(conflictDetails);
        return discountApplyResult;
    }

    /**
     * applyCampaign
     *
     * @param param 请求入参
     * @return CalculateDiscountApplyResult
     */
    public CalculateDiscountApplyResult applyCampaign(CalculateCampaignApplyParam param) {
        //1.共享关系校验
        CalculateCheckSharedRelationUseDiscountResult checkShareRelationResult = DiscountSharedCheckUtils.checkSharedRelation(
                param.getOrder());
        // Unlike applyMemberPrice and batchApplyCoupon, any failed check rejects here, even if the
        // offline voucher list is empty.
        if (!checkShareRelationResult.isSuccess()) {
            //校验共享关系不通过
            CalculateDiscountApplyResult discountApplyResult = new CalculateDiscountApplyResult();
            discountApplyResult.setSuccess(false);
            discountApplyResult.setConflictOfflineVoucherList(discountService.getCheckOfflineVoucherResult(checkShareRelationResult));
            discountApplyResult.setCalculateOrder(param.getOrder());
            return discountApplyResult;
        }
        param.getOrder().getCalculateExtraEntity().setMainPosVersion(new CalculateExtraEntity.Entry<>(
                "mainPosVersion", param.getPosVersion()));
        // The handler is picked from the campaign type in the match result, and it builds the
        // order returned in applyResult.
        CalculateDiscountApplyResult applyResult = DiscountFactory.getCampaignHandlerInstance(
                param.getMatchResult().getCampaignType()).apply(param);
        // Re-tag member prices when a present-goods campaign type succeeded, or when the apply
        // split goods whether or not it succeeded.
        if ((applyResult.isSuccess() && Constants.needHandlePresentGoodsCampaignTypes.contains(
                CampaignType.valueOf(param.getMatchResult().getCampaignType()))) || (
                applyResult.getSplitResult() != null
                        && CollectionUtils.isNotEmpty(applyResult.getSplitResult().getSplitGoodsList()))) {
            //进行会员价应用，针对赠送商品可能需要重新打标签
            discountService.autoApplyMemberPrice(applyResult.getCalculateOrder(), param.getAllSharedGroupParam());
        }
        // Only a successful apply is recalculated. An error discount found during that
        // recalculation turns it into a failure, with that discount as the only conflict listed.
        if (applyResult.isSuccess()) {
            //1.最终单项计算
            CalculateOrderCalculateResult orderCalculateResult = CalculateUtil.calculateOrderWithResult(
                    applyResult.getCalculateOrder(),
                    param.getPosVersion());
            if (orderCalculateResult.getErrorDiscountInfo() != null) {
                applyResult.setSuccess(false);
                applyResult.setConflictDiscountList(Lists.newArrayList(orderCalculateResult.getErrorDiscountInfo()));
            }
        }
        return applyResult;
    }

    /**
     * batchApplyCoupon
     *
     * @param param 请求入参
     * @return CalculateDiscountApplyResult
     */
    public CalculateDiscountApplyResult batchApplyCoupon(CalculateCouponBatchApplyParam param) {
        // A null param, an empty coupon id list or missing usable coupon info gives a failure that
        // carries no order.
        if (!checkCouponBatchApplyParam(param)) {
            CalculateDiscountApplyResult result = new CalculateDiscountApplyResult();
            result.setSuccess(false);
            return result;
        }
        param.getOrder().getCalculateExtraEntity().setMainPosVersion(new CalculateExtraEntity.Entry<>(
                "mainPosVersion", param.getPosVersion()));
        //1.共享关系校验
        CalculateCheckSharedRelationParam checkShareRelationParam = param.getOrder().convertOrderToShareRelationParam();
        // The coupon is identified for the shared-relation check by its calculate type in COUPON
        // mode and by its template id as a string.
        ShareRelationDiscountParam shareRelationDiscountParam = new ShareRelationDiscountParam();
        shareRelationDiscountParam.setType(param.getUsableCouponInfo().getCoupon().getCalculateType());
        shareRelationDiscountParam.setMode(DiscountMode.COUPON.getValue());
        shareRelationDiscountParam.setUniqueId(String.valueOf(param.getUsableCouponInfo().getCoupon().getTemplateId()));
        checkShareRelationParam.setShareRelationDiscountParamList(Lists.newArrayList(shareRelationDiscountParam));
        checkShareRelationParam.setVipCardTypeId((String) param.getOrder().getCalculateExtraEntity().getVipCardTypeId().getValue());
        CalculateCheckSharedRelationUseDiscountResult checkShareRelationResult = DiscountSharedCheckUtils.checkSharedRelationUseDiscount(
                checkShareRelationParam);
        // Same rejection rule as applyMemberPrice: it needs both a failed check and a non-empty
        // offline voucher conflict list.
        if (!checkShareRelationResult.isSuccess() && CollectionUtils.isNotEmpty(
                discountService.getCheckOfflineVoucherResult(checkShareRelationResult))) {
            //校验共享关系不通过
            CalculateDiscountApplyResult discountApplyResult = new CalculateDiscountApplyResult();
            discountApplyResult.setSuccess(false);
            discountApplyResult.setConflictOfflineVoucherList(discountService.getCheckOfflineVoucherResult(checkShareRelationResult));
            discountApplyResult.setCalculateOrder(param.getOrder());
            return discountApplyResult;
        }
        // All splitting and coupon application happens on this copy; the input order is only
        // returned on failure.
        CalculateOrderEntity copyOrderEntity = new CalculateOrderEntity(param.getOrder());
        //获取转化的券详情
        List<CouponDetail> couponDetailList = CouponFactory.getInstance().batchConvertApplyParamToDetail(param.getUsableCouponInfo(), param.getCouponIdList(),
                param.getCouponType(), param.getApplyTime(),
                param.getUseCount(), "", copyOrderEntity);
        // If no coupon detail could be built, the call fails without an order or split result.
        if (CollectionUtils.isEmpty(couponDetailList)) {
            CalculateDiscountApplyResult result = new CalculateDiscountApplyResult();
            result.setSuccess(false);
            return result;
        }
        GoodsSplitResult splitResult = null;
        //商品券需要拆分
        if (CouponType.GOODS.getValue() == param.getCouponType() || CouponType.GOODS_ADDITION.getValue()
                == param.getCouponType()) {
            List<GoodsDetailBean> goodsDetailBeans = CalculateDiscountUtil.getGoodsDetailBeanFromCouponDetail(
                    couponDetailList);
            splitResult = SplitGoodsUtil.campaignGoodsSplit(copyOrderEntity, goodsDetailBeans);
            CalculateDiscountUtil.changeGoodDetailBeanDiscountCount(splitResult);
            SplitGoodsUtil.updateOrderGoodsUnionGroup(copyOrderEntity, goodsDetailBeans);
        }
        //拆分时需要更新商品编号
        if (CouponType.GOODS_SIDE.getValue() == param.getCouponType()) {
            List<GoodsDetailBean> goodsDetailBeans = CalculateDiscountUtil.getGoodsDetailBeanFromCouponDetail(
                    couponDetailList);
            splitResult = SplitGoodsUtil.splitGoodsWithUpdatingGoodsNo(copyOrderEntity, goodsDetailBeans);
            CalculateDiscountUtil.changeGoodDetailBeanDiscountCount(splitResult);
            SplitGoodsUtil.updateOrderGoodsUnionGroup(copyOrderEntity, goodsDetailBeans);
        }
        //折扣券需要拆分
        if (CouponType.DISCOUNT.getValue() == param.getCouponType() && param.getUsableCouponInfo() != null
                && param.getUsableCouponInfo().getCoupon() != null
                && param.getUsableCouponInfo().getCoupon().getDiscountCouponRule() != null
                && param.getUsableCouponInfo().getCoupon().getDiscountCouponRule().getDiscountCouponRuleType() == 1) {
            List<GoodsDetailBean> goodsDetailBeans = CalculateDiscountUtil.getGoodsDetailBeanFromDiscountCouponDetail(
                    couponDetailList);
            splitResult = SplitGoodsUtil.campaignGoodsSplit(copyOrderEntity, goodsDetailBeans);
            SplitGoodsUtil.updateOrderGoodsUnionGroup(copyOrderEntity, goodsDetailBeans);
        }
        // The batch apply works on the split copy, so its conflict check and share groups see the
        // new goods lines.
        CalculateDiscountBatchApplyParam batchApplyParam = new CalculateDiscountBatchApplyParam();
        batchApplyParam.setOrder(copyOrderEntity);
        batchApplyParam.setDiscountList(convertAbstractDiscountDetailList(couponDetailList));
        batchApplyParam.setForce(param.isForce());
        batchApplyParam.setAllSharedGroupParam(param.getAllSharedGroupParam());
        batchApplyParam.setCouponItemInfos(param.getCouponItemInfos());
        // The returned order is a further copy made inside batchApplyCoupons.
        CalculateDiscountApplyResult applyResult = batchApplyCoupons(batchApplyParam);
        // On failure the untouched input order is returned, so the split and any applied coupons
        // are dropped from the order.
        if (!applyResult.isSuccess()) {
            applyResult.setCalculateOrder(param.getOrder());
        }
        // The split result from this method replaces the one built in batchApplyCoupons, even when
        // the apply failed.
        applyResult.setSplitResult(splitResult);
        return applyResult;
    }

    /**
     * Checks the batch against the order's current discounts, adds one discount entity per detail,
     * recomputes share groups and resolves conflicts on a second copy. param.getOrder() serves as
     * the "before" order.
     */
    private CalculateDiscountApplyResult batchApplyCoupons(CalculateDiscountBatchApplyParam param) {
        // An empty batch fails with no order attached.
        if (CollectionUtils.isEmpty(param.getDiscountList())) {
            CalculateDiscountApplyResult result = new CalculateDiscountApplyResult();
            result.setSuccess(false);
            return result;
        }

        CalculateOrderEntity order = new CalculateOrderEntity(param.getOrder());
        //拷贝一份订单，用于冲突检测
        if (CollectionUtils.isEmpty(order.getCalculateDiscountEntityList())) {
            order.setCalculateDiscountEntityList(Lists.newArrayList());
        }
        //批量优惠与当前订单优惠冲突检测
        List<ConflictDiscountDetailInfo> conflictDetailList = promotionRemote.batchCheckConflicts(order,
                param.getDiscountList());
        //buildCouponItemMap 券详情和对应的券信息
        Map<Long, CouponItemInfo> couponItemMap = CalculateDiscountUtil.convertCouponItemMap(param.getCouponItemInfos());
        //转换为外部优惠
        List<CalculateDiscountEntity> couponDiscountList = new ArrayList<>();
        // Each detail becomes one entity, added both to the copy's discount list and to
        // couponDiscountList for the share-group request.
        for (AbstractDiscountDetail discountDetail : param.getDiscountList()) {
            CalculateDiscountEntity discountEntity = CalculateDiscountUtil.buildCalculateCouponDiscount(discountDetail,
                    param.getReason(), couponItemMap);
            //直接加入到订单中
            order.getCalculateDiscountEntityList().add(discountEntity);
            couponDiscountList.add(discountEntity);
        }
        //计算共享关系
        CalculateAddShareRelationRequest addShareRelationRequest = new CalculateAddShareRelationRequest();
        addShareRelationRequest.setAllShareGroupParam(param.getAllSharedGroupParam());
        addShareRelationRequest.setOrderShareGroupParam(param.getOrder().getBase().getUpdateShareGroupParam());
        //过滤无效支付
        addShareRelationRequest.setApplySharedRelationPayEntityList(
                CalculatePayUtil.filterInvalidOrderPay(param.getOrder().getCalculatePayEntityList()));
        addShareRelationRequest.setNoApplySharedRelationDiscountEntityList(couponDiscountList);
        addShareRelationRequest.setApplySharedRelationDiscountEntityList(param.getOrder().getCalculateDiscountEntityList());
        addShareRelationRequest.setVipCardTypeId((String) param.getOrder().getCalculateExtraEntity().getVipCardTypeId().getValue());
        UpdateShareGroupParam updateShareGroupParam = DiscountSharedCheckUtils.addShareGroup(addShareRelationRequest);
        order.getBase().setUpdateShareGroupParam(updateShareGroupParam);
        //没有冲突情况，直接返回
        if (CollectionUtils.isEmpty(conflictDetailList)) {
            CalculateDiscountApplyResult applyResult = new CalculateDiscountApplyResult();
            applyResult.setSuccess(true);
            applyResult.setCalculateOrder(order);
            return applyResult;
        }
        //针对冲突进行处理
        CalculateDiscountHandleResult handleResult = discountService.handleConflictDiscount(
                new CalculateDiscountHandleParam(
                        param.getOrder(), //原始订单
                        order,
                        conflictDetailList, param.getAllSharedGroupParam(), null));
        // A conflict entry is added once for each of the two lists that contains its discount
        // number, so a number found in both lists is added twice.
        List<ConflictDiscountDetailInfo> needRemoveDiscountList = new ArrayList<>();
        //不可用和部分不可用的优惠加入到冲突列表中
        for (ConflictDiscountDetailInfo conflictDiscountDetailInfo : conflictDetailList) {
            if (CollectionUtils.isNotEmpty(handleResult.getUnavailableDiscountList()) && handleResult.getUnavailableDiscountList()
                    .contains(conflictDiscountDetailInfo.getConflictDiscountDetail().getDiscountNo())) {
                needRemoveDiscountList.add(conflictDiscountDetailInfo);
            }
            if (CollectionUtils.isNotEmpty(handleResult.getPartUnavailableDiscountList()) && handleResult.getPartUnavailableDiscountList()
                    .contains(conflictDiscountDetailInfo.getConflictDiscountDetail().getDiscountNo())) {
                needRemoveDiscountList.add(conflictDiscountDetailInfo);
            }
        }
        // Whole-order discounts are refreshed on the copy after conflict handling; its split is
        // merged with the one buildApplyResult returned.
        GoodsSplitResult splitResult = discountService.updateOrderFullDiscount(order);
        //返回实际应用结果
        CalculateDiscountApplyResult discountApplyResult = discountService.buildApplyResult(param.getOrder(), order,
                handleResult, param.isForce());
        discountApplyResult.setSplitResult(
                SplitGoodsUtil.mixGoodSplitResult(splitResult, discountApplyResult.getSplitResult()));
        // Unlike applyMemberPrice, only conflicts whose discount became unavailable or partly
        // unavailable are reported.
        discountApplyResult.setConflictDiscountList(needRemoveDiscountList);
        return discountApplyResult;
    }

    /**
     * Widens a List<? extends AbstractDiscountDetail> into a new List<AbstractDiscountDetail> in
     * the same order; the input must be non-null because it is iterated directly.
     */
    private List<AbstractDiscountDetail> convertAbstractDiscountDetailList(List<? extends AbstractDiscountDetail> inputList) {
        List<AbstractDiscountDetail> outputList = new ArrayList<>();
        for (AbstractDiscountDetail discount : inputList) {
            outputList.add(discount);
        }
        return outputList;
    }

    /**
     * 应用优惠
     *
     * @param param 入参
     * @return CalculateDiscountApplyResult
     */
    public CalculateDiscountApplyResult applyDiscount(CalculateDiscountApplyParam param) {
        // Pass-through to DiscountService.
        return discountService.applyDiscount(param);
    }

    /**
     * cancelMemberPrice
     *
     * @param order 订单
     * @return CalculateOrderEntity
     */
    public CalculateOrderEntity cancelMemberPrice(CalculateOrderEntity order) {
        // An order without member price comes back as the same object with nothing changed.
        if (!CalculateGoodsUtil.isMemberPriceUsed(order)) {
            return order;
        }
        // The member discount type is cleared even when the order has no discount list to scan.
        order.getCalculateExtraEntity().setMemberDiscountType(new CalculateExtraEntity.Entry<>());
        if (CollectionUtils.isEmpty(order.getCalculateDiscountEntityList())) {
            return order;
        }
        boolean ifMemberPriceUsed = false;
        List<CalculateDiscountEntity> memberPriceDiscountList = new ArrayList<>();
        // Removing through the iterator lets entries be deleted while the list is being walked
        // without a ConcurrentModificationException.
        Iterator<CalculateDiscountEntity> discountIt = order.getCalculateDiscountEntityList().iterator();
        while (discountIt.hasNext()) {
            CalculateDiscountEntity discount = discountIt.next();
            // Only VIP-mode discounts of the member-price type are removed; other VIP discounts
            // stay on the order.
            if (DiscountMode.VIP.getValue() == discount.getMode()
                    && MemberDiscountType.MEMBER_PRICE.getValue() == discount.getCalculateDiscountTypeFromDiscount()) {
                ifMemberPriceUsed = true;
                memberPriceDiscountList.add(discount);
                discountIt.remove();
            }
        }
        // Share groups are recomputed even when nothing was removed. The removed entries are
        // passed as no longer applied and the remaining discounts as applied.
        CalculateDeleteShareRelationRequest deleteShareRelationRequest = new CalculateDeleteShareRelationRequest();
        deleteShareRelationRequest.setOrderShareGroupParam(order.getBase().getUpdateShareGroupParam());
        //过滤无效支付
        deleteShareRelationRequest.setApplySharedRelationPayEntityList(
                CalculatePayUtil.filterInvalidOrderPay(order.getCalculatePayEntityList()));
        deleteShareRelationRequest.setNoApplySharedRelationDiscountEntityList(memberPriceDiscountList);
        deleteShareRelationRequest.setApplySharedRelationDiscountEntityList(order.getCalculateDiscountEntityList());
        // This is the only path that checks the card type entry for null before reading its value.
        if (order.getCalculateExtraEntity().getVipCardTypeId() != null) {
            deleteShareRelationRequest.setVipCardTypeId((String) order.getCalculateExtraEntity().getVipCardTypeId().getValue());
        }
        UpdateShareGroupParam updateShareGroupParam = DiscountSharedCheckUtils.deleteShareGroup(
                deleteShareRelationRequest);
        order.getBase().setUpdateShareGroupParam(updateShareGroupParam);
        // Whole-order discounts are refreshed only when a member-price discount entity was
        // actually removed.
        if (!ifMemberPriceUsed) {
            return order;
        }
        discountService.updateOrderFullDiscount(order);
        return order;
    }

    /**
     * cancelDiscount
     *
     * @param param 入参
     * @return CalculateDiscountHandleResult
     */
    public CalculateDiscountHandleResult cancelDiscount(CalculateCancelDiscountParam param) {
        CalculateOrderEntity order = param.getCalculateOrder();
        CalculateDiscountEntity discountEntity = param.getDiscount();
        // A null discount returns null before anything is written to the order, including the POS
        // version.
        if (discountEntity == null) {
            return null;
        }
        order.getCalculateExtraEntity().setMainPosVersion(new CalculateExtraEntity.Entry<>(
                "mainPosVersion", param.getPosVersion()));
        if (Constants.needHandlePresentGoodsCampaignTypes.contains(
                CampaignType.valueOf(discountEntity.getCalculateDiscountTypeFromDiscount()))) {
            //删除该优惠对应的赠送商品
            Map<String, CalculateGoodsEntity> goodsMap = OrderNoHelper.buildOrderGoodsMap(order.getGoods());
            // Goods are grouped by root number, so one applied goods number can bring the numbers
            // of its whole group into the removal list.
            Map<String, List<CalculateGoodsEntity>> groupLeaderNoGoodsMap = CalculateGoodsUtil.mapGoodsGroupByRootNo(
                    order.getGoods());
            List<String> presentGoodsNoList = Lists.newArrayList();
            List<String> applyGoodsNoList = discountEntity.getDiscountDetail().getDiscountGoodsNoList();
            if (CollectionUtils.isNotEmpty(applyGoodsNoList)) {
                for (String applyGoodsNo : applyGoodsNoList) {
                    // Only TEMP goods among the discount's goods count as present goods. An
                    // applied goods number missing from the order is skipped.
                    if (goodsMap.containsKey(applyGoodsNo) &&
                            GoodsStatusEnum.TEMP.getType() == goodsMap.get(applyGoodsNo).getStatus()) {
                        presentGoodsNoList.addAll(
                                CalculateGoodsUtil.listGoodsNoOfOrderGoodsList(groupLeaderNoGoodsMap.get(applyGoodsNo)));
                    }
                }
            }
            //赠送商品需要从菜品列表、会员价明细中删除
            order.removeMemberPriceDetailByGoodsNo(presentGoodsNoList);
            // Member-price details for the present goods are removed first, then the goods
            // themselves, both from the same number list.
            order.removeGoodsByNo(presentGoodsNoList);
        }
        // The discount is removed before share groups are recomputed, so the applied list passed
        // below no longer contains it.
        order.removeDiscountByNo(Lists.newArrayList(discountEntity.getNo()));
        CalculateDeleteShareRelationRequest deleteShareRelationRequest = new CalculateDeleteShareRelationRequest();
        deleteShareRelationRequest.setOrderShareGroupParam(order.getBase().getUpdateShareGroupParam());
        //过滤无效支付
        deleteShareRelationRequest.setApplySharedRelationPayEntityList(
                CalculatePayUtil.filterInvalidOrderPay(order.getCalculatePayEntityList()));
        deleteShareRelationRequest.setNoApplySharedRelationDiscountEntityList(Lists.newArrayList(discountEntity));
        deleteShareRelationRequest.setApplySharedRelationDiscountEntityList(order.getCalculateDiscountEntityList());
        // The card type value is read without the null check that cancelMemberPrice uses.
        deleteShareRelationRequest.setVipCardTypeId((String) order.getCalculateExtraEntity().getVipCardTypeId().getValue());
        UpdateShareGroupParam updateShareGroupParam = DiscountSharedCheckUtils.deleteShareGroup(
                deleteShareRelationRequest);
        order.getBase().setUpdateShareGroupParam(updateShareGroupParam);
        // No check time is passed here; the POS version is read back from the extra entity set
        // above.
        CalculateCheckOrderConflictsParam checkOrderConflictsParam = new CalculateCheckOrderConflictsParam(
                order,
                null,
                (Integer) order.getCalculateExtraEntity().getMainPosVersion().getValue());
        // Conflicts are checked on the order after the discount and its present goods were
        // removed.
        List<ConflictDiscountDetailInfo> conflictDiscountDetails = promotionRemote.checkOrderConflicts(
                checkOrderConflictsParam);
        //拷贝一份订单，用于冲突处理
        CalculateOrderEntity copyOrderEntity =
                new CalculateOrderEntity(order);

        //处理优惠冲突
        CalculateDiscountHandleResult discountHandleResult = discountService.handleConflictDiscount(
                new CalculateDiscountHandleParam(
                        copyOrderEntity,
                        order,
                        conflictDiscountDetails, param.getAllSharedGroupParam(), null));
        // After conflicts are resolved, member prices are re-tagged and whole-order discounts
        // refreshed on the order itself; callers read the changed order from the object they
        // passed in.
        discountService.autoApplyMemberPrice(order, param.getAllSharedGroupParam());
        discountService.updateOrderFullDiscount(order);
        return discountHandleResult;
    }

    /**
     * True only for a non-null param with at least one coupon id and with usable coupon info
     * present.
     */
    private boolean checkCouponBatchApplyParam(CalculateCouponBatchApplyParam param) {
        return !(param == null || CollectionUtils.isEmpty(param.getCouponIdList())
                || param.getUsableCouponInfo() == null);
    }
}
