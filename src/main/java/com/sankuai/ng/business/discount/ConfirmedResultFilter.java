/*
 * RxJava predicate that lets a CheckResult through only when isConfirm returns true, which drops
 * results the user did not confirm.
 */
package com.sankuai.ng.business.discount;

import com.sankuai.ng.business.discount.common.bean.CheckResult;

import io.reactivex.functions.Predicate;

/**
 * 筛选出用户确认过的结果。单例实现。
 */
final class ConfirmedResultFilter implements Predicate {

    private static final ConfirmedResultFilter instance = new ConfirmedResultFilter();

    private ConfirmedResultFilter() {
    }

    public static Predicate getInstance() {
        return instance;
    }

    @Override
    public boolean test(Object value) {
        // This is io.reactivex.functions.Predicate rather than the annimon type, so it fits RxJava
        // filter operators.
        CheckResult result = (CheckResult) value;
        return result.isConfirm();
    }
}
