/*
 * Stream predicate that keeps only the OperationRecord items whose isPending is true.
 * buildUploadRequest applies this shared instance, so records without actions or with inconsistent
 * templates stay out of the upload.
 */
package com.sankuai.ng.deal.common.sdk.goodsOperationLog.operation;

import com.annimon.stream.function.Predicate;

/**
 * 待上传的操作过滤器
 */
final class PendingOperationFilter implements Predicate {

    /** 单例 */
    private static final PendingOperationFilter INSTANCE = new PendingOperationFilter();

    /**
     * 构造器
     */
    private PendingOperationFilter() {
    }

    /**
     * 获取单例
     *
     * @return 过滤器
     */
    public static Predicate getInstance() {
        return INSTANCE;
    }

    /** 是否待上传
     * @param o 操作记录
     * @return 是否待上传 */
    @Override
    public boolean test(Object o) {
        return ((OperationRecord) o).isPending();
    }
}
