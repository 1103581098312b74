/*
 * Produces the member-price equity list and applies one chosen member-price equity, both through a
 * single EquityIterator built once from the order parameter given to the constructor. listEquities
 * matches against the order parameter carried inside its DiscountParam. It wraps the work in a
 * lazy Single that runs only on subscription. calculateEquity runs at once and wraps either its
 * result or its failure in an Observable, so callers always receive a stream rather than a thrown
 * exception.
 */
package com.sankuai.ng.member.verification.biz.impl.calculate.equity.discount;

import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.kmp.memberconsume.membercalculate.calcuator.CalculatorIterator;
import com.sankuai.ng.kmp.memberconsume.membercalculate.calcuator.EquityIterator;
import com.sankuai.ng.kmp.memberconsume.membercalculate.to.CalculateParam;
import com.sankuai.ng.kmp.memberconsume.membercalculate.to.MemberEquityParam;
import com.sankuai.ng.member.verification.biz.calculate.param.result.CalculateResultView;
import com.sankuai.ng.member.verification.biz.impl.calculate.equity.EquityCalculator;
import com.sankuai.ng.member.verification.biz.impl.calculate.equity.service.OperateEquityResult;
import com.sankuai.ng.member.verification.biz.impl.calculate.equity.util.ConvertHelper2;
import com.sankuai.sjst.rms.order.calculator.calculate.OrderCalculateParam;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.annotations.NonNull;
import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

/**
 * Class Desc: 会员价计算引擎
 */
public class DiscountCalculator2 implements EquityCalculator<DiscountParam> {
    private static final String LOG_TAG = "DiscountCalculator";

    /**
     * Built once per instance from the constructor's order parameter and reused by both listEquities
     * and calculateEquity.
     */
    private final EquityIterator calculator;

    public DiscountCalculator2(OrderCalculateParam orderCalculateParam) {
        this.calculator = CalculatorIterator.create(orderCalculateParam);
    }

    /**
     * 获取会员价列表
     */
    @Override
    public Single<List<CalculateResultView>> listEquities(final DiscountParam discountParam) {
        // A null parameter yields an empty list rather than an error, so the Single.zip in
        // EquityServiceImpl still emits.
        if (discountParam == null) {
            return Single.just(new ArrayList<>());
        }

        return Single.create(new SingleOnSubscribe<List<CalculateResultView>>() {
            @Override
            public void subscribe(@NonNull final SingleEmitter<List<CalculateResultView>> emitter) throws Exception {
                // Any exception from building the match parameter, matching or converting escapes
                // subscribe, and Single.create delivers it to the subscriber as an error.
                emitter.onSuccess(ConvertHelper2.convertMemberElements(calculator.mergeAndMatch(
                        ConvertHelper2.buildMatchParam(discountParam.getOrderCalculateParam(), discountParam))));
            }
        });
    }

    /**
     * 使用指定会员价
     */
    @Override
    public Observable<OperateEquityResult> calculateEquity(final CalculateResultView equity, OrderCalculateParam orderCalculateParam) {
        // Checked before the try block, so bad input fails as an Observable error with a fixed
        // message and never reaches the iterator.
        if (equity == null || orderCalculateParam == null || orderCalculateParam.getOrder() == null) {
            LogHelper.error(LOG_TAG, "clickEquity: iEquity or orderCalculateParam or orderCalculateParam.getOrder() == null");
            return Observable.error(new Exception("参数异常"));
        }

        try {
            // Requires the view to be a DiscountEquity; any other CalculateResultView throws
            // ClassCastException, which the catch below turns into an Observable error.
            MemberEquityParam memberEquityParam = ((DiscountEquity) equity).getMemberEquityParam();
            CalculateParam calculateParam = new CalculateParam(orderCalculateParam, memberEquityParam);
            OrderCalculateParam operateEquityResultParam = calculator.operateEquity(calculateParam);
            // The result is tagged TYPE_TWO and carries whatever order parameter operateEquity
            // returned; EquityServiceImpl then recalculates that order.
            return Observable.just(OperateEquityResult.createType2(operateEquityResultParam));
        } catch (Exception e) {
            LogHelper.error(LOG_TAG, "clickEquity: ", e);
            return Observable.error(e);
        }
    }
}
