/*
 * One-argument callback, used for condition updates and for tasks run under a flow lock.
 */
package com.sankuai.ng.common.statemachine.helper;

public interface Callback2<T> {
    void accept(T t);
}
