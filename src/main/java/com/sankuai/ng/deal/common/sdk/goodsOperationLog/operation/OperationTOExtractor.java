/*
 * Stream mapping function that turns an OperationRecord into the OperationTOV2 it wraps.
 * buildUploadRequest uses this shared, stateless instance to collect operations for upload; any
 * other input type throws ClassCastException.
 */
package com.sankuai.ng.deal.common.sdk.goodsOperationLog.operation;

import com.annimon.stream.function.Function;

/**
 * 操作提取器
 */
final class OperationTOExtractor implements Function {
    /** 单例 */
    private static final OperationTOExtractor INSTANCE = new OperationTOExtractor();

    /**
     * 获取单例
     *
     * @return 单例
     */
    public static Function getInstance() {
        return INSTANCE;
    }

    /**
     * 构造函数
     */
    private OperationTOExtractor() {
    }

    /**
     * 获取操作
     *
     * @param o 对象
     * @return 操作
     */
    @Override
    public Object apply(Object o) {
        return ((OperationRecord) o).getOperation();
    }
}
