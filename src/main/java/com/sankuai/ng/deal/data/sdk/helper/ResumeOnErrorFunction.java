/*
 * RxJava error-resume function for the kitchen-order query in ApiServiceHelper.
 */
package com.sankuai.ng.deal.data.sdk.helper;

import io.reactivex.functions.Function;

final class ResumeOnErrorFunction implements Function {
    private static final ResumeOnErrorFunction INSTANCE = new ResumeOnErrorFunction();

    private ResumeOnErrorFunction() {
    }

    public static Function getInstance() {
        return INSTANCE;
    }

    @Override
    public Object apply(Object throwable) throws Exception {
        // Casts the error to Throwable and delegates to queryAllKdsItemsStatusError, which logs it
        // and yields an empty stream.
        return ApiServiceHelper.queryAllKdsItemsStatusError((Throwable) throwable);
    }
}
