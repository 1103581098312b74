package com.sankuai.erp.waiter.service.core.utils;

/**
 * 每个线程复用一个 StringBuilder：acquire 返回清空后的该线程的实例，用完不必归还，
 * 但在把结果 toString 之前不要再次 acquire。
 */
public final class StringBuilderPool {

    private static final StringBuilderPool INSTANCE = new StringBuilderPool();

    private final ThreadLocal<StringBuilder> builders = new ThreadLocal<StringBuilder>() {
        @Override
        protected StringBuilder initialValue() {
            return new StringBuilder();
        }
    };

    private StringBuilderPool() {
    }

    public static StringBuilderPool getInstance() {
        return INSTANCE;
    }

    public StringBuilder acquire() {
        StringBuilder builder = builders.get();
        builder.setLength(0);
        return builder;
    }
}
