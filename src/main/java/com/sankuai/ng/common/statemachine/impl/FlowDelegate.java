/*
 * Creates flows by id and applies status changes for DefaultFlowProvider.
 */
package com.sankuai.ng.common.statemachine.impl;

import com.sankuai.ng.common.statemachine.module.Stateful;

public interface FlowDelegate<F extends Stateful> {
    F newOne(String flowName);
    void changeStatus(F t,  String from, String to);
}
