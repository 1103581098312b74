/*
 * Marker subtype that adds no methods; ConcreteLsAsyncListenerAction runs actions of this type.
 */
package com.sankuai.sjst.rms.ls.common.statemachine.action;

public interface ILSStateMachineAsyncAction extends ILSStateMachineAction {
}
