/*
 * Serves member checkout coupon matching, coupon apply and cancel, equity calculation and point
 * calculation as RxJava streams. matchCoupon emits a MatchAllResult holding the request's
 * calculate param and passes it through equityTransformer. Inside, matchEquities first matches
 * equities, then fillOrderAmounts stamps the check time, matches coupons and computes the amount
 * still due. applyCoupon batch-applies coupons through DiscountCalculator, and cancelCoupon
 * subtracts them; both then rebuild or reuse a MatchReq and rerun matchCoupon on the changed
 * order. The equityService field is only created inside matchEquities, so calculateCoupon and
 * calculateEquity need an earlier match on the same instance.
 */
package com.sankuai.ng.member.verification.biz.impl.calculate;

import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.time.TimeManager2;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.deal.sdk.DealOperations;
import com.sankuai.ng.member.verification.biz.calculate.CalculateService;
import com.sankuai.ng.member.verification.biz.calculate.param.req.ApplyCouponReq;
import com.sankuai.ng.member.verification.biz.calculate.param.req.CancelCouponReq;
import com.sankuai.ng.member.verification.biz.calculate.param.req.MatchReq;
import com.sankuai.ng.member.verification.biz.calculate.param.result.ApplyCouponResult;
import com.sankuai.ng.member.verification.biz.calculate.param.result.CalculateResultView;
import com.sankuai.ng.member.verification.biz.calculate.param.result.CancelApplyCouponResult;
import com.sankuai.ng.member.verification.biz.calculate.param.result.MatchAllResult;
import com.sankuai.ng.member.verification.biz.calculate.param.result.MatchPointResult;
import com.sankuai.ng.member.verification.biz.impl.calculate.equity.service.EquityService;
import com.sankuai.ng.member.verification.biz.impl.calculate.equity.service.EquityServiceFactory;
import com.sankuai.ng.member.verification.biz.impl.calculate.equity.service.OperateEquityResult;
import com.sankuai.ng.member.verification.biz.impl.calculate.equity.util.MemberConverter;
import com.sankuai.ng.member.verification.biz.impl.exception.CalculateException;
import com.sankuai.ng.member.verification.biz.impl.helper.MemberMonitorHelper;
import com.sankuai.ng.member.verification.biz.impl.util.CouponPriorityConfigUtil;
import com.sankuai.ng.member.verification.biz.impl.util.VipPayBackUtils;
import com.sankuai.sjst.rms.order.calculator.calculate.OrderCalculateParam;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.CouponBatchApplyParam;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.DiscountApplyResult;
import com.sankuai.sjst.rms.order.calculator.campaign.v2.DiscountCalculator;
import com.sankuai.sjst.rms.order.calculator.member.coupon.bo.SubtractionMemberCouponResult;
import com.sankuai.sjst.rms.order.calculator.util.CalculateUtil;
import com.sankuai.sjst.rms.order.calculator.util.point.PointRule;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.Date;
import java.util.List;

public class ApplyCalculateBizImpl implements CalculateService {

    private static final String TAG = "NGApplyCalculateBizImpl";

    /**
     * Built once from the calculate param of the first matchEquities call; later calls on this
     * instance reuse it whatever param they carry.
     */
    private EquityService equityService;

    /**
    * 匹配券（不做券的校验）
    */
    @Override
    public Observable<MatchAllResult> matchCoupon(MatchReq matchReq) {
        // The result is built only on subscription, and the subscribeOn below runs it on the
        // computation scheduler; a single item is emitted, and all matching happens in the
        // transformer.
        return Observable.create(new ObservableOnSubscribe<MatchAllResult>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<MatchAllResult> emitter)
                throws Exception {
                MatchAllResult matchAllResult = new MatchAllResult();
                matchAllResult.setCalculateParam(matchReq.getCalculateParam());
                emitter.onNext(matchAllResult);
                emitter.onComplete();
            }
        }).compose(equityTransformer(matchReq)).subscribeOn(Schedulers.computation());
    }

    @Override
    public Observable<MatchAllResult> calculateCoupon(CalculateResultView calculateResult, MatchReq matchReq) {
        // No subscribeOn is applied here, unlike matchCoupon, so scheduling is left to the stream
        // equityService returns.
        return equityService.operateEquity(calculateResult, matchReq.getCalculateParam())
            .map(new Function<OperateEquityResult, MatchAllResult>() {
                @Override
                public MatchAllResult apply(@NonNull OperateEquityResult operateResult) throws Exception {
                    MatchAllResult matchAllResult = new MatchAllResult();
                    matchAllResult.setCalculateParam(operateResult.getOrderCalculateParam());
                    // The request's param is replaced too, so the equity and coupon matching in
                    // the transformer reads the post-operation param through matchReq as well as
                    // through the result.
                    matchReq.setCalculateParam(operateResult.getOrderCalculateParam());
                    matchAllResult.isConflict = operateResult.isConflict;
                    return matchAllResult;
                }
            }).compose(equityTransformer(matchReq));
    }

    /**
     * 触发应用券,使用checktime重新权益匹配
     */
    @Override
    public Observable<ApplyCouponResult> applyCoupon(ApplyCouponReq applyCouponReq) {

        // Taken when applyCoupon is called, not on subscription, so the duration reported in
        // batchApply runs from this call to the end of the batch apply.
        final long startTime = System.currentTimeMillis();
        return Observable.just(applyCouponReq).map(new Function<ApplyCouponReq, CouponBatchApplyParam>() {
            @Override
            public CouponBatchApplyParam apply(@NonNull ApplyCouponReq req) throws Exception {
                CouponBatchApplyParam batchApplyParam = new CouponBatchApplyParam();
                batchApplyParam.setApplyTime(TimeManager2.getInstance().now());
                // The use count is the number of coupon ids, so an empty id list gives a count of
                // 0.
                batchApplyParam.setUseCount(req.getCouponIdList().size());
                batchApplyParam.setCouponIdList(req.getCouponIdList());
                batchApplyParam.setUsableCouponInfo(
                    MemberCalculateManager.getUsableCouponInfo(req.getReq().getCalculateParam() , req.getCouponSummaryTO()));
                batchApplyParam.setCouponType(req.getCouponSummaryTO().type);
                batchApplyParam.setOrder(req.getReq().getCalculateParam().getOrder());
                batchApplyParam.setForce(req.isForce());
                batchApplyParam
                    .setAllSharedGroupParam(CouponPriorityConfigUtil.toUpdateShareGroupParam(req.getReq().getCalculateParam().getOrder()));
                batchApplyParam.setCouponItemInfos(MemberConverter.convertCouponItems(req.getCouponSummaryTO()));
                MemberMonitorHelper.reportCouponBatchApply(batchApplyParam);
                return batchApplyParam;
            }
        }).flatMap(new CouponApplyFunction(startTime)).doOnError(new Consumer() {
            @Override
            public void accept(Object o) throws Exception {

                handleError((Throwable) o);
            }

            public void handleError(Throwable error) throws Exception {


                // The order number comes from the current deal order, not from the request.
                String orderInfo = DealOperations.getOrderOperation().getCurrentOrderNo();
                MemberMonitorHelper.reportApplyCouponFailureByOrder(applyCouponReq, error, orderInfo);
            }
        }).flatMap(new DiscountResultFunction(this, applyCouponReq));

    }

    /**
     * Runs synchronously inside the flatMap. For example, if applyCoupon was called at 1000 ms and
     * the calculator returns at 1350 ms, 350 ms is reported with the result.
     */
    static ObservableSource batchApply(long startTime, CouponBatchApplyParam param)
        throws Exception {
        DiscountApplyResult discountApplyResult = DiscountCalculator.getInstance().batchApplyCoupon(param);
        long endTime = System.currentTimeMillis();
        MemberMonitorHelper.reportCouponDiscountResult(param, discountApplyResult, endTime - startTime);
        return Observable.just(discountApplyResult);
    }

    ObservableSource handleApplyResult(ApplyCouponReq applyCouponReq,
        DiscountApplyResult discountApplyResult) throws Exception {
        // A failed apply is logged and thrown as CalculateException carrying the whole result,
        // which ends the stream with onError.
        if (!discountApplyResult.isSuccess()) {

            LogHelper.info(TAG, System.currentTimeMillis(), "discountApplyResult : ", discountApplyResult);
            throw new CalculateException(discountApplyResult);
        }
        ApplyCouponResult applyCouponResult = new ApplyCouponResult();
        // The conflict flag is set whenever the conflict list is non-empty, and the list itself is
        // passed on unchanged.
        applyCouponResult.setConflict(!CollectionUtils.isEmpty(discountApplyResult.getConflictDiscountList()));
        applyCouponResult.setConflictDiscountList(discountApplyResult.getConflictDiscountList());
        MatchReq matchReq = buildCalculateReq(applyCouponReq, discountApplyResult);
        // Rematching runs on the order returned by the discount calculator. Each rematch emission
        // is merged into the same applyCouponResult instance.
        return matchCoupon(matchReq).map(new ApplyResultFunction(applyCouponResult));
    }

    static ApplyCouponResult mergeResult(ApplyCouponResult applyCouponResult,
        MatchAllResult matchAllResult) throws Exception {
        applyCouponResult.setMatchAllResult(matchAllResult);
        return applyCouponResult;
    }

    /**
     * Builds a new OrderCalculateParam from the applied order. Only the reduce amount, the auto
     * oddment type and pay type, and the check time are copied from the original param; its other
     * fields are not carried over.
     */
    private MatchReq buildCalculateReq(ApplyCouponReq applyCouponReq,
        DiscountApplyResult discountApplyResult) {
        MatchReq matchReq = new MatchReq();
        matchReq.setRight(applyCouponReq.getReq().getRight());
        matchReq.setCalculateParam(new OrderCalculateParam());
        matchReq.getCalculateParam().setOrder(discountApplyResult.getOrder());
        matchReq.getCalculateParam().setReduceAmount(applyCouponReq.getReq().getCalculateParam().getReduceAmount());
        matchReq.getCalculateParam().setAutoOddmentType(applyCouponReq.getReq().getCalculateParam().getAutoOddmentType());
        matchReq.getCalculateParam().setAutoOddmentPayType(applyCouponReq.getReq().getCalculateParam().getAutoOddmentPayType());
        // matchEquities runs before fillOrderAmounts replaces the check time with the current
        // time, so equities are matched against this copied check time.
        matchReq.getCalculateParam().setCheckTime(applyCouponReq.getReq().getCalculateParam().getCheckTime());
        matchReq.setCouponSummaryTOList(applyCouponReq.getReq().getCouponSummaryTOList());
        matchReq.setCouponSummaryTOCount(applyCouponReq.getReq().getCouponSummaryTOCount());
        matchReq.setCurrentUseCoupon(applyCouponReq.getReq().getCurrentUseCoupon());
        return matchReq;

    }

    @Override
    public Observable<CancelApplyCouponResult> cancelCoupon(CancelCouponReq cancelReq) {
        // This is the same param object the match request holds, so swapping its order below is
        // what lets matchCoupon(cancelReq.getMatchReq()) see the reduced order.
        final OrderCalculateParam orderParam = cancelReq.getMatchReq().getCalculateParam();
        // Created once when cancelCoupon is called, so every subscription to the returned stream
        // fills and emits this same instance.
        final CancelApplyCouponResult cancelResult = new CancelApplyCouponResult();
        return Observable.just(orderParam).flatMap(new Function<OrderCalculateParam, ObservableSource<CancelApplyCouponResult>>() {
            @Override
            public ObservableSource<CancelApplyCouponResult> apply(@NonNull OrderCalculateParam param) throws Exception {
                MemberMonitorHelper.reportCancelApplyCouponBegin(param.getOrder().orderId, cancelReq.getCount());
                // The calculator works on a deep copy of the order. The request's order is only
                // replaced once the subtraction has returned.
                SubtractionMemberCouponResult subtractionMemberCouponResult = DiscountCalculator.getInstance().subtractionMemberCoupon(
                    orderParam.getOrder().deepCopy(), cancelReq.getCouponAggregationKey(), cancelReq.getCount());
                MemberMonitorHelper.reportCancelApplyCouponEnd(param.getOrder().orderId ,
                    subtractionMemberCouponResult.getDeletedCouponIdList());
                cancelResult.setCancelCouponIds(subtractionMemberCouponResult.getDeletedCouponIdList());
                orderParam.setOrder(subtractionMemberCouponResult.getOrder());
                return matchCoupon(cancelReq.getMatchReq()).map(
                    new Function<MatchAllResult, CancelApplyCouponResult>() {
                        @Override
                        public CancelApplyCouponResult apply(@NonNull MatchAllResult matchResult)
                            throws Exception {
                            cancelResult.setMatchAllResult(matchResult);
                            return cancelResult;
                        }
                    });
            }
        });
    }

    @Override
    public Observable<OperateEquityResult> calculateEquity(CalculateResultView calculateResult,
        MatchReq matchReq) {
        // Depends on equityService having been created by an earlier matchEquities call on this
        // instance.
        return equityService.operateEquity(calculateResult, matchReq.getCalculateParam());
    }

    /**
     * 计算积分
     */
    @Override
    public MatchPointResult calculatePoints(long operatorId, OrderCalculateParam param,
        PointRule pointRule) {
        // Runs synchronously, unlike the other operations. Points come from the order in the
        // param, the given rule and the operator id.
        MatchPointResult matchPointResult = new MatchPointResult();
        matchPointResult
            .setPointResult(CalculateUtil.matchPoint(param.getOrder(), pointRule, operatorId));
        return matchPointResult;
    }

    /**
     * For each item, equities are matched first (flatMap), then CheckTimeConsumer fills the check
     * time, matched coupons and amount due on the emitted result. This order means coupon matching
     * sees the param after equity matching.
     */
    ObservableSource applyEquity(final MatchReq matchReq, Observable upstream) {
        return upstream.flatMap(new EquityCalculateFunction(this, matchReq))
                .doOnNext(new CheckTimeConsumer(matchReq));
    }

    public ObservableTransformer<MatchAllResult, MatchAllResult> equityTransformer(
        final MatchReq matchReq) {
        return new ApplyEquityTransformer(this, matchReq);
    }

    final ObservableSource matchEquities(final MatchReq matchReq, final MatchAllResult matchAllResult) throws Exception {
        // 权益服务按首次匹配时的算价参数懒加载创建
        if (equityService == null) {
            // Lazy creation means the service's configuration comes from whichever param reaches
            // this method first.
            equityService = EquityServiceFactory.create(matchAllResult.getCalculateParam());
        }
        // The equity list is stored on the incoming matchAllResult, and that same object is
        // emitted again.
        return equityService.mergeAndMatch(MemberConverter.buildEquityParam(matchAllResult.getCalculateParam(), matchReq))
                .map(new Function<List<CalculateResultView>, MatchAllResult>() {
            @Override
            public MatchAllResult apply(@NonNull List<CalculateResultView> list) throws Exception {
                matchAllResult.setIEquities(list);
                return matchAllResult;
            }
        }).toObservable();
    }

    static void fillOrderAmounts(MatchReq matchReq ,
            MatchAllResult matchAllResult) throws Exception {
        // Overwrites any check time carried in the param with the current time.
        matchAllResult.getCalculateParam().setCheckTime(new Date(TimeManager2.getInstance().now()));
        // Only coupons kept by VipPayBackUtils.filterUsableCoupons are matched.
        matchAllResult.setMemberMatchCouponResult(MemberCalculateManager.matchCoupons(matchReq,
                matchAllResult.getCalculateParam(), VipPayBackUtils.filterUsableCoupons(matchReq.getCouponSummaryTOList())));
        // Amount due is receivable minus payed, in the order's own units: 10000 receivable with
        // 3000 payed gives 7000. The result goes negative when more has been paid than is
        // receivable.
        matchAllResult.setNeedPay(matchAllResult.getCalculateParam().getOrder().base.receivable - matchAllResult.getCalculateParam().getOrder().base.payed);
    }
}
