/*
 * RxJava error consumer that passes each error, with the merchant number fixed at construction, to
 * GreyStrategyFetcher.handleStrategyError.
 */
package com.sankuai.ng.business.common.mrn.greyscale;

import io.reactivex.functions.Consumer;

class StrategyErrorConsumer implements Consumer {
    private final GreyStrategyFetcher.StrategyCallback callback;
    private final String merchantNo;

    public StrategyErrorConsumer(GreyStrategyFetcher.StrategyCallback callback, String merchantNo) {
        this.callback = callback;
        this.merchantNo = merchantNo;
    }

    @Override
    public void accept(Object throwable) {
        try {
            GreyStrategyFetcher.handleStrategyError(callback, merchantNo, (Throwable) throwable);
        } catch (Throwable error){
            // handleStrategyError declares Exception, but accept declares none. sneakyThrow
            // rethrows the same object, and the leading throw tells the compiler the block ends
            // here.
            throw sneakyThrow(error);
        }
    }

    // 原样抛出受检异常，不做包装
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
