/*
 * Stateless RxJava predicate that keeps a CheckResult only when isConfirm is true, so an
 * unconfirmed dialog answer completes the Maybe empty.
 */
package com.sankuai.ng.business.discount.mobile;

import com.sankuai.ng.business.discount.common.bean.CheckResult;

import io.reactivex.functions.Predicate;

class ConfirmResultPredicate implements Predicate<CheckResult> {

    public static final ConfirmResultPredicate INSTANCE = new ConfirmResultPredicate();

    @Override
    public boolean test(CheckResult result) throws Exception {
        return result.isConfirm();
    }
}
