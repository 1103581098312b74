/*
 * Builds a chain of asynchronous Boolean steps that stops at the first false. chainAll wraps the
 * source once per supplier through chainSingle, which flatMaps each result through ChainStepMapper
 * into nextStep. nextStep calls a supplier only when the preceding value is true and otherwise
 * passes a false on. Steps therefore run strictly in the order given, and the final Single emits
 * true only when the source and every step emitted true.
 */
package com.sankuai.ng.business.shoppingcart.sdk.helper;

import io.reactivex.annotations.NonNull;

/**
 * 条件链式步骤
 */
public final class ConditionalChainHelper {
    private ConditionalChainHelper() {
    }

    /**
     * 返回一个false
     *
     * @return single
     */
    private static io.reactivex.Single<Boolean> falseSingle() {
        // Used to short-circuit: once a false appears, every later step forwards this instead of
        // running.
        return io.reactivex.Single.just(Boolean.FALSE);
    }

    /**
     * 每一个步骤在获取前一个步骤的结果后执行，如果输入为false，直接中断调用链返回一个false
     * 输入为true，进入当前步骤，获得一个异步输出的Single<Boolean>，返回给调用链下一个步骤的保护层
     *
     * @param source         源
     * @param singleSupplier supplier
     * @return 保护层
     */
    public static io.reactivex.Single<Boolean> chainSingle(@NonNull final io.reactivex.Single<Boolean> source, @NonNull final com.annimon.stream.function.Supplier<io.reactivex.Single<Boolean>> singleSupplier) {
        // 接受上一个调用链的结果
        return source
                .flatMap(ChainStepMapper.create(singleSupplier));
    }

    /**
     * 上一步结果为true时执行当前步骤，否则直接返回false
     */
    static io.reactivex.SingleSource nextStep(com.annimon.stream.function.Supplier<io.reactivex.Single<Boolean>> singleSupplier, Boolean previous) {
        // previous is unboxed here, so its boolean value decides; a false skips
        // singleSupplier.get() entirely.
        return previous ? (io.reactivex.SingleSource) singleSupplier.get() : falseSingle();
    }

    /**
     * 将多个调用链执行步骤连接起来
     *
     * @param source  源
     * @param methods method
     * @return 保护层
     */
    @SafeVarargs
    public static io.reactivex.Single<Boolean> chainAll(@NonNull final io.reactivex.Single<Boolean> source, final com.annimon.stream.function.Supplier<io.reactivex.Single<Boolean>>... methods) {
        // Example: chainAll(Single.just(true), a, b) subscribes to a's Single first. If it emits
        // false, b.get() is never called and the chain emits false; if both emit true, the chain
        // emits true.
        int size = methods.length;
        if (size == 0) {
            // With no steps the source is returned unchanged, so its own value is the result.
            return source;
        }
        io.reactivex.Single<Boolean> preparedSource = source;
        for (int i = 0; i < size; i++) {
            // Each pass wraps the previous chain, so methods[0] runs first and the last supplier
            // runs last.
            preparedSource = chainSingle(preparedSource, methods[i]);
        }
        return preparedSource;
    }

}
