/*
 * Ordered chain of ChainHandler steps: append links each new handler after the current last one
 * through setNext. apply hands the value to the first handler only, leaving later steps to those
 * links.
 */
package com.meituan.android.common.locate.mtbf.impl;

import com.meituan.android.common.locate.mtbf.spec.ChainHandler;

import java.util.ArrayDeque;

public class FilterChain2<T> {

    ArrayDeque<ChainHandler<T>> filters;

    public FilterChain2() {
        filters = new ArrayDeque<>(5);
    }

    public void append(ChainHandler<T> node) {
        // Null handlers are ignored and leave the chain unchanged.
        if (node != null) {
            if (!filters.isEmpty()) {
                filters.getLast().setNext(node);
            }
            filters.offer(node);
        }
    }

    public void apply(T param) {
        // An empty chain does nothing.
        if (!filters.isEmpty()) {
            filters.getFirst().handle(param);
        }
    }
}
