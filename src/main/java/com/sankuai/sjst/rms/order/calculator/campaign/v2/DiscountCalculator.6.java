package com.sankuai.sjst.rms.order.calculator.campaign.v2;

import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.ConflictDiscountDetailInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.AbstractDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.OrderFullGoodsReduceCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.GoodsFullSpecialCampaignDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.GoodsNthDiscountCampaignDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.GoodsNthReduceCampaignDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.GoodsNthSpecialCampaignDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.GoodsPackageDiscountCampaignDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.GoodsPackageReduceCampaignDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.GoodsPackageSpecialCampaignDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.OrderFullDiscountCampaignDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.OrderFullGoodsReduceCampaignDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.OrderFullReduceCampaignDetail;
import com.sankuai.sjst.rms.ls.order.bo.Order;
import com.sankuai.sjst.rms.ls.order.bo.OrderDiscount;
import com.sankuai.sjst.rms.ls.order.util.OrderPayUtils;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.CheckConflictParam;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.CheckSharedRelationParam;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.CheckSharedRelationUseDiscountResult;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.DiscountApplyParam;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.DiscountApplyResult;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.DiscountHandleParam;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.DiscountHandleResult;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.sharerelation.AddShareRelationRequest;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.sharerelation.ShareRelationDiscountParam;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.sharerelation.SharedRelationOrderResponse;
import com.sankuai.sjst.rms.order.calculator.common.CalculateMethodEnum;
import com.sankuai.sjst.rms.order.calculator.newcal.api.DiscountApi;
import com.sankuai.sjst.rms.order.calculator.newcal.entity.converter.order.CalculateOrderToTradeOrderConverter;
import com.sankuai.sjst.rms.order.calculator.newcal.entity.converter.order.TradeOrderToCalculateOrderConverter;
import com.sankuai.sjst.rms.order.calculator.newcal.entity.converter.pay.CalculatePayToOrderPayConverter;
import com.sankuai.sjst.rms.order.calculator.newcal.entity.converter.result.DiscountHandleResultConverter;
import com.sankuai.sjst.rms.order.calculator.newcal.param.CalculateDiscountApplyParam;
import com.sankuai.sjst.rms.order.calculator.newcal.result.CalculateDiscountApplyResult;
import com.sankuai.sjst.rms.order.calculator.newcal.util.DiffUtil;
import com.sankuai.sjst.rms.order.calculator.util.CalculateDiscountTypeUtil;
import com.sankuai.sjst.rms.order.calculator.util.CalculatorRequestLogUtils;
import com.sankuai.sjst.rms.order.calculator.util.OrderExtraUtil;
import com.sankuai.sjst.rms.order.calculator.util.OrderGoodsUtils;
import com.sankuai.sjst.rms.promotioncenter.constant.campaign.CalRule;
import com.sankuai.sjst.rms.promotioncenter.constant.campaign.CampaignType;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Applies a new discount to an order and checks whether applied discounts can be upgraded.
 * Applying goes through DiscountApi or through the local path below, chosen per store by poiId.
 */
public class DiscountCalculator {

    /**
     * Campaign types priced by the Nth item. These route the upgrade check and the calRule check
     * below.
     */
    private static final Set<CampaignType> goodNthCampaignTypes = new ImmutableSet.Builder<CampaignType>()
            .add(CampaignType.GOODS_NTH_DISCOUNT)
            .add(CampaignType.GOODS_NTH_REDUCE)
            .add(CampaignType.GOODS_NTH_SPECIAL).build();

    private DiscountApi discountApi = DiscountApi.getInstance();

    /**
     * Compares the discount already on the order with a freshly computed detail and returns true
     * when applying the new one would change the result. The type is read from orderDiscount only
     * and discountDetail is cast to that same type, so both must be the same campaign type or the
     * cast throws.
     */
    private boolean canUpgradeOrderDiscount(OrderDiscount orderDiscount, AbstractDiscountDetail discountDetail, Order order) {
        AbstractDiscountDetail orderDiscountDetail = DiscountTransformUtils.transform(orderDiscount);
        if ((CampaignType.ORDER_FULL_REDUCE.getValue() == CalculateDiscountTypeUtil.getCalculateDiscountTypeFromDiscount(orderDiscount))
                || (CampaignType.ORDER_FULL_DISCOUNT.getValue() == CalculateDiscountTypeUtil.getCalculateDiscountTypeFromDiscount(orderDiscount))) {
            // Full-reduce and full-discount campaigns compare threshold tier and discount count.
            return fullCampaignCanUpgrade(orderDiscount, discountDetail);
        }

        // Package campaigns compare a threshold-to-count map built from the old detail with one
        // built from the new detail.
        if (goodPackageCampaignTypes.contains(CampaignType.valueOf(CalculateDiscountTypeUtil.getCalculateDiscountTypeFromDiscount(orderDiscount)))) {
            Map<Integer, Integer> oldThresholdCountMap = Maps.newHashMap();
            Map<Integer, Integer> newThresholdCountMap = Maps.newHashMap();

            if (CampaignType.GOODS_PACKAGE_DISCOUNT.getValue() == CalculateDiscountTypeUtil.getCalculateDiscountTypeFromDiscount(orderDiscount)) {
                oldThresholdCountMap = getThresholdCountMap((GoodsPackageDiscountCampaignDetail) orderDiscountDetail);
                newThresholdCountMap = getThresholdCountMap((GoodsPackageDiscountCampaignDetail) discountDetail);
            } else if (CampaignType.GOODS_PACKAGE_REDUCE.getValue() == CalculateDiscountTypeUtil.getCalculateDiscountTypeFromDiscount(orderDiscount)) {
                oldThresholdCountMap = getThresholdCountMap((GoodsPackageReduceCampaignDetail) orderDiscountDetail);
                newThresholdCountMap = getThresholdCountMap((GoodsPackageReduceCampaignDetail) discountDetail);
            } else if (CampaignType.GOODS_PACKAGE_SPECIAL.getValue() == CalculateDiscountTypeUtil.getCalculateDiscountTypeFromDiscount(orderDiscount)) {
                oldThresholdCountMap = getThresholdCountMap((GoodsPackageSpecialCampaignDetail) orderDiscountDetail);
                newThresholdCountMap = getThresholdCountMap((GoodsPackageSpecialCampaignDetail) discountDetail);
            } else if (CampaignType.GOODS_FULL_SPECIAL.getValue() == CalculateDiscountTypeUtil.getCalculateDiscountTypeFromDiscount(orderDiscount)) {

                // 满特价活动：按新活动能否应用来判断
                Set<Long> allAutoApplyFullSpecialCampaignId = DiscountTransformUtils.getAutoApplyCampaignIds(order, Lists.newArrayList(discountDetail));
                // Full-special campaigns return here and skip the map comparison. The auto-apply
                // ids are taken from the new detail only.
                return canApplyNewGoodsFullSpecial((GoodsFullSpecialCampaignDetail) orderDiscountDetail,
                        (GoodsFullSpecialCampaignDetail) discountDetail, allAutoApplyFullSpecialCampaignId, Boolean.TRUE);
            }

            // A threshold that appeared or disappeared means the result changed.
            if (newThresholdCountMap.size() != oldThresholdCountMap.size()) {
                return true;
            }

            // Any threshold missing from the old map, or with a different count, means an upgrade.
            // Old {2:1} and new {2:2} give true, while equal maps fall through to false. equals is
            // used so boxed counts compare by value.
            for (int threshold : newThresholdCountMap.keySet()) {
                if (!(oldThresholdCountMap.containsKey(threshold) && oldThresholdCountMap.get(threshold).equals(newThresholdCountMap.get(threshold)))) {
                    return true;
                }
            }
            return false;
        } else if (CampaignType.ORDER_FULL_GOODS_REDUCE.getValue() == CalculateDiscountTypeUtil.getCalculateDiscountTypeFromDiscount(orderDiscount)) {
            return fullGoodsReduceCampaignCanUpgrade(orderDiscount, discountDetail);
        } else if (goodNthCampaignTypes.contains(CampaignType.valueOf(CalculateDiscountTypeUtil.getCalculateDiscountTypeFromDiscount(orderDiscount)))) {
            // n件营销活动的升级
            return goodsNthCampaignCanUpgrade(orderDiscount, discountDetail);
        } else if (CampaignType.GOODS_BUY_SINGLE_FREE.getValue() == CalculateDiscountTypeUtil.getCalculateDiscountTypeFromDiscount(orderDiscount)) {
            return goodsBuySingleFreeCampaignCanUpgrade(orderDiscount, discountDetail);
        }
        // Campaign types not listed above are never upgraded.
        return false;
    }

    /**
     * True when the matched threshold or the number of times it applies has changed. Old threshold
     * 100 with count 1 against new threshold 100 with count 2 gives true. The counts are unboxed,
     * so a null count throws.
     */
    private boolean fullCampaignCanUpgrade(OrderDiscount orderDiscount, AbstractDiscountDetail discountDetail) {
        AbstractDiscountDetail orderDiscountDetail = DiscountTransformUtils.transform(orderDiscount);
        long oldPreferenceThreshold = CampaignType.ORDER_FULL_REDUCE.getValue() == CalculateDiscountTypeUtil
                .getCalculateDiscountTypeFromDiscount(orderDiscount) ? ((OrderFullReduceCampaignDetail) orderDiscountDetail).getPreferenceThreshold()
                : ((OrderFullDiscountCampaignDetail) orderDiscountDetail).getPreferenceThreshold();
        long newPreferenceThreshold = CampaignType.ORDER_FULL_REDUCE.getValue() == CalculateDiscountTypeUtil
                .getCalculateDiscountTypeFromDiscount(orderDiscount) ? ((OrderFullReduceCampaignDetail) discountDetail).getPreferenceThreshold()
                : ((OrderFullDiscountCampaignDetail) discountDetail).getPreferenceThreshold();

        int oldDiscountCount = (CampaignType.ORDER_FULL_REDUCE.getValue() == CalculateDiscountTypeUtil.getCalculateDiscountTypeFromDiscount(orderDiscount)
                ? ((OrderFullReduceCampaignDetail) orderDiscountDetail).getDiscountCount() : ((OrderFullDiscountCampaignDetail) orderDiscountDetail)
                .getDiscountCount()).intValue();
        int newDiscountCount = (CampaignType.ORDER_FULL_REDUCE.getValue() == CalculateDiscountTypeUtil.getCalculateDiscountTypeFromDiscount(orderDiscount)
                ? ((OrderFullReduceCampaignDetail) discountDetail).getDiscountCount() : ((OrderFullDiscountCampaignDetail) discountDetail)
                .getDiscountCount()).intValue();

        return (oldPreferenceThreshold != newPreferenceThreshold) || (oldDiscountCount != newDiscountCount);
    }

    /**
     * Only a repeatable campaign can upgrade. A null campaign returns false before any threshold
     * is read.
     */
    private boolean fullGoodsReduceCampaignCanUpgrade(OrderDiscount orderDiscount, AbstractDiscountDetail discountDetail) {
        OrderFullGoodsReduceCampaignDetail orderDiscountDetail = (OrderFullGoodsReduceCampaignDetail) DiscountTransformUtils.transform(orderDiscount);
        OrderFullGoodsReduceCampaignDetail orderFullGoodsReduceCampaignDetail = (OrderFullGoodsReduceCampaignDetail) discountDetail;
        OrderFullGoodsReduceCampaign orderFullGoodsReduceCampaign = orderFullGoodsReduceCampaignDetail.getCampaign();
        if (orderFullGoodsReduceCampaign == null || !(orderFullGoodsReduceCampaignDetail.getCampaign().isRepeatable())) {
            return false;
        }
        Long oldPreferenceThreshold = orderDiscountDetail.getPreferenceThreshold();
        Long newPreferenceThreshold = orderFullGoodsReduceCampaignDetail.getPreferenceThreshold();
        Integer oldDiscountCount = orderDiscountDetail.getDiscountCount();
        Integer newDiscountCount = orderFullGoodsReduceCampaignDetail.getDiscountCount();
        // The old values are dereferenced, so a null old threshold or count throws.
        return !oldPreferenceThreshold.equals(newPreferenceThreshold) || !oldDiscountCount.equals(newDiscountCount);
    }

    /**
     * Nth-item campaigns upgrade whenever the goods the discount lands on differ.
     */
    private boolean goodsNthCampaignCanUpgrade(OrderDiscount orderDiscount, AbstractDiscountDetail discountDetail) {
        AbstractDiscountDetail orderDiscountDetail = DiscountTransformUtils.transform(orderDiscount);
        return !OrderGoodsUtils.isEquals(orderDiscountDetail.getDiscountGoodsDetailList(), discountDetail.getDiscountGoodsDetailList());
    }

    /**
     * Same goods-list comparison as the Nth-item campaigns.
     */
    private boolean goodsBuySingleFreeCampaignCanUpgrade(OrderDiscount orderDiscount, AbstractDiscountDetail discountDetail) {
        AbstractDiscountDetail orderDiscountDetail = DiscountTransformUtils.transform(orderDiscount);
        return !OrderGoodsUtils.isEquals(orderDiscountDetail.getDiscountGoodsDetailList(), discountDetail.getDiscountGoodsDetailList());
    }

    /**
     * Non-Nth types always return true. Nth types return true only when their calRule is not
     * DEFAULT_DISCOUNT_ORDER.
     */
    private boolean isNeedUpgradeInGoodsNthCampaign(OrderDiscount orderDiscount) {
        if (!goodNthCampaignTypes.contains(CampaignType.valueOf(CalculateDiscountTypeUtil.getCalculateDiscountTypeFromDiscount(orderDiscount)))) {
            return true;
        }
        AbstractDiscountDetail discountDetail = DiscountTransformUtils.transform(orderDiscount);
        int calRule;
        switch (CampaignType.valueOf(CalculateDiscountTypeUtil.getCalculateDiscountTypeFromDiscount(orderDiscount))) {
            case GOODS_NTH_DISCOUNT:
                calRule = ((GoodsNthDiscountCampaignDetail) discountDetail).getCampaign().getCalRule();
                break;
            case GOODS_NTH_REDUCE:
                calRule = ((GoodsNthReduceCampaignDetail) discountDetail).getCampaign().getCalRule();
                break;
            case GOODS_NTH_SPECIAL:
                calRule = ((GoodsNthSpecialCampaignDetail) discountDetail).getCampaign().getCalRule();
                break;
            // Not reached after the guard above, but needed so calRule is definitely assigned.
            default:
                return false;
        }
        return CalRule.DEFAULT_DISCOUNT_ORDER.getValue() != calRule;
    }

    /**
     * 验证新优惠，并应用
     */
    public DiscountApplyResult applyDiscount(DiscountApplyParam param) {
        // Stores not routed by diffRoute_2 keep using the local implementation.
        if (!DiffUtil.diffRoute_2(param.getOrder().getPoiId())) {
            return applyDiscountOld(param);
        }
        // 转化对象
        CalculateDiscountApplyParam calculateDiscountApplyParam = new CalculateDiscountApplyParam();
        calculateDiscountApplyParam.setDiscountDetail(param.getDiscount());
        calculateDiscountApplyParam.setForce(param.isForce());
        calculateDiscountApplyParam.setOrder(TradeOrderToCalculateOrderConverter.convertToCalculateOrder(param.getOrder()));
        calculateDiscountApplyParam.setReason(param.getReason());
        calculateDiscountApplyParam.setPosVersion(param.getPosVersion());
        calculateDiscountApplyParam.setNonExpiredCampaign(param.isNonExpiredCampaign());
        calculateDiscountApplyParam.setAllSharedGroupParam(param.getAllSharedGroupParam());
        calculateDiscountApplyParam.setCurrentApplyTime(param.getCurrentApplyTime());
        // A null result returns a DiscountApplyResult with none of the fields below set.
        CalculateDiscountApplyResult calculateDiscountApplyResult = discountApi.applyDiscount(calculateDiscountApplyParam);
        // 转化对象
        DiscountApplyResult discountApplyResult = new DiscountApplyResult();
        if (calculateDiscountApplyResult != null) {
            // The converters take the caller's order as the base, so goods, order and pays map
            // back onto the original trade objects.
            discountApplyResult.setSplitResult(DiscountHandleResultConverter.convert(param.getOrder().getGoods(),
                    calculateDiscountApplyResult.getSplitResult()));
            discountApplyResult.setOrder(CalculateOrderToTradeOrderConverter.convertToTradeOrder(param.getOrder(),
                    calculateDiscountApplyResult.getCalculateOrder()));
            discountApplyResult.setHandleResult(DiscountHandleResultConverter.convert(param.getOrder(),
                    calculateDiscountApplyResult.getHandleResult()));
            discountApplyResult.setConflictDiscountList(calculateDiscountApplyResult.getConflictDiscountList());
            discountApplyResult.setSuccess(calculateDiscountApplyResult.isSuccess());
            discountApplyResult.setConflictOfflineVoucherList(CalculatePayToOrderPayConverter.convertToOrderPay(param.getOrder().getPays(), calculateDiscountApplyResult.getConflictOfflineVoucherList()));
        }
        return discountApplyResult;

    }

    /**
     * 验证新优惠，并应用
     */
    public DiscountApplyResult applyDiscountOld(DiscountApplyParam param) {
        // Without a discount there is nothing to check; the result carries no order.
        if (param.getDiscount() == null) {
            DiscountApplyResult result = new DiscountApplyResult();
            result.setSuccess(false);
            return result;
        }

        // The POS version is written into the caller's order before the copy below, so the copy
        // carries it. getPosVersionInExtra(resCopy) then unboxes it when checking conflicts.
        DiscountTransformUtils.setPosVersionInExtra(param.getOrder(), param.getPosVersion());

        CheckSharedRelationParam checkSharedRelationParam = convertOrderToShareRelationParam(param.getOrder());

        ShareRelationDiscountParam shareRelationDiscountParam = new ShareRelationDiscountParam();
        shareRelationDiscountParam.setType(param.getDiscount().getSubDiscountTypeOfMode());
        shareRelationDiscountParam.setMode(param.getDiscount().getDiscountMode());
        shareRelationDiscountParam.setUniqueId(param.getDiscount().getDiscountId());
        checkSharedRelationParam.setShareRelationDiscountParamList(Lists.newArrayList(shareRelationDiscountParam));
        checkSharedRelationParam.setVipCardTypeId(OrderExtraUtil.getVipCardTypeId(param.getOrder().getBase().getExtra()));
        // 先去校验下线下代金券
        CheckSharedRelationUseDiscountResult checkSharedRelationUseDiscountResult = DiscountSharedCheckUtils.checkSharedRelationUseDiscount(checkSharedRelationParam);
        // Fail early only when the shared-relation check fails and offline-voucher conflicts
        // exist. Other failures fall through to the campaign conflict check. The caller's order is
        // returned as it was.
        if (!checkSharedRelationUseDiscountResult.isSuccess() && CollectionUtils.isNotEmpty(getCheckOfflineVoucherResult(checkSharedRelationUseDiscountResult))) {
            DiscountApplyResult discountApplyResult = new DiscountApplyResult();
            discountApplyResult.setSuccess(false);
            discountApplyResult.setConflictOfflineVoucherList(getCheckOfflineVoucherResult(checkSharedRelationUseDiscountResult));
            discountApplyResult.setOrder(param.getOrder());
            return discountApplyResult;
        }

        // All changes go to this copy. The caller's order stays as the before state for the share
        // relation and for conflict handling.
        Order resCopy = new Order(param.getOrder());
        if (CollectionUtils.isEmpty(resCopy.getDiscounts())) {
            // A non-null list is needed for the add(0, ...) calls below.
            resCopy.setDiscounts(Lists.newArrayList());
        }

        // Campaign conflicts and service-fee conflicts are checked against the copy and merged
        // into one list.
        List<ConflictDiscountDetailInfo> conflictDiscountDetailList = mergeConflictList(checkConflict(new CheckConflictParam(resCopy, param.getDiscount(),
                        null, DiscountTransformUtils.getPosVersionInExtra(resCopy).intValue())),
                checkServiceFeeConflict(resCopy.getDiscounts(), param.getDiscount()));

        //没有冲突时，正常返回
        if (CollectionUtils.isEmpty(conflictDiscountDetailList)) {
            OrderDiscount newApplyDiscount = DiscountTransformUtils.buildOrderDiscount(param.getDiscount(), param.getReason());
            // The new discount is put at the head of the discount list.
            resCopy.getDiscounts().add(0, newApplyDiscount);

            AddShareRelationRequest addShareRelationRequest = new AddShareRelationRequest();
            addShareRelationRequest.setAllShareGroupParam(param.getAllSharedGroupParam());
            // 设置order的此时的共享APP关系
            addShareRelationRequest.setOrderShareGroupParam(DiscountSharedCheckUtils.
                    getShareRelationParamRequestByOrder(param.getOrder().getBase().getSharedRelation(), param.getOrder().getBase().getShareGroup(),
                            param.getOrder().getBase().getUsedShareRelationVersion()));
            // 设置要添加的支付单-用没废弃的
            addShareRelationRequest.setApplySharedRelationPayEntityList(OrderPayUtils.filterInvalidOrderPay(param.getOrder().getPays()));
            // Only the new discount is added to the sharing groups. The discounts read from the
            // caller's order count as already applied.
            addShareRelationRequest.setNoApplySharedRelationDiscountEntityList(Lists.newArrayList(newApplyDiscount));
            addShareRelationRequest.setApplySharedRelationDiscountEntityList(param.getOrder().getDiscounts());
            addShareRelationRequest.setVipCardTypeId(OrderExtraUtil.getVipCardTypeId(param.getOrder().getBase().getExtra()));
            SharedRelationOrderResponse newSharingApp = DiscountSharedCheckUtils.getShareRelationParamRequestByOrder(DiscountSharedCheckUtils.addShareGroup(addShareRelationRequest));

            // The recalculated sharing state replaces the copy's share group, version and relation
            // together.
            resCopy.getBase().setShareGroup(newSharingApp.getShareGroupParam());
            resCopy.getBase().setUsedShareRelationVersion(newSharingApp.getUsedShareRelationVersion());
            resCopy.getBase().setSharedRelation(newSharingApp.getSharedRelationParamList());
            DiscountApplyResult discountApplyResult = new DiscountApplyResult();
            discountApplyResult.setSuccess(true);
            discountApplyResult.setOrder(resCopy);
            return discountApplyResult;
        }
        //有冲突时，判断能否使用新优惠
        if (!canUseNewDiscount(param.getDiscount().getDiscountNo(), conflictDiscountDetailList)) {
            DiscountApplyResult discountApplyResult = new DiscountApplyResult();
            discountApplyResult.setSuccess(false);
            discountApplyResult.setOrder(param.getOrder());
            discountApplyResult.setConflictDiscountList(conflictDiscountDetailList);
            return discountApplyResult;
        }

        // Same insertion and share-relation update as the conflict-free branch. Here the
        // conflicting discounts are then handled against this copy.
        OrderDiscount newApplyDiscount = DiscountTransformUtils.buildOrderDiscount(param.getDiscount(), param.getReason());
        resCopy.getDiscounts().add(0, newApplyDiscount);

        AddShareRelationRequest addShareRelationRequest = new AddShareRelationRequest();
        addShareRelationRequest.setAllShareGroupParam(param.getAllSharedGroupParam());
        // 设置order的此时的共享APP关系
        addShareRelationRequest.setOrderShareGroupParam(DiscountSharedCheckUtils.
                getShareRelationParamRequestByOrder(param.getOrder().getBase().getSharedRelation(), param.getOrder().getBase().getShareGroup(),
                        param.getOrder().getBase().getUsedShareRelationVersion()));
        // 设置要添加的支付单-用没废弃的
        addShareRelationRequest.setApplySharedRelationPayEntityList(OrderPayUtils.filterInvalidOrderPay(param.getOrder().getPays()));
        addShareRelationRequest.setNoApplySharedRelationDiscountEntityList(Lists.newArrayList(newApplyDiscount));
        addShareRelationRequest.setApplySharedRelationDiscountEntityList(param.getOrder().getDiscounts());
        addShareRelationRequest.setVipCardTypeId(OrderExtraUtil.getVipCardTypeId(param.getOrder().getBase().getExtra()));
        SharedRelationOrderResponse newSharingApp = DiscountSharedCheckUtils.getShareRelationParamRequestByOrder(DiscountSharedCheckUtils.addShareGroup(addShareRelationRequest));

        resCopy.getBase().setShareGroup(newSharingApp.getShareGroupParam());
        resCopy.getBase().setUsedShareRelationVersion(newSharingApp.getUsedShareRelationVersion());
        resCopy.getBase().setSharedRelation(newSharingApp.getSharedRelationParamList());

        // Receives both the original order and the modified copy.
        DiscountHandleResult discountHandleResult = handleConflictDiscount(new DiscountHandleParam(param.getOrder(), resCopy, conflictDiscountDetailList, param.getAllSharedGroupParam(), null));
        // Runs on the copy after conflict handling.
        updateOrderFullDiscount(resCopy);
        // The force flag is passed through to building the result.
        DiscountApplyResult discountApplyResult = buildApplyResult(param.getOrder(), resCopy, discountHandleResult, param.isForce());
        // The conflict list is returned even when the discount was applied.
        discountApplyResult.setConflictDiscountList(conflictDiscountDetailList);
        return discountApplyResult;
    }

    /**
     * Appends list2 into list1 and returns list1, so list1 is changed. If list1 is empty or null,
     * list2 is returned as is, which may itself be empty or null. [a] with [b] gives [a, b].
     */
    private List<ConflictDiscountDetailInfo> mergeConflictList(List<ConflictDiscountDetailInfo> list1, List<ConflictDiscountDetailInfo> list2) {
        if (CollectionUtils.isEmpty(list1)) {
            return list2;
        }

        if (CollectionUtils.isEmpty(list2)) {
            return list1;
        }
        list1.addAll(list2);
        return list1;
    }

    public DiscountApplyResult applyServiceFeeDiscount(DiscountApplyParam param) {

        // The argument string is captured before handling, so the log records the request as
        // received.
        String argsStr = CalculatorRequestLogUtils.getArgsStr(CalculateMethodEnum.APPLY_SERVICE_FEE_DISCOUNT, param);

        DiscountApplyResult result = applyServiceFeeDiscountHandle(param);

        CalculatorRequestLogUtils.logRequest(CalculateMethodEnum.APPLY_SERVICE_FEE_DISCOUNT, result, argsStr);

        return result;
    }
}
