/*
 * Hook through which the state machine fetches flows by id, runs a task under a per-flow lock and
 * records status changes.
 */
package com.sankuai.ng.common.statemachine.hook;

import com.sankuai.ng.common.statemachine.helper.Callback2;
import com.sankuai.ng.common.statemachine.module.Stateful;

public interface FlowProvider<F extends  Stateful> {
    /**
     * 返回流程状态
     */
    F getFlow(String id);

    /**
     * 加锁
     */
    void lockFlow(F flow, Callback2<F> task);

    void changeStatus(F flow, String from, String to);
}
