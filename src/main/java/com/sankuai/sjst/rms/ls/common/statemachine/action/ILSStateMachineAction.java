/*
 * Contract for a step that acts on a ServletContextEvent; the constant is a setting name shared by
 * all implementations.
 */
package com.sankuai.sjst.rms.ls.common.statemachine.action;

import javax.servlet.ServletContextEvent;

public interface ILSStateMachineAction {

    String HORN_SETTING_NAME_USE_STATE_MACHINE_FOR_ACTION = "use_state_machine_for_action";

    /**
     * 执行action
     *
     * @param event event
     */
    void act(ServletContextEvent event);
}
