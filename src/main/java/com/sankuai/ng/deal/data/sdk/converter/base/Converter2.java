/*
 * Contract for converting between a type T and a type B, singly and in lists, with nullable inputs
 * and a copy-on-write list variant for concurrent reading.
 */
package com.sankuai.ng.deal.data.sdk.converter.base;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.jetbrains.annotations.Nullable;

/**
 * 转换器接口，需要自己写对象转换时请按需实现
 */
public interface Converter2<T, B> {

    B from(@Nullable T target);

    List<B> fromList(@Nullable List<T> target);

    CopyOnWriteArrayList<B> safeFromList(@Nullable List<T> target);

    T to(@Nullable B source);

    List<T> toList(@Nullable List<B> source);
}
