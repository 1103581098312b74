package com.sankuai.sjst.rms.order.calculator.campaign.v2;
import com.google.common.collect.Lists;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.ConflictDiscountDetailInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.AbstractDiscountDetail;
import com.sankuai.sjst.rms.ls.order.bo.Order;
import com.sankuai.sjst.rms.ls.order.bo.OrderDiscount;
import com.sankuai.sjst.rms.ls.order.bo.OrderGoods;
import com.sankuai.sjst.rms.ls.order.common.GoodsStatusEnum;
import com.sankuai.sjst.rms.ls.order.util.OrderPayUtils;
import com.sankuai.sjst.rms.order.calculator.campaign.OrderGoodsHelper;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.CancelDiscountParam;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.CheckOrderConflictsParam;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.CheckSharedRelationParam;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.CheckSharedRelationUseDiscountResult;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.DiscountApplyParam;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.DiscountApplyResult;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.DiscountBatchApplyParam;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.DiscountHandleParam;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.DiscountHandleResult;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.sharerelation.AddShareRelationRequest;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.sharerelation.DeleteShareRelationRequest;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.sharerelation.ShareRelationDiscountParam;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.sharerelation.SharedRelationOrderResponse;
import com.sankuai.sjst.rms.order.calculator.common.CalculateMethodEnum;
import com.sankuai.sjst.rms.order.calculator.newcal.api.DiscountApi;
import com.sankuai.sjst.rms.order.calculator.newcal.entity.converter.discount.OrderDiscountToCalculateDiscountConverter;
import com.sankuai.sjst.rms.order.calculator.newcal.entity.converter.order.TradeOrderToCalculateOrderConverter;
import com.sankuai.sjst.rms.order.calculator.newcal.entity.converter.result.DiscountHandleResultConverter;
import com.sankuai.sjst.rms.order.calculator.newcal.param.CalculateCancelDiscountParam;
import com.sankuai.sjst.rms.order.calculator.newcal.result.CalculateDiscountHandleResult;
import com.sankuai.sjst.rms.order.calculator.newcal.util.DiffUtil;
import com.sankuai.sjst.rms.order.calculator.util.CalculateDiscountTypeUtil;
import com.sankuai.sjst.rms.order.calculator.util.CalculatorRequestLogUtils;
import com.sankuai.sjst.rms.order.calculator.util.OrderExtraUtil;
import com.sankuai.sjst.rms.order.calculator.util.OrderGoodsUtils;
import com.sankuai.sjst.rms.promotioncenter.constant.campaign.CampaignType;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DiscountCalculator {

    private DiscountApi discountApi;

    {
        // Each calculator instance holds the shared DiscountApi instance, taken at construction.
        discountApi = DiscountApi.getInstance();
    }

    /**
     * 应用服务费处理
     */
    private DiscountApplyResult applyServiceFeeDiscountHandle(DiscountApplyParam param) {

        // 参数校验
        if (param.getDiscount() == null) {
            DiscountApplyResult applyResult = new DiscountApplyResult();
            applyResult.setSuccess(false);
            return applyResult;
        }

        // 封装结算分享参数
        CheckSharedRelationParam checkSharedRelationParam = this.convertOrderToShareRelationParam(param.getOrder());
        ShareRelationDiscountParam shareRelationDiscountParam = new ShareRelationDiscountParam();
        shareRelationDiscountParam.setType(param.getDiscount().getSubDiscountTypeOfMode());
        shareRelationDiscountParam.setMode(param.getDiscount().getDiscountMode());
        shareRelationDiscountParam.setUniqueId(param.getDiscount().getDiscountId());
        checkSharedRelationParam.setShareRelationDiscountParamList(Lists.newArrayList(shareRelationDiscountParam));
        checkSharedRelationParam.setVipCardTypeId(OrderExtraUtil.getVipCardTypeId(param.getOrder().getBase().getExtra()));
        CheckSharedRelationUseDiscountResult checkSharedRelationUseDiscountResult =
                DiscountSharedCheckUtils.checkSharedRelationUseDiscount(checkSharedRelationParam);

        //组合优惠券不为空且与线下券冲突
        if (!checkSharedRelationUseDiscountResult.isSuccess() &&
                CollectionUtils.isNotEmpty(getCheckOfflineVoucherResult(checkSharedRelationUseDiscountResult))) {
            DiscountApplyResult applyResult = new DiscountApplyResult();
            applyResult.setSuccess(false);
            applyResult.setConflictOfflineVoucherList(getCheckOfflineVoucherResult(checkSharedRelationUseDiscountResult));
            applyResult.setOrder(param.getOrder());
            return applyResult;

        }


        // Working copy: param.getOrder() is the pre-apply state, returned on every failure path
        // and handed to buildServiceFeeApplyResult as the original to compare against.
        Order order = new Order(param.getOrder());
        if (CollectionUtils.isEmpty(order.getDiscounts())) {
            order.setDiscounts(Lists.newArrayList());
        }

        // 设置平台分享组合
        AddShareRelationRequest addShareRelationRequest = new AddShareRelationRequest();
        addShareRelationRequest.setAllShareGroupParam(param.getAllSharedGroupParam());
        addShareRelationRequest.setOrderShareGroupParam(
                DiscountSharedCheckUtils.getShareRelationParamRequestByOrder(param.getOrder().getBase().getSharedRelation(),
                        param.getOrder().getBase().getShareGroup(),
                        param.getOrder().getBase().getUsedShareRelationVersion()));
        // Only valid pays take part in working out the share group.
        addShareRelationRequest.setApplySharedRelationPayEntityList(OrderPayUtils.filterInvalidOrderPay(param.getOrder().getPays()));
        // The incoming discount is passed as not yet applied, and the discounts already on the
        // caller's order as applied, so the share group is recomputed as if the new discount joins
        // them.
        addShareRelationRequest.setNoApplySharedRelationDiscountEntityList(Lists.newArrayList(DiscountTransformUtils.buildOrderDiscount(param.getDiscount(), param.getReason())));
        addShareRelationRequest.setApplySharedRelationDiscountEntityList(param.getOrder().getDiscounts());
        addShareRelationRequest.setVipCardTypeId(OrderExtraUtil.getVipCardTypeId(param.getOrder().getBase().getExtra()));
        SharedRelationOrderResponse response = DiscountSharedCheckUtils.getShareRelationParamRequestByOrder(
                DiscountSharedCheckUtils.addShareGroup(addShareRelationRequest));
        order.getBase().setShareGroup(response.getShareGroupParam());
        order.getBase().setUsedShareRelationVersion(response.getUsedShareRelationVersion());
        order.getBase().setSharedRelation(response.getSharedRelationParamList());


        // 检测是否冲突
        List<ConflictDiscountDetailInfo> conflictList = this.checkServiceFeeConflict(order.getDiscounts(), param.getDiscount());
        if (CollectionUtils.isEmpty(conflictList)) {
            // 不存在互斥
            order.getDiscounts().add(0, DiscountTransformUtils.buildOrderDiscount(param.getDiscount(), param.getReason()));
            DiscountApplyResult applyResult = new DiscountApplyResult();
            applyResult.setSuccess(true);
            applyResult.setOrder(order);
            return applyResult;
        }

        // 校验能否移除冲突的优惠
        if (!canUseNewDiscount(param.getDiscount().getDiscountNo(), conflictList)) {
            DiscountApplyResult applyResult = new DiscountApplyResult();
            applyResult.setSuccess(false);
            applyResult.setOrder(param.getOrder());
            applyResult.setConflictDiscountList(conflictList);
            return applyResult;
        }

        // Conflicting discounts are removed by number before the new one goes in at index 0, so
        // only the new discount holds that slot.
        DiscountTransformUtils.removeDiscountByNo(order, this.getConflictDiscountNos(conflictList));
        // 添加优惠券到全单优惠
        order.getDiscounts().add(0, DiscountTransformUtils.buildOrderDiscount(param.getDiscount(), param.getReason()));
        // The force flag decides how the result treats discounts removed due to conflict; the
        // original order is passed for comparison.
        return this.buildServiceFeeApplyResult(param.getOrder(), order, conflictList, param.isForce());
    }

    /**
     * 获取冲突的优惠券编号列表
     */
    private List<String> getConflictDiscountNos(List<ConflictDiscountDetailInfo> conflictList) {
        List<String> result = Lists.newArrayList();
        if (CollectionUtils.isEmpty(conflictList)) {
            return result;
        }
        for (ConflictDiscountDetailInfo info : conflictList) {
            // Every entry is expected to carry a conflict detail; an empty or null list yields an
            // empty result.
            result.add(info.getConflictDiscountDetail().getDiscountNo());
        }
        return result;
    }

    /**
     * 判断能否使用新增的优惠券
     *
     * @return true 能使用，false 不能使用
     */
    private boolean canUseNewDiscount(String newDiscountNo, List<ConflictDiscountDetailInfo> conflictList) {
        if (CollectionUtils.isEmpty(conflictList)) {
            return true;
        }
        for (ConflictDiscountDetailInfo info : conflictList) {
            // Matching is by discount number only.
            if (info.getConflictDiscountDetail().getDiscountNo().equals(newDiscountNo)) {
                return false;
            }
        }
        return true;
    }

    /**
     * 批量应用优惠券
     *
     * @return DiscountApplyResult
     */
    public DiscountApplyResult batchApplyDiscount(DiscountBatchApplyParam param) {
        // The argument string is captured before handling because batchApplyDiscountHandle writes
        // the pos version into the caller's order extra, so the log shows the input as received.
        String argsStr = CalculatorRequestLogUtils.getArgsStr(CalculateMethodEnum.BATCH_APPLY_DISCOUNT, param);
        DiscountApplyResult discountApplyResult = batchApplyDiscountHandle(param);
        CalculatorRequestLogUtils.logRequest(CalculateMethodEnum.BATCH_APPLY_DISCOUNT, discountApplyResult, argsStr);
        return discountApplyResult;
    }

    /**
     * 批量应用优惠券
     */
    private DiscountApplyResult batchApplyDiscountHandle(DiscountBatchApplyParam param) {
        // 参数校验
        if (CollectionUtils.isEmpty(param.getDiscountList())) {
            DiscountApplyResult result = new DiscountApplyResult();
            result.setSuccess(false);
            return result;
        }

        // 是否校验组合支付是否与线下券冲突
        if (param.isCheckConflictOfflineVoucher()) {
            CheckSharedRelationUseDiscountResult checkSharedRelationResult = DiscountSharedCheckUtils.checkSharedRelation(param.getOrder());
            if (!checkSharedRelationResult.isSuccess()) {
                DiscountApplyResult result = new DiscountApplyResult();
                result.setSuccess(false);
                result.setConflictOfflineVoucherList(getCheckOfflineVoucherResult(checkSharedRelationResult));
                result.setOrder(param.getOrder());
                return result;
            }
        }

        // 添加优惠之前判断组合支付是否与线下券冲突
        CheckSharedRelationUseDiscountResult checkSharedRelationUseDiscountResult =
                DiscountSharedCheckUtils.checkSharedRelationUseDiscount(generateCheckSharedRelationParamForCustomDiscount(param));

        //组合优惠券不为空且冲突线下券
        if (!checkSharedRelationUseDiscountResult.isSuccess() &&
                CollectionUtils.isNotEmpty(getCheckOfflineVoucherResult(checkSharedRelationUseDiscountResult))) {
            DiscountApplyResult result = new DiscountApplyResult();
            result.setSuccess(false);
            result.setConflictOfflineVoucherList(getCheckOfflineVoucherResult(checkSharedRelationUseDiscountResult));
            result.setOrder(param.getOrder());
            return result;

        }

        // The pos version goes into the caller's order before copying, so both the original and
        // the working copy carry it, and later conflict checks can read it.
        DiscountTransformUtils.setPosVersionInExtra(param.getOrder(), param.getPosVersion());
        Order order = new Order(param.getOrder());
        if (CollectionUtils.isEmpty(order.getDiscounts())) {
            order.setDiscounts(Lists.newArrayList());
        }

        // 预组装
        List<OrderDiscount> addDiscountList = new ArrayList<>();
        // New discounts are appended at the end here, unlike the service-fee path, which puts its
        // discount at index 0.
        for (AbstractDiscountDetail detail : param.getDiscountList()) {
            // 优惠转换与合入
            OrderDiscount orderDiscount = DiscountTransformUtils.buildOrderDiscount(detail, param.getReason());
            order.getDiscounts().add(orderDiscount);
            addDiscountList.add(orderDiscount);
        }

        // 设置平台分享组合
        AddShareRelationRequest addShareRelationRequest = new AddShareRelationRequest();
        addShareRelationRequest.setAllShareGroupParam(param.getAllSharedGroupParam());
        addShareRelationRequest.setOrderShareGroupParam(
                DiscountSharedCheckUtils.getShareRelationParamRequestByOrder(param.getOrder().getBase().getSharedRelation(),
                        param.getOrder().getBase().getShareGroup(),
                        param.getOrder().getBase().getUsedShareRelationVersion()));
        addShareRelationRequest.setApplySharedRelationPayEntityList(OrderPayUtils.filterInvalidOrderPay(param.getOrder().getPays()));
        addShareRelationRequest.setNoApplySharedRelationDiscountEntityList(addDiscountList);
        addShareRelationRequest.setApplySharedRelationDiscountEntityList(param.getOrder().getDiscounts());
        addShareRelationRequest.setVipCardTypeId(OrderExtraUtil.getVipCardTypeId(param.getOrder().getBase().getExtra()));
        SharedRelationOrderResponse response = DiscountSharedCheckUtils.getShareRelationParamRequestByOrder(
                DiscountSharedCheckUtils.addShareGroup(addShareRelationRequest));
        order.getBase().setShareGroup(response.getShareGroupParam());
        order.getBase().setUsedShareRelationVersion(response.getUsedShareRelationVersion());
        order.getBase().setSharedRelation(response.getSharedRelationParamList());

        // 全单冲突检测
        List<ConflictDiscountDetailInfo> conflictList = this.checkOrderConflicts(new CheckOrderConflictsParam(order, null, param.getPosVersion()));
        if (CollectionUtils.isEmpty(conflictList)) {
            DiscountApplyResult applyResult = new DiscountApplyResult();
            applyResult.setSuccess(true);
            applyResult.setOrder(order);
            return applyResult;
        }

        // 冲突处理
        DiscountHandleResult discountHandleResult = handleConflictDiscount(
                new DiscountHandleParam(param.getOrder(), order, conflictList, param.getAllSharedGroupParam(), null));

        // 更新全单优惠
        updateOrderFullDiscount(order);

        // 构造返回结果
        DiscountApplyResult result = buildApplyResult(param.getOrder(), order, discountHandleResult, param.isForce());
        // Here every detected conflict is reported, not only those that ended up unavailable.
        result.setConflictDiscountList(conflictList);
        return result;
    }

    /**
     * Builds one share-relation entry per discount in list order, keyed by discount id with its
     * mode and sub type.
     */
    private CheckSharedRelationParam generateCheckSharedRelationParamForCustomDiscount(DiscountBatchApplyParam param) {
        CheckSharedRelationParam shareRelationParam = this.convertOrderToShareRelationParam(param.getOrder());
        List<ShareRelationDiscountParam> shareRelationDiscountList = Lists.newArrayList();
        ShareRelationDiscountParam shareRelationDiscountParam;
        for (AbstractDiscountDetail abstractDiscountDetail : param.getDiscountList()) {
            shareRelationDiscountParam = new ShareRelationDiscountParam();
            shareRelationDiscountParam.setMode(abstractDiscountDetail.getDiscountMode());
            shareRelationDiscountParam.setType(abstractDiscountDetail.getSubDiscountTypeOfMode());
            shareRelationDiscountParam.setUniqueId(abstractDiscountDetail.getDiscountId());
            shareRelationDiscountList.add(shareRelationDiscountParam);
        }
        shareRelationParam.setShareRelationDiscountParamList(shareRelationDiscountList);
        return shareRelationParam;
    }

    /**
     * 批量应用优惠券
     */
    private DiscountApplyResult batchApplyCoupons(DiscountBatchApplyParam param) {
        // 参数校验
        if (CollectionUtils.isEmpty(param.getDiscountList())) {
            DiscountApplyResult result = new DiscountApplyResult();
            result.setSuccess(false);
            return result;
        }

        Order order = new Order(param.getOrder());
        if (CollectionUtils.isEmpty(order.getDiscounts())) {
            order.setDiscounts(Lists.newArrayList());
        }

        // 冲突检测
        List<ConflictDiscountDetailInfo> conflictList = this.batchCheckConflicts(order, param.getDiscountList());


        // 预组装
        List<OrderDiscount> addDiscountList = new ArrayList<>();
        for (AbstractDiscountDetail detail : param.getDiscountList()) {
            // 优惠转换与合入
            OrderDiscount orderDiscount = DiscountTransformUtils.buildOrderDiscount(detail, param.getReason());
            order.getDiscounts().add(orderDiscount);
            addDiscountList.add(orderDiscount);
        }

        // 设置平台分享组合
        AddShareRelationRequest addShareRelationRequest = new AddShareRelationRequest();
        addShareRelationRequest.setAllShareGroupParam(param.getAllSharedGroupParam());
        addShareRelationRequest.setOrderShareGroupParam(
                DiscountSharedCheckUtils.getShareRelationParamRequestByOrder(param.getOrder().getBase().getSharedRelation(),
                        param.getOrder().getBase().getShareGroup(),
                        param.getOrder().getBase().getUsedShareRelationVersion()));
        addShareRelationRequest.setApplySharedRelationPayEntityList(OrderPayUtils.filterInvalidOrderPay(param.getOrder().getPays()));
        addShareRelationRequest.setNoApplySharedRelationDiscountEntityList(addDiscountList);
        addShareRelationRequest.setApplySharedRelationDiscountEntityList(param.getOrder().getDiscounts());
        addShareRelationRequest.setVipCardTypeId(OrderExtraUtil.getVipCardTypeId(param.getOrder().getBase().getExtra()));
        SharedRelationOrderResponse response = DiscountSharedCheckUtils.getShareRelationParamRequestByOrder(
                DiscountSharedCheckUtils.addShareGroup(addShareRelationRequest));
        order.getBase().setShareGroup(response.getShareGroupParam());
        order.getBase().setUsedShareRelationVersion(response.getUsedShareRelationVersion());
        order.getBase().setSharedRelation(response.getSharedRelationParamList());

        // The share group has already been refreshed, so the no-conflict result still carries the
        // updated share data.
        if (CollectionUtils.isEmpty(conflictList)) {
            // 不存在互斥,直接返回组装后的订单
            DiscountApplyResult applyResult = new DiscountApplyResult();
            applyResult.setSuccess(true);
            applyResult.setOrder(order);
            return applyResult;
        }

        // 冲突处理
        DiscountHandleResult discountHandleResult = handleConflictDiscount(
                new DiscountHandleParam(param.getOrder(), order, conflictList, param.getAllSharedGroupParam(), null));

        // Only conflicts whose discount ended up unavailable or partly unavailable are reported; a
        // number present in both lists is added twice.
        List<ConflictDiscountDetailInfo> conflictDiscountDetailInfoList = new ArrayList<>();
        for (ConflictDiscountDetailInfo conflictDiscountDetail : conflictList) {
            if (CollectionUtils.isNotEmpty(discountHandleResult.getUnavailableDiscountList()) &&
                    discountHandleResult.getUnavailableDiscountList().contains(conflictDiscountDetail.getConflictDiscountDetail().getDiscountNo())) {
                conflictDiscountDetailInfoList.add(conflictDiscountDetail);
            }

            if (CollectionUtils.isNotEmpty(discountHandleResult.getPartUnavailableDiscountList()) &&
                    discountHandleResult.getPartUnavailableDiscountList().contains(conflictDiscountDetail.getConflictDiscountDetail().getDiscountNo())) {
                conflictDiscountDetailInfoList.add(conflictDiscountDetail);
            }
        }

        // 更新全单优惠
        updateOrderFullDiscount(order);

        // 构造返回结果
        DiscountApplyResult result = buildApplyResult(param.getOrder(), order, discountHandleResult, param.isForce());
        result.setConflictDiscountList(conflictDiscountDetailInfoList);
        return result;
    }

    /**
     * 删除已应用的优惠折扣
     */
    public DiscountHandleResult cancelDiscount(CancelDiscountParam param) {
        // Routing is per store: stores not on the new route keep the in-place cancellation path.
        if (!DiffUtil.diffRoute_2(param.getOrder().getPoiId())) {
            return cancelDiscountOld(param);
        }
        CalculateCancelDiscountParam calParam = new CalculateCancelDiscountParam();
        calParam.setDiscount(OrderDiscountToCalculateDiscountConverter.convertToCalculateDiscountSingle(param.getDiscount()));
        calParam.setCalculateOrder(TradeOrderToCalculateOrderConverter.convertToCalculateOrder(param.getOrder()));
        calParam.setAllSharedGroupParam(param.getAllSharedGroupParam());
        calParam.setCheckTime(param.getCheckTime());
        calParam.setPosVersion(param.getPosVersion());
        CalculateDiscountHandleResult calResult = discountApi.cancelDiscount(calParam);
        // With no result from the api, the converted order is wrapped unchanged, so the discount
        // is not removed on this path.
        if (calResult != null) {
            return DiscountHandleResultConverter.convert(param.getOrder(), calResult);
        }
        calResult = new CalculateDiscountHandleResult();
        calResult.setCalculateOrderEntity(calParam.getCalculateOrder());
        return DiscountHandleResultConverter.convert(param.getOrder(), calResult);
    }

    /**
     * 删除已应用的优惠折扣
     */
    public DiscountHandleResult cancelDiscountOld(CancelDiscountParam param) {
        // This path mutates the caller's order in place, unlike the apply paths, which work on a
        // copy.
        Order order = param.getOrder();
        OrderDiscount discount = param.getDiscount();

        // A null discount returns null rather than a failure result.
        if (discount == null) {
            return null;
        }
        // Stored here and read back from the extra for the conflict check below.
        DiscountTransformUtils.setPosVersionInExtra(order, param.getPosVersion());
        // 移除该优惠关联的临时菜品
        CampaignType campaignType = CampaignType.valueOf(CalculateDiscountTypeUtil.getCalculateDiscountTypeFromDiscount(discount));
        if (this.needHandlePresentGoodsCampaignTypes.contains(campaignType)) {
            Map<String, OrderGoods> goodsMap = OrderGoodsHelper.buildOrderGoodsMap(order.getGoods());
            Map<String, List<OrderGoods>> orderGoodsListMap = OrderGoodsUtils.mapGoodsGroupByRootNo(order.getGoods());
            List<String> removeGoodsNoList = Lists.newArrayList();
            List<String> discountGoodsNoList = DiscountTransformUtils.transform(discount).getDiscountGoodsNoList();
            if (CollectionUtils.isNotEmpty(discountGoodsNoList)) {
                for (String discountGoodsNo : discountGoodsNoList) {
                    // Only goods still in temporary status are removed. A discount goods number
                    // missing from goodsMap makes get return null, and the status check then
                    // throws.
                    if (GoodsStatusEnum.TEMP.getType().intValue() == goodsMap.get(discountGoodsNo).getStatus()) {
                        // The whole group under that root goods number goes, so attached child
                        // goods do not outlive their parent.
                        removeGoodsNoList.addAll(OrderGoodsUtils.listGoodsNoOfOrderGoodsList(orderGoodsListMap.get(discountGoodsNo)));
                    }
                }
            }
            // Member price details are dropped before the goods themselves, while the goods
            // numbers still resolve on the order.
            OrderGoodsUtils.removeMemberPriceDetailByGoodsNo(order, removeGoodsNoList);
            OrderGoodsUtils.removeGoodsByNo(order, removeGoodsNoList);
        }

        // 移除优惠
        DiscountTransformUtils.removeDiscountByNo(order, Lists.newArrayList(discount.getDiscountNo()));

        // 删除平台分享组合
        DeleteShareRelationRequest deleteShareRelationRequest = new DeleteShareRelationRequest();
        deleteShareRelationRequest.setOrderShareGroupParam(
                DiscountSharedCheckUtils.getShareRelationParamRequestByOrder(order.getBase().getSharedRelation(),
                        order.getBase().getShareGroup(),
                        order.getBase().getUsedShareRelationVersion()));
        deleteShareRelationRequest.setApplySharedRelationPayEntityList(OrderPayUtils.filterInvalidOrderPay(order.getPays()));
        deleteShareRelationRequest.setNoApplySharedRelationDiscountEntityList(Lists.newArrayList(discount));
        deleteShareRelationRequest.setApplySharedRelationDiscountEntityList(order.getDiscounts());
        deleteShareRelationRequest.setVipCardTypeId(OrderExtraUtil.getVipCardTypeId(order.getBase().getExtra()));
        SharedRelationOrderResponse response = DiscountSharedCheckUtils.getShareRelationParamRequestByOrder(
                DiscountSharedCheckUtils.deleteShareGroup(deleteShareRelationRequest));
        order.getBase().setShareGroup(response.getShareGroupParam());
        order.getBase().setUsedShareRelationVersion(response.getUsedShareRelationVersion());
        order.getBase().setSharedRelation(response.getSharedRelationParamList());


        // 全单冲突检测
        List<ConflictDiscountDetailInfo> conflictList = this.checkOrderConflicts(new CheckOrderConflictsParam(order, null, DiscountTransformUtils.getPosVersionInExtra(order)));
        // Snapshot taken after removal and share-group update but before conflict handling, so the
        // "before" state already lacks the cancelled discount.
        Order originOrder = new Order(order);
        DiscountHandleResult result = this.handleConflictDiscount(new DiscountHandleParam(originOrder, order, conflictList, param.getAllSharedGroupParam(), null));
        // Member price is re-applied after conflict handling, and the full-order discount is
        // recomputed last so it covers both changes.
        autoApplyMemberPrice(order, param.getAllSharedGroupParam());
        updateOrderFullDiscount(order);

        return result;
    }

}
