package com.sankuai.sjst.rms.order.calculator.campaign.v2;
import com.google.common.collect.Lists;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.ConflictDiscountDetailInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.DiscountMode;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.AbstractDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.GoodsDetailBean;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.AbstractCampaignDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.GoodsFullSpecialCampaignDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.member.MemberDiscountType;
import com.sankuai.sjst.rms.ls.order.bo.Order;
import com.sankuai.sjst.rms.ls.order.bo.OrderDiscount;
import com.sankuai.sjst.rms.ls.order.bo.OrderGoods;
import com.sankuai.sjst.rms.ls.order.common.DiscountStatusEnum;
import com.sankuai.sjst.rms.ls.order.util.OrderPayUtils;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.BaseApplyParam;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.CheckMemberPriceConflictsParam;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.CheckSharedRelationParam;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.CheckSharedRelationUseDiscountResult;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.DiscountApplyResult;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.DiscountBuildResult;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.DiscountHandleParam;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.DiscountHandleResult;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.DoReplaceCampaignParam;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.GoodsSplitResult;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.ReplaceCampaignParam;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.sharerelation.AddShareRelationRequest;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.sharerelation.DeleteShareRelationRequest;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.sharerelation.ShareRelationDiscountParam;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.sharerelation.SharedRelationOrderResponse;
import com.sankuai.sjst.rms.order.calculator.common.CalculateMethodEnum;
import com.sankuai.sjst.rms.order.calculator.member.ThirdMemberPriceHandler;
import com.sankuai.sjst.rms.order.calculator.newcal.api.DiscountApi;
import com.sankuai.sjst.rms.order.calculator.newcal.entity.converter.order.CalculateOrderToTradeOrderConverter;
import com.sankuai.sjst.rms.order.calculator.newcal.entity.converter.order.TradeOrderToCalculateOrderConverter;
import com.sankuai.sjst.rms.order.calculator.newcal.entity.converter.pay.CalculatePayToOrderPayConverter;
import com.sankuai.sjst.rms.order.calculator.newcal.entity.converter.result.DiscountHandleResultConverter;
import com.sankuai.sjst.rms.order.calculator.newcal.param.CalculateBaseApplyParam;
import com.sankuai.sjst.rms.order.calculator.newcal.result.CalculateDiscountApplyResult;
import com.sankuai.sjst.rms.order.calculator.newcal.util.DiffUtil;
import com.sankuai.sjst.rms.order.calculator.util.CalculateDiscountTypeUtil;
import com.sankuai.sjst.rms.order.calculator.util.CalculateUtil;
import com.sankuai.sjst.rms.order.calculator.util.CalculatorRequestLogUtils;
import com.sankuai.sjst.rms.order.calculator.util.OrderExtraUtil;
import com.sankuai.sjst.rms.order.calculator.util.OrderGoodsUtils;
import com.sankuai.sjst.rms.promotioncenter.constant.campaign.CampaignType;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class DiscountCalculator {

    private DiscountApi discountApi = DiscountApi.getInstance();

    /**
     * Replaces each generated campaign and adds the rebuilt discount to the order in STORAGE
     * status. An empty or null campaign list returns an empty result before the order is touched.
     */
    private DiscountHandleResult doReplaceCampaign(DoReplaceCampaignParam doReplaceCampaignParam) {
        Order order = doReplaceCampaignParam.getOrder();
        List<AbstractDiscountDetail> genCampaignList = doReplaceCampaignParam.getCampaignList();

        GoodsSplitResult splitResult = null;
        if (CollectionUtils.isEmpty(genCampaignList)) {
            return new DiscountHandleResult();
        }

        // The auto-applied ids are read before the discount list is initialised or the order is
        // recalculated, so they come from the order exactly as passed in.
        Set<Long> autoApplyCampaignIds = DiscountTransformUtils.getAutoApplyCampaignIds(order, genCampaignList);


        // Guarantees a non-null list, because replaced discounts are appended to it in place
        // further down.
        if (CollectionUtils.isEmpty(order.getDiscounts())) {
            order.setDiscounts(Lists.newArrayList());
        }
        // Recalculates once up front so the first replaceCampaign call works from current totals.
        CalculateUtil.calculateOrder(order);
        // 降级活动编号
        List<String> partUnavailableDiscountList = Lists.newArrayList();

        for (AbstractDiscountDetail discountDetail : genCampaignList) {
            AbstractCampaignDetail originCampaign = (AbstractCampaignDetail) discountDetail;
            ReplaceCampaignParam replaceCampaignParam = new ReplaceCampaignParam(order, originCampaign,
                    DiscountTransformUtils.getPosVersionInExtra(order).intValue(),
                    doReplaceCampaignParam.getDiscountLimitUsedList());
            DiscountBuildResult discountBuildResult = DiscountCalculator.getInstance().replaceCampaign(replaceCampaignParam);

            // A null build result means no replacement exists. Present goods are still handled
            // (with a null new campaign), the original is not re-added, and it is not reported as
            // partly unavailable.
            if (null == discountBuildResult) {
                // 赠品替换
                handlePresentGoodsWhenCampaignDownGrading(order, originCampaign, null);
                continue;
            }

            AbstractCampaignDetail newCampaignDetail = (AbstractCampaignDetail) discountBuildResult.getDetail();
            // 商品满特价的活动 判断规则
            if (!this.canApplyNewGoodsFullSpecial(originCampaign, newCampaignDetail, autoApplyCampaignIds, Boolean.FALSE)) {
                continue;
            }

            // 生成替代活动的次数 少于 原来活动的情况下 发生了降级，将原来的discountNo塞回给前端
            if (newCampaignDetail.getDiscountCount() < originCampaign.getDiscountCount()) {
                partUnavailableDiscountList.add(discountDetail.getDiscountNo());
            }

            // 商品满特价的活动，降级触发删除赠品
            handlePresentGoodsWhenCampaignDownGrading(order, originCampaign, newCampaignDetail);
            // splitResult starts as null, so the first merge receives null as its accumulator.
            if (discountBuildResult.getSplitResult() != null) {
                splitResult = OrderGoodsUtils.mixGoodSplitResult(splitResult, discountBuildResult.getSplitResult());
            }
            OrderDiscount orderDiscount = DiscountTransformUtils.buildOrderDiscount(discountBuildResult.getDetail(),"");
            orderDiscount.setStatus(DiscountStatusEnum.STORAGE.getStatus());
            order.getDiscounts().add(orderDiscount);
            // Recalculates after every addition so the next campaign's replacement sees the
            // discounts already added in this loop.
            CalculateUtil.calculateOrder(order);
        }

        DiscountHandleResult discountHandleResult = new DiscountHandleResult();
        discountHandleResult.setPartUnavailableDiscountList(partUnavailableDiscountList);
        discountHandleResult.setSplitResult(splitResult);
        return discountHandleResult;
    }


    /**
     * Only a CAMPAIGN-mode GOODS_FULL_SPECIAL original is restricted; any other original returns
     * true. In that case newCampagin must also be a GoodsFullSpecialCampaignDetail or the cast
     * fails. A true result from the threshold branch also overwrites the new campaign's threshold.
     */
    public Boolean canApplyNewGoodsFullSpecial(AbstractCampaignDetail originCampaign, AbstractCampaignDetail newCampagin, Set<Long> autoApplyCampaignIds, boolean isSameMain) {
        // 商品满特价的活动 判断规则
        if (DiscountMode.CAMPAIGN.getValue() == originCampaign.getDiscountMode() && CampaignType.GOODS_FULL_SPECIAL.getValue() == originCampaign.getCampaignType()) {
            GoodsFullSpecialCampaignDetail originGoodsFullSpecialDetail = (GoodsFullSpecialCampaignDetail) originCampaign;
            Integer originPreferenceThreshold = originGoodsFullSpecialDetail.getPreferenceThreshold();
            GoodsFullSpecialCampaignDetail newGoodsFullSpecialDetail = (GoodsFullSpecialCampaignDetail) newCampagin;
            Integer newPreferenceThreshold = newGoodsFullSpecialDetail.getPreferenceThreshold();
            List<GoodsDetailBean> originMainGoodsList = originGoodsFullSpecialDetail.getMainGoodsList();
            List<GoodsDetailBean> newMainGoodsList = newGoodsFullSpecialDetail.getMainGoodsList();
            // 主商品如果完全一模一样 代表替换的是同一个活动 滤掉
            if (isSameMain && isSameMainGoodsList(originMainGoodsList, newMainGoodsList)) {
                return false;
            }

            // 自动应用的活动直接替换
            if (autoApplyCampaignIds.contains(originCampaign.getCampaignId())) {
                // Auto-applied campaigns skip the threshold comparison, and their new threshold is
                // left unchanged.
                return true;
            }
            // 原活动门槛不高于新活动门槛时允许替换，并沿用原活动门槛
            if (originPreferenceThreshold <= newPreferenceThreshold) {
                newGoodsFullSpecialDetail.setPreferenceThreshold(originPreferenceThreshold);
                return true;
            } else {
                return false;
            }
        }
        return true;
    }

    /**
     * 两个list的主菜的菜品编号和个数相同 return true
     */
    private boolean isSameMainGoodsList(List<GoodsDetailBean> originMainGoodsList, List<GoodsDetailBean> newMainGoodsList) {
        if (CollectionUtils.isEmpty(originMainGoodsList) || CollectionUtils.isEmpty(newMainGoodsList)) {
            return false;
        }
        if (originMainGoodsList.size() != newMainGoodsList.size()) {
            return false;
        }
        Map<String, Integer> originGoodsMap = new HashMap<>();
        for (GoodsDetailBean goodsDetailBean : originMainGoodsList) {
            // A repeated goodsNo in the original list keeps only its last count.
            originGoodsMap.put(goodsDetailBean.getGoodsNo(), goodsDetailBean.getDiscountCount());
        }
        for (GoodsDetailBean goodsDetailBean : newMainGoodsList) {
            if (!originGoodsMap.containsKey(goodsDetailBean.getGoodsNo())) {
                return false;
            }
            if (!originGoodsMap.get(goodsDetailBean.getGoodsNo()).equals(goodsDetailBean.getDiscountCount())) {
                return false;
            }
        }
        return true;
    }


    public DiscountApplyResult applyMemberPrice(BaseApplyParam param) {
        // The arguments are rendered before any work so the log records the input as it was before
        // conversion or mutation.
        String params = CalculatorRequestLogUtils.getArgsStr(CalculateMethodEnum.APPLY_MEMBER_PRICE, param);
        // When DiffUtil.diffRoute_2 is false for the order's poiId, the older in-process path runs
        // and its result is logged the same way.
        if (!DiffUtil.diffRoute_2(param.getOrder().getPoiId())) {
            DiscountApplyResult result = applyMemberPriceOld(param);
            CalculatorRequestLogUtils.logRequest(CalculateMethodEnum.APPLY_MEMBER_PRICE, result, params);
            return result;
        }
        CalculateBaseApplyParam calculateBaseApplyParam = new CalculateBaseApplyParam();
        calculateBaseApplyParam.setForce(param.isForce());
        calculateBaseApplyParam.setOrder(TradeOrderToCalculateOrderConverter.convertToCalculateOrder(param.getOrder()));
        calculateBaseApplyParam.setPosVersion(param.getPosVersion());
        calculateBaseApplyParam.setNonExpiredCampaign(param.isNonExpiredCampaign());
        calculateBaseApplyParam.setAllSharedGroupParam(param.getAllSharedGroupParam());
        calculateBaseApplyParam.setCurrentApplyTime(param.getCurrentApplyTime());
        CalculateDiscountApplyResult applyResult = discountApi.applyMemberPrice(calculateBaseApplyParam);
        DiscountApplyResult result = new DiscountApplyResult();
        // If the API returns null, an unpopulated result is returned and still logged.
        if (applyResult != null) {
            // The original order's goods and pays are passed so the converted results can be
            // mapped back onto them.
            result.setSplitResult(DiscountHandleResultConverter.convert(param.getOrder().getGoods(), applyResult.getSplitResult()));
            result.setOrder(CalculateOrderToTradeOrderConverter.convertToTradeOrder(param.getOrder(), applyResult.getCalculateOrder()));
            result.setHandleResult(DiscountHandleResultConverter.convert(param.getOrder(),applyResult.getHandleResult()));
            result.setConflictDiscountList(applyResult.getConflictDiscountList());
            result.setSuccess(applyResult.isSuccess());
            result.setConflictOfflineVoucherList(CalculatePayToOrderPayConverter.convertToOrderPay(param.getOrder().getPays(), applyResult.getConflictOfflineVoucherList()));
        }
        CalculatorRequestLogUtils.logRequest(CalculateMethodEnum.APPLY_MEMBER_PRICE, result, params);
        return result;
    }

    /**
     * param.getOrder() is kept as the original, and all applying happens on a copy. Failure paths
     * can therefore return either the untouched input or the copy.
     */
    public DiscountApplyResult applyMemberPriceOld(BaseApplyParam param) {
        CheckSharedRelationParam checkSharedRelationParam = this.convertOrderToShareRelationParam(param.getOrder());
        ShareRelationDiscountParam discountParam = new ShareRelationDiscountParam();
        discountParam.setType(MemberDiscountType.MEMBER_PRICE.getValue());
        discountParam.setMode(DiscountMode.VIP.getValue());
        checkSharedRelationParam.setShareRelationDiscountParamList(Lists.newArrayList(discountParam));
        checkSharedRelationParam.setVipCardTypeId(OrderExtraUtil.getVipCardTypeId(param.getOrder().getBase().getExtra()));
        CheckSharedRelationUseDiscountResult result = DiscountSharedCheckUtils.checkSharedRelationUseDiscount(checkSharedRelationParam);

        // An early return happens only when the shared-relation check fails and reports
        // offline-voucher conflicts. Any other failure continues with member price. The input
        // order is tagged and returned as is.
        if (!result.isSuccess() && CollectionUtils.isNotEmpty(this.getCheckOfflineVoucherResult(result))) {
            DiscountApplyResult discountApplyResult = new DiscountApplyResult();
            discountApplyResult.setSuccess(false);
            discountApplyResult.setConflictOfflineVoucherList(this.getCheckOfflineVoucherResult(result));
            discountApplyResult.setOrder(param.getOrder());
            this.tagOrderMemberPrice(param.getOrder());
            return discountApplyResult;
        }

        // 存储POS版本信息
        DiscountTransformUtils.setPosVersionInExtra(param.getOrder(), param.getPosVersion());
        Order originOrder = new Order(param.getOrder());
        Map<String, OrderGoods> memberPriceGoods = this.buildMemberPriceGoods(param.getOrder());
        // No goods qualify for member price. The result is failure, with the tagged copy returned.
        if (CollectionUtils.isEmpty(memberPriceGoods.keySet())) {
            DiscountApplyResult discountApplyResult = new DiscountApplyResult();
            discountApplyResult.setSuccess(false);
            this.tagOrderMemberPrice(originOrder);
            discountApplyResult.setOrder(originOrder);
            return discountApplyResult;
        }
        List<ConflictDiscountDetailInfo> conflict = this.checkMemberPriceConflicts(new CheckMemberPriceConflictsParam(
                param.getOrder(),
                Lists.newArrayList(memberPriceGoods.keySet()),
                null,
                DiscountTransformUtils.getPosVersionInExtra(param.getOrder()).intValue()));

        // Without conflicts, member price is applied straight to the copy and reported as success.
        if (CollectionUtils.isEmpty(conflict)) {
            this.doApplyMemberPrice(originOrder, Lists.newArrayList(memberPriceGoods.values()), param.getAllSharedGroupParam());
            DiscountApplyResult discountApplyResult = new DiscountApplyResult();
            discountApplyResult.setSuccess(true);
            discountApplyResult.setOrder(originOrder);
            return discountApplyResult;
        }

        // fake存入会员价
        this.doApplyMemberPrice(originOrder, Lists.newArrayList(memberPriceGoods.values()), param.getAllSharedGroupParam());
        // The conflict handler gets both the original and the copy that already has member price,
        // so it can work out which existing discounts clash.
        DiscountHandleResult discountHandleResult = this.handleConflictDiscount(new DiscountHandleParam(
                param.getOrder(),
                originOrder,
                conflict,
                param.getAllSharedGroupParam(),
                null));

        // 自动应用会员价
        this.autoApplyMemberPrice(originOrder, param.getAllSharedGroupParam());
        // 重新计算满减
        this.updateOrderFullDiscount(originOrder);
        // Whether the original or the adjusted copy is returned is decided by buildApplyResult
        // from the handle result and the force flag.
        DiscountApplyResult discountApplyResult = this.buildApplyResult(param.getOrder(), originOrder, discountHandleResult, param.isForce());
        discountApplyResult.setConflictDiscountList(conflict);
        return discountApplyResult;
    }

    public DiscountApplyResult applyThirdMemberPrice(BaseApplyParam param) {
        // A null param or order fails with no order in the result.
        if (param == null || param.getOrder() == null) {
            DiscountApplyResult discountApplyResult = new DiscountApplyResult();
            discountApplyResult.setSuccess(false);
            return discountApplyResult;
        }
        final Order order = param.getOrder();

        CheckSharedRelationParam checkSharedRelationParam = this.convertOrderToShareRelationParam(param.getOrder());
        ShareRelationDiscountParam discountParam = new ShareRelationDiscountParam();
        discountParam.setType(MemberDiscountType.THIRD_MEMBER_PRICE.getValue());
        discountParam.setMode(DiscountMode.VIP.getValue());
        checkSharedRelationParam.setShareRelationDiscountParamList(Lists.newArrayList(discountParam));
        CheckSharedRelationUseDiscountResult result = DiscountSharedCheckUtils.checkSharedRelationUseDiscount(checkSharedRelationParam);

        // Same early exit as member price, except the order is not tagged.
        if (!result.isSuccess() && CollectionUtils.isNotEmpty(this.getCheckOfflineVoucherResult(result))) {
            DiscountApplyResult discountApplyResult = new DiscountApplyResult();
            discountApplyResult.setSuccess(false);
            discountApplyResult.setConflictOfflineVoucherList(this.getCheckOfflineVoucherResult(result));
            discountApplyResult.setOrder(order);
            return discountApplyResult;
        }

        // 存储POS版本信息
        DiscountTransformUtils.setPosVersionInExtra(order, param.getPosVersion());
        Order originOrder = new Order(order);

        final List<OrderDiscount> thirdMemberPriceDiscounts = ThirdMemberPriceHandler.INSTANCE.buildMemberPriceOrderDiscount(order);
        // Nothing to apply still counts as success, returning the unchanged copy. This differs
        // from member price, which reports failure in that case.
        if (CollectionUtils.isEmpty(thirdMemberPriceDiscounts)) {
            DiscountApplyResult discountApplyResult = new DiscountApplyResult();
            discountApplyResult.setSuccess(true);
            discountApplyResult.setOrder(originOrder);
            return discountApplyResult;
        }

        final AddShareRelationRequest orderSharedRequest = new AddShareRelationRequest();
        orderSharedRequest.setAllShareGroupParam(param.getAllSharedGroupParam());

        // The share relation is read from the input order, but the updated relation is written
        // only onto the copy.
        final SharedRelationOrderResponse oriShareRelationResponse = DiscountSharedCheckUtils.getShareRelationParamRequestByOrder(order.getBase().getSharedRelation(),
                order.getBase().getShareGroup(), order.getBase().getUsedShareRelationVersion());
        orderSharedRequest.setOrderShareGroupParam(oriShareRelationResponse);
        orderSharedRequest.setApplySharedRelationPayEntityList(OrderPayUtils.filterInvalidOrderPay(order.getPays()));
        // The new third-party discounts are passed apart from the order's existing discounts, so
        // the share group is extended for them.
        orderSharedRequest.setNoApplySharedRelationDiscountEntityList(thirdMemberPriceDiscounts);
        orderSharedRequest.setApplySharedRelationDiscountEntityList(order.getDiscounts());
        orderSharedRequest.setVipCardTypeId(OrderExtraUtil.getVipCardTypeId(order.getBase().getExtra()));

        final SharedRelationOrderResponse shareRelationResponse = DiscountSharedCheckUtils.addShareGroup(orderSharedRequest);
        final SharedRelationOrderResponse response = DiscountSharedCheckUtils.getShareRelationParamRequestByOrder(shareRelationResponse);
        originOrder.getBase().setShareGroup(response.getShareGroupParam());
        originOrder.getBase().setUsedShareRelationVersion(response.getUsedShareRelationVersion());
        originOrder.getBase().setSharedRelation(response.getSharedRelationParamList());

        // Discounts are added only after the share relation is updated, then the copy is
        // recalculated once.
        for (OrderDiscount thirdMemberPriceDiscount : thirdMemberPriceDiscounts) {
            originOrder.addToDiscounts(thirdMemberPriceDiscount);
        }
        CalculateUtil.calculateOrder(originOrder);
        DiscountApplyResult discountApplyResult = new DiscountApplyResult();
        discountApplyResult.setSuccess(true);
        discountApplyResult.setOrder(originOrder);
        return discountApplyResult;
    }

    public void cancelThirdMemberPrice(Order order) {
        // Arguments are rendered before cancellation mutates the order.
        String params = CalculatorRequestLogUtils.getArgsStr(CalculateMethodEnum.CANCEL_THIRD_MEMBER_PRICE, order);
        this.cancelThirdMemberPriceHandle(order);
        CalculatorRequestLogUtils.logRequest(CalculateMethodEnum.CANCEL_THIRD_MEMBER_PRICE, null, params);
    }

    /**
     * Mutates the order in place. A null order or an empty discount list returns without touching
     * the share relation.
     */
    private void cancelThirdMemberPriceHandle(Order order) {
        if (order == null || CollectionUtils.isEmpty(order.getDiscounts())) {
            return;
        }

        List<OrderDiscount> removeDiscounts = Lists.newArrayList();
        // Removal goes through the iterator so the list can be edited while it is traversed.
        for (Iterator<OrderDiscount> discountIterator = order.getDiscounts().iterator(); discountIterator.hasNext(); ) {
            OrderDiscount discount = discountIterator.next();
            if (DiscountMode.VIP.getValue() == discount.getMode() &&
                    MemberDiscountType.THIRD_MEMBER_PRICE.getValue() == CalculateDiscountTypeUtil.getCalculateDiscountTypeFromDiscount(discount)) {
                removeDiscounts.add(discount);
                discountIterator.remove();
            }
        }

        // The share relation is rebuilt whenever the discount list was non-empty, even if no
        // third-party member price was removed.
        final DeleteShareRelationRequest deleteShareRelationRequest = new DeleteShareRelationRequest();
        deleteShareRelationRequest.setOrderShareGroupParam(DiscountSharedCheckUtils.getShareRelationParamRequestByOrder(order.getBase().getSharedRelation(),
                order.getBase().getShareGroup(), order.getBase().getUsedShareRelationVersion()));
        deleteShareRelationRequest.setApplySharedRelationPayEntityList(OrderPayUtils.filterInvalidOrderPay(order.getPays()));
        deleteShareRelationRequest.setNoApplySharedRelationDiscountEntityList(removeDiscounts);
        deleteShareRelationRequest.setApplySharedRelationDiscountEntityList(order.getDiscounts());

        final SharedRelationOrderResponse shareRelationResponse = DiscountSharedCheckUtils.deleteShareGroup(deleteShareRelationRequest);
        final SharedRelationOrderResponse response = DiscountSharedCheckUtils.getShareRelationParamRequestByOrder(shareRelationResponse);
        order.getBase().setShareGroup(response.getShareGroupParam());
        order.getBase().setUsedShareRelationVersion(response.getUsedShareRelationVersion());
        order.getBase().setSharedRelation(response.getSharedRelationParamList());

        CalculateUtil.calculateOrder(order);
    }


    /**
     * A forced apply, or a null handle result, always succeeds with the adjusted copy. Otherwise
     * any partly or fully unavailable discount fails and returns the original. The split result is
     * passed in every case where a handle result exists.
     */
    private DiscountApplyResult buildApplyResult(Order oriOrder, Order fakeOrder, DiscountHandleResult discountHandleResult, boolean isForce) {
        DiscountApplyResult discountApplyResult = new DiscountApplyResult();
        discountApplyResult.setHandleResult(discountHandleResult);
        // 传递一份切分结果给前台
        if (discountHandleResult != null) {
            discountApplyResult.setSplitResult(discountHandleResult.getSplitResult());
        }
        // 强制应用时视为成功
        if (!isForce && (discountHandleResult != null && (
                CollectionUtils.isNotEmpty(discountHandleResult.getPartUnavailableDiscountList()) ||
                CollectionUtils.isNotEmpty(discountHandleResult.getUnavailableDiscountList())))) {
            discountApplyResult.setSuccess(false);
            // 直接返回原单
            discountApplyResult.setOrder(oriOrder);
        } else {
            discountApplyResult.setSuccess(true);
            discountApplyResult.setOrder(fakeOrder);
        }
        return discountApplyResult;
    }


    /**
     * Only isSuccess decides which order is returned. The conflict list is attached either way.
     */
    private DiscountApplyResult buildServiceFeeApplyResult(Order oriOrder, Order fakeOrder, List<ConflictDiscountDetailInfo> conflict, boolean isSuccess) {
        DiscountApplyResult discountApplyResult = new DiscountApplyResult();
        discountApplyResult.setConflictDiscountList(conflict);
        if (isSuccess) {
            discountApplyResult.setSuccess(true);
            discountApplyResult.setOrder(fakeOrder);
        } else {
            discountApplyResult.setSuccess(false);
            discountApplyResult.setOrder(oriOrder);
        }
        return discountApplyResult;
    }

    public Order cancelMemberPriceV2(Order order) {
        // The older path cancels in place and returns the same instance. The other path returns an
        // order converted from the API result.
        if (!DiffUtil.diffRoute_2(order.getPoiId())) {
            cancelMemberPrice(order);
            return order;
        }
        return CalculateOrderToTradeOrderConverter.convertToTradeOrder(order, discountApi.cancelMemberPrice(TradeOrderToCalculateOrderConverter.convertToCalculateOrder(order)));
    }


    public void cancelMemberPrice(Order order) {
        String params = CalculatorRequestLogUtils.getArgsStr(CalculateMethodEnum.CANCEL_MEMBER_PRICE, order);
        this.cancelMemberPriceHandle(order);
        CalculatorRequestLogUtils.logRequest(CalculateMethodEnum.CANCEL_MEMBER_PRICE, null, params);
    }

}
