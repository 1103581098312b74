/*
 * Wraps the process-wide LsStateMachine instance with null-checked entry points that log users and
 * devices in and out and feed named conditions to the main machine, a user machine or a device
 * machine. The public methods fetch LsStateMachine.getInstance() on each call, resolve the user
 * machine and then the device machine, and stop at the first null. On such a stop they record a
 * 'StateMachineError' event through LsCat, write an error log and return null or nothing.
 * Exceptions from the device lookup and from the explicit condition calls are caught, so callers
 * see those failures only as a null return or a log line. After a successful login or condition,
 * the full machine description is logged through logMachineDesc.
 */
package com.sankuai.sjst.rms.ls.common.statemachine;

import com.sankuai.rmslocalserver.lsvirtual.sdk.LsCat;
import com.sankuai.rmslocalserver.lsvirtual.sdk.enums.LsEventTypeEnum;
import com.sankuai.sjst.rms.ls.common.context.MasterPosContext;
import com.sankuai.sjst.rms.ls.common.statemachine.machine.DeviceStateMachineKey;
import com.sankuai.sjst.rms.ls.common.statemachine.machine.LsDeviceStateMachine;
import com.sankuai.sjst.rms.ls.common.statemachine.machine.LsStateMachine;
import com.sankuai.sjst.rms.ls.common.statemachine.machine.LsUserStateMachine;
import com.sankuai.sjst.rms.ls.common.statemachine.machine.MachineDesc;
import com.sankuai.sjst.rms.ls.common.statemachine.machine.UserStateMachineKey;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Singleton
public class StateMachineUtil {
    private static final Logger log = LoggerFactory.getLogger(StateMachineUtil.class);

    /**
     * Injectable no-argument constructor; instances hold no state, because every method reads the
     * machine through LsStateMachine.getInstance().
     */
    @Inject
    public StateMachineUtil() {
    }

    /**
     * Logs a user in on the main machine, then the device under that user. Returns null when a key
     * is null, the main machine is absent, userLogin yields null or the device lookup fails.
     */
    public LsDeviceStateMachine userDeviceLogin(UserStateMachineKey uKey,
            DeviceStateMachineKey dKey) {
        log.info("[StateMachine]userDeviceLogin uKey:{}, dKey:{}", uKey, dKey);
        // Both keys are required; a null key records the LsCat error event and returns before the
        // main machine is touched.
        if (uKey == null || dKey == null) {
            LsCat.logEvent(LsEventTypeEnum.LS_COMMON_EVENT, "StateMachineError");
            log.error("userDeviceLogin invalid param, uKey:{}, dKey:{}", uKey, dKey);
            return null;
        }
        // Fetched on each call rather than kept in a field, so the method uses whatever instance
        // exists at call time.
        LsStateMachine mainStateMachine = LsStateMachine.getInstance();
        if (mainStateMachine == null) {
            LsCat.logEvent(LsEventTypeEnum.LS_COMMON_EVENT, "StateMachineError");
            log.error("userDeviceLogin mainStateMachine is null, uKey:{}, dKey:{}", uKey, dKey);
            return null;
        }
        // userLogin is not wrapped in a try, so an exception from it reaches the caller instead of
        // becoming a null return.
        LsUserStateMachine userStateMachine = mainStateMachine.userLogin(uKey);
        if (userStateMachine == null) {
            LsCat.logEvent(LsEventTypeEnum.LS_COMMON_EVENT, "StateMachineError");
            log.error("userDeviceLogin userLogin error, uKey:{}, dKey:{}", uKey, dKey);
            return null;
        }
        return deviceLogin(userStateMachine, dKey);
    }

    /**
     * Shared tail of both login paths. It looks up the device machine for dKey through
     * getUserDeviceStateMachine and feeds it DeviceStartLogin when it has a flow.
     */
    private LsDeviceStateMachine deviceLogin(LsUserStateMachine userStateMachine,
            DeviceStateMachineKey dKey) {
        LsDeviceStateMachine deviceStateMachine = null;
        // A failed lookup is swallowed: deviceStateMachine stays null, the success log line still
        // prints with ret null, and null is returned.
        try {
            deviceStateMachine = userStateMachine.getUserDeviceStateMachine(dKey);
        } catch (Exception e) {
            LsCat.logEvent(LsEventTypeEnum.LS_COMMON_EVENT, "StateMachineError");
            log.error("deviceLogin error,dKey:{}", dKey, e);
        }

        log.info("[StateMachine]userDeviceLogin success,dKey:{}, ret:{}", dKey, deviceStateMachine);
        // A machine without an LsDeviceFlow is returned as is, with no DeviceStartLogin condition
        // and no description log.
        if (deviceStateMachine != null
                && deviceStateMachine.getLsDeviceFlow() != null) {
            // This call sits outside the try, so an exception here reaches the caller.
            deviceStateMachine.metCondition("DeviceStartLogin");
            logMachineDesc();
        }

        return deviceStateMachine;
    }

    /**
     * Same steps as userDeviceLogin, but the user machine comes from masterPosUserLogin with a
     * MasterPosContext.User instead of a UserStateMachineKey.
     */
    public LsDeviceStateMachine masterPosUserDeviceLogin(MasterPosContext.User user,
            DeviceStateMachineKey dKey) {
        log.info("[StateMachine]masterPosUserDeviceLogin, user:{}, dKey:{}", user, dKey);
        if (user == null || dKey == null) {
            LsCat.logEvent(LsEventTypeEnum.LS_COMMON_EVENT, "StateMachineError");
            log.error("userDeviceLogin invalid param, user:{}, dKey:{}", user, dKey);
            return null;
        }
        LsStateMachine mainStateMachine = LsStateMachine.getInstance();
        if (mainStateMachine == null) {
            LsCat.logEvent(LsEventTypeEnum.LS_COMMON_EVENT, "StateMachineError");
            log.error("[StateMachine]masterPosUserDeviceLogin mainStateMachine is null, user:{}, dKey:{}",
                    user, dKey);
            return null;
        }
        LsUserStateMachine userStateMachine = mainStateMachine.masterPosUserLogin(user);
        if (userStateMachine == null) {
            LsCat.logEvent(LsEventTypeEnum.LS_COMMON_EVENT, "StateMachineError");
            log.error("[StateMachine]masterPosUserDeviceLogin userLogin error, user:{}, dKey:{}", user,
                    dKey);
            return null;
        }
        return deviceLogin(userStateMachine, dKey);
    }


    /**
     * Resolves the user machine and asks it to log the device out, returning whatever deviceLogout
     * returns. Unlike login, no condition is fed and no description is logged here.
     */
    public LsDeviceStateMachine userDeviceLogout(UserStateMachineKey uKey,
            DeviceStateMachineKey dKey) {
        log.info("[StateMachine]UserDeviceLogout uKey:{}, dKey:{}", uKey, dKey);
        if (uKey == null || dKey == null) {
            LsCat.logEvent(LsEventTypeEnum.LS_COMMON_EVENT, "StateMachineError");
            log.error("[StateMachine]userDeviceLogin invalid param, uKey:{}, dKey:{}", uKey, dKey);
            return null;
        }
        LsStateMachine mainStateMachine = LsStateMachine.getInstance();
        if (mainStateMachine == null) {
            LsCat.logEvent(LsEventTypeEnum.LS_COMMON_EVENT, "StateMachineError");
            log.error("[StateMachine]userDeviceLogout mainStateMachine is null, uKey:{}, dKey:{}", uKey,
                    dKey);
            return null;
        }
        // The user machine is obtained through userLogin, the same call userDeviceLogin uses,
        // before the logout.
        LsUserStateMachine userStateMachine = mainStateMachine.userLogin(uKey);
        if (userStateMachine == null) {
            LsCat.logEvent(LsEventTypeEnum.LS_COMMON_EVENT, "StateMachineError");
            log.error("[StateMachine]userDeviceLogout  error, uKey:{}, dKey:{}", uKey, dKey);
            return null;
        }
        // deviceLogout runs outside any try, so its exceptions propagate.
        return userStateMachine.deviceLogout(dKey);
    }

    /**
     * Feeds a condition to the main machine itself. An absent machine or a thrown exception ends
     * the call after the error event, without the description log.
     */
    public void metMainCondition(String condition) {
        log.info("[StateMachine]metMainCondition success, condition:{}", condition);
        LsStateMachine mainStateMachine = LsStateMachine.getInstance();
        if (mainStateMachine == null) {
            LsCat.logEvent(LsEventTypeEnum.LS_COMMON_EVENT, "StateMachineError");
            log.error("[StateMachine]metMainCondition, mainStataMachine is null, conditon:{}", condition);
            return;
        }
        try {
            mainStateMachine.metCondition(condition);
        } catch (Exception e) {
            LsCat.logEvent(LsEventTypeEnum.LS_COMMON_EVENT, "StateMachineError");
            log.info("[StateMachine]metMainCondition error, condition:{}", condition, e);
            return;
        }
        log.info("[StateMachine]metMainCondition success, condition:{}, machineId:{}", condition,
                mainStateMachine.getId());

        logMachineDesc();
    }

    /**
     * Feeds a condition to an existing user machine found with getUserStateMachine; unlike the
     * login paths, it never calls userLogin. An unknown uKey ends with the error event and no
     * transition.
     */
    public void metUserStateMachineCondition(UserStateMachineKey uKey,
            String condition) {
        log.info("[StateMachine]metUserStateMachineCondition, ukey:{}, condition:{}", uKey, condition);
        LsStateMachine mainStateMachine = LsStateMachine.getInstance();
        LsUserStateMachine userStateMachine;
        // The assignment inside the condition runs only when the main machine exists, because ||
        // short-circuits.
        if (mainStateMachine == null || (userStateMachine = mainStateMachine.getUserStateMachine(uKey))
                == null) {
            LsCat.logEvent(LsEventTypeEnum.LS_COMMON_EVENT, "StateMachineError");
            log.error("[StateMachine]metUserStateMachineCondition error,mainStateMachine==null:{}",
                    mainStateMachine == null);
            return;
        }

        try {
            userStateMachine.metCondition(condition);
        } catch (Exception e) {
            LsCat.logEvent(LsEventTypeEnum.LS_COMMON_EVENT, "StateMachineError");
            log.error("[StateMachine]metUserStateMachineCondition error, ukey:{}, condition:{}", uKey,
                    condition, e);
            return;
        }

        log.info("[StateMachine]metUserStateMachineCondition success, ukey:{}, condition:{}", uKey,
                condition);
        logMachineDesc();
    }


    /**
     * Walks the main, user and device machines using lookups only, then feeds the condition to the
     * device machine.
     */
    public void metDeviceStateMachineCondition(UserStateMachineKey uKey,
            DeviceStateMachineKey deviceKey, String condition) {
        log.info("[StateMachine]metDeviceStateMachineCondition, ukey:{}, dkey:{}, condition:{}", uKey,
                deviceKey, condition);
        LsStateMachine mainStateMachine = LsStateMachine.getInstance();
        LsUserStateMachine userStateMachine = null;
        LsDeviceStateMachine deviceStateMachine = null;

        // Each lookup runs only if the previous one found a machine. When only the device machine
        // is missing, the log shows false for both flags.
        if (mainStateMachine == null
                || (userStateMachine = mainStateMachine.getUserStateMachine(uKey)) == null
                || (deviceStateMachine = userStateMachine.getDeviceStateMachine(deviceKey)) == null) {
            LsCat.logEvent(LsEventTypeEnum.LS_COMMON_EVENT, "StateMachineError");
            log.error(
                    "[StateMachine]metDeviceStateMachineCondition error,mainStateMachine==null:{},"
                            + " userStateMachine==null:{}",
                    mainStateMachine == null, userStateMachine == null);
            return;
        }

        try {
            deviceStateMachine.metCondition(condition);
        } catch (Exception e) {
            LsCat.logEvent(LsEventTypeEnum.LS_COMMON_EVENT, "StateMachineError");
            log.error("[StateMachine]metDeviceStateMachineCondition error, ukey:{}, dkey:{}, condition:{}",
                    uKey, deviceKey, condition, e);
            return;
        }

        log.info("[StateMachine]metDeviceStateMachineCondition success, ukey:{}, dkey:{}, condition:{}",
                uKey, deviceKey, condition);
        logMachineDesc();
    }

    /**
     * The description is built before log.info is called, even when info logging is off; a null
     * description is logged as null.
     */
    public void logMachineDesc() {
        log.info("[StateMachine]logMachineDesc, machineDesc:{}", machineDesc());
    }

    /**
     * Returns null both when no main machine exists and when getMachineDesc throws; only the
     * second case records the error event.
     */
    public MachineDesc machineDesc() {
        MachineDesc machineDesc;
        try {
            LsStateMachine mainStateMachine = LsStateMachine.getInstance();
            if (mainStateMachine == null) {
                return null;
            }
            machineDesc = mainStateMachine.getMachineDesc();
        } catch (Exception e) {
            LsCat.logEvent(LsEventTypeEnum.LS_COMMON_EVENT, "StateMachineError");
            log.error("get machineDesc error", e);
            return null;
        }
        return machineDesc;
    }
}
