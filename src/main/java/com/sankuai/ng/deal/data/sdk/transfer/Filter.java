package com.sankuai.ng.deal.data.sdk.transfer;

import io.reactivex.annotations.NonNull;

/**
 * Predicate over a single element that must not be null.
 */
public interface Filter<T> {

    /**
     * 对元素进行判断.
     *
     * @param value 待判断元素
     * @return 判断结果
     */
    boolean test(@NonNull T value);
}
