/*
 * Stream mapping function, the reverse of OperationTOExtractor, that wraps an OperationTOV2 in a
 * new OperationRecord with no target or templates. uploadOperations uses it to put the operations
 * of a failed request back into the buffer.
 */
package com.sankuai.ng.deal.common.sdk.goodsOperationLog.operation;

import com.annimon.stream.function.Function;
import com.sankuai.sjst.rms.ls.operation.model.to.OperationTOV2;

/**
 * 操作封装器
 */
final class OperationWrapper implements Function {
    /** 单例 */
    private static final OperationWrapper INSTANCE = new OperationWrapper();

    /**
     * 构造器
     */
    private OperationWrapper() {
    }

    /**
     * 获取单例
     * @return 单例
     */
    public static Function getInstance() {
        return INSTANCE;
    }

    /**
     * 封装为操作
     * @param o 操作
     * @return 待上传的操作
     */
    @Override
    public Object apply(Object o) {
        return new OperationRecord((OperationTOV2) o);
    }
}
