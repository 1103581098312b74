/*
 * Marker subtype of ILSStateMachineAction that adds no methods.
 */
package com.sankuai.sjst.rms.ls.common.statemachine.action;

public interface ILSStateMachineSyncAction extends ILSStateMachineAction {

}
