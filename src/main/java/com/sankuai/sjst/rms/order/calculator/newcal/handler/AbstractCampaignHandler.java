/*
 * Base class for campaign handlers that try, replace and apply one campaign on an order entity.
 * replaceCampaign works on a new order entity built from the given one: it runs the subclass
 * preHandle, matches the campaign rule at a chosen time, has doReplace build a detail, and asks
 * PromotionRemote for conflicts; null means the campaign cannot stay. apply snapshots the order,
 * runs preApply (the doRemoveSame* helpers remove same-campaign discounts and return a discount
 * number to reuse), builds the detail, and hands it to DiscountService, falling back to the
 * snapshot on failure. The protected helpers do the shared counting and goods selection for
 * subclasses.
 */
package com.sankuai.sjst.rms.order.calculator.newcal.handler;

import com.google.common.collect.Lists;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.ConflictDiscountDetailInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.ExecutionType;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.AbstractDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.GoodsDetailBean;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.AbstractCampaignDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.AbstractCampaignMatchResult;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.MatchCampaignResult;
import com.sankuai.sjst.rms.ls.order.common.GoodsStatusEnum;
import com.sankuai.sjst.rms.order.calculator.campaign.v2.DiscountTransformUtils;
import com.sankuai.sjst.rms.order.calculator.newcal.entity.CalculateDiscountEntity;
import com.sankuai.sjst.rms.order.calculator.newcal.entity.CalculateGoodsEntity;
import com.sankuai.sjst.rms.order.calculator.newcal.entity.CalculateOrderEntity;
import com.sankuai.sjst.rms.order.calculator.newcal.param.CalculateCampaignApplyParam;
import com.sankuai.sjst.rms.order.calculator.newcal.param.CalculateCheckConflictParam;
import com.sankuai.sjst.rms.order.calculator.newcal.param.CalculateDiscountApplyParam;
import com.sankuai.sjst.rms.order.calculator.newcal.param.CalculateLocalOptimalContext;
import com.sankuai.sjst.rms.order.calculator.newcal.param.CalculateLocalOptimalParam;
import com.sankuai.sjst.rms.order.calculator.newcal.param.CalculateMatchCampaignParam;
import com.sankuai.sjst.rms.order.calculator.newcal.param.CalculateReplaceCampaignParam;
import com.sankuai.sjst.rms.order.calculator.newcal.remote.PromotionRemote;
import com.sankuai.sjst.rms.order.calculator.newcal.result.CalculateDiscountApplyResult;
import com.sankuai.sjst.rms.order.calculator.newcal.result.CalculateDiscountBuildResult;
import com.sankuai.sjst.rms.order.calculator.newcal.service.DiscountService;
import com.sankuai.sjst.rms.order.calculator.newcal.util.calculategood.CalculateGoodsUtil;
import com.sankuai.sjst.rms.order.calculator.newcal.util.calculategood.SplitGoodsUtil;
import com.sankuai.sjst.rms.order.calculator.util.DateUtil;
import com.sankuai.sjst.rms.order.calculator.util.ServerTimeUtil;
import com.sankuai.sjst.rms.promotioncenter.constant.campaign.CampaignType;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.math.BigDecimal;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Subclasses supply the campaign-specific steps through the abstract hooks at the end; the public
 * flows here fix the order in which those hooks run.
 */
public abstract class AbstractCampaignHandler {

    /**
     * Shared service instance that does campaign matching and discount application for every
     * handler.
     */
    private DiscountService discountService = DiscountService.getInstance();

    /**
     * Remote promotion facade; replaceCampaign uses it only for the conflict check.
     */
    private PromotionRemote promotionRemote = PromotionRemote.getInstance();

    /**
     * 替换营销活动：1）对营销活动自身进行匹配校验 2）基于匹配结果构建对应的单品减价信息 3）校验构建结果与订单不存在冲突
     *
     * @param param
     * @return 返回的结果若为空则表示校验不通过，否则生成当前营销活动以及可能的营销活动
     */
    public CalculateDiscountBuildResult replaceCampaign(CalculateReplaceCampaignParam param) {
        // 深度复制订单
        CalculateOrderEntity order = param.getOrder();
        AbstractCampaignDetail campaignDetail = param.getCampaignDetail();
        // preHandle and matching see this new entity; doReplace and the conflict check below are
        // given the original order from param.
        CalculateOrderEntity calculateOrderEntity = new CalculateOrderEntity(order);

        // 0. 准备活动共享资源
        this.preHandle(calculateOrderEntity, campaignDetail);
        // 1. 进行营销活动自身匹配校验处理
        Date orderTime = new Date(ServerTimeUtil.getCurrentTime());
        // Time used for matching: with applyTime 0 it stays the current server time; with
        // applyTime set it becomes applyTime, unless the rule's execution type is ORDER_TIME,
        // which resets it to now. So a campaign applied earlier with a non-ORDER_TIME rule is
        // matched at its old apply time.
        if (campaignDetail.getApplyTime() != 0) {
            orderTime = new Date(campaignDetail.getApplyTime());
            if (campaignDetail.getCampaignRule() != null && campaignDetail.getCampaignRule().getExecutionType() == ExecutionType.ORDER_TIME.getValue()) {
                orderTime = new Date(ServerTimeUtil.getCurrentTime());
            }
        }
        List<String> discountGoodsNoList = Lists.newArrayList();
        // Only these two campaign types pass their earlier discount goods numbers into matching;
        // every other type matches with an empty list.
        if (campaignDetail.getCampaignType() == CampaignType.GOODS_BUY_SINGLE_FREE.getValue()
                || campaignDetail.getCampaignType() == CampaignType.GOODS_NTH_DISCOUNT.getValue()) {
            discountGoodsNoList = campaignDetail.getDiscountGoodsNoList();
        }

        MatchCampaignResult matchCampaignResult;
        // Campaigns that need a time check are matched with the used discount-limit list; the
        // others go through the time-expired matcher with no limit list, so limits are not counted
        // for them.
        if (campaignDetail.isNeedCheckTime()) {
            CalculateMatchCampaignParam calculateMatchCampaignParam = new CalculateMatchCampaignParam(calculateOrderEntity, Lists.newArrayList(campaignDetail
                    .getCampaignRule()), orderTime, calculateOrderEntity.getCalculateExtraEntity().getPosVersion().getValue(), param.getDiscountLimitUsedList());
            calculateMatchCampaignParam.setDiscountGoodsNoList(discountGoodsNoList);
            matchCampaignResult = discountService.matchCampaignWithSharedRelation(calculateMatchCampaignParam);
        } else {
            CalculateMatchCampaignParam calculateMatchCampaignParam = new CalculateMatchCampaignParam(calculateOrderEntity, Lists.newArrayList(campaignDetail
                    .getCampaignRule()), orderTime, calculateOrderEntity.getCalculateExtraEntity().getPosVersion().getValue(), null);
            calculateMatchCampaignParam.setDiscountGoodsNoList(discountGoodsNoList);
            matchCampaignResult = discountService.matchTimeExpiredCampaignWithSharedRelation(calculateMatchCampaignParam);
        }
        // A null result or an empty match list both mean the rule no longer matches the order, and
        // the caller gets null.
        if (matchCampaignResult == null || CollectionUtils.isEmpty(matchCampaignResult.getCampaignMatchResultList())) {
            // 校验不通过，无可用的当前营销活动，这种情况要谨慎处理，因为可能导致关联信息丢失
            return null;
        }

        // 2. 基于制定营销活动可用于构建对应的单品减价信息 无单品减价信息表示根据之前校验，不能替换当前菜品，此时不做营销活动混洗直接返回
        CalculateDiscountBuildResult discountBuildResult = doReplace(order, matchCampaignResult.getCampaignMatchResultList().get(0), campaignDetail);
        // doReplace received only the first match result and the original order; null from it
        // means the campaign cannot be rebuilt for these goods.
        if (discountBuildResult == null) {
            return null;
        }
        // 3. 构建活动是否冲突，且冲突的不可被替换,非同一活动冲突检查
        AbstractDiscountDetail discountDetail = discountBuildResult.getDetail();
        // The conflict check runs against the original order with the newly built detail and no
        // third argument.
        CalculateCheckConflictParam calculateCheckConflictParam = new CalculateCheckConflictParam(order, discountDetail, null, order.getCalculateExtraEntity().getPosVersion().getValue());
        List<ConflictDiscountDetailInfo> conflictDiscountDetailList = promotionRemote.checkConflict(calculateCheckConflictParam);
        // 4. 无冲突时返回构建结果
        if (CollectionUtils.isEmpty(conflictDiscountDetailList)) {
            return discountBuildResult;
        }
        // Any reported conflict rejects the whole replacement, so callers see the same null as for
        // a failed match.
        return null;
    }

    /**
     * 针对将调用apply流程的营销活动前置处理
     *
     * @param param
     */

    protected String doRemoveSameDetailBeforeApply(CalculateCampaignApplyParam param) {
        // 1. 判断是否存在同一活动
        long campaignId = param.getMatchResult().getCampaignId();
        // This is the order held by param, so the removals below change the caller's order in
        // place.
        CalculateOrderEntity order = param.getOrder();
        // The flag decides whether only non-expired discounts of this campaign id are looked up;
        // an empty list means nothing to remove and null is returned.
        List<AbstractCampaignDetail> calculateDiscountEntityList = order.queryCampaignList(campaignId, param.isNonExpiredCampaign());
        if (CollectionUtils.isEmpty(calculateDiscountEntityList)) {
            return null;
        }

        // 2. 删除同活动的营销活动
        List<String> sameCampaignDiscountNoList = DiscountTransformUtils.getDiscountNos(calculateDiscountEntityList);
        // All discounts of the same campaign are removed, not only the first, so the caller can
        // rebuild a single detail for the campaign.
        order.removeDiscountByNo(sameCampaignDiscountNoList);
        // The number returned is the one picked by getFirstCampaignByApplyTime from the removed
        // list, so apply can reuse it for the rebuilt detail.
        AbstractCampaignDetail firstCampaignDetail = DiscountTransformUtils.getFirstCampaignByApplyTime(calculateDiscountEntityList);

        return firstCampaignDetail.getDiscountNo();


    }

    /**
     * 删除订单中同一活动的营销活动，返回其中最早应用的优惠编号
     *
     * @param calculateOrderEntity
     * @param campaignId
     * @param nonExpiredCampaign   查询未过期的活动，
     */
    protected String doRemoveSameDetail(CalculateOrderEntity calculateOrderEntity, long campaignId, boolean nonExpiredCampaign) {
        // Same steps as doRemoveSameDetailBeforeApply, but on an order and campaign id passed in
        // directly instead of read from an apply param.
        List<AbstractCampaignDetail> calculateDiscountEntityList = calculateOrderEntity.queryCampaignList(campaignId, nonExpiredCampaign);
        if (CollectionUtils.isEmpty(calculateDiscountEntityList)) {
            return null;
        }
        // 2. 删除同活动的营销活动
        List<String> sameCampaignDiscountNoList = DiscountTransformUtils.getDiscountNos(calculateDiscountEntityList);
        calculateOrderEntity.removeDiscountByNo(sameCampaignDiscountNoList);
        AbstractCampaignDetail firstCampaignDetail = DiscountTransformUtils.getFirstCampaignByApplyTime(calculateDiscountEntityList);

        return firstCampaignDetail.getDiscountNo();
    }

    /**
     * 删除同一活动的营销活动，并移除其优惠商品中的临时商品
     *
     * @param param
     */
    protected String doRemoveSameDetailAndGoodsBeforeApply(CalculateCampaignApplyParam param) {
        // 1. 判断是否存在同一活动
        long campaignId = param.getMatchResult().getCampaignId();
        // Mutated in place: the same-campaign discounts and possibly some goods are removed from
        // this order.
        CalculateOrderEntity order = param.getOrder();
        List<AbstractCampaignDetail> calculateDiscountEntityList = order.queryCampaignList(campaignId, param.isNonExpiredCampaign());
        if (CollectionUtils.isEmpty(calculateDiscountEntityList)) {
            return null;
        }

        // 2. 删除同活动的营销活动
        List<String> sameCampaignDiscountNoList = DiscountTransformUtils.getDiscountNos(calculateDiscountEntityList);
        order.removeDiscountByNo(sameCampaignDiscountNoList);
        AbstractCampaignDetail firstCampaignDetail = DiscountTransformUtils.getFirstCampaignByApplyTime(calculateDiscountEntityList);
        // A null pick from the removed list ends early; the discounts are already gone from the
        // order by this point.
        if (firstCampaignDetail == null) {
            return null;
        }
        // With no discount goods recorded, there are no temporary goods to clean up and the old
        // number is returned at once.
        if (CollectionUtils.isEmpty(firstCampaignDetail.getDiscountGoodsNoList())) {
            return firstCampaignDetail.getDiscountNo();
        }

        // Goods are looked up by number; discount goods numbers no longer in the order are skipped
        // in the loop.
        Map<String, CalculateGoodsEntity> calculateGoodsEntityMap = CalculateGoodsUtil.mapGoodsByNo(order.getGoods());
        List<String> unsafeDiscountGoodsNoList = Lists.newArrayList();
        // 处理其他临时商品
        for (String discountGoodsNo : firstCampaignDetail.getDiscountGoodsNoList()) {
            if (!calculateGoodsEntityMap.containsKey(discountGoodsNo)) {
                continue;
            }
            // Only goods whose status equals GoodsStatusEnum.TEMP are collected; normal goods stay
            // in the order.
            if (GoodsStatusEnum.TEMP.getType().intValue() != calculateGoodsEntityMap.get(discountGoodsNo).getStatus()) {
                continue;
            }
            unsafeDiscountGoodsNoList.add(discountGoodsNo);
        }

        // No temporary goods among the discount goods means only the discounts were removed.
        if (CollectionUtils.isEmpty(unsafeDiscountGoodsNoList)) {
            return firstCampaignDetail.getDiscountNo();
        }

        // 3.移除对应的商品以及会付会收会退（与商品相关的营销都移除）
        List<String> removeGoodsNoList = order.listRootRelatedGoodsNoList(unsafeDiscountGoodsNoList);
        // listRootRelatedGoodsNoList widens the temporary goods to their related goods numbers;
        // member price details are removed for those numbers before the goods themselves.
        order.removeMemberPriceDetailByGoodsNo(removeGoodsNoList);
        order.removeGoodsByNo(removeGoodsNoList);
        return firstCampaignDetail.getDiscountNo();
    }

    /**
     * 将主营销活动所需要的商品加入订单，order中已有的商品不动
     *
     * @param orderEntity
     * @param mainCampaignGoodsList
     */
    protected void addDiscountGoodsToOrder(CalculateOrderEntity orderEntity, List<CalculateGoodsEntity> mainCampaignGoodsList) {
        // A null or empty input list leaves the order unchanged.
        if (CollectionUtils.isEmpty(mainCampaignGoodsList)) {
            return;
        }

        // A null or empty goods list is replaced with a new mutable list so that add below can be
        // called on it.
        if (CollectionUtils.isEmpty(orderEntity.getGoods())) {
            orderEntity.setGoods(Lists.newArrayList());
        }

        // The map is built once before the loop, so goods already in the order keep their entity,
        // while two entries of mainCampaignGoodsList with the same number are both added.
        Map<String, CalculateGoodsEntity> orderGoodsMap = CalculateGoodsUtil.mapGoodsByNo(orderEntity.getGoods());
        for (CalculateGoodsEntity mainDiscountGoods : mainCampaignGoodsList) {
            if (!orderGoodsMap.containsKey(mainDiscountGoods.getNo())) {
                orderEntity.getGoods().add(mainDiscountGoods);
            }
        }
    }


    /**
     * 应用对应的营销活动 1）基于对应的营销活动进行必要的处理 2）构造对应的活动构建单品减价信息 3）应用对应的单位减价信息
     *
     * @param param
     * @return
     */
    public CalculateDiscountApplyResult apply(CalculateCampaignApplyParam param) {
        // Snapshot taken before preApply changes param's order; it still holds any discount
        // preApply removes, which the apply-time lookup and the failure fallback both rely on.
        CalculateOrderEntity calculateOrderEntity = new CalculateOrderEntity(param.getOrder());
        // 1. 根据营销活动与订单进行前置处理
        String campaignDiscountNo = preApply(param);

        // 2. 基于前置处理结果、营销活动以及订单构建对应的单品减价信息
        CalculateDiscountBuildResult buildDiscountResult = this.buildDiscountDetail(param);
        AbstractDiscountDetail buildDiscountDetail = buildDiscountResult != null ? buildDiscountResult.getDetail() : null;
        // When preApply returned a non-empty number, the rebuilt detail takes over that number and
        // its earlier apply time read from the snapshot, so re-applying keeps the discount's
        // identity.
        if (buildDiscountDetail != null && campaignDiscountNo != null && !"".equals(campaignDiscountNo)) {
            buildDiscountDetail.setDiscountNo(campaignDiscountNo);
            buildDiscountDetail.setApplyTime(calculateOrderEntity.getOldDiscountApplyTime(campaignDiscountNo));
        }
        // 3. 应用营销活动
        CalculateDiscountApplyParam calculateDiscountApplyParam = new CalculateDiscountApplyParam();
        calculateDiscountApplyParam.setDiscountDetail(buildDiscountDetail);
        // The discount is applied to param's order, which preApply may already have changed, not
        // to the snapshot.
        calculateDiscountApplyParam.setOrder(param.getOrder());
        calculateDiscountApplyParam.setForce(param.isForce());
        calculateDiscountApplyParam.setNonExpiredCampaign(param.isNonExpiredCampaign());
        calculateDiscountApplyParam.setPosVersion(param.getPosVersion());
        calculateDiscountApplyParam.setAllSharedGroupParam(param.getAllSharedGroupParam());
        CalculateDiscountApplyResult applyResult = discountService.applyDiscount(calculateDiscountApplyParam);
        // On failure the result carries the snapshot, so the caller gets the order as it was
        // before preApply removed anything.
        if (!applyResult.isSuccess()) {
            //如果apply失败，则返回原来的订单
            applyResult.setCalculateOrder(calculateOrderEntity);
        }

        // Split results from building and from applying are merged; either side may be null and is
        // passed through as null.
        applyResult.setSplitResult(SplitGoodsUtil.mixGoodSplitResult(buildDiscountResult != null ? buildDiscountResult.getSplitResult() : null, applyResult != null ?
                applyResult.getSplitResult() : null));
        return applyResult;
    }

    /**
     * 整数除法向上取整
     *
     * @param totalCount    总数
     * @param decideNumber 单次消耗
     * @return 操作对象数量
     */
    protected int calcDiscountCount(int totalCount, int decideNumber) {
        // Ceiling division: 7 and 3 give 7 % 3 = 1, so 7 / 3 + 1 = 3; 6 and 3 give 2. A
        // decideNumber of 0 throws ArithmeticException.
        return totalCount % decideNumber == 0 ? totalCount / decideNumber : (totalCount / decideNumber + 1);
    }

    /**
     * 获取订单中存在的条件商品列表，累计数量达到指定数量后停止
     *
     * @param order
     * @param orderDiscountCount
     * @param expectSelectedGoodsList
     * @return
     */
    protected List<GoodsDetailBean> getNewConditionGoodsBeanList(CalculateOrderEntity order, int orderDiscountCount,
                                                                 List<GoodsDetailBean> expectSelectedGoodsList) {
        // Goods numbers not in the order are skipped. The target check runs before a bean is
        // added, so the last bean may overshoot: target 3 with counts 2, 2, 2 adds two beans,
        // totals 4, then stops at the third.
        Map<String, CalculateGoodsEntity> goodsDetailBeanMap = CalculateGoodsUtil.mapGoodsByNo(order.getGoods());
        List<GoodsDetailBean> newConditionBeans = Lists.newArrayList();
        BigDecimal fulfillSumCount = new BigDecimal(orderDiscountCount);
        BigDecimal aggregateCount = new BigDecimal(0);
        for (GoodsDetailBean conditionBean : expectSelectedGoodsList) {
            if (!goodsDetailBeanMap.containsKey(conditionBean.getGoodsNo())) {
                continue;
            }
            if (aggregateCount.compareTo(fulfillSumCount) >= 0) {
                break;
            }
            GoodsDetailBean newGoodsBean = new GoodsDetailBean(conditionBean.getGoodsNo(), conditionBean.getDiscountCount());
            // Weighed goods add their weight count to the total instead of the piece count, so the
            // target mixes weights and counts in one sum.
            if (conditionBean.getIsWeight() != null && conditionBean.getIsWeight()) {
                newGoodsBean.setIsWeight(conditionBean.getIsWeight());
                newGoodsBean.setDiscountWeightCount(conditionBean.getDiscountWeightCount());
                aggregateCount = aggregateCount.add(conditionBean.getDiscountWeightCount());
            } else {
                aggregateCount = aggregateCount.add(new BigDecimal(conditionBean.getDiscountCount()));
            }
            newConditionBeans.add(newGoodsBean);
        }
        return newConditionBeans;
    }

    /**
     * Box and feeding-on goods are dropped; a null or empty input returns a new empty list, never
     * null.
     */
    protected List<CalculateGoodsEntity> buildMainDiscountGoodsList(List<CalculateGoodsEntity> newGoods) {
        if (CollectionUtils.isEmpty(newGoods)) {
            return Lists.newArrayList();
        }
        List<CalculateGoodsEntity> newActivityGoodsList = Lists.newArrayList();
        for (CalculateGoodsEntity mainActivityGoods : newGoods) {
            if (mainActivityGoods.isBoxOnGoods() || mainActivityGoods.isFeedingOnGoods()) {
                continue;
            }
            newActivityGoodsList.add(mainActivityGoods);
        }
        return newActivityGoodsList;
    }

    /**
     * 调整关联商品的数量
     *
     * @param groupConditionGoodsList
     * @param orderGoods
     * @return
     */
    protected List<GoodsDetailBean> adjustRelatedGoodsCountByOrderGoods(List<GoodsDetailBean> groupConditionGoodsList,
                                                                        List<CalculateGoodsEntity> orderGoods) {
        // Either input empty returns Collections.emptyList(), which is immutable, so callers must
        // not add to it.
        if (CollectionUtils.isEmpty(groupConditionGoodsList) || CollectionUtils.isEmpty(orderGoods)) {
            return Collections.emptyList();
        }
        Map<String, CalculateGoodsEntity> goodsMap = CalculateGoodsUtil.mapGoodsByNo(orderGoods);
        List<GoodsDetailBean> adjustRelatedGoods = Lists.newArrayList();
        for (GoodsDetailBean gb : groupConditionGoodsList) {
            String no = gb.getGoodsNo();
            CalculateGoodsEntity goodsEntity = goodsMap.get(no);
            if (goodsEntity == null) {
                continue;
            }
            // The count is capped at the order quantity: order count 2 with a requested 5 gives 2;
            // order count 5 with a requested 3 gives 3. The new bean keeps only the count, not any
            // weight fields.
            int realRelatedCount = goodsEntity.getCount();
            if (goodsEntity.getCount() >= gb.getDiscountCount()) {
                realRelatedCount = gb.getDiscountCount();
            }
            GoodsDetailBean bean = new GoodsDetailBean(no, realRelatedCount);
            adjustRelatedGoods.add(bean);
        }
        return adjustRelatedGoods;
    }

    protected List<GoodsDetailBean> aggregateGoodsDetailBean(
            List<GoodsDetailBean> conditionGoodsList,
            List<GoodsDetailBean> adjustRelatedGoodsList) {
        // Returns one of the inputs by reference; when both are non-empty, conditionGoodsList is
        // changed in place by addAll.
        if (CollectionUtils.isEmpty(conditionGoodsList)) {
            return adjustRelatedGoodsList;
        }
        if (CollectionUtils.isEmpty(adjustRelatedGoodsList)) {
            return conditionGoodsList;
        }
        conditionGoodsList.addAll(adjustRelatedGoodsList);
        return conditionGoodsList;
    }

    /**
     * @param applyDiscountMatchCount key 营销活动编号，value 匹配套数
     * @param applyDiscountUseCount   key营销活动编号，value 使用套数
     * @param standardConditionCount  标准条件满足条件数量
     * @param standardDiscountCount   标准折扣数量
     * @return
     */
    protected int calcDiscountCountV2(Map<Long, Integer> applyDiscountMatchCount, Map<Long, Integer> applyDiscountUseCount,
                                      int standardConditionCount, int standardDiscountCount) {
        // Each campaign's sets are ceil(matched / used), with used defaulting to 1 when missing;
        // the result is the largest of these and the standard ceil. Example: matched {1: 5}, used
        // {1: 2} gives 3; standard 4 and 4 gives 1; result 3. An empty matched map leaves only the
        // standard value.
        int realMaxCount = 0;
        for (Long disCountNo : applyDiscountMatchCount.keySet()) {
            realMaxCount = Math.max(
                    realMaxCount,
                    calcDiscountCount(applyDiscountMatchCount.get(disCountNo),
                            applyDiscountUseCount.containsKey(disCountNo) ? applyDiscountUseCount.get(disCountNo) : 1));
        }
        return Math.max(realMaxCount,
                this.calcDiscountCount(standardConditionCount, standardDiscountCount));
    }

    /**
     * 获取订单中存在的条件商品列表，最后一个商品的数量截取到恰好达到指定数量
     *
     * @param order
     * @param orderDiscountCount
     * @param expectSelectedGoodsList
     * @return
     */
    protected List<GoodsDetailBean> getPreciseConditionGoodsBeanList(CalculateOrderEntity order, int orderDiscountCount,
                                                                     List<GoodsDetailBean> expectSelectedGoodsList) {
        // Same walk as getNewConditionGoodsBeanList, but the bean that reaches the target is cut
        // down: target 3 with counts 2, 2 keeps 2, then sets the second to 3 - 2 = 1 and stops at
        // the next bean.
        Map<String, CalculateGoodsEntity> goodsDetailBeanMap = CalculateGoodsUtil.mapGoodsByNo(order.getGoods());
        List<GoodsDetailBean> newConditionBeans = Lists.newArrayList();
        BigDecimal fulfillSumCount = new BigDecimal(orderDiscountCount);
        BigDecimal aggregateCount = new BigDecimal(0);
        for (GoodsDetailBean conditionBean : expectSelectedGoodsList) {
            if (!goodsDetailBeanMap.containsKey(conditionBean.getGoodsNo())) {
                continue;
            }
            if (aggregateCount.compareTo(fulfillSumCount) >= 0) {
                break;
            }
            GoodsDetailBean newGoodsBean = new GoodsDetailBean(conditionBean.getGoodsNo(), conditionBean.getDiscountCount());
            if (conditionBean.getIsWeight() != null && conditionBean.getIsWeight()) {
                newGoodsBean.setIsWeight(conditionBean.getIsWeight());
                newGoodsBean.setDiscountWeightCount(conditionBean.getDiscountWeightCount());
                // The weight is cut to the remaining amount, but the running total still adds the
                // full weight, which only affects the stop check on the next bean.
                if (aggregateCount.add(conditionBean.getDiscountWeightCount()).compareTo(fulfillSumCount) >= 0) {
                    newGoodsBean.setDiscountWeightCount(fulfillSumCount.subtract(aggregateCount));
                }
                aggregateCount = aggregateCount.add(conditionBean.getDiscountWeightCount());
            } else {
                if (aggregateCount.add(new BigDecimal(conditionBean.getDiscountCount())).compareTo(fulfillSumCount) >= 0) {
                    // Piece counts are cut the same way; intValue drops any fraction of the
                    // remainder.
                    newGoodsBean.setDiscountCount(fulfillSumCount.subtract(aggregateCount).intValue());
                }
                aggregateCount = aggregateCount.add(new BigDecimal(conditionBean.getDiscountCount()));
            }
            newConditionBeans.add(newGoodsBean);
        }
        return newConditionBeans;
    }

    /**
     * 匹配结果转换应用参数
     *
     * @param matchCampaignResult
     * @param currentOrder
     * @param param
     * @return
     */
    public CalculateCampaignApplyParam convertMatchResultToApplyParam(AbstractCampaignMatchResult matchCampaignResult,
                                                                      CalculateOrderEntity currentOrder, CalculateLocalOptimalParam param, CalculateLocalOptimalContext context) {
        // The current order is used as given and force is always false; the apply time is the
        // current time at conversion.
        CalculateCampaignApplyParam applyParam = new CalculateCampaignApplyParam();
        applyParam.setOrder(currentOrder);
        applyParam.setMatchResult(matchCampaignResult);
        applyParam.setForce(false);
        applyParam.setPosVersion(param.getPosVersion());
        applyParam.setCurrentApplyTime(DateUtil.getCurrentTimeMillis());
        applyParam.setAllSharedGroupParam(param.getUpdateShareGroupParam());
        return applyParam;
    }

    /**
     * 获取订单中同类型、同活动的营销活动所优惠的订单商品
     *
     * @param orderEntity
     * @param campaignType
     * @param currentEntity
     * @return
     */
    protected static List<CalculateGoodsEntity> getSameCampaignDiscountGoodsList(CalculateOrderEntity orderEntity,
                                                                                 CampaignType campaignType,
                                                                                 long currentEntity) {
        // A null or empty discount list or a null type returns an empty list.
        if (CollectionUtils.isEmpty(orderEntity.getCalculateDiscountEntityList()) || campaignType == null) {
            return Lists.newArrayList();
        }
        List<GoodsDetailBean> sameCampaignDiscountGoodsBeanList = Lists.newArrayList();
        for (CalculateDiscountEntity discountEntity : orderEntity.getCalculateDiscountEntityList()) {
            // A discount counts only if both its type and its detail's campaign id match; details
            // of other campaigns of the same type are skipped.
            if (campaignType.getValue() != discountEntity.getType()) {
                continue;
            }

            AbstractCampaignDetail campaignDetail = (AbstractCampaignDetail) discountEntity.getDiscountDetail();
            if (campaignDetail == null) {
                continue;
            }

            if (currentEntity != campaignDetail.getCampaignId()) {
                continue;
            }
            sameCampaignDiscountGoodsBeanList.addAll(campaignDetail.getDiscountGoodsDetailList());
        }
        // The collected discount goods beans are mapped back to the order's goods entities, so the
        // result holds order entities, not beans.
        return CalculateGoodsUtil.filterOrderGoodsByGoodsDetailBeans(sameCampaignDiscountGoodsBeanList, orderEntity.getGoods());
    }

    /**
     * 替换营销活动前对复制的订单进行预处理
     *
     * @param entity
     * @param campaignDetail
     */
    protected abstract void preHandle(CalculateOrderEntity entity, AbstractCampaignDetail campaignDetail);

    /**
     * In replaceCampaign this receives the original order and the first match result; returning
     * null makes the replacement fail.
     */
    protected abstract CalculateDiscountBuildResult doReplace(CalculateOrderEntity calculateOrderEntity, AbstractCampaignMatchResult campaignMatchResult,
                                                              AbstractCampaignDetail campaignDetail);

    /**
     * The return value is reused by apply as the discount number of the rebuilt detail; null or
     * empty keeps the number the build step assigned.
     */
    protected abstract String preApply(CalculateCampaignApplyParam param);

    /**
     * Called after preApply on the same param; a null result or null detail is still passed on to
     * applyDiscount.
     */
    public abstract CalculateDiscountBuildResult buildDiscountDetail(CalculateCampaignApplyParam param);

    public abstract AbstractCampaignDetail handleAfterSplit(List<CalculateGoodsEntity> originalGoodsList, AbstractCampaignDetail campaignDetail,
                                                            Map<String, List<CalculateGoodsEntity>> tmpMap);

    public abstract void copyCampaignRule(AbstractCampaignDetail from, AbstractCampaignDetail to);

    public abstract AbstractCampaignDetail aggregateCampaignDetail(AbstractCampaignDetail from, AbstractCampaignDetail to);


}
