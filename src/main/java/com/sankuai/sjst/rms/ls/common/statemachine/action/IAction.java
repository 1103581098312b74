/*
 * A single-method contract for work triggered by a servlet context event.
 */
package com.sankuai.sjst.rms.ls.common.statemachine.action;

import javax.servlet.ServletContextEvent;

public interface IAction {

    /**
     * 行为
     * @param event
     */
    void act(ServletContextEvent event);
}
