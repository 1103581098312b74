/*
 * Combines member-price and campaign equities into one list and applies a chosen equity to an
 * order. mergeAndMatch queries both calculators, waits for both through Single.zip, and lists the
 * member-price entries first, followed by the sorted campaign entries. operateEquity picks a
 * calculator by the view's concrete type, then recalculates the returned order through
 * MemberCalculateManager. It either writes the recalculated order back or fails the stream. The
 * constructor's order parameter feeds the member-price calculator and the monitoring report, while
 * operateEquity works on the parameter passed with each call.
 */
package com.sankuai.ng.member.verification.biz.impl.calculate.equity.service;

import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.deal.data.sdk.bean.campain.ICampaign;
import com.sankuai.ng.member.verification.biz.calculate.param.result.CalculateResultView;
import com.sankuai.ng.member.verification.biz.impl.calculate.MemberCalculateManager;
import com.sankuai.ng.member.verification.biz.impl.calculate.equity.campaign.CampaignCalculator;
import com.sankuai.ng.member.verification.biz.impl.calculate.equity.campaign.CampaignEquity;
import com.sankuai.ng.member.verification.biz.impl.calculate.equity.discount.DiscountCalculator2;
import com.sankuai.ng.member.verification.biz.impl.calculate.equity.discount.DiscountEquity;
import com.sankuai.ng.member.verification.biz.impl.helper.MemberMonitorHelper;
import com.sankuai.ng.member.verification.biz.impl.util.CouponPriorityConfigUtil;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.AbstractCampaign;
import com.sankuai.sjst.rms.order.calculator.calculate.OrderCalculateParam;
import com.sankuai.sjst.rms.order.calculator.calculate.OrderCalculateResult;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.DiscountApplyResult;

import io.reactivex.Single;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Class Desc: 权益服务类
 */
public class EquityServiceImpl implements EquityService {
    private static final String LOG_TAG = "EquityService";

    /**
     * In this class it is read only for the monitoring report in mergeAndMatch; operateEquity's
     * parameter of the same name shadows it.
     */
    private OrderCalculateParam orderCalculateParam;

    private CampaignCalculator campaignCalculator;

    private DiscountCalculator2 discountCalculator;

    protected EquityServiceImpl(OrderCalculateParam orderCalculateParam) {
        this.orderCalculateParam = orderCalculateParam;
        campaignCalculator = new CampaignCalculator();
        // The member-price calculator builds its iterator from this parameter once, and every
        // later call on this service reuses that iterator.
        discountCalculator = new DiscountCalculator2(orderCalculateParam);
    }

    /**
     * 获取权益列表
     */
    @Override
    public Single<List<CalculateResultView>> mergeAndMatch(final MatchParam2 matchParam) {
        LogHelper.info(LOG_TAG, "mergeAndMatch MatchParam:" + matchParam);

        // zip subscribes to both list Singles and runs the combiner only once both succeed; an
        // error from either ends the result with that error and skips the combiner. matchParam
        // must be non-null because its getters are called here.
        return Single.zip(discountCalculator.listEquities(matchParam.getDiscountParam()), campaignCalculator.listEquities(matchParam.getCampaignParam()), new BiFunction<List<CalculateResultView>, List<CalculateResultView>, List<CalculateResultView>>() {
            @Override
            @NonNull
            public List<CalculateResultView> apply(@NonNull List<CalculateResultView> discountEquities, @NonNull List<CalculateResultView> campaignEquities) throws Exception {

                //合并结果，活动放在会员价之后
                List<CalculateResultView> equityList = new ArrayList<>();
                // Member-price entries keep the calculator's order; only the campaign part is
                // sorted.
                equityList.addAll(discountEquities);
                if (!CollectionUtils.isEmpty(campaignEquities)) {
                    //会员权益排序规则:可用>不可用;匹配>不匹配
                    sortEquities(campaignEquities);
                    equityList.addAll(campaignEquities);
                }

                LogHelper.info(LOG_TAG, "mergeAndMatch equityList:" + equityList);
                // Reports the order from the constructor's parameter, not from matchParam.
                MemberMonitorHelper.reportEquityMergeAndMatch(orderCalculateParam.getOrder(), matchParam, equityList);
                return equityList;
            }
        });
    }

    /**
     * 使用指定权益
     */
    @Override
    public Observable<OperateEquityResult> operateEquity(CalculateResultView equity, final OrderCalculateParam orderCalculateParam) {
        Observable<OperateEquityResult> resultObservable;
        // CampaignEquity goes to the campaign calculator and DiscountEquity to the member-price
        // one; a null equity, MemberPriceEquity or any other view falls to the error branch.
        if (equity instanceof CampaignEquity) {
            resultObservable = campaignCalculator.calculateEquity(equity, orderCalculateParam);
        } else if (equity instanceof DiscountEquity) {
            resultObservable = discountCalculator.calculateEquity(equity, orderCalculateParam);
        } else {
            LogHelper.error(LOG_TAG, "operateEquity: iEquity type not match");
            Exception exception = new Exception("operateEquity: iEquity type not match");
            // The failure is reported before returning, and on this path no recalculation step is
            // attached.
            MemberMonitorHelper.reportEquityApplyFailure(equity, orderCalculateParam, exception);
            return Observable.error(exception);
        }

        // doOnNext runs for each emitted result, and an exception thrown inside it reaches
        // subscribers as onError, so a failed recalculation turns an applied equity into an error.
        return resultObservable.doOnNext(new Consumer<OperateEquityResult>() {
            @Override
            public void accept(OperateEquityResult operateEquityResult) throws Exception {
                handleOperateResult(operateEquityResult);
            }

            public void handleOperateResult(OperateEquityResult operateEquityResult) throws Exception {
                DiscountApplyResult result = null;
                // Recalculates the whole order from the parameter the calculator returned; a
                // non-null error discount is treated as failure.
                OrderCalculateResult orderCalculateResult = MemberCalculateManager.calculate(operateEquityResult.getOrderCalculateParam());
                if (orderCalculateResult.getErrorDiscountInfo() == null) {
                    LogHelper.info(LOG_TAG, "operateEquity operateEquityResult#result :" + operateEquityResult.getResult());
                    MemberMonitorHelper.reportEquityApplySuccess(operateEquityResult);
                    // Overwrites the order inside the result's parameter object, so subscribers
                    // receive the recalculated order in the same OperateEquityResult.
                    operateEquityResult.getOrderCalculateParam().setOrder(orderCalculateResult.getOrder());
                    return;
                } else {
                    LogHelper.error("MemberError", "应用成功，但是算价失败 ", orderCalculateResult);

                    // Built only so that its string form appears in the exception message; it
                    // carries the recalculated order and the single error discount as its conflict
                    // list.
                    result = new DiscountApplyResult();
                    result.setSuccess(false);
                    result.setOrder(orderCalculateResult.getOrder());
                    result.setConflictDiscountList(Collections.singletonList(orderCalculateResult.getErrorDiscountInfo()));
                }
                Exception e = new Exception("算价异常" + result);
                // equity and orderCalculateParam here are the outer method's arguments, captured
                // by the anonymous consumer.
                MemberMonitorHelper.reportEquityApplyFailure(equity, orderCalculateParam, e);
                throw e;
            }
        });
    }

    /**
     * 活动排序
     * 可用>不可用;匹配>不匹配; 活动再按活动Id升序或创建时间降序
     */
    private void sortEquities(List<CalculateResultView> equityList) {
        // The flag is read once per sort, so every comparison within that sort uses the same
        // value.
        boolean flag = CouponPriorityConfigUtil.isCouponPriorityShown();
        Collections.sort(equityList, new EquityComparator(flag));
    }

    /**
     * Ranks available before unavailable, then matched before unmatched. Two campaigns are then
     * ordered by id or by creation time; any other pair compares equal and keeps its relative
     * position, because Collections.sort is stable.
     */
    static int compareEquities(boolean couponPriorityShown, CalculateResultView equity0, CalculateResultView equity1) {
        //可用>不可用
        if (equity0.isAvailable() ^ equity1.isAvailable()) {
            return equity0.isAvailable() ? -1 : 1;
        }

        //匹配>不匹配
        if (equity0.isMatched() ^ equity1.isMatched()) {
            return equity0.isMatched() ? -1 : 1;
        }

        //同为活动时：未开启优惠券优先级按活动Id升序，否则按创建时间降序
        if (equity0 instanceof CampaignEquity && equity1 instanceof CampaignEquity) {
            ICampaign campaign0 = ((CampaignEquity) equity0).getCampaign();
            ICampaign campaign1 = ((CampaignEquity) equity1).getCampaign();
            // With the flag off, ids sort ascending and a null campaign counts as Long.MAX_VALUE,
            // so it sorts last; for example, ids 5 and 12 give -1.
            if (!couponPriorityShown) {
                long id0 = (campaign0 != null) ? campaign0.getCampaignId() : Long.MAX_VALUE;
                long id1 = (campaign1 != null) ? campaign1.getCampaignId() : Long.MAX_VALUE;
                // Compared explicitly rather than by subtraction, which could overflow when one
                // side is Long.MAX_VALUE.
                return id0 > id1 ? 1 : (id0 < id1 ? -1 : 0);
            }

            if (campaign0 != null && campaign1!= null) {
                AbstractCampaign abstractCampaign0 = campaign0.getCampaign();
                AbstractCampaign abstractCampaign1 = campaign1.getCampaign();
                // With the flag on, the newer creation time sorts first, and a missing inner
                // campaign counts as Long.MIN_VALUE so it sorts last; for example, times 200 and
                // 100 give -1 for the 200 side.
                long createTime0 = (abstractCampaign0 != null) ? abstractCampaign0.getCreatedTime() : Long.MIN_VALUE;
                long createTime1 = (abstractCampaign1 != null) ? abstractCampaign1.getCreatedTime() : Long.MIN_VALUE;
                return createTime0 > createTime1 ? -1 : (createTime0 < createTime1 ? 1 : 0);
            } else {
                // When exactly one campaign is null, the non-null one sorts first; two nulls
                // compare equal.
                return campaign0 == campaign1 ? 0 : (campaign0 != null ? -1 : 1);
            }
        }
        return 0;
    }

}
