/*
 * Turns a discount check result into the next stream for flatMap: an empty Observable when the
 * result is not confirmed, otherwise the source given to create, so declining skips the unpack.
 */
package com.sankuai.ng.business.shoppingcart.logic.tasks;

import com.sankuai.ng.business.discount.common.bean.CheckResult;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

final class PackConfirmMapper implements Function {

    private final Observable source;

    private PackConfirmMapper(Observable source) {
        this.source = source;
    }

    public static Function create(Observable source) {
        return new PackConfirmMapper(source);
    }

    @Override
    public Object apply(Object checkResult) {
        if (!(((CheckResult) checkResult)).isConfirm()) {
            return Observable.empty();
        } else {
            return this.source;
        }
    }

}
