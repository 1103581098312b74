/*
 * Picks and auto-applies discounts to an order, either in one fixed sequence or by running that
 * sequence once per share group in parallel and keeping the best outcome. The sequential pass
 * applies campaigns by discount type, then re-runs every order discount through DiscountApi, then
 * applies member coupons one at a time, and finally recalculates the order. The parallel path
 * computes share groups from a match of every candidate discount on the input order, submits one
 * sequential pass per group to a thread pool, and compares each group's discount against the input
 * order. Step-to-step state such as goods split results, gift dish numbers, skipped campaign ids
 * and coupon unavailability reasons lives in a CalculateLocalOptimalContext. The
 * CalculateLocalOptimalParam is shared by all parallel tasks. Usage metrics are reported at each
 * branch of the entry method.
 */
package com.sankuai.sjst.rms.order.calculator.newcal.api;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.ConflictDiscountDetailInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.DiscountMode;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.GlobalDiscountType;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.AbstractDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.AbstractCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.AbstractCampaignMatchResult;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.GoodsNthDiscountMatchResult;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.GoodsNthReduceMatchResult;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.GoodsNthSpecialMatchResult;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.MatchCampaignResult;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.OrderFullFreeMatchResult;
import com.sankuai.rms.promotioncenter.calculatorv2.coupon.CouponUnusableReason;
import com.sankuai.rms.promotioncenter.calculatorv2.coupon.bo.CouponInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.coupon.detail.CouponDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.coupon.result.MatchCouponResult;
import com.sankuai.sjst.rms.promotioncenter.discountshared.constant.MemberDiscountType;
import com.sankuai.rms.promotioncenter.calculatorv2.member.detail.MemberDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.member.result.MemberPriceMatchResult;
import com.sankuai.rms.promotioncenter.calculatorv2.sharegroup.bo.ShareGroupEntity;
import com.sankuai.rms.promotioncenter.calculatorv2.sharegroup.bo.UpdateShareGroupParam;
import com.sankuai.sjst.rms.order.calculator.campaign.GoodsActionEnum;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.DiscountShareGroupParam;
import com.sankuai.sjst.rms.order.calculator.newcal.common.Constants;
import com.sankuai.sjst.rms.order.calculator.newcal.entity.CalculateGoodsEntity;
import com.sankuai.sjst.rms.order.calculator.newcal.entity.CalculateOrderEntity;
import com.sankuai.sjst.rms.order.calculator.newcal.entity.CalculatePayEntity;
import com.sankuai.sjst.rms.order.calculator.newcal.factory.DiscountFactory;
import com.sankuai.sjst.rms.order.calculator.newcal.localOptimal.ILocalOptimalCatService;
import com.sankuai.sjst.rms.order.calculator.newcal.localOptimal.ILocalOptimalThreadPool;
import com.sankuai.sjst.rms.order.calculator.newcal.localOptimal.LocalOptimalCatFactory;
import com.sankuai.sjst.rms.order.calculator.newcal.localOptimal.LocalOptimalLogFactory;
import com.sankuai.sjst.rms.order.calculator.newcal.localOptimal.LocalOptimalLogLevel;
import com.sankuai.sjst.rms.order.calculator.newcal.localOptimal.LocalOptimalRemoteGoodsFactory;
import com.sankuai.sjst.rms.order.calculator.newcal.localOptimal.LocalOptimalSolutionUtil;
import com.sankuai.sjst.rms.order.calculator.newcal.localOptimal.LocalOptimalThreadPoolFactory;
import com.sankuai.sjst.rms.order.calculator.newcal.model.AutoApplyGiftCampaignResult;
import com.sankuai.sjst.rms.order.calculator.newcal.param.CalculateBaseApplyParam;
import com.sankuai.sjst.rms.order.calculator.newcal.param.CalculateCampaignApplyParam;
import com.sankuai.sjst.rms.order.calculator.newcal.param.CalculateCouponBatchApplyParam;
import com.sankuai.sjst.rms.order.calculator.newcal.param.CalculateDiscountApplyParam;
import com.sankuai.sjst.rms.order.calculator.newcal.param.CalculateLocalOptimalContext;
import com.sankuai.sjst.rms.order.calculator.newcal.param.CalculateLocalOptimalParam;
import com.sankuai.sjst.rms.order.calculator.newcal.param.CalculateLocalOptimalResult;
import com.sankuai.sjst.rms.order.calculator.newcal.param.CalculateMatchCampaignParam;
import com.sankuai.sjst.rms.order.calculator.newcal.param.CalculateMatchCouponParam;
import com.sankuai.sjst.rms.order.calculator.newcal.param.CalculateMatchMemberPriceParam;
import com.sankuai.sjst.rms.order.calculator.newcal.param.CalculateOrderCalculateParam;
import com.sankuai.sjst.rms.order.calculator.newcal.param.CatParam;
import com.sankuai.sjst.rms.order.calculator.newcal.param.MemberCouponUnavailableParam;
import com.sankuai.sjst.rms.order.calculator.newcal.param.ThresholdParam;
import com.sankuai.sjst.rms.order.calculator.newcal.request.UpdateOrderDiscountRequest;
import com.sankuai.sjst.rms.order.calculator.newcal.result.CalculateDiscountApplyResult;
import com.sankuai.sjst.rms.order.calculator.newcal.result.CalculateDiscountHandleResult;
import com.sankuai.sjst.rms.order.calculator.newcal.result.CalculateOrderCalculateResult;
import com.sankuai.sjst.rms.order.calculator.newcal.util.DiscountSharedCheckUtils;
import com.sankuai.sjst.rms.order.calculator.newcal.util.calculategood.SplitGoodsUtil;
import com.sankuai.sjst.rms.order.calculator.util.DateUtil;
import com.sankuai.sjst.rms.promotioncenter.constant.campaign.CampaignType;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

/**
 * 局部最优解模块对外统一api
 *
 */
public class LocalOptimalSolutionApi {

    /**
     * Eager singleton. The class has no instance fields, so this one instance can serve concurrent
     * callers and the pool tasks that call back into it.
     */
    private static final LocalOptimalSolutionApi INSTANCE = new LocalOptimalSolutionApi();

    public static LocalOptimalSolutionApi getInstance() {
        return INSTANCE;
    }

    /**
     * 自动应用优惠计算局部最优解入口
     *
     * @param param
     * @return
     */
    public CalculateLocalOptimalResult autoApplyDiscountUseLocalOptimalSolution(CalculateLocalOptimalParam param) {
        // Runs the sequential pass instead of the parallel search in four cases: local optimal is
        // switched off; the total discount count is over its threshold; grouping yields no group
        // or too many groups; or no thread pool is available. Each of these fallbacks first
        // reports non-usage. Member coupons are filtered before the context is built, so both
        // paths see only available, not-yet-used coupons.
        ThresholdParam thresholdParam = param.getThresholdParam();
        CatParam catParam = param.getCatParam();
        ILocalOptimalCatService localOptimalCatService = LocalOptimalCatFactory.getLocalOptimalCatService();
        // 过滤不可用及已使用的会员券
        param.setMemberCouponInfos(LocalOptimalSolutionUtil.filterUsedMemberCoupon(LocalOptimalSolutionUtil.filterAavailableMemberCoupon(param.getMemberCouponInfos()), param.getCalculateOrder()));
        //构造计算上下文
        CalculateLocalOptimalContext context = LocalOptimalSolutionUtil.generateLocalOptimalContext(param);
        // The context built just above covers the whole param and is reused by every fallback
        // branch. Parallel tasks build their own per-group contexts instead.
        if (!thresholdParam.isUseLocalOptimal()) {
            //上报未使用局部最优
            LocalOptimalSolutionUtil.reportNonLocalOptimalUsage(catParam, localOptimalCatService);
            return autoApplyDiscountBySequence(param, context);
        }
        //判断优惠个数是否超过最大值， 超过最大值不计算
        DiscountShareGroupParam discountShareGroupParam = buildShareGroupParam(param, param.getCalculateOrder());
        // The count is reported before the limit check, so requests that then fall back still
        // record how many discounts they had.
        LocalOptimalSolutionUtil.reportDiscountsCountUsage(catParam, localOptimalCatService, discountShareGroupParam.getShareGroupDiscountTotalCount());
        // Example: with a maximum of 10 and a share-group discount total of 12, the parallel
        // search is skipped and the order is computed by sequence.
        if (isDiscountCountExceedsLimit(discountShareGroupParam, thresholdParam)) {
            //超过最大值不做局部最优，按照顺序规则计算
            LocalOptimalSolutionUtil.reportExceedMaxDiscountCountUsage(catParam, localOptimalCatService);
            LocalOptimalSolutionUtil.reportNonLocalOptimalUsage(catParam, localOptimalCatService);
            return autoApplyDiscountBySequence(param, context);
        }
        //获取共享分组
        List<ShareGroupEntity> shareGroup = DiscountSharedCheckUtils.getShareGroup(discountShareGroupParam, param.getUpdateShareGroupParam(), param.getCalculateOrder(), param.getVipCardTypeId());
        // The group count is reported before it is compared with the limit, so over-limit requests
        // are measured as well.
        LocalOptimalSolutionUtil.reportShareGroupCountUsage(catParam, localOptimalCatService, shareGroup.size());
        // 如果分组为空或分组数量超过最大值
        if (CollectionUtils.isEmpty(shareGroup) || isShareGroupCountExceedsLimit(shareGroup, thresholdParam)) {
            //上报分组个数超过最大值
            LocalOptimalSolutionUtil.reportExceedMaxShareGroupCountUsage(catParam, localOptimalCatService);
            // An empty group list is reported through the same exceed-max counter as an over-limit
            // list before falling back.
            LocalOptimalSolutionUtil.reportNonLocalOptimalUsage(catParam, localOptimalCatService);
            //不做局部最优
            return autoApplyDiscountBySequence(param, context);
        } else {
            // The factory may return no pool. In that case the request is served sequentially
            // instead of failing.
            ILocalOptimalThreadPool localOptimalThreadPool = LocalOptimalThreadPoolFactory.getLocalOptimalThreadPool();
            if (localOptimalThreadPool == null) {
                //上报未使用局部最优
                LocalOptimalSolutionUtil.reportNonLocalOptimalUsage(catParam, localOptimalCatService);
                return autoApplyDiscountBySequence(param, context);
            }
            LocalOptimalSolutionUtil.reportLocalOptimalUsage(catParam, localOptimalCatService);
            // One result per non-empty share group comes back. Groups that time out or throw are
            // simply absent from the list.
            List<CalculateLocalOptimalResult> optimalResults = calculateOptimalResultsInParallel(param, shareGroup, thresholdParam, localOptimalThreadPool);
            return findOptimalResult(param, optimalResults);
        }
    }

    private CalculateLocalOptimalResult findOptimalResult(CalculateLocalOptimalParam param, List<CalculateLocalOptimalResult> optimalResults) {
        // The baseline is the input order recalculated as given, with nothing auto-applied by this
        // class, so a group result is used only if it beats the order's current state. If every
        // group failed, this bare baseline is returned, and its goods split, gift and coupon
        // fields are never set.
        CalculateOrderCalculateResult calculateResult = calculateOrderWithCheckTime(param.getCalculateOrder(), param, null);
        CalculateLocalOptimalResult calculateOptimalResult = new CalculateLocalOptimalResult();
        calculateOptimalResult.setOrderEntity(calculateResult.getOrder());
        for (CalculateLocalOptimalResult item : optimalResults) {
            // The discount is amount minus receivable. Example: baseline 10000/10000 gives 0,
            // group A 10000/8500 gives 1500, group B 10000/8500 also gives 1500. A replaces the
            // baseline, and B does not replace A because the test is strictly greater, so ties
            // keep the earlier result.
            if ((calculateOptimalResult.getOrderEntity().getBase().getAmount() - calculateOptimalResult.getOrderEntity().getBase().getReceivable()) < (item.getOrderEntity().getBase().getAmount() - item.getOrderEntity().getBase().getReceivable())) {
                calculateOptimalResult = item;
            }
        }
        return calculateOptimalResult;
    }

    /**
     * Submits one sequential pass per share group and then collects the results in submission
     * order. Each task differs only in the context built from its group, and all tasks read the
     * same param.
     */
    private List<CalculateLocalOptimalResult> calculateOptimalResultsInParallel(CalculateLocalOptimalParam localOptimalParam, List<ShareGroupEntity> shareGroup, ThresholdParam thresholdParam, ILocalOptimalThreadPool localOptimalThreadPool) {
        List<CalculateLocalOptimalResult> optimalResults;
        List<Future<CalculateLocalOptimalResult>> futures = Lists.newArrayList();
        for (ShareGroupEntity shareGroupEntity : shareGroup) {
            // Null groups and groups with no items get no task, so they never appear in the
            // results.
            if (shareGroupEntity == null || CollectionUtils.isEmpty(shareGroupEntity.getShareGroupEntityItemList())) {
                continue;
            }
            // 分组
            CalculateLocalOptimalContext calculateLocalOptimalContext
                    = LocalOptimalSolutionUtil.generateLocalOptimalContext(localOptimalParam, shareGroupEntity);
            // 分组计算
            futures.add(localOptimalThreadPool.submit(new Callable<CalculateLocalOptimalResult>() {
                @Override
                public CalculateLocalOptimalResult call() throws Exception {
                    // Every task shares localOptimalParam. Any write a task makes to the param,
                    // such as gift dish details, needs synchronisation, which
                    // autoApplyGiftCampaign provides by locking on the param.
                    return autoApplyDiscountBySequence(localOptimalParam, calculateLocalOptimalContext);
                }
            }));
        }

        //每一个shareGroup 的结果
        optimalResults = Lists.newArrayList();

        // Futures are awaited one after another. Each get waits up to the timeout from the moment
        // it is called, so a slow early group delays collecting later ones, although the later
        // tasks keep running in the meantime.
        for (Future<CalculateLocalOptimalResult> future : futures) {
            try {
                // The timeout is read as milliseconds. Example: a threshold of 200 lets each get
                // block for at most 200 ms.
                CalculateLocalOptimalResult calculateLocalOptimalResult = future.get(thresholdParam.getLocalOptimalSolutionThreadTimeOut(), TimeUnit.MILLISECONDS);
                // A task returning null contributes nothing rather than a null entry, which keeps
                // findOptimalResult free of null checks.
                if (calculateLocalOptimalResult != null) {
                    optimalResults.add(calculateLocalOptimalResult);
                }
            } catch (Exception e) {
                // Every exception is handled here alike, whether a timeout, an exception thrown
                // inside the task or an interruption. It is logged, counted as a thread-pool
                // timeout, and that group's result is dropped while the other groups still count.
                LocalOptimalSolutionUtil.printLog(LocalOptimalLogFactory.getLocalOptimalLogService(), LocalOptimalLogLevel.ERROR, e);
                //上报线程池超时
                LocalOptimalSolutionUtil.reportThreadPoolTimeOutCountUsage(localOptimalParam.getCatParam(), LocalOptimalCatFactory.getLocalOptimalCatService());
            }
        }
        return optimalResults;
    }

    /**
     * 判断聚合后的shareGroup个数是否超过阈值
     *
     * @param shareGroupList
     * @param thresholdParam
     * @return
     */
    private boolean isShareGroupCountExceedsLimit(List<ShareGroupEntity> shareGroupList, ThresholdParam thresholdParam) {
        // The comparison is strict. Example: with a maximum of 5, five groups are still searched
        // in parallel and six fall back to the sequence.
        return shareGroupList.size() > thresholdParam.getLocalOptimalSolutionMaxShareGroupCount();
    }

    /**
     * 判断互斥关系中的优惠数是否超过阈值
     *
     * @param shareGroupParam
     * @param thresholdParam
     * @return
     */
    private boolean isDiscountCountExceedsLimit(DiscountShareGroupParam shareGroupParam, ThresholdParam thresholdParam) {
        // The comparison is strict, so a total exactly equal to the maximum still allows the
        // parallel search.
        return shareGroupParam.getShareGroupDiscountTotalCount() > thresholdParam.getLocalOptimalSolutionMaxDiscountCount();
    }

    /**
     * 按照优惠计算顺序 自动应用优惠
     *
     * @param param
     * @param context
     * @return
     */
    public CalculateLocalOptimalResult autoApplyDiscountBySequence(CalculateLocalOptimalParam param, CalculateLocalOptimalContext context) {
        // The pass starts from a new entity constructed from the input order, not from the input
        // entity itself, and each step feeds its returned order into the next. Campaigns go first
        // so that the discount update and the later coupon matching both see them. Coupons come
        // last so their conflict checks run against everything already applied.
        CalculateOrderEntity calculateOrderEntity = new CalculateOrderEntity(param.getCalculateOrder());
        //自动应用营销活动
        CalculateOrderEntity autoApplyOrderEntity = autoApplyCampaign(calculateOrderEntity, param, context);
        //更新订单优惠并计算
        autoApplyOrderEntity = updateOrderDiscount(autoApplyOrderEntity, param, context);
        //自动应用会员券
        autoApplyOrderEntity = autoApplyMemberCoupon(autoApplyOrderEntity, param, context);
        // The final calculation has no explicit check time. Its order is what findOptimalResult
        // compares by amount minus receivable.
        CalculateOrderCalculateResult calculateResult = calculateOrderWithCheckTime(autoApplyOrderEntity, param, null);
        CalculateOrderEntity calculateOrder = calculateResult.getOrder();
        CalculateLocalOptimalResult optimalResult = new CalculateLocalOptimalResult();
        optimalResult.setOrderEntity(calculateOrder);
        // Each field below is taken from this run's context. In parallel runs each group therefore
        // reports its own split result, gift dishes and coupon reasons.
        optimalResult.setGoodsSplitResult(context.getGoodsSplitResult());
        //设置因优惠个数超过最大值而没有自动应用的活动id
        optimalResult.setDiscountCountNotAutoApplyCampaignIds(context.getDiscountCountNotAutoApplyCampaignIds());
        optimalResult.setAutoAddGiftSkuCountMap(context.getAutoAddGiftSkuCountMap());
        optimalResult.setGiftDishNos(context.getGiftDishNos());
        optimalResult.setMemberCouponUnavailableMultiMap(context.getMemberCouponUnavailableMultiMap());
        return optimalResult;
    }

    /**
     * Sends the campaign-applied order through DiscountApi.updateOrderDiscount as a goods CHANGE
     * at the current time, with the share-group and usage-limit data from the param, then
     * recalculates. If the handler returns nothing or no order, the unchanged input is calculated
     * instead. Its split result is merged into the context only when the handler returned a
     * result.
     */
    private CalculateOrderEntity updateOrderDiscount(CalculateOrderEntity calculateOrderEntity, CalculateLocalOptimalParam param, CalculateLocalOptimalContext context) {
        UpdateOrderDiscountRequest request = new UpdateOrderDiscountRequest();
        request.setCalculateOrderEntity(calculateOrderEntity);
        request.setGoodsAction(GoodsActionEnum.CHANGE.getType());
        request.setCheckTime(DateUtil.getNewDate());
        request.setPosVersion(param.getPosVersion());
        request.setAllSharedGroupParam(param.getUpdateShareGroupParam());
        request.setDiscountLimitUsedList(param.getDiscountUsedLimit());
        //更新订单内的所有优惠
        CalculateDiscountHandleResult discountHandleResult = DiscountApi.getInstance().updateOrderDiscount(request);
        //更新完 直接计算
        CalculateOrderCalculateResult calculateResult = calculateOrderWithCheckTime(discountHandleResult != null && discountHandleResult.getCalculateOrderEntity() != null ? discountHandleResult.getCalculateOrderEntity() : calculateOrderEntity, param, null);
        if (discountHandleResult != null) {
            //合并商品拆分结果
            context.setGoodsSplitResult(SplitGoodsUtil.mixGoodSplitResult(context.getGoodsSplitResult(), discountHandleResult.getSplitResult()));
        }
        return calculateResult.getOrder();
    }

    /**
     * 计算订单，可指定校验时间
     *
     * @param calculateOrder
     * @param param
     * @param checkTime
     * @return
     */
    public CalculateOrderCalculateResult calculateOrderWithCheckTime(CalculateOrderEntity calculateOrder, CalculateLocalOptimalParam param, Date checkTime) {
        // Carries the order's current oddment as the reduce amount, so rounding already set on the
        // order is kept. The auto oddment settings come from the param. Every call made in this
        // class passes a null check time.
        CalculateOrderCalculateParam calculateParam = new CalculateOrderCalculateParam();
        calculateParam.setReduceAmount(calculateOrder.getBase().getOddment());
        calculateParam.setCalculateOrder(calculateOrder);
        calculateParam.setPosVersion(param.getPosVersion());
        calculateParam.setAutoOddmentType(param.getAutoOddmentType());
        calculateParam.setAutoOddmentPayType(param.getAutoOddmentPayType());
        calculateParam.setCheckTime(checkTime);
        return CalculateApi.calculate(calculateParam);
    }

    /**
     * 局部最优解 自动应用优惠按照优惠顺序
     *
     * @param calculateOrder
     * @param param
     * @return
     */
    private CalculateOrderEntity autoApplyCampaign(CalculateOrderEntity calculateOrder, CalculateLocalOptimalParam param, CalculateLocalOptimalContext context) {
        //已处理的营销活动个数
        context.setCampaignCount(0);
        ThresholdParam thresholdParam = param.getThresholdParam();
        CalculateOrderEntity applyedOrder = calculateOrder;
        // The loop visits the discount types in the order of Constants.AUTO_USE_ODC_CAMPAIGN. The
        // campaign count is tested only before each type, and a type adds all its matched
        // campaigns at once, so the total can overshoot. Example: with a limit of 3, a first type
        // matching 2 campaigns leaves 2 < 3, a second type matching 4 raises the count to 6, and
        // the loop stops before the third type.
        for (int index = 0; index < Constants.AUTO_USE_ODC_CAMPAIGN.size() && checkCanAutoApplyCampaign(context.getCampaignCount(), thresholdParam); index++) {
            GlobalDiscountType discountType = Constants.AUTO_USE_ODC_CAMPAIGN.get(index);
            // Only the VIP and CAMPAIGN modes are handled. Types of any other mode in the list are
            // passed over without touching the order.
            switch (discountType.getMode()) {
                case VIP: applyedOrder = applyVipDiscounts(applyedOrder, param, context, discountType); break;
                // Ordinary campaign types draw on the all-crowd campaign list. VIP campaign types
                // fall to applyVipDiscounts, which uses the CRM-member-only list.
                case CAMPAIGN: applyedOrder = applyCampaignDiscounts(applyedOrder, param, context, discountType, param.getAllCrowdUsableCampaignList()); break;
                default:
            }
        }
        return applyedOrder;
    }

    private CalculateOrderEntity applyCampaignDiscounts(CalculateOrderEntity applyedOrder, CalculateLocalOptimalParam param, CalculateLocalOptimalContext context, GlobalDiscountType discountType, List<AbstractCampaign> usableCampaignList) {
        // Every campaign found for the type adds to the count, including campaigns later skipped
        // for conflicts or discount-count limits. It is this count that limits how many types
        // autoApplyCampaign visits.
        List<AbstractCampaign> matchCampaignList = getCampaignByDiscountType(applyedOrder, usableCampaignList, discountType);
        context.setCampaignCount(context.getCampaignCount() + matchCampaignList.size());
        if (!CollectionUtils.isEmpty(matchCampaignList)) {
            applyedOrder = getOrder(param, applyedOrder, matchCampaignList, context);
        }
        return applyedOrder;
    }

    private CalculateOrderEntity applyVipDiscounts(CalculateOrderEntity applyedOrder, CalculateLocalOptimalParam param, CalculateLocalOptimalContext context, GlobalDiscountType discountType) {
        // Member goods special price needs the param's usable flag and no conflict with discounts
        // already auto-applied. The old member whole-order discount needs only the conflict check,
        // and its zero-rate case is handled inside. Every other VIP type is treated as a campaign
        // taken from the CRM-member-only list.
        switch (discountType) {
            case MEMBER_GOODS_SPECIAL:
                //会员价可用而且和已经应用过的优惠不是互斥的话，应用会员价
                if (param.isUsableMemberPrice() && LocalOptimalSolutionUtil.canUseMemberPrice(context.getAutoApplyDiscountSet())) {
                    applyedOrder = applyMemberGoodsSpecialDiscount(applyedOrder, param);
                }
                break;
            case MEMBER_DISCOUNT:
                //和已经应用过的优惠不是互斥的话 应用整单老会员折扣
                if (LocalOptimalSolutionUtil.canUseOldMemberDiscount(context.getAutoApplyDiscountSet())) {
                    applyedOrder = applyMemberOrderDiscount(applyedOrder, param);
                }
                break;
            default: applyedOrder = applyCampaignDiscounts(applyedOrder, param, context, discountType, param.getOnlyCrmMemberUsableCampaignList()); break;
        }
        return applyedOrder;
    }

    private CalculateOrderEntity applyMemberGoodsSpecialDiscount(CalculateOrderEntity calculateOrder, CalculateLocalOptimalParam param) {
        // Matches member price against the current order first. It applies only when the match is
        // usable, and a failed apply returns the order unchanged.
        CalculateMatchMemberPriceParam calculateMatchMemberPriceParam = new CalculateMatchMemberPriceParam();
        calculateMatchMemberPriceParam.setCalculateOrder(calculateOrder);
        calculateMatchMemberPriceParam.setPosVersion(param.getPosVersion());
        MemberPriceMatchResult memberMatchResult = DiscountApi.getInstance().matchMemberPriceWithSharedRelation(calculateMatchMemberPriceParam);
        if (memberMatchResult != null && memberMatchResult.isUsable()) {
            CalculateBaseApplyParam baseApplyParam = new CalculateBaseApplyParam();
            baseApplyParam.setOrder(calculateOrder);
            baseApplyParam.setAllSharedGroupParam(param.getUpdateShareGroupParam());
            CalculateDiscountApplyResult applyResult = DiscountApi.getInstance().applyMemberPrice(baseApplyParam);
            if (applyResult.isSuccess()) {
                calculateOrder = applyResult.getCalculateOrder();
            }
        }
        return calculateOrder;
    }

    /**
     * 按照营销活动创建时间的顺序进行应用
     *
     * @param param
     * @param calculateOrder
     * @param campaignList
     * @return
     */
    private CalculateOrderEntity getOrder(CalculateLocalOptimalParam param, CalculateOrderEntity calculateOrder, List<AbstractCampaign> campaignList, CalculateLocalOptimalContext context) {
        //按照创建优惠顺序排序
        LocalOptimalSolutionUtil.rankCampaignByCreateTime(campaignList);
        // Campaigns are sorted by creation time in place, then each one is matched alone against
        // the order as it stands. Later campaigns therefore see the effects of earlier ones.
        // Campaigns that conflict with discounts already auto-applied, that get no match result,
        // or whose discount count is over the limit are skipped, and only the remaining ones
        // change the order.
        for (AbstractCampaign campaign : campaignList) {
            //营销活动和已经应用过的优惠不是互斥的
            if (LocalOptimalSolutionUtil.canUseCampaign(context.getAutoApplyDiscountSet(), campaign.getCampaignId())) {
                // Matching a single-element list returns at most one result, because
                // matchOneCampaignToDefaultApply keys results by campaign id and keeps only the
                // requested ids.
                List<AbstractCampaignMatchResult> campaignMatchList = matchOneCampaignToDefaultApply(param, calculateOrder, Lists.newArrayList(campaign));
                //一个营销只对应一个优惠结果
                if (CollectionUtils.isEmpty(campaignMatchList)) {
                    continue;
                }
                // Because only one campaign was matched, the first element is its match, or its
                // upgradable match when one exists.
                AbstractCampaignMatchResult campaignMatchResult = campaignMatchList.get(0);
                //优惠个数超过最大值的营销不应用
                if (checkNotAutoApplyCampaign(campaignMatchResult, param.getThresholdParam(), context)) {
                    continue;
                }
                //应用营销活动
                calculateOrder = applyCampaignDiscount(calculateOrder, campaignMatchResult, param, context);
            }
        }
        return calculateOrder;
    }

    /**
     * 局部最优 直接应用营销结果
     *
     * @param calculateOrder
     * @param campaignMatchResult
     * @return
     */
    private CalculateOrderEntity applyCampaignDiscount(CalculateOrderEntity calculateOrder, AbstractCampaignMatchResult
            campaignMatchResult, CalculateLocalOptimalParam param, CalculateLocalOptimalContext context) {
        // A null match leaves the order as it is, and no gift dish numbers are recorded.
        if (campaignMatchResult == null) {
            return calculateOrder;
        }
        List<CalculateGoodsEntity> giftDishDataList = new ArrayList<>();
        // The type is resolved in CAMPAIGN mode from the match's campaign type. It only decides
        // between the direct apply path and the gift path.
        GlobalDiscountType type = GlobalDiscountType.getByModeAndSubType(DiscountMode.CAMPAIGN, campaignMatchResult.getCampaignType());
        //除去赠送项的优惠直接应用
        if (!Constants.AUTO_USE_GIFT_CAMPAIGN.contains(type)) {
            // The handler for the campaign type turns the match into apply parameters against the
            // current order and context, and the core apply then merges the resulting goods split.
            CalculateCampaignApplyParam applyParam = DiscountFactory.getCampaignHandlerInstance(campaignMatchResult.getCampaignType())
                    .convertMatchResultToApplyParam(campaignMatchResult, calculateOrder, param, context);
            calculateOrder = applyCampaignDiscountCore(applyParam, context);
        } else {
            //赠送类营销活动
            AutoApplyGiftCampaignResult res = autoApplyGiftCampaign(calculateOrder, campaignMatchResult, param, context);
            calculateOrder = res.getOrderEntity();
            giftDishDataList = res.getAddDishDataList();
        }
        // Gift dish numbers are appended to the context's list, which autoApplyDiscountBySequence
        // copies into the result. Only the gift path can fill this list.
        if (CollectionUtils.isNotEmpty(giftDishDataList)) {
            List<String> giftDishNoList = context.getGiftDishNos();
            for (CalculateGoodsEntity goodsEntity : giftDishDataList) {
                giftDishNoList.add(goodsEntity.getNo());
            }
        }
        return calculateOrder;
    }

    /**
     * A failed apply returns the order held in the apply param and leaves the context's split
     * result as it was. Only a successful apply merges the split result and moves the order
     * forward.
     */
    private CalculateOrderEntity applyCampaignDiscountCore(CalculateCampaignApplyParam applyParam, CalculateLocalOptimalContext context) {
        CalculateDiscountApplyResult campaignApplyResult = DiscountApi.getInstance().applyCampaign(applyParam);
        if (!campaignApplyResult.isSuccess()) {
            return applyParam.getOrder();
        }
        //合并优惠应用后的商品拆分结果
        context.setGoodsSplitResult(SplitGoodsUtil.mixGoodSplitResult(context.getGoodsSplitResult(), campaignApplyResult.getSplitResult()));
        return campaignApplyResult.getCalculateOrder();
    }

    /**
     * Every early exit returns the input order with no added dishes. The campaign is applied only
     * when all hold: a single rule or none for order full-free, at least one gift SKU, remote
     * goods support present, a non-null apply param, and the campaign not already recorded as over
     * its discount-count limit.
     */
    private AutoApplyGiftCampaignResult autoApplyGiftCampaign(CalculateOrderEntity calculateOrder, AbstractCampaignMatchResult matchCampaign, CalculateLocalOptimalParam param, CalculateLocalOptimalContext context) {
        AutoApplyGiftCampaignResult result = new AutoApplyGiftCampaignResult();
        result.setOrderEntity(calculateOrder);
        // Order full-free campaigns with two or more available rules are left to manual choice.
        // Zero or one rule continues to the checks below.
        if (GlobalDiscountType.ORDER_FULL_FREE_CAMPAIGN.getSubTypeValue() == matchCampaign.getCampaignType()) {
            //订单满赠有多个可用规则时不自动应用
            OrderFullFreeMatchResult orderFullFreeMatchResult = (OrderFullFreeMatchResult) matchCampaign;
            if (CollectionUtils.isNotEmpty(orderFullFreeMatchResult.getAvailableRuleList()) && orderFullFreeMatchResult.getAvailableRuleList().size() > 1) {
                return result;
            }
        }
        //赠送菜品的skuId
        List<Long> skuidList = LocalOptimalSolutionUtil.getSkuidList(matchCampaign);
        //没有远程商品参数、远程商品服务或赠送商品时不应用
        if (param.getRemoteGoodsParam() == null
                || LocalOptimalRemoteGoodsFactory.getLocalOptimalRemoteGoodsService() == null
                || CollectionUtils.isEmpty(skuidList)) {
            return result;
        }
        CalculateCampaignApplyParam applyParam;
        // Dish details are written into the param shared by all parallel group tasks and then read
        // back during conversion. Holding the param's lock stops another task from replacing the
        // details between that write and that read.
        synchronized (param) {
            // 更新入参中的赠送菜品信息
            param.setDishDetails(LocalOptimalRemoteGoodsFactory.getLocalOptimalRemoteGoodsService().queryDishDetail(skuidList, param.getRemoteGoodsParam()));
            //应用营销计算
            applyParam = DiscountFactory.getCampaignHandlerInstance(matchCampaign.getCampaignType())
                    .convertMatchResultToApplyParam(matchCampaign, calculateOrder, param, context);
        }
        // Conversion may yield no apply parameters, and then the gift campaign is skipped with the
        // order unchanged.
        if (applyParam == null) {
            return result;
        }
        //因个体优惠个数超过最大值而不能应用的
        if (context.getDiscountCountNotAutoApplyCampaignIds().contains(matchCampaign.getCampaignId())) {
            return result;
        }
        CalculateOrderEntity calculateOrderEntity = applyCampaignDiscountCore(applyParam, context);
        result.setOrderEntity(calculateOrderEntity);
        // The discounted goods of the apply param are reported back as the added gift dishes.
        // Their numbers end up in the context's gift dish list.
        if (CollectionUtils.isNotEmpty(applyParam.getDiscountGoodsList())) {
            //赠送菜品信息
            List<CalculateGoodsEntity> addDishList = result.getAddDishDataList();
            addDishList.addAll(applyParam.getDiscountGoodsList());
        }
        return result;
    }


    /**
     * 营销活动的优惠个数是否超过最大值而不可自动应用
     *
     * @param campaignMatchResult
     * @param thresholdParam
     * @param context
     * @return
     */
    private boolean checkNotAutoApplyCampaign(AbstractCampaignMatchResult campaignMatchResult, ThresholdParam thresholdParam, CalculateLocalOptimalContext context) {
        // Records the campaign id in the context as a side effect whenever it returns true. The
        // gift path and the final result both read that record. Example: with a maximum of 2, an
        // Nth-item discount match with a count of 3 is recorded and skipped, and one with a count
        // of 2 is applied.
        long discountCount = getCampaignDiscountCount(campaignMatchResult);
        //优惠个数大于最大值 不应用
        if (discountCount > thresholdParam.getAutoApplyCampaignDiscountCountMaxValue()) {
            context.getDiscountCountNotAutoApplyCampaignIds().add(campaignMatchResult.getCampaignId());
            return true;
        }
        return false;
    }

    private long getCampaignDiscountCount(AbstractCampaignMatchResult discountResult) {
        // Only the three Nth-item campaign types carry a discount count. Each cast follows from
        // the matching type code. Every other type counts as 0, so it passes the limit for any
        // non-negative maximum.
        if (discountResult.getCampaignType() == CampaignType.GOODS_NTH_DISCOUNT.getValue()) {
            GoodsNthDiscountMatchResult goodsNthDiscountMatchResult = (GoodsNthDiscountMatchResult) discountResult;
            return goodsNthDiscountMatchResult.getDiscountCount().intValue();
        }
        if (discountResult.getCampaignType() == CampaignType.GOODS_NTH_REDUCE.getValue()) {
            GoodsNthReduceMatchResult goodsNthReduceMatchResult = (GoodsNthReduceMatchResult) discountResult;
            return goodsNthReduceMatchResult.getDiscountCount().intValue();
        }
        if (discountResult.getCampaignType() == CampaignType.GOODS_NTH_SPECIAL.getValue()) {
            GoodsNthSpecialMatchResult goodsNthSpecialMatchResult = (GoodsNthSpecialMatchResult) discountResult;
            return goodsNthSpecialMatchResult.getDiscountCount().intValue();
        }
        return 0;
    }

    private AbstractDiscountDetail buildMemberDiscountDetail(int memberDiscount) {
        // The integer rate becomes the discount value of a VIP-mode member detail of type
        // DISCOUNT, named by that type's title.
        MemberDiscountDetail discountDetail = new MemberDiscountDetail();
        discountDetail.setDiscountValue(memberDiscount);
        discountDetail.setDiscountMode(DiscountMode.VIP.getValue());
        discountDetail.setMemberDetailType(MemberDiscountType.DISCOUNT.getValue());
        discountDetail.setDiscountName(MemberDiscountType.DISCOUNT.getTitle());
        return discountDetail;
    }

    /**
     * 能否自动应用营销活动
     *
     * @param count
     * @param thresholdParam
     * @return
     */
    private boolean checkCanAutoApplyCampaign(int count, ThresholdParam thresholdParam) {
        // The comparison is strict. Example: with a limit of 3, a type can still be visited while
        // the count is 2, but not once it reaches 3.
        return count < thresholdParam.getAutoApplyCampaignCount();
    }

    /**
     * 应用整单老会员折扣
     *
     * @param calculateOrder
     * @param param
     * @return
     */
    private CalculateOrderEntity applyMemberOrderDiscount(CalculateOrderEntity calculateOrder, CalculateLocalOptimalParam param) {
        // A rate of 0 means no old member discount, and the order is returned untouched. Otherwise
        // a VIP discount detail is applied with an empty reason, and a failed apply also returns
        // the order unchanged.
        Long memberDiscountRate = param.getOldMemberDiscountRate();
        Integer posVersion = param.getPosVersion();
        UpdateShareGroupParam updateShareGroupParam = param.getUpdateShareGroupParam();
        if (memberDiscountRate == 0) {
            return calculateOrder;
        }
        CalculateDiscountApplyParam discountApplyParam = new CalculateDiscountApplyParam();
        discountApplyParam.setOrder(calculateOrder);
        discountApplyParam.setReason("");
        discountApplyParam.setDiscountDetail(buildMemberDiscountDetail(memberDiscountRate.intValue()));
        discountApplyParam.setAllSharedGroupParam(updateShareGroupParam);
        discountApplyParam.setPosVersion(posVersion);
        CalculateDiscountApplyResult applyResult = DiscountApi.getInstance().applyDiscount(discountApplyParam);
        if (applyResult.isSuccess()) {
            return applyResult.getCalculateOrder();
        }
        return calculateOrder;
    }

    private List<AbstractCampaign> getCampaignByDiscountType(CalculateOrderEntity calculateOrder, List<AbstractCampaign> usableAutoUseOdcCampaignList, GlobalDiscountType globalDiscountType) {
        // Takes the campaigns of this type from the given usable list. When there are none, it
        // falls back to campaigns of this type already present in the order's discounts, so those
        // are matched and applied again in sequence.
        List<AbstractCampaign> matchCampaignList = Lists.newArrayList();
        matchCampaignList = LocalOptimalSolutionUtil.getCampaignListByType(usableAutoUseOdcCampaignList, globalDiscountType);
        //未找到时从订单已有优惠中获取
        return CollectionUtils.isEmpty(matchCampaignList) ? LocalOptimalSolutionUtil.getCampaignFromOrderDiscounts(calculateOrder, globalDiscountType) : matchCampaignList;
    }

    /**
     * 对一个营销优惠进行匹配并且返回具体的匹配结果
     * 目的是在应用的时候可以拿到具体的结果
     *
     * @param param
     * @param calculateOrder
     * @param campaignList
     * @return
     */
    public List<AbstractCampaignMatchResult> matchOneCampaignToDefaultApply(CalculateLocalOptimalParam param, CalculateOrderEntity calculateOrder,
                                                                            List<AbstractCampaign> campaignList) {
        // Matches the campaigns on the current order at the current time, taking the param's
        // discount usage limits into account. Results are gathered by campaign id, upgradable
        // matches replace plain ones, and only ids from the requested list are returned. The
        // returned order follows HashMap iteration, not the input order.
        CalculateMatchCampaignParam matchCampaignParam = new CalculateMatchCampaignParam();
        matchCampaignParam.setCalculateOrder(calculateOrder);
        matchCampaignParam.setCampaignList(campaignList);
        matchCampaignParam.setPosVersion(param.getPosVersion());
        matchCampaignParam.setCheckTime(DateUtil.getNewDate());
        matchCampaignParam.setDiscountLimitUsedList(param.getDiscountUsedLimit());
        MatchCampaignResult matchResult = DiscountApi.getInstance().matchCampaignWithSharedRelation(matchCampaignParam);
        List<Long> campaignIds = LocalOptimalSolutionUtil.getCampaignIds(campaignList);
        Map<Long, AbstractCampaignMatchResult> campaignMatchMap = Maps.newHashMap();
        for (AbstractCampaignMatchResult campaignMatch : matchResult.getCampaignMatchResultList()) {
            campaignMatchMap.put(campaignMatch.getCampaignId(), campaignMatch);
        }
        Map<Long, AbstractCampaignMatchResult> upgradableCampaignMap = Maps.newHashMap();
        if (matchResult.getUpgradableCampaigns() != null) {
            for (AbstractCampaignMatchResult campaignMatch : matchResult.getUpgradableCampaigns().values()) {
                upgradableCampaignMap.put(campaignMatch.getCampaignId(), campaignMatch);
            }
        }
        // putAll lets an upgradable match overwrite the plain match of the same campaign id, so
        // the upgradable version is what callers receive.
        campaignMatchMap.putAll(upgradableCampaignMap);
        List<AbstractCampaignMatchResult> campaignMatchList = Lists.newArrayList();
        //如果活动出现在可升级活动中 优先取可升级的活动
        for (AbstractCampaignMatchResult campaignMatch : campaignMatchMap.values()) {
            // Matches for campaigns that were not requested are dropped, so callers passing one
            // campaign get back at most that campaign.
            if (!campaignIds.contains(campaignMatch.getCampaignId())) {
                continue;
            }
            if (upgradableCampaignMap.containsKey(campaignMatch.getCampaignId())) {
                campaignMatchList.add(upgradableCampaignMap.get(campaignMatch.getCampaignId()));
                continue;
            }
            campaignMatchList.add(campaignMatch);
        }
        return campaignMatchList;
    }


    /**
     * 按照优惠计算顺序 自动应用会员券
     * @param applyedOrder
     * @param param
     * @param context
     * @return
     */
    private CalculateOrderEntity autoApplyMemberCoupon(CalculateOrderEntity applyedOrder, CalculateLocalOptimalParam param, CalculateLocalOptimalContext context) {
        // With no coupons, or more coupons than the maximum, nothing is applied and the context's
        // unavailable-coupon map is left as it was. Otherwise coupons that do not conflict with
        // auto-applied discounts are pre-sorted by trial discount, then matched and applied one at
        // a time on the evolving order. The reasons collected along the way replace the context's
        // map.
        ThresholdParam thresholdParam = param.getThresholdParam();
        List<CouponInfo> memberCouponInfos = param.getMemberCouponInfos();
        //可用会员券列表为空 或者超过可用会员券的最大count
        if (CollectionUtils.isEmpty(memberCouponInfos) || isCouponExceedLimit(memberCouponInfos.size(), thresholdParam)) {
            return applyedOrder;
        }
        // Drops coupons that conflict with the discounts auto-applied so far. The filtered list is
        // later used to look up summary keys for copying reasons between coupons.
        List<CouponInfo> couponInfoList = LocalOptimalSolutionUtil.getCanAutoUseCoupons(context.getAutoApplyDiscountSet(), memberCouponInfos);
        Map<Long, List<MemberCouponUnavailableParam>> localOptimalBatchMatchUnavaliableResult = new HashMap<>();
        // Fills the unavailable map with the batch-match reasons and returns only coupons whose
        // trial apply produced a coupon discount, ordered by that discount.
        List<CouponInfo> orderedCouponInfo = sortAndCalUsableCouponInfo(localOptimalBatchMatchUnavaliableResult, param, couponInfoList, applyedOrder);
        //按排好的顺序遍历应用：优惠金额大的靠前，其次结束时间早的靠前，再取较小的templateId靠前
        List<String> handledSummaryList = Lists.newArrayList();
        // Two separate counters are kept. The handled count includes every coupon visited, skips
        // and failures included, while the applied count includes only successful applies.
        int handledCouponCount = 0;
        int appliedCouponCount = 0;
        for (CouponInfo couponInfo : orderedCouponInfo) {
            handledCouponCount++;
            // Example: with a handled limit of 5 and an applied limit of 2, the loop stops at the
            // 6th coupon visited even if only one was applied. It also stops at the next coupon
            // once two have been applied.
            if (!checkCanAutoHandleCoupon(handledCouponCount, thresholdParam) || !checkCanAutoApplyCoupon(appliedCouponCount, thresholdParam)) {
                break;
            }
            //同一summaryKey已经处理过 这时候需要补上不可用结果
            if (handledSummaryList.contains(couponInfo.getCouponSummaryKey())) {
                // Only summary keys that failed are added to handledSummaryList. A repeat of a
                // failed key is therefore skipped, and it inherits the reasons recorded for an
                // earlier coupon with the same key. A key that applied successfully is matched
                // again.
                recordUnavailableCoupons(localOptimalBatchMatchUnavaliableResult, couponInfo, couponInfoList);
                continue;
            }
            //一个个匹配并应用
            MatchCouponResult matchCoupon = buildParamAndmatchCouponWithSharedRelation(applyedOrder, Lists.newArrayList(couponInfo), param.getPosVersion());
            // The coupon counts as not matched when the match is null or when its summary key has
            // no entry in the usable map. Its reasons are recorded and its key is marked as
            // handled.
            if (isCouponNotMatched(matchCoupon, couponInfo.getCouponSummaryKey())) {
                recordUnavailableCoupons(handledSummaryList, localOptimalBatchMatchUnavaliableResult, matchCoupon, couponInfo);
                continue;

            }
            // A non-null usable entry is guaranteed here because the check above returned false.
            MatchCouponResult.UsableCouponInfo usableCouponInfo = matchCoupon.getUsableCouponInfoMap().get(couponInfo.getCouponSummaryKey());
            // Applies exactly this one coupon id, once, without force, at the current time, on top
            // of the order left by earlier coupons.
            CalculateDiscountApplyResult couponApplyResult = buildParamAndbatchApplyCoupon(usableCouponInfo, applyedOrder, false, Lists.newArrayList(couponInfo.getCouponId()),
                    1, DateUtil.getCurrentTimeMillis(), param);
            // 在上一个会员券的结果上继续应用
            if (couponApplyResult.isSuccess()) {
                // On success the order and the goods split move forward, and the key is not marked
                // as handled, so other coupons sharing the key can still apply.
                appliedCouponCount++;
                applyedOrder = couponApplyResult.getCalculateOrder();
                context.setGoodsSplitResult(SplitGoodsUtil.mixGoodSplitResult(context.getGoodsSplitResult(), couponApplyResult.getSplitResult()));
                continue;
            }
            // A failed apply records the conflicting discounts and offline vouchers as the reason
            // and marks the key so later coupons with the same key are skipped.
            recordUnavailableCoupons(handledSummaryList, localOptimalBatchMatchUnavaliableResult, couponApplyResult, couponInfo);
        }
        // The whole map built in this pass replaces the context's map, including batch-match
        // reasons for coupons that were never visited.
        context.setMemberCouponUnavailableMultiMap(localOptimalBatchMatchUnavaliableResult);
        return applyedOrder;
    }

    /**
     * The key is always marked as handled. Reasons are taken from the first unusable entry of the
     * match, and nothing is recorded when the match is null. An existing entry for the coupon id
     * is never overwritten, so the earliest recorded reason wins.
     */
    private void recordUnavailableCoupons(List<String> handledSummaryList, Map<Long, List<MemberCouponUnavailableParam>> localOptimalBatchMatchUnavaliableResult,
                                          MatchCouponResult matchCoupon, CouponInfo couponInfo) {
        handledSummaryList.add(couponInfo.getCouponSummaryKey());
        //不可用状态需要记录下来
        if (matchCoupon != null) {
            List<MemberCouponUnavailableParam> unavailableCouponList = convertUnusableCouponInfoToMemberCouponUnavailableInfo(matchCoupon.getUnusableCouponInfoList());
            if (localOptimalBatchMatchUnavaliableResult.get(couponInfo.getCouponId()) == null) {
                localOptimalBatchMatchUnavaliableResult.put(couponInfo.getCouponId(), unavailableCouponList);
            }
        }
    }

    /**
     * The key is marked as handled. The conflicts with applied discounts and with offline vouchers
     * are combined into one list. An empty list is still stored, which marks the coupon as
     * recorded even without a stated reason, and an existing entry is kept.
     */
    private void recordUnavailableCoupons(List<String> handledSummaryList, Map<Long, List<MemberCouponUnavailableParam>> localOptimalBatchMatchUnavaliableResult,
                                          CalculateDiscountApplyResult couponApplyResult, CouponInfo couponInfo) {
        handledSummaryList.add(couponInfo.getCouponSummaryKey());
        List<MemberCouponUnavailableParam> unavailableCouponList = Lists.newArrayList();
        unavailableCouponList.addAll(convertConflictDiscountDetailInfoToMemberCouponUnavailableInfo(couponApplyResult.getConflictDiscountList()));
        unavailableCouponList.addAll(convertConflictOfflineVoucherToMemberCouponUnavailableInfo(couponApplyResult.getConflictOfflineVoucherList()));
        if (localOptimalBatchMatchUnavaliableResult.get(couponInfo.getCouponId()) == null) {
            localOptimalBatchMatchUnavaliableResult.put(couponInfo.getCouponId(), unavailableCouponList);
        }
    }

    /**
     * 是否没匹配到会员券 不可用
     *
     * @param matchCoupon
     * @param couponSummaryKey
     * @return
     */
    private boolean isCouponNotMatched(MatchCouponResult matchCoupon, String couponSummaryKey) {
        // Both a null result and a missing usable entry for the coupon's summary key count as not
        // matched.
        return matchCoupon == null || matchCoupon.getUsableCouponInfoMap().get(couponSummaryKey) == null;
    }

    /**
     * 和线下券冲突的不可用结果
     *
     * @param conflictOfflineVoucherList
     * @return
     */
    private List<MemberCouponUnavailableParam> convertConflictOfflineVoucherToMemberCouponUnavailableInfo(List<CalculatePayEntity> conflictOfflineVoucherList) {
        // All conflicting offline vouchers are folded into a single entry flagged as an offline
        // voucher conflict that lists their numbers. An empty input yields an empty list.
        List<MemberCouponUnavailableParam> result = Lists.newArrayList();
        if (CollectionUtils.isEmpty(conflictOfflineVoucherList)) {
            return result;
        }
        List<String> conflictNoList = new ArrayList<>();
        for (CalculatePayEntity payEntity : conflictOfflineVoucherList) {
            conflictNoList.add(payEntity.getNo());
        }
        MemberCouponUnavailableParam memberCouponUnavailableParam = new MemberCouponUnavailableParam();
        memberCouponUnavailableParam.setOfflineVoucherConflict(Boolean.TRUE);
        memberCouponUnavailableParam.setConflictNo(conflictNoList);
        result.add(memberCouponUnavailableParam);
        return result;
    }

    /**
     * 和已经应用的优惠冲突的不可用结果
     *
     * @param conflictDiscountList
     * @return
     */
    private List<MemberCouponUnavailableParam> convertConflictDiscountDetailInfoToMemberCouponUnavailableInfo(List<ConflictDiscountDetailInfo> conflictDiscountList) {
        // All conflicting discount numbers go into one entry. Its unusable discount type comes
        // from the first conflict only. Example: conflicts on discounts D1 and D2 give one entry
        // listing both numbers, typed by D1.
        List<MemberCouponUnavailableParam> result = Lists.newArrayList();
        if (CollectionUtils.isEmpty(conflictDiscountList)) {
            return result;
        }
        if (CollectionUtils.isEmpty(conflictDiscountList)) {
            return result;
        }
        List<String> conflictNoList = new ArrayList<>();
        for (ConflictDiscountDetailInfo discountDetailInfo : conflictDiscountList) {
            conflictNoList.add(discountDetailInfo.getConflictDiscountDetail().getDiscountNo());
        }
        MemberCouponUnavailableParam memberCouponUnavailableParam = new MemberCouponUnavailableParam();
        memberCouponUnavailableParam.setConflictNo(conflictNoList);
        memberCouponUnavailableParam.setUnusableDiscountType(conflictDiscountList.get(0).getType());
        result.add(memberCouponUnavailableParam);
        return result;
    }

    /**
     * 取第一个不可用会员券信息转换为不可用结果
     *
     * @param unusableCouponInfoList
     * @return
     */
    private List<MemberCouponUnavailableParam> convertUnusableCouponInfoToMemberCouponUnavailableInfo(List<MatchCouponResult.UnusableCouponInfo> unusableCouponInfoList) {
        // Only the first unusable entry is converted. Callers here match a single coupon, so at
        // most that coupon's entry is expected.
        if (CollectionUtils.isEmpty(unusableCouponInfoList)) {
            return Lists.newArrayList();
        }
        return convertUnusableCouponInfoToMemberCouponUnavailableInfo(unusableCouponInfoList.get(0));
    }

    /**
     * 同一summaryKey下已记录的不可用结果复制给当前会员券
     *
     * @param localOptimalBatchMatchUnavaliableResult
     * @param couponInfo
     * @param couponInfoList
     */
    private void recordUnavailableCoupons(Map<Long, List<MemberCouponUnavailableParam>> localOptimalBatchMatchUnavaliableResult, CouponInfo couponInfo, List<CouponInfo> couponInfoList) {
        // Does nothing when no reasons exist yet or when this coupon already has some. Otherwise
        // it finds any recorded coupon id whose summary key, looked up in couponInfoList, equals
        // this coupon's, and stores that same list instance under this coupon's id. Only the first
        // such id met in map iteration is used.
        if (CollectionUtils.isEmpty(localOptimalBatchMatchUnavaliableResult) || localOptimalBatchMatchUnavaliableResult.containsKey(couponInfo.getCouponId())) {
            return;
        }
        Map<Long, String> couponId_summaryKeyMap = LocalOptimalSolutionUtil.findCouponIdToSummaryKeyMap(couponInfoList);
        for (Long doPartyId : localOptimalBatchMatchUnavaliableResult.keySet()) {
            if (!Objects.equals(couponId_summaryKeyMap.get(doPartyId), couponInfo.getCouponSummaryKey())) {
                continue;
            }
            List<MemberCouponUnavailableParam> doPartyUnavailableInfo = localOptimalBatchMatchUnavaliableResult.get(doPartyId);
            localOptimalBatchMatchUnavaliableResult.put(couponInfo.getCouponId(), doPartyUnavailableInfo);
            break;
        }
    }

    /**
     * 转换会员券的不可用原因
     *
     * @param unusableCouponInfo
     * @return
     */
    private List<MemberCouponUnavailableParam> convertUnusableCouponInfoToMemberCouponUnavailableInfo(MatchCouponResult.UnusableCouponInfo unusableCouponInfo) {
        // Produces one entry per reason, each carrying the reason code. Conflicting discount
        // numbers are copied only for the not-shared-with-campaign and pay-discount-error codes,
        // and only when the reason carries extra data. A coupon with no reasons yields an empty
        // list.
        List<MemberCouponUnavailableParam> unavailableCouponList = new ArrayList<>();
        List<MatchCouponResult.UnusableReason> unusableReason = unusableCouponInfo.getUnusableReasonList();
        if (CollectionUtils.isEmpty(unusableReason)) {
            return unavailableCouponList;
        }
        for (MatchCouponResult.UnusableReason usableReason : unusableReason) {
            MemberCouponUnavailableParam param = new MemberCouponUnavailableParam();
            param.setUnavailableReasonCode(usableReason.getCode());
            //与活动不共享或支付优惠异常时 记录冲突的优惠no
            if (CouponUnusableReason.NOT_SHARED_WITH_CAMPAIGN.getCode() == usableReason.getCode()
                    || CouponUnusableReason.PAY_DISCOUNT_ERROR.getCode() == usableReason.getCode()) {
                if (usableReason.getExtra() != null) {
                    param.setConflictNo(usableReason.getExtra().getConflictDiscountNoList());
                }
            }
            unavailableCouponList.add(param);
        }
        return unavailableCouponList;
    }

    private boolean checkCanAutoApplyCoupon(int appliedCouponCount, ThresholdParam thresholdParam) {
        // The comparison is strict. Example: with a limit of 2, applies are allowed while the
        // applied count is 0 or 1.
        return appliedCouponCount < thresholdParam.getAutoApplyCouponCount();
    }

    /**
     * 预可用会员券校验
     *
     * @param handledCouponCount
     * @param thresholdParam
     * @return
     */
    private boolean checkCanAutoHandleCoupon(int handledCouponCount, ThresholdParam thresholdParam) {
        // The handled count is incremented before this check, so the comparison is inclusive.
        // Example: with a limit of 3, coupons 1 to 3 are processed and the 4th stops the loop.
        return handledCouponCount <= thresholdParam.getAutoHandleCouponCount();
    }

    private boolean isCouponExceedLimit(int couponCount, ThresholdParam thresholdParam) {
        // The comparison is strict, so a coupon count equal to the maximum still allows
        // auto-apply.
        return couponCount > thresholdParam.getMaxCouponLimit();
    }

    /**
     * 获取实际上可用并且排好优惠顺序的会员券
     *
     * @param localOptimalBatchMatchUnavaliableResult
     * @param param
     * @param couponInfoList
     * @param calculateOrder  @return
     */
    private List<CouponInfo> sortAndCalUsableCouponInfo(Map<Long, List<MemberCouponUnavailableParam>> localOptimalBatchMatchUnavaliableResult, CalculateLocalOptimalParam param,
                                                        List<CouponInfo> couponInfoList, CalculateOrderEntity calculateOrder) {
        // 按summaryKey聚合会员券
        List<CouponInfo> aggregatedCouponInfoList = LocalOptimalSolutionUtil.aggregateCouponsBySummaryKey(couponInfoList);
        //传入所有会员券 获取这些会员券的可用结果
        MatchCouponResult batchMatchResult = buildParamAndmatchCouponWithSharedRelation(calculateOrder, aggregatedCouponInfoList, param.getPosVersion());
        // Without a batch result, no reasons are recorded and no coupon is auto-applied.
        if (batchMatchResult == null) {
            return Lists.newArrayList();
        }
        // 记录不可用会员券
        recordUnavailableCoupons(localOptimalBatchMatchUnavaliableResult, batchMatchResult, couponInfoList);
        if (CollectionUtils.isEmpty(batchMatchResult.getUsableCouponList())) {
            return Lists.newArrayList();
        }
        List<String> usableSummaryKey = Lists.newArrayList();
        //couponSummaryKey 对应的优惠金额
        Map<String, Long> discountAmountBySummarayKey = Maps.newHashMap();
        //每张会员券都在同一个订单副本上单独应用
        CalculateOrderEntity tmpCalculateOrder = new CalculateOrderEntity(calculateOrder);
        for (CouponInfo couponInfo : batchMatchResult.getUsableCouponList()) {
            CalculateDiscountApplyResult couponApplyResult = buildParamAndbatchApplyCoupon(batchMatchResult.getUsableCouponInfoMap().get(couponInfo.getCouponSummaryKey()),
                    tmpCalculateOrder, false, Lists.newArrayList(couponInfo.getCouponId()), 1, DateUtil.getCurrentTimeMillis(), param);
            if (!couponApplyResult.isSuccess()) {
                continue;
            }
            calculateOrderWithCheckTime(couponApplyResult.getCalculateOrder(), param, null);
            //找到应用优惠的结果，记录优惠金额和couponSummaryKey
            Map<Long, CouponDetail> orderCouponDetailMap = LocalOptimalSolutionUtil.getOrderCouponDetailMap(couponApplyResult.getCalculateOrder().getCalculateDiscountEntityList());
            // A coupon whose detail is absent from the applied order's discounts gets no amount
            // and its key is not usable, so none of its coupons are auto-applied.
            if (!orderCouponDetailMap.containsKey(couponInfo.getCouponId())) {
                continue;
            }
            CouponDetail couponDetail = orderCouponDetailMap.get(couponInfo.getCouponId());
            Long discountAmount = couponDetail.getDiscountAmount();
            // Amounts are stored per summary key. All coupons sharing a key are ranked by the same
            // trial amount.
            discountAmountBySummarayKey.put(couponInfo.getCouponSummaryKey(), discountAmount);
            usableSummaryKey.add(couponInfo.getCouponSummaryKey());
        }
        // 重新排序会员券：优惠金额大的优先，其次优惠结束时间早的，再次模版id小的
        List<CouponInfo> usableCouponInfo = LocalOptimalSolutionUtil.findCouponInfoBySummaryKey(usableSummaryKey, couponInfoList);
        // Sort order: larger trial discount first, then earlier end time with a missing end time
        // treated as 0 so it sorts first, then smaller template id. Example: A is 500 ending at
        // 200, B is 500 ending at 100 and C is 800, so the result is C, B, A.
        Collections.sort(usableCouponInfo, new Comparator<CouponInfo>() {
            @Override
            public int compare(CouponInfo o1, CouponInfo o2) {
                // Keys without a recorded amount rank as 0, which places them after every coupon
                // with a positive trial discount.
                Long discountM1 = discountAmountBySummarayKey.containsKey(o1.getCouponSummaryKey()) ? discountAmountBySummarayKey.get(o1.getCouponSummaryKey()) : 0;
                Long discountM2 = discountAmountBySummarayKey.containsKey(o2.getCouponSummaryKey()) ? discountAmountBySummarayKey.get(o2.getCouponSummaryKey()) : 0;
                if (discountM1 > discountM2) {
                    return -1;
                } else if (discountM1 < discountM2) {
                    return 1;
                } else {
                    long endTime1 = o1.getEndTime() == null ? 0 : o1.getEndTime();
                    long endTime2 = o2.getEndTime() == null ? 0 : o2.getEndTime();
                    if (endTime1 < endTime2) {
                        return -1;
                    } else if (endTime1 > endTime2) {
                        return 1;
                    } else {
                        return Long.compare(o1.getTemplateId(), o2.getTemplateId());
                    }
                }
            }
        });
        return usableCouponInfo;
    }

    /**
     * 把batchmatchcoupon的结果组装进不可用优惠中
     *
     * @param localOptimalBatchMatchUnavaliableResult
     * @param batchMatchCoupon
     * @param couponInfoList
     */
    private void recordUnavailableCoupons(Map<Long, List<MemberCouponUnavailableParam>> localOptimalBatchMatchUnavaliableResult, MatchCouponResult batchMatchCoupon, List<CouponInfo> couponInfoList) {
        // Each unusable summary key's reasons are given to every coupon id in couponInfoList with
        // that key that has no entry yet. All those ids share one list instance.
        if (CollectionUtils.isEmpty(batchMatchCoupon.getUnusableCouponInfoList())) {
            return;
        }
        for (MatchCouponResult.UnusableCouponInfo unusableCouponInfo : batchMatchCoupon.getUnusableCouponInfoList()) {
            List<MemberCouponUnavailableParam> unavailableCouponList = Lists.newArrayList();
            unavailableCouponList.addAll(convertUnusableCouponInfoToMemberCouponUnavailableInfo(unusableCouponInfo));
            List<Long> couponId = LocalOptimalSolutionUtil.findCouponIdBySummaryKey(unusableCouponInfo.getCoupon().getCouponSummaryKey(), couponInfoList);
            for (Long id : couponId) {
                List<MemberCouponUnavailableParam> singleMatchCouponUnavailableResult = localOptimalBatchMatchUnavaliableResult.get(id);
                if (singleMatchCouponUnavailableResult == null) {
                    localOptimalBatchMatchUnavaliableResult.put(id, unavailableCouponList);
                }
            }
        }
    }

    /**
     * 构造参数并批量应用会员券
     *
     * @param couponInfo
     * @param calculateOrder
     * @param force
     * @param couponIdList
     * @param useCount
     * @param checkTime
     * @param param
     * @return
     */
    private CalculateDiscountApplyResult buildParamAndbatchApplyCoupon(MatchCouponResult.UsableCouponInfo couponInfo, CalculateOrderEntity calculateOrder, boolean force, List<Long> couponIdList, int useCount, long checkTime, CalculateLocalOptimalParam param) {
        // The coupon type comes from the matched usable info's coupon. Item infos are built from
        // the param's coupon item map for the listed ids only. All callers here pass one id, a use
        // count of 1 and no force.
        CalculateCouponBatchApplyParam applyParam = new CalculateCouponBatchApplyParam();
        applyParam.setUsableCouponInfo(couponInfo);
        applyParam.setOrder(calculateOrder);
        applyParam.setForce(force);
        applyParam.setCouponIdList(couponIdList);
        applyParam.setUseCount(useCount);
        applyParam.setCouponType(couponInfo.getCoupon().getCalculateType());
        applyParam.setApplyTime(checkTime);
        applyParam.setAllSharedGroupParam(param.getUpdateShareGroupParam());
        applyParam.setCouponItemInfos(LocalOptimalSolutionUtil.buildCouponItemInfos(param.getCouponItemInfoMap(), couponIdList));
        CalculateDiscountApplyResult applyResult = DiscountApi.getInstance().batchApplyCoupon(applyParam);
        return applyResult;
    }


    /**
     * 匹配会员券
     *
     * @param calculateOrderEntity
     * @param couponList
     * @param posVersion
     * @return
     */
    private static MatchCouponResult buildParamAndmatchCouponWithSharedRelation(CalculateOrderEntity calculateOrderEntity, List<CouponInfo> couponList, int posVersion) {
        // Static because it needs no instance state. The check time is taken at call time, so two
        // calls can see slightly different times.
        CalculateMatchCouponParam couponMatchParam = new CalculateMatchCouponParam();
        couponMatchParam.setCalculateOrder(calculateOrderEntity);
        couponMatchParam.setCouponList(couponList);
        couponMatchParam.setPosVersion(posVersion);
        // 设置检查时间
        couponMatchParam.setCheckTime(DateUtil.getNewDate());
        MatchCouponResult matchResult = DiscountApi.getInstance().matchCouponWithSharedRelation(couponMatchParam);
        return matchResult;
    }

    /**
     * 由入参一次性构造分组所需要的参数
     *
     * @param param
     * @param calculateOrder
     * @return
     */
    public DiscountShareGroupParam buildShareGroupParam(CalculateLocalOptimalParam param, CalculateOrderEntity calculateOrder) {
        // Collects the grouping inputs on the order as given, before anything is auto-applied.
        // These inputs are whether member price matches, whether an old member discount rate is
        // set, the matches of auto-usable campaigns from the all-crowd and CRM-member lists, and
        // the usable coupons. Coupons are aggregated by template id here, unlike the summary-key
        // aggregation used when applying.
        List<AbstractCampaignMatchResult> campaignMatchResults = Lists.newArrayList();
        List<AbstractCampaignMatchResult> memberCampaignMatchResults = Lists.newArrayList();
        List<CouponInfo> memberCoupons = Lists.newArrayList();
        boolean memberPrice = false;
        if (param.isUsableMemberPrice()) {
            CalculateMatchMemberPriceParam memberPriceParam = new CalculateMatchMemberPriceParam();
            memberPriceParam.setCalculateOrder(calculateOrder);
            memberPriceParam.setPosVersion(param.getPosVersion());
            MemberPriceMatchResult memberMatchResult = DiscountApi.getInstance().matchMemberPriceWithSharedRelation(memberPriceParam);
            memberPrice = memberMatchResult != null && memberMatchResult.isUsable();
        }
        // A non-zero rate alone marks the old member discount as a candidate for grouping. Nothing
        // is matched for it.
        boolean oldMemberDiscount = param.getOldMemberDiscountRate() != 0;
        // All-crowd campaigns are filtered in CAMPAIGN mode and CRM-member campaigns in VIP mode.
        // Only types that autoApplyCampaign would visit reach the match and the grouping.
        campaignMatchResults = CollectionUtils.isNotEmpty(param.getAllCrowdUsableCampaignList()) ? matchOneCampaignToDefaultApply(param, calculateOrder, filterCampaigns(param.getAllCrowdUsableCampaignList(), DiscountMode.CAMPAIGN)) : campaignMatchResults;
        memberCampaignMatchResults = CollectionUtils.isNotEmpty(param.getOnlyCrmMemberUsableCampaignList()) ? matchOneCampaignToDefaultApply(param, calculateOrder, filterCampaigns(param.getOnlyCrmMemberUsableCampaignList(), DiscountMode.VIP)) : memberCampaignMatchResults;
        List<CouponInfo> couponInfoList = LocalOptimalSolutionUtil.aggregateCouponsByTemplateId(param.getMemberCouponInfos());
        MatchCouponResult memberMatchCouponResult = buildParamAndmatchCouponWithSharedRelation(calculateOrder, couponInfoList, param.getPosVersion());
        // A missing match result or an empty usable list leaves the coupon list empty rather than
        // null.
        memberCoupons = memberMatchCouponResult != null && CollectionUtils.isNotEmpty(memberMatchCouponResult.getUsableCouponList()) ? memberMatchCouponResult.getUsableCouponList() : memberCoupons;
        return DiscountShareGroupParam.builder()
                .memberPrice(memberPrice).oldMemberDiscount(oldMemberDiscount)
                .campaignMatchResults(campaignMatchResults).memberCampaignMatchResults(memberCampaignMatchResults)
                .memberCoupons(memberCoupons).build();
    }

    /**
     * Keeps campaigns whose type, resolved in the given mode, appears in
     * Constants.AUTO_USE_ODC_CAMPAIGN. Types that cannot be resolved are dropped. The parameter
     * receives either the CAMPAIGN or the VIP mode, and an empty input gives an empty list.
     */
    private List<AbstractCampaign> filterCampaigns(List<AbstractCampaign> campaignList, DiscountMode vip) {
        if (CollectionUtils.isEmpty(campaignList)) {
            return Lists.newArrayList();
        }
        List<AbstractCampaign> filterList = Lists.newArrayList();
        for (AbstractCampaign campaign : campaignList) {
            GlobalDiscountType discountType = GlobalDiscountType.getByModeAndSubType(vip, campaign.getCampaignType());
            //过滤不可自动应用的营销活动
            if (discountType == null || !Constants.AUTO_USE_ODC_CAMPAIGN.contains(discountType)) {
                continue;
            }
            filterList.add(campaign);
        }
        return filterList;
    }
}
