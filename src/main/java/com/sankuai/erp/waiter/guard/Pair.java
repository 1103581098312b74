/*
 * Mutable two-value holder with public fields, used to return paired results together.
 */
package com.sankuai.erp.waiter.guard;

/**
 * @description： 简单的二元组
 */
public class Pair<T, R> {
    public T first;
    public R second;

    public Pair(T first, R second) {
        this.first = first;
        this.second = second;
    }
}
