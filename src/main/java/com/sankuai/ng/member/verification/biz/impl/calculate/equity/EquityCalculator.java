/*
 * Contract for one kind of member equity: listEquities builds the display entries for a given
 * input, and calculateEquity recalculates the order once an entry is chosen and emits the outcome
 * asynchronously.
 */
package com.sankuai.ng.member.verification.biz.impl.calculate.equity;

import com.sankuai.ng.member.verification.biz.calculate.param.result.CalculateResultView;
import com.sankuai.ng.member.verification.biz.impl.calculate.equity.service.OperateEquityResult;
import com.sankuai.sjst.rms.order.calculator.calculate.OrderCalculateParam;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

public interface EquityCalculator<T> {

    /**
     * 获取权益列表
     */
    Single<List<CalculateResultView>> listEquities(T equityParam);

    /**
     * 选中后重算一次权益
     */
    Observable<OperateEquityResult> calculateEquity(CalculateResultView equity,
                                                    OrderCalculateParam orderCalculateParam);

}
