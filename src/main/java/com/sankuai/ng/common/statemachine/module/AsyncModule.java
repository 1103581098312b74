/*
 * Marks an action as asynchronous by fixing isAsync to return true.
 */
package com.sankuai.ng.common.statemachine.module;

public abstract class AsyncModule<T extends Stateful> extends Action<T> {
    @Override
    public boolean isAsync() {
        return true;
    }
}
