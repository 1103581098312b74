/*
 * Stream predicate that keeps a CheckResult only when it is confirmed; it holds no state, so one
 * shared INSTANCE serves every call.
 */
package com.sankuai.ng.business.shoppingcart.mobile.option;

import com.annimon.stream.function.Predicate;
import com.sankuai.ng.business.discount.common.bean.CheckResult;

class ConfirmPredicate implements Predicate<CheckResult> {
    public static final ConfirmPredicate INSTANCE = new ConfirmPredicate();

    @Override
    public boolean test(CheckResult t) {
        return t.isConfirm();
    }
}
