package com.sankuai.xm.base.callback;

/**
 * 可对结果进行转换的回调
 */

public abstract class ResultTransformer<T> implements Callback2<T> {
    /**
     * 结果转换
     *
     * @param result 原结果
     * @return 转换后的结果
     */
    public abstract T transform(T result);
}
