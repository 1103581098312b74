/*
 * String names of the states for each state machine; machines use the same text for the same
 * state, such as "INIT".
 */
package com.sankuai.sjst.rms.ls.common.statemachine.constant;

/**
 * 状态名称Name定义
 *
 */
public interface StatusName {

    interface MainStateMachine {
        String INIT = "INIT";
        String START = "START";
        String STOP = "STOP";
        String AVAILABLE = "AVAILABLE";
    }

    interface DeviceStateMachine {
        String INIT = "INIT";
        /**
         * Device values use hyphens ("LOGIN-START"), unlike the single-word names of the other
         * machines.
         */
        String LOGIN_START = "LOGIN-START";
        String LOGOUT = "LOGOUT";
        String LOGIN_FINISHED = "LOGIN-FINISHED";
    }

    interface UserStateMachine {
        String INIT = "INIT";
        String START = "START";
        String STOP = "STOP";
        String AVAILABLE = "AVAILABLE";
    }

}
