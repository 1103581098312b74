/*
 * Marks an action as synchronous by fixing isAsync to return false.
 */
package com.sankuai.ng.common.statemachine.module;

public abstract class SyncModule<T extends Stateful> extends Action<T> {
    @Override
    public boolean isAsync() {
        return false;
    }
}
