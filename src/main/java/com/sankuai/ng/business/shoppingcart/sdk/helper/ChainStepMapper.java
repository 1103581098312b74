/*
 * Adapter that lets ConditionalChainHelper.nextStep run inside flatMap. Each Boolean emitted by
 * the previous step decides whether the stored supplier's Single runs or a false is passed on.
 */
package com.sankuai.ng.business.shoppingcart.sdk.helper;

/**
 * 条件执行的保护层
 */
final class ChainStepMapper implements io.reactivex.functions.Function {
    /**
     * Supplier of the current step's Single. It is only called when the previous step emitted
     * true, so otherwise the step is never built.
     */
    private final com.annimon.stream.function.Supplier<io.reactivex.Single<Boolean>> singleSupplier;

    private ChainStepMapper(com.annimon.stream.function.Supplier<io.reactivex.Single<Boolean>> singleSupplier) {
        this.singleSupplier = singleSupplier;
    }

    public static io.reactivex.functions.Function create(com.annimon.stream.function.Supplier<io.reactivex.Single<Boolean>> singleSupplier) {
        return new ChainStepMapper(singleSupplier);
    }

    @Override
    public Object apply(Object previous) {
        // The result is a SingleSource, which flatMap subscribes to; its Boolean becomes the input
        // of the next step.
        return ConditionalChainHelper.nextStep(singleSupplier, (Boolean) previous);
    }
}
