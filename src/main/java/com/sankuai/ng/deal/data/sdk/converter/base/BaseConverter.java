/*
 * Template base for two-way converters: subclasses supply fromInternal and toInternal, and the
 * final from and to wrap them with an empty check that returns null. The list methods run each
 * element through from or to and drop null results, so an output list can be shorter than its
 * input.
 */
package com.sankuai.ng.deal.data.sdk.converter.base;

import com.sankuai.ng.commonutils.EmptyUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * @param <T> 目标类型
 * @param <B> 被转换的对象
 * @see Converter2 转换器基类
 * 每个方法都对空输入做了判断
 */
public abstract class BaseConverter<T, B> implements Converter2<T, B> {
    @Override
    public final B from(@Nullable T target) {
        if (EmptyUtils.isEmptyObject(target)) {
            return null;
        }
        return fromInternal(target);
    }

    @Override
    public final T to(@Nullable B source) {
        if (EmptyUtils.isEmptyObject(source)) {
            return null;
        }
        return toInternal(source);
    }

    @Override
    public List<B> fromList(@Nullable List<T> target) {
        // Unlike the factory helpers, empty input gives a new mutable list that the caller may add
        // to.
        if (EmptyUtils.isEmptyObject(target)) {
            return new ArrayList<>();
        }

        // The input size is an upper bound, since skipped nulls make the result shorter, e.g.
        // three inputs with one null result yield two entries.
        List<B> list = new ArrayList<>(target.size());
        for (T t : target) {
            B source = from(t);
            if (source == null) {
                continue;
            }
            list.add(source);
        }
        return list;
    }

    @Override
    public List<T> toList(@Nullable List<B> source) {
        if (EmptyUtils.isEmptyObject(source)) {
            return new ArrayList<>();
        }

        List<T> list = new ArrayList<>(source.size());
        for (B s : source) {
            T target = to(s);
            if (target == null) {
                continue;
            }
            list.add(target);
        }
        return list;
    }

    /**
     * 返回可并发访问的转换结果列表
     */
    @Override
    public CopyOnWriteArrayList<B> safeFromList(@Nullable List<T> target) {
        if (EmptyUtils.isEmptyObject(target)) {
            return new CopyOnWriteArrayList<>();
        }
        // Each add copies the backing array, so building cost grows with size; readers can later
        // iterate over snapshots without locking.
        CopyOnWriteArrayList<B> result = new CopyOnWriteArrayList<>();
        for (T t : target) {
            B b = from(t);
            if (b == null) {
                continue;
            }
            result.add(b);
        }
        return result;
    }

    protected abstract B fromInternal(@NotNull T target);

    protected abstract T toInternal(@NotNull B source);
}
