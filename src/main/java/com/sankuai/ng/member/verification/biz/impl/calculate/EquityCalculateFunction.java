/*
 * A flatMap step that runs matchEquities for each MatchAllResult against a fixed request. This
 * override declares no checked exceptions, so anything matchEquities throws is rethrown unchanged
 * and reaches subscribers as onError.
 */
package com.sankuai.ng.member.verification.biz.impl.calculate;

import com.sankuai.ng.member.verification.biz.calculate.param.req.MatchReq;
import com.sankuai.ng.member.verification.biz.calculate.param.result.MatchAllResult;

import io.reactivex.functions.Function;

class EquityCalculateFunction implements Function {
    private final ApplyCalculateBizImpl calculator;
    private final MatchReq request;


    public EquityCalculateFunction(ApplyCalculateBizImpl calculator, MatchReq request) {
        this.calculator = calculator;
        this.request = request;
    }

    @Override
    public Object apply(Object o) {
        try {
            return calculator.matchEquities(request, (MatchAllResult) o);
        } catch (Throwable $ex) {
            throw sneakyThrow($ex);
        }
    }

    /**
     * Generics are erased, so the cast to T does nothing at run time and the original exception is
     * thrown unwrapped. The RuntimeException return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable $ex) throws T {
        throw (T) $ex;
    }
}
