/*
 * Fills the member-balance section of a MemberBenefitContentVO for a processor chain. It reads the
 * card assets and the order from the shared MemberBenefitCacheCenter, recalculates the order and
 * stores it back. From that order it derives the unpaid amount, today's usable maximum and whether
 * balance can be shared with other member assets. It then either applies a temporary stored-value
 * payment to the cached order or cancels one. Every step reads and writes the singleton cache, so
 * the order of these steps decides which order version each calculation sees.
 */
package com.sankuai.ng.business.mobile.member.pay.contracts.processor;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.annimon.stream.function.Predicate;
import com.annimon.stream.function.ToLongFunction;
import com.sankuai.ng.business.mobile.member.pay.bean.MemberBenefitCacheCenter;
import com.sankuai.ng.business.mobile.member.pay.bean.MemberBenefitContentVO;
import com.sankuai.ng.business.mobile.member.pay.utils.MemberCalculateUtils;
import com.sankuai.ng.business.mobile.member.pay.utils.MemberConfigHelper;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.ThreadUtils;
import com.sankuai.ng.deal.data.sdk.bean.order.OrderPay;
import com.sankuai.ng.deal.data.sdk.converter.ConverterFactory;
import com.sankuai.ng.member.verification.sdk.to.CompleteCardInfoDTO;
import com.sankuai.sjst.rms.ls.order.common.OrderPayStatusEnum;
import com.sankuai.sjst.erp.ordercenter.thrift.enums.OrderPayTypeEnum;
import com.sankuai.sjst.rms.ls.order.common.PayMethodTypeEnum;
import com.sankuai.sjst.rms.ls.order.to.OrderTO;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.memberasset.BalanceResultWithSharedRelation;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.memberasset.MemberAssetApplyResult;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.memberasset.MemberAssetMatchResult;
import com.sankuai.sjst.rms.order.calculator.util.point.PointRule;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;

/**
 * Extends the raw BaseProcessor2, so doProcess receives Object and casts it; content that is not a
 * MemberBenefitContentVO throws ClassCastException.
 */
public class MemberBalanceProcessor extends BaseProcessor2 {

    @Override
    public Observable doProcess(Object content) {
        return processContent((MemberBenefitContentVO) content);
    }

    public Observable<MemberBenefitContentVO> processContent(final MemberBenefitContentVO vo) {
        //余额
        return loadBalanceInfo(vo);
    }

    /**
     * All work happens on subscription on an io thread, and the single updated vo is delivered on
     * ThreadUtils' scheduler.
     */
    private Observable<MemberBenefitContentVO> loadBalanceInfo(final MemberBenefitContentVO vo) {
        return Observable.create(new ObservableOnSubscribe<MemberBenefitContentVO>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<MemberBenefitContentVO> e) throws Exception {
                CompleteCardInfoDTO completeCardInfo = MemberBenefitCacheCenter.ins().getCompleteCardInfo();
                long balance = completeCardInfo.getAssets().getBalance();
                vo.getMemberBalance().setTotalBalance(balance);
                vo.getMemberBalance().setLimit(completeCardInfo.getAssets().getLimitBalance() > 0);
                vo.getMemberBalance().setAvailableBalance(completeCardInfo.getAssets().getAvailableBalance());
                // The cached order is converted, recalculated and converted back before needPay is
                // read, so the unpaid amount and calcTodayMaxBalance both see the recalculated
                // order rather than the stale one.
                OrderTO orderTO = ConverterFactory.getOrderConverter()
                        .to(MemberBenefitCacheCenter.ins().getOrder());
                MemberCalculateUtils.recalculateOrder(orderTO.getOrder(),false);
                com.sankuai.ng.deal.data.sdk.bean.order.Order newOrder =
                        ConverterFactory.getOrderConverter()
                                .from(new OrderTO().setOrder(orderTO.getOrder()));
                MemberBenefitCacheCenter.ins()
                        .setOrder(newOrder);
                long needPay = MemberCalculateUtils.getUnpaidAmount(MemberBenefitCacheCenter.ins().getOrder());
                vo.getMemberBalance().setNeedPay(needPay);
                vo.getMemberBalance().setShowGotoRecharge(canGotoRecharge());
                // The maximum usable today becomes the default used amount unless only the
                // shared/mutex check was requested. The flag is then cleared so the next run
                // selects the maximum again.
                long maxBalance = calcTodayMaxBalance(vo);
                vo.getMemberBalance().setTodayMaxBalance(maxBalance);
                if (vo.getMemberBalance().isCheckSharedMutexOnly()) {
                    vo.getMemberBalance().setCurrentUsedAmount(vo.getMemberBalance().getCurrentUsedAmount());
                } else {
                    vo.getMemberBalance().setCurrentUsedAmount(maxBalance);
                }
                vo.getMemberBalance().setCheckSharedMutexOnly(false);
                vo.getMemberBalance().setFirstChargeIncentive(MemberConfigHelper.hasFirstChargeIncentive(completeCardInfo));
                //获取余额是否同享
                com.sankuai.ng.deal.data.sdk.bean.order.Order goodsInfo = MemberBenefitCacheCenter.ins().getOrder();
                OrderTO orderTO2 = ConverterFactory.getOrderConverter().to(goodsInfo);
                // Matched with no point rule and zero points; only the balance result's sharing
                // relation is read from it.
                MemberAssetMatchResult matchResult =
                        MemberCalculateUtils.matchMemberAsset2(goodsInfo, null, 0L, MemberCalculateUtils.getVipCardTypeId2(orderTO2.getOrder()));
                BalanceResultWithSharedRelation balanceResult = matchResult.getBalanceResult();
                // A non-shared result with no conflict names still leaves balance enabled. Only
                // named conflicts disable it, and they zero the used amount, overriding the value
                // chosen above.
                if (!balanceResult.isShare()) {
                    if (!CollectionUtils.isEmpty(balanceResult.getConflictNames())) {
                        //存在不能互享的会员资产类型
                        String conflictType = Stream.ofNullable(balanceResult.getConflictNames()).collect(Collectors.joining("、"));
                        vo.getMemberBalance().setDisableReason("不能与" + conflictType + "同享");
                        vo.getMemberBalance().setEnable(false);
                        //会员余额如果存在冲突，则重置原来的选中金额
                        vo.getMemberBalance().setCurrentUsedAmount(0);
                    } else {
                        vo.getMemberBalance().setEnable(true);
                    }
                } else {
                    vo.getMemberBalance().setEnable(true);
                }
                if (vo.getMemberBalance().isUseBalance()) {
                    //订单已经产生余额流水 则不在调用应用资产
                    if (CollectionUtils.isEmpty(MemberCalculateUtils
                            .getTempPayNos(MemberBenefitCacheCenter.ins().getOrder(), PayMethodTypeEnum.CRM_STORE_PAY.getCode()))) {
                        // On success the order returned by the apply call replaces the cached
                        // order, so later processors see the temporary balance payment.
                        PointRule pointRule = MemberCalculateUtils.buildPointRule(completeCardInfo);
                        //计算可用余额 在应用到资产上
                        MemberAssetApplyResult applyResultVO =
                                MemberCalculateUtils.applyMemberAsset2(MemberBenefitCacheCenter.ins().getOrder(), pointRule,
                                        PayMethodTypeEnum.CRM_STORE_PAY.getCode());
                        if (applyResultVO.isSuccess()) {
                            LogHelper.error("MemberBalanceProcessor", "生成临时会员余额流水成功");
                            vo.getMemberBalance().setApplyBalance(true);
                            MemberBenefitCacheCenter.ins()
                                    .setOrder(ConverterFactory.getOrderConverter()
                                            .from(new OrderTO().setOrder(applyResultVO.getOrder())));
                        } else {
                            LogHelper.error("MemberBalanceProcessor", "生成临时会员余额流水失败");
                            e.onError(new Throwable("生成临时会员余额流水失败"));
                        }
                    }

                } else {
                    //删除临时余额流水
                    boolean success = MemberCalculateUtils.cancelMemberAsset(MemberBenefitCacheCenter.ins()
                            .getOrder(), PayMethodTypeEnum.CRM_STORE_PAY.getCode());
                    if (!success) {
                        LogHelper.error("MemberBalanceProcessor", "删除临时会员余额流水失败");
                        e.onError(new Throwable("删除临时会员余额流水失败"));
                    }
                }
                e.onNext(vo);
                e.onComplete();
            }
        }).subscribeOn(Schedulers.io()).observeOn(ThreadUtils.getScheduler());
    }


    /**
     * Caps the usable balance by the remaining unpaid amount and, when a limit is set, also by the
     * available balance. For example, with a balance of 5000, a remaining amount of 3000 and no
     * limit, the result is 3000. With a limit and an available balance of 2000, it is min(2000,
     * min(5000, 3000)) = 2000. A negative remaining amount counts as 0, and a balance of 0 or less
     * gives 0.
     */
    private long calcTodayMaxBalance(MemberBenefitContentVO memberBenefitContentVO) {
        CompleteCardInfoDTO completeCardInfo = MemberBenefitCacheCenter.ins().getCompleteCardInfo();
        long totalBalance = completeCardInfo.getAssets().getBalance();
        long remainAmount = calcRemainingAmount(completeCardInfo, memberBenefitContentVO);
        if (totalBalance > 0 && completeCardInfo.getAssets().getLimitBalance() <= 0) {
            return Math.min(totalBalance, nonNegative(remainAmount));
        } else if (totalBalance > 0 && completeCardInfo.getAssets().getLimitBalance() > 0) {
            return Math.min(completeCardInfo.getAssets().getAvailableBalance(),
                    Math.min(totalBalance, nonNegative(remainAmount)));
        } else {
            return 0L;
        }
    }

    /**
     * Subtracts the amount covered by points from the unpaid amount. With no point rule and points
     * in use, the amount comes from calculatePointPayAmount. Otherwise it is the point result's
     * amount from an asset match, or 0 if any part of that result is null.
     */
    private long calcRemainingAmount(CompleteCardInfoDTO completeCardInfo, MemberBenefitContentVO vo) {
        long costAmount;
        PointRule pointRule = MemberCalculateUtils.buildPointRule(completeCardInfo);
        if (pointRule == null && vo.getMemberPoints().isUse()) {
            costAmount = MemberCalculateUtils
                    .calculatePointPayAmount(completeCardInfo, getUsedPoints(vo));
        } else {
            MemberAssetMatchResult matchResultVO = MemberCalculateUtils.matchMemberAsset2(MemberBenefitCacheCenter.ins()
                            .getOrder(), pointRule, getUsedPoints(vo),
                    "");
            costAmount = matchResultVO != null && matchResultVO.getPointResult() != null && matchResultVO.getPointResult().getPointResult() != null
                    ? matchResultVO.getPointResult().getPointResult().getAsAmount()
                    : 0;
        }
        long needPay = getUnpaidAmount(MemberBenefitCacheCenter.ins().getOrder());
        // Can be negative when points cover more than is unpaid; calcTodayMaxBalance clamps it
        // with nonNegative.
        return needPay - costAmount;
    }


    /**
     * 获取应用积分
     */
    private long getUsedPoints(MemberBenefitContentVO memberBenefitContentVO) {
        // Zero when points are not in use, so neither cost path counts any points.
        return memberBenefitContentVO.getMemberPoints().isUse()
                ? memberBenefitContentVO.getMemberPoints().getUsedPoint() : 0;
    }

    /**
     * Receivable minus paid, floored at zero. For example, a receivable of 10000 with a net paid
     * sum of 2500 gives 7500, and paid sums above the receivable give 0.
     */
    private long getUnpaidAmount(com.sankuai.ng.deal.data.sdk.bean.order.Order order) {
        long amount = order.getBase().getReceivable() - sumPaidAmount(order);
        return amount < 0 ? 0 : amount;
    }

    /**
     * Counts paid entries whose type code is above 0, plus cancelled entries of any type. A paid
     * entry that is not CHANGE adds its amount, and every other counted entry subtracts it. For
     * example, a paid 3000 plus a cancelled 500 sums to 2500. A null pay list sums to 0.
     */
    private long sumPaidAmount(com.sankuai.ng.deal.data.sdk.bean.order.Order order) {
        return Stream.ofNullable(order.getPays())
                .filter(new Predicate<OrderPay>() {
                    @Override
                    public boolean test(OrderPay orderPay) {
                        return (orderPay.getType().getCode() > 0
                                && orderPay.getStatus() == OrderPayStatusEnum.PAID) ||
                                (orderPay.getStatus() == OrderPayStatusEnum.CANCEL);
                    }
                }).mapToLong(new ToLongFunction<OrderPay>() {
                    @Override
                    public long applyAsLong(OrderPay orderPay) {
                        return (orderPay.getStatus() == OrderPayStatusEnum.PAID
                                && orderPay.getType() != OrderPayTypeEnum.CHANGE) ? orderPay.getPayed() : -orderPay.getPayed();
                    }
                })
                .sum();
    }

    //是否显示去充值
    private boolean canGotoRecharge() {
        CompleteCardInfoDTO completeCardInfo = MemberBenefitCacheCenter.ins().getCompleteCardInfo();
        // Only cards with memberType 1 and a card info whose status is none of 2, 3, 4, 5 or 6
        // show the recharge entry. A missing card info hides it.
        if (completeCardInfo.memberType != 1) {
            //非会员身份
            return false;
        }
        if (completeCardInfo.getCardInfo() != null) {
            return completeCardInfo.getCardInfo().getStatus() != 5
                    && completeCardInfo.getCardInfo().getStatus() != 2
                    && completeCardInfo.getCardInfo().getStatus() != 3
                    && completeCardInfo.getCardInfo().getStatus() != 4
                    && completeCardInfo.getCardInfo().getStatus() != 6;
        } else {
            return false;
        }
    }

    /**
     * Clamps negative amounts to zero so they never lower the min() in calcTodayMaxBalance below
     * 0.
     */
    private long nonNegative(long remainAmount) {
        if (remainAmount < 0) {
            return 0L;
        }
        return remainAmount;
    }

    @Override
    public String getName() {
        // Appears in BaseProcessor2's timing log for this step.
        return "会员余额";
    }
}
