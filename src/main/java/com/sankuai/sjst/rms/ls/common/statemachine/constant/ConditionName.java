/*
 * String names of the conditions that drive the state machines, grouped by machine (main, device,
 * user); each value is the constant's name in CamelCase.
 */
package com.sankuai.sjst.rms.ls.common.statemachine.constant;

/**
 * 条件名称Name定义
 *
 */
public interface ConditionName {

    /**
     * Conditions that take the main machine through initialization, readiness, failure to become
     * ready, and crash.
     */
    interface MainStateMachine {
        String LsStateMachineInitialized = "LsStateMachineInitialized";
        String LsBizReady = "LsBizReady";
        String LsCrash = "LsCrash";
        String LsBizReadyFail = "LsBizReadyFail";
    }

    /**
     * Device conditions for configuration, login start, logout and recovery after a crash.
     */
    interface DeviceStateMachine {
        String DEVICE_CONFIG_INITIALIZED = "DeviceConfigInitialized";
        String DEVICE_START_LOGIN = "DeviceStartLogin";
        String DEVICE_LOGOUT = "DeviceLogout";
        String RECOVER_FROM_CRASH = "RecoverFromCrash";
    }

    interface UserStateMachine {
        String USER_LOGIN = "UserLogin";
    }

}
