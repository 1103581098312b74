/*
 * Wraps MemberVerifyPresenter2.toVerifyObservable as an RxJava Function, so a stream step can turn
 * each MatchAllResult into the presenter's verification observable; it only holds the presenter
 * and delegates.
 */
package com.sankuai.ng.member.verification.sdk.presenter;

import com.sankuai.ng.member.verification.biz.calculate.param.result.MatchAllResult;
import io.reactivex.Observable;
import io.reactivex.functions.Function;

/**
 * 处理匹配结果的转化函数
 */
class ResultMapFunction implements Function<MatchAllResult, Observable<?>> {
    private final MemberVerifyPresenter2 presenter;

    public ResultMapFunction(MemberVerifyPresenter2 presenter) {
        this.presenter = presenter;
    }

    @Override
    public Observable<?> apply(@io.reactivex.annotations.NonNull MatchAllResult matchAllResult) throws Exception {
        return presenter.toVerifyObservable(matchAllResult);
    }
}
