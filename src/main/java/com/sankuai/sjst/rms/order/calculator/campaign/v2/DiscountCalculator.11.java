package com.sankuai.sjst.rms.order.calculator.campaign.v2;

import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.ConflictDiscountDetailInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.CampaignUnusableReason;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.DiscountMode;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.AbstractDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.GoodsDetailBean;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.AbstractCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.SharedRelationEntity;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.AbstractCampaignDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.GoodsPackageDiscountCampaignDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.GoodsPackageReduceCampaignDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.GoodsPackageSpecialCampaignDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.AbstractCampaignMatchResult;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.MatchCampaignResult;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.UnusableReason;
import com.sankuai.rms.promotioncenter.calculatorv2.custom.CustomType;
import com.sankuai.rms.promotioncenter.calculatorv2.sharegroup.bo.UpdateShareGroupParam;
import com.sankuai.sjst.local.server.utils.GsonUtil;
import com.sankuai.sjst.local.server.utils.StringUtils;
import com.sankuai.sjst.rms.ls.order.bo.Order;
import com.sankuai.sjst.rms.ls.order.bo.OrderDiscount;
import com.sankuai.sjst.rms.ls.order.bo.OrderGoods;
import com.sankuai.sjst.rms.ls.order.bo.OrderPay;
import com.sankuai.sjst.rms.ls.order.common.DiscountStatusEnum;
import com.sankuai.sjst.rms.ls.order.common.GoodsStatusEnum;
import com.sankuai.sjst.rms.ls.order.common.OrderBusinessTypeEnum;
import com.sankuai.sjst.rms.ls.order.util.OrderPayUtils;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.CheckSharedRelationParam;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.CheckSharedRelationUseDiscountResult;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.CustomGoodsPresentDiscountApplyParam;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.DiscountApplyResult;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.DiscountBatchApplyParam;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.DiscountHandleParam;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.GoodsPresentOperateParam;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.GoodsSplitResult;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.MatchCampaignParam;
import com.sankuai.sjst.rms.order.calculator.campaign.util.DiscountDetailBuilder;
import com.sankuai.sjst.rms.order.calculator.util.CalculateDiscountTypeUtil;
import com.sankuai.sjst.rms.order.calculator.util.CalculateUtil;
import com.sankuai.sjst.rms.order.calculator.util.OrderGoodsUtils;
import com.sankuai.sjst.rms.order.calculator.util.OrderPayUtil;
import com.sankuai.sjst.rms.order.calculator.util.ThirdVIPUtil;
import com.sankuai.sjst.rms.promotioncenter.constant.campaign.CampaignType;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class DiscountCalculator {

    /**
     * Campaign types whose present goods may have to be refunded when placed discounts are
     * recalculated. Only getPresentGoodsWithRefund reads this set, and it cannot be modified.
     */
    private Set<CampaignType> needHandleRetreatGoodsCampaignTypes = new ImmutableSet.Builder<CampaignType>()
            .add(CampaignType.GOODS_BUY_FREE)
            .add(CampaignType.GOODS_FULL_ADDITION)
            .add(CampaignType.ORDER_FULL_FREE)
            .add(CampaignType.ORDER_FULL_ADDITION)
            .build();

    /**
     * 营销降档需要处理赠品情况：移除不再享受优惠的临时赠品
     */
    private void handlePresentGoodsWhenCampaignDownGrading(Order order,
            AbstractCampaignDetail campaignDetail, AbstractCampaignDetail oldCampaignDetail) {
        // A null new detail means there is nothing to compare, so the order is left unchanged.
        if (campaignDetail == null) {
            return;
        }
        // Fast food orders that carry a custom order-free discount keep their goods untouched.
        if (orderFreeForFastFood(order)) {
            return;
        }
        CampaignType campaignType = CampaignType.valueOf(campaignDetail.getCampaignType());
        if (campaignType != null && needHandlePresentGoodsCampaignTypes.contains(campaignType)) {
            if (oldCampaignDetail != null) {
                CampaignType oldCampaignType = CampaignType.valueOf(oldCampaignDetail.getCampaignType());
                // Goods lists are compared only when the old and new details are the same campaign
                // type. A different or unresolved old type leaves the order unchanged.
                if (oldCampaignType == null || campaignType != oldCampaignType) {
                    return;
                }
            }
            // Goods numbers in the new detail but not in the old one. A null old detail counts as
            // empty, so every new number is kept.
            List<String> diffDiscountGoods = diffDiscountGoodsNo(campaignDetail.getDiscountGoodsNoList(),
                    oldCampaignDetail == null ? Lists.newArrayList() : oldCampaignDetail.getDiscountGoodsNoList());
            if (CollectionUtils.isEmpty(diffDiscountGoods)) {
                return;
            }
            Map<String, OrderGoods> goodsMap = OrderGoodsUtils.mapGoodsByNo(order.getGoods());
            Map<String, List<OrderGoods>> childGoodsMap = OrderGoodsUtils.mapGoodsGroupByRootNo(order.getGoods());
            List<String> retreatGoodsNos = Lists.newArrayList();
            for (String goodsNo : diffDiscountGoods) {
                OrderGoods discountGoods = goodsMap.get(goodsNo);
                if (discountGoods == null) {
                    continue;
                }
                // Only goods still in TEMP status are removed. Goods of any other status stay on
                // the order even if they are in the difference.
                if (!GoodsStatusEnum.TEMP.getType().equals(discountGoods.getStatus())) {
                    continue;
                }
                // Collects every goods grouped under this goods number as root, so the whole group
                // is retreated together.
                retreatGoodsNos.addAll(OrderGoodsUtils.listGoodsNoOfOrderGoodsList(
                        childGoodsMap.get(discountGoods.getNo())));
            }
            // Member price details and goods are removed by the same number list, so the two
            // always cover the same goods.
            OrderGoodsUtils.removeMemberPriceDetailByGoodsNo(order, retreatGoodsNos);
            OrderGoodsUtils.removeGoodsByNo(order, retreatGoodsNos);
        }
    }

    /**
     * True only for a fast food order holding a custom discount whose calculated type is
     * ORDER_FREE. Null or empty discounts give false.
     */
    private boolean orderFreeForFastFood(Order order) {
        if (OrderBusinessTypeEnum.FAST_FOOD.getType().intValue() != order.getBase().getBusinessType()) {
            return false;
        }
        if (CollectionUtils.isEmpty(order.getDiscounts())) {
            return false;
        }
        for (OrderDiscount orderDiscount : order.getDiscounts()) {
            if (DiscountMode.CUSTOM.getValue() == orderDiscount.getMode()
                    && CustomType.ORDER_FREE.getValue() == CalculateDiscountTypeUtil
                    .getCalculateDiscountTypeFromDiscount(orderDiscount)) {
                return true;
            }
        }
        return false;
    }

    /**
     * The new list is copied, so the caller's list is not changed. removeAll drops every
     * occurrence of any old number, e.g. new [A, B, A, C] minus old [A] gives [B, C].
     */
    private List<String> diffDiscountGoodsNo(List<String> newDiscountGoodsNos, List<String> oldDiscount) {
        ArrayList<String> diffDiscountG = Lists.newArrayList(newDiscountGoodsNos);
        diffDiscountG.removeAll(oldDiscount);
        return diffDiscountG;
    }

    /**
     * Maps each element's threshold to the summed count of its main goods. If two elements share a
     * threshold, the later element's count wins.
     */
    private Map<Integer, Integer> getThresholdCountMap(GoodsPackageDiscountCampaignDetail campaignDetail) {
        Map<Integer, Integer> goodsMap = Maps.newHashMap();
        List<GoodsPackageDiscountCampaignDetail.GoodsPackageDiscountElementDetail> elementDetailList = campaignDetail
                .getElementDetailList();
        for (GoodsPackageDiscountCampaignDetail.GoodsPackageDiscountElementDetail elementDetailBO : elementDetailList) {
            goodsMap.put(elementDetailBO.getThreshold(), OrderGoodsUtils.sumGoodsCount(elementDetailBO.getMainGoodsList()));
        }
        return goodsMap;
    }

    /**
     * Same threshold-to-count mapping as the package discount variant, for package reduce details.
     */
    private Map<Integer, Integer> getThresholdCountMap(GoodsPackageReduceCampaignDetail campaignDetail) {
        Map<Integer, Integer> goodsMap = Maps.newHashMap();
        List<GoodsPackageReduceCampaignDetail.GoodsPackageReduceElementDetail> elementDetailList = campaignDetail
                .getElementDetailList();
        for (GoodsPackageReduceCampaignDetail.GoodsPackageReduceElementDetail elementDetailBO : elementDetailList) {
            goodsMap.put(elementDetailBO.getThreshold(), OrderGoodsUtils.sumGoodsCount(elementDetailBO.getMainGoodsList()));
        }
        return goodsMap;
    }

    /**
     * Same threshold-to-count mapping as the package discount variant, for package special
     * details.
     */
    private Map<Integer, Integer> getThresholdCountMap(GoodsPackageSpecialCampaignDetail campaignDetail) {
        Map<Integer, Integer> goodsMap = Maps.newHashMap();
        List<GoodsPackageSpecialCampaignDetail.GoodsPackageSpecialElementDetail> elementDetailList = campaignDetail
                .getElementDetailList();
        for (GoodsPackageSpecialCampaignDetail.GoodsPackageSpecialElementDetail elementDetailBO : elementDetailList) {
            goodsMap.put(elementDetailBO.getThreshold(), OrderGoodsUtils.sumGoodsCount(elementDetailBO.getMainGoodsList()));
        }
        return goodsMap;
    }

    /**
     * True only for campaign mode with a type in canUpgradeCampaignTypes. The result is never
     * null.
     */
    public Boolean isCanUpgradeCampaign(int discountMode, int campaignType) {
        if (DiscountMode.CAMPAIGN.getValue() == discountMode && canUpgradeCampaignTypes
                .contains(CampaignType.valueOf(campaignType))) {
            return true;
        }
        return false;
    }

    public List<OrderGoods> getPresentGoodsWithRefund(Order order, Date currentTime, UpdateShareGroupParam param) {
        List<OrderGoods> resultRefundGoods = Lists.newArrayList();
        if (CollectionUtils.isEmpty(order.getDiscounts())) {
            return resultRefundGoods;
        }
        // This removes every discount whose status is not PLACE from the caller's order itself,
        // not from a copy. The rest of the method sees only placed discounts.
        for (Iterator iterator = order.getDiscounts().iterator(); iterator.hasNext(); ) {
            OrderDiscount x = (OrderDiscount) iterator.next();
            if (!DiscountStatusEnum.PLACE.getStatus().equals(x.getStatus())) {
                iterator.remove();
                continue;
            }
        }
        // If no placed discount is one of the retreat-handled types, nothing is recalculated. The
        // order only loses its non-placed discounts.
        List<String> discountNeedDown = getPresentGoodsDiscountNos(order.getDiscounts(), needHandleRetreatGoodsCampaignTypes);
        if (CollectionUtils.isEmpty(discountNeedDown)) {
            return resultRefundGoods;
        }
        // Built before recalculating and handling conflicts, because the diff below compares this
        // pre-recalculation state with the updated order.
        Order oldOrder = new Order(order);
        CalculateUtil.calculateOrder(order);
        List<ConflictDiscountDetailInfo> checkOrderConflictDTOS = checkOrderConflicts(order, currentTime);
        handleConflictDiscount(new DiscountHandleParam(oldOrder, order, checkOrderConflictDTOS, param, null));
        Set<String> retreatGoodsNo = DiscountTransformUtils.getPresentGoodsByDiffOrder(oldOrder, order, discountNeedDown);
        if (CollectionUtils.isNotEmpty(oldOrder.getGoods())) {
            for (OrderGoods orderGoods : oldOrder.getGoods()) {
                // Refund entries are taken from the old order, so they describe the goods as they
                // were before recalculation.
                if (retreatGoodsNo.contains(orderGoods.getNo())) {
                    resultRefundGoods.add(orderGoods);
                }
            }
        }

        return resultRefundGoods;

    }

    /**
     * Returns discount numbers, in discount order, whose calculated type is in the given set. Null
     * or empty input gives an empty list.
     */
    private List<String> getPresentGoodsDiscountNos(List<OrderDiscount> discounts,
            Set<CampaignType> needHandlerCampaignTypes) {
        List<String> discountNeedRetreatGoods = Lists.newArrayList();
        if (CollectionUtils.isEmpty(discounts)) {
            return discountNeedRetreatGoods;
        }
        for (OrderDiscount x : discounts) {
            CampaignType campaignType = CampaignType
                    .valueOf(CalculateDiscountTypeUtil.getCalculateDiscountTypeFromDiscount(x));
            if (needHandlerCampaignTypes.contains(campaignType)) {
                discountNeedRetreatGoods.add(x.getDiscountNo());
            }
        }
        return discountNeedRetreatGoods;
    }

    private Set<String> getDiffDiscountGoodsNo(Order newOrder, Order oldOrder) {
        Set<CampaignType> needHandlerCampaignTypes = new HashSet<CampaignType>() {{
            add(CampaignType.GOODS_FULL_ADDITION);
            add(CampaignType.ORDER_FULL_ADDITION);
            add(CampaignType.ORDER_FULL_GOODS_REDUCE);
        }};
        Set<String> generatePresentGoods = new HashSet<>();
        List<String> discountNeedDown = getPresentGoodsDiscountNos(newOrder.getDiscounts(), needHandlerCampaignTypes);
        if (CollectionUtils.isEmpty(discountNeedDown)) {
            return generatePresentGoods;
        }
        generatePresentGoods = DiscountTransformUtils
                .getPresentGoodsByDiffOrder(newOrder, oldOrder, discountNeedDown);
        return generatePresentGoods;
    }

    public DiscountApplyResult applyCustomGoodsPresentDiscount(CustomGoodsPresentDiscountApplyParam param) {
        // A null param, a missing order or no operate params returns null rather than a failed
        // result.
        if (param == null || param.getOrder() == null || CollectionUtils.isEmpty(param.getOperateParams())) {
            return null;
        }
        CheckSharedRelationUseDiscountResult checkSharedRelationUseDiscountResult = DiscountSharedCheckUtils
                .checkSharedRelation(param.getOrder());
        if (!checkSharedRelationUseDiscountResult.isSuccess() && !checkSharedRelationUseDiscountResult.isSuccess()) {
            // On a shared-relation failure nothing is split or applied. The order comes back with
            // the conflicting offline vouchers so the caller can show them.
            DiscountApplyResult discountApplyResult = new DiscountApplyResult();
            discountApplyResult.setSuccess(false);
            discountApplyResult.setConflictOfflineVoucherList(getCheckOfflineVoucherResult(checkSharedRelationUseDiscountResult));
            discountApplyResult.setOrder(param.getOrder());
            return discountApplyResult;
        }
        List<GoodsDetailBean> goods = convertGoodsDetailBeans(param.getOperateParams());
        // Goods are split by the requested count and weight before the present details are built.
        // The split from this step is merged with the batch apply's own split below.
        GoodsSplitResult goodsSplitResult = OrderGoodsUtils.splitGoodsByCountAndWeight(param.getOrder(), goods);
        List<AbstractDiscountDetail> discountDetails = buildPresentDetails(goods);
        DiscountBatchApplyParam batchApplyParam = convertBatchApplyParam(param, discountDetails);
        DiscountApplyResult batchApplyResult = batchApplyDiscount(batchApplyParam);
        batchApplyResult.setSplitResult(OrderGoodsUtils
                .mixGoodSplitResult(goodsSplitResult, batchApplyResult.getSplitResult()));
        return batchApplyResult;
    }

    /**
     * 将订单转换成分摊关系校验参数
     */
    private CheckSharedRelationParam convertOrderToShareRelationParam(Order newOrder) {
        // Empty discount or pay lists are left unset on the param instead of being set as empty
        // lists.
        CheckSharedRelationParam checkSharedRelationParam = new CheckSharedRelationParam();
        if (CollectionUtils.isNotEmpty(newOrder.getDiscounts())) {
            checkSharedRelationParam.setOrderDiscountList(newOrder.getDiscounts());
        }
        if (CollectionUtils.isNotEmpty(newOrder.getPays())) {
            checkSharedRelationParam.setOrderPayList(newOrder.getPays());
        }
        checkSharedRelationParam.setShareRelationParamRequest(
                DiscountSharedCheckUtils.getShareRelationParamRequestByOrder(newOrder.getBase().getSharedRelation(),
                        newOrder.getBase().getShareGroup(),
                        Integer.valueOf(newOrder.getBase().getUsedShareRelationVersion())));
        return checkSharedRelationParam;
    }

    private DiscountBatchApplyParam convertBatchApplyParam(CustomGoodsPresentDiscountApplyParam param,
            List<AbstractDiscountDetail> discountDetails) {
        DiscountBatchApplyParam batchApplyParam = new DiscountBatchApplyParam();
        batchApplyParam.setOrder(param.getOrder());
        batchApplyParam.setForce(param.isForce());
        batchApplyParam.setCurrentApplyTime(param.getCurrentApplyTime());
        batchApplyParam.setNonExpiredCampaign(param.isNonExpiredCampaign());
        batchApplyParam.setPosVersion(param.getPosVersion());
        batchApplyParam.setReason(param.getReason());
        batchApplyParam.setDiscountList(discountDetails);
        // Shared relations were already checked at the start of applyCustomGoodsPresentDiscount,
        // so the batch apply does not check offline voucher conflicts again.
        batchApplyParam.setCheckConflictOfflineVoucher(false);
        batchApplyParam.setAllSharedGroupParam(param.getAllSharedGroupParam());
        return batchApplyParam;
    }

    private List<AbstractDiscountDetail> buildPresentDetails(List<GoodsDetailBean> goods) {
        List<AbstractDiscountDetail> list = Lists.newArrayList();
        if (CollectionUtils.isEmpty(goods)) {
            return list;
        }
        for (GoodsDetailBean x : goods) {
            list.add(DiscountDetailBuilder.buildCustomGoodsPresentDetail(x.getGoodsNo()));
        }
        return list;
    }

    private List<GoodsDetailBean> convertGoodsDetailBeans(List<GoodsPresentOperateParam> goodsPresentOperateParams) {
        List<GoodsDetailBean> list = Lists.newArrayList();
        if (CollectionUtils.isEmpty(goodsPresentOperateParams)) {
            return list;
        }
        for (GoodsPresentOperateParam x : goodsPresentOperateParams) {
            GoodsDetailBean goodsDetailBean = new GoodsDetailBean();
            goodsDetailBean.setGoodsNo(x.getGoodsNo());
            goodsDetailBean.setIsWeight(x.isWeight());
            goodsDetailBean.setDiscountCount(x.getGoodsCount());
            goodsDetailBean.setDiscountWeightCount(x.getGoodsWeight());
            list.add(goodsDetailBean);
        }
        return list;
    }

    private MatchCampaignResult sharedRelationCheckForCampaign(MatchCampaignResult campaignResult,
            MatchCampaignParam param) {
        //未使用第三方会员卡且无可用营销时，不需要进行分摊校验
        if (!ThirdVIPUtil.hasThirdVIPAssert(param.getOrder().getPays())
                && (campaignResult == null || CollectionUtils.isEmpty(campaignResult.getCampaignMatchResultList()))) {
            return campaignResult;
        }
        // dealWithDiscountResultForCampaign looks up every matched campaign id in this map. It
        // must hold an entry for each one by the time the results are tagged.
        Map<Long, AbstractCampaign> campaignIdMap = new HashMap<>();
        CheckSharedRelationUseDiscountResult checkSharedRelationUseDiscountResult = DiscountSharedCheckUtils
                .checkSharedRelationUseDiscount(
                        generateCheckSharedRelationParamForCampaign(campaignResult, param, campaignIdMap));
        return dealWithDiscountResultForCampaign(checkSharedRelationUseDiscountResult, campaignResult, campaignIdMap);
    }

    /**
     * 根据分摊校验结果，对已有的营销匹配结果进行封装
     */
    private MatchCampaignResult dealWithDiscountResultForCampaign(CheckSharedRelationUseDiscountResult checkResult,
            MatchCampaignResult campaignResult, Map<Long, AbstractCampaign> campaignIdMap) {
        // A successful check or an empty conflict map leaves the match result exactly as it was.
        if (!checkResult.isSuccess() && !CollectionUtils.isEmpty(checkResult.getConflictRelationMap())) {
            Map<SharedRelationEntity, List<OrderPay>> conflictRelationMap = checkResult.getConflictRelationMap();
            Iterator<AbstractCampaignMatchResult> campaignMatchResultIterator = campaignResult.getCampaignMatchResultList()
                    .iterator();
            // The final lists start with the existing conflict and unusable entries. Newly
            // conflicting campaigns are appended after them.
            List<AbstractCampaignMatchResult> finalConflictCampaignList = Lists
                    .c(campaignResult.getConflictCampaignList().size());
            List<AbstractCampaignMatchResult> finalUnUsableCampaignList = Lists
                    .c(campaignResult.getUnusableCampaignList().size());
            finalConflictCampaignList.addAll(campaignResult.getConflictCampaignList());
            finalUnUsableCampaignList.addAll(campaignResult.getUnusableCampaignList());
            while (campaignMatchResultIterator.hasNext()) {
                AbstractCampaignMatchResult campaignMatchResult = campaignMatchResultIterator.next();
                SharedRelationEntity sharedRelationEntity;
                // Campaigns usable only by CRM members are keyed under VIP mode, all others under
                // CAMPAIGN mode. The key must match how the conflict map was keyed, or the
                // conflict is missed.
                if (campaignIdMap.get(campaignMatchResult.getCampaignId()).ifOnlyCrmMemberUsable()) {
                    sharedRelationEntity = SharedRelationEntity.builder()
                            .mode(DiscountMode.VIP.getValue())
                            .subTypeValue(campaignMatchResult.getCampaignType())
                            .discountEntityId(String.valueOf(campaignMatchResult.getCampaignId()))
                            .build();
                } else {
                    sharedRelationEntity = SharedRelationEntity.builder()
                            .mode(DiscountMode.CAMPAIGN.getValue())
                            .subTypeValue(campaignMatchResult.getCampaignType())
                            .discountEntityId(String.valueOf(campaignMatchResult.getCampaignId()))
                            .build();
                }
                // Campaigns without a conflicting pay stay in the usable match list unchanged.
                if (conflictRelationMap.get(sharedRelationEntity) == null) {
                    continue;
                }
                // Removed through the iterator so the match list can be changed while it is
                // walked.
                campaignMatchResultIterator.remove();

                campaignMatchResult.setUsable(Boolean.FALSE);
                List<UnusableReason> unusableReasons = Lists
                        .c(conflictRelationMap.get(sharedRelationEntity).size());
                UnusableReason unusableReason = new UnusableReason();
                String sharedRelationName = getNameFromPay(conflictRelationMap, sharedRelationEntity);
                // A reason is attached only when a name could be built. An empty name still
                // produces a reason.
                if (sharedRelationName != null) {
                    unusableReason.setCode(CampaignUnusableReason.PAY_DISCOUNT_ERROR.getCode());
                    unusableReason.setMsg(sharedRelationName);
                    unusableReasons.add(unusableReason);
                    campaignMatchResult.setUnusableReasonList(unusableReasons);
                }
                // Duplicates are checked against the lists as they were before this pass, not
                // against the final lists being built.
                boolean needAddToConflictCampaignList = true;
                for (AbstractCampaignMatchResult conflictCampaignMatchResult : campaignResult
                        .getConflictCampaignList()) {
                    if (conflictCampaignMatchResult.getCampaignId() != campaignMatchResult.getCampaignId()) {
                        continue;
                    }
                    needAddToConflictCampaignList = false;
                    break;
                }
                boolean needAddToUnusableCampaignList = true;
                for (AbstractCampaignMatchResult unusableCampaignMatchResult : campaignResult
                        .getUnusableCampaignList()) {
                    if (unusableCampaignMatchResult.getCampaignId() == campaignMatchResult.getCampaignId()) {
                        needAddToUnusableCampaignList = false;
                        break;
                    }
                }
                if (needAddToConflictCampaignList) {
                    finalConflictCampaignList.add(campaignMatchResult);
                }
                if (needAddToUnusableCampaignList) {
                    finalUnUsableCampaignList.add(campaignMatchResult);
                }
            }
            campaignResult.setConflictCampaignList(finalConflictCampaignList);
            campaignResult.setUnusableCampaignList(finalUnUsableCampaignList);
        }
        return campaignResult;
    }

    private String getNameFromPay(Map<SharedRelationEntity, List<OrderPay>> conflictRelationMap, SharedRelationEntity checkModel) {
        List<OrderPay> orderPayList = conflictRelationMap.get(checkModel);
        return getNameFromPayList(orderPayList);
    }

    /**
     * Returns null for a null or empty list. Otherwise it returns the display names of the
     * deduplicated pays joined by "/", e.g. two voucher pays named A and B give "A/B".
     */
    public String getNameFromPayList(List<OrderPay> orderPayList) {
        StringBuilder nameSb = new StringBuilder();
        if (CollectionUtils.isEmpty(orderPayList)) {
            return null;
        }
        orderPayList = deleteSamePayById(orderPayList);
        for (Iterator orderPayIterator = orderPayList.iterator(); orderPayIterator.hasNext(); ) {
            OrderPay x = (OrderPay) orderPayIterator.next();
            //第三方会员支付展示支付方式名称
            if (ThirdVIPUtil.isThirdVIPAssert(x)) {
                nameSb.append(x.getPayTypeName());
                if (orderPayIterator.hasNext()) {
                    nameSb.append("/");
                }
                continue;
            }
            if (StringUtils.isNotBlank(x.getExtra())) {
                //代金券支付展示支付方式名称
                if (OrderPayUtils.isVoucherPay(x)) {
                    nameSb.append(x.getPayTypeName());
                    if (orderPayIterator.hasNext()) {
                        nameSb.append("/");
                    }
                    continue;
                }
                //会员积分、储值支付展示支付方式名称
                if (OrderPayUtil.isCrmPointPay(x) || OrderPayUtil.isCrmBalancePay(x)) {
                    nameSb.append(x.getPayTypeName());
                    if (orderPayIterator.hasNext()) {
                        nameSb.append("/");
                    }
                    continue;
                }
                // A pay matching none of the types above contributes only its dealTitle from
                // extra, or nothing when there is no dealTitle.
                if (GsonUtil.json2Map(x.getExtra())
                        .get("dealTitle") != null) {
                    nameSb.append(GsonUtil.json2Map(x.getExtra())
                            .get("dealTitle"));
                    if (orderPayIterator.hasNext()) {
                        nameSb.append("/");
                    }
                }
            }
        }
        return nameSb.toString();
    }

    //按支付对应的id去重，相同id保留最后一条支付
    private List<OrderPay> deleteSamePayById(List<OrderPay> scoringPayResults) {
        // A null or empty list is returned as given.
        if (CollectionUtils.isEmpty(scoringPayResults)) {
            return scoringPayResults;
        }
        Map<String, OrderPay> payMap = Maps.a(scoringPayResults.size());
        for (OrderPay orderPay : scoringPayResults) {
            // Pays with a blank extra are dropped from the result entirely, whatever their type.
            if (StringUtils.isNotBlank(orderPay.getExtra())) {
                Map<String, Object> extraMap = GsonUtil.json2Map(orderPay.getExtra());
                String id;
                if (OrderPayUtils.isVoucherPay(orderPay)) {
                    // String.valueOf turns a missing key into "null", which is not blank. All pays
                    // lacking the key therefore collapse into one entry under that id.
                    id = String.valueOf(extraMap.get("templateId"));
                } else if (OrderPayUtil.isCrmPointPay(orderPay)) {
                    id = OrderPayUtil.getDealIdInCRMPoint(orderPay);
                } else if (OrderPayUtil.isCrmBalancePay(orderPay)) {
                    id = OrderPayUtil.getDealIdInCrmBalance(orderPay);
                } else if (ThirdVIPUtil.isThirdVIPAssert(orderPay)) {
                    id = OrderPayUtil.getDealIdInThirdPay(orderPay);
                } else {
                    id = String.valueOf(extraMap.get("couponDealId"));
                }
                if (StringUtils.isNotBlank(id)) {
                    payMap.put(id, orderPay);
                }
            }
        }
        return Lists.newArrayList(payMap.values());
    }

}
