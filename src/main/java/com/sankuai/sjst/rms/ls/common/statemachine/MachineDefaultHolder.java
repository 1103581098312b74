/*
 * Supplies three state-machine configurations, main, user and device, as parsed SmConfig objects.
 * Each is first read as a JSON string from HornSettingManager under its own key. If that parses to
 * nothing or throws, the config is parsed instead from a built-in JSON string returned by a static
 * method. Each public getter builds its config lazily under double-checked locking, using a
 * volatile field and a lock object of its own, and returns the cached object on later calls. A
 * config is stored only after a successful build: if even the built-in JSON gives null, a
 * RuntimeException reaches the caller, the field stays null, and the next call tries again.
 */
package com.sankuai.sjst.rms.ls.common.statemachine;

import com.sankuai.ng.common.statemachine.module.SmConfig;
import com.sankuai.sjst.local.server.utils.GsonUtil;
import com.sankuai.sjst.rms.ls.common.common.HornSettingManager;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 功能描述：holder永远持有默认值，防止horn获取不到
 */
public class MachineDefaultHolder {

    private static final Logger log = LoggerFactory.getLogger(MachineDefaultHolder.class);

    /**
     * The shared instance is created when the class is initialized. The private constructor keeps
     * other code from making more instances.
     */
    public static MachineDefaultHolder instance = new MachineDefaultHolder();

    /**
     * This returns the instance created at class initialization; nothing is built lazily here.
     */
    public static MachineDefaultHolder getInstance() {
        return instance;
    }

    private MachineDefaultHolder() {
    }

    /**
     * The cached main config stays null until its first successful build. It is volatile so that a
     * thread reading a non-null value without the lock sees the fully built object.
     */
    private volatile SmConfig lsStateMachineConfig;

    /**
     * This lock guards only the first build of the main config, so building the user or device
     * config never waits on it.
     */
    private final Object lockMain = new Object();

    /**
     * The cached user config follows the same rules as the main config: it stays null until built,
     * and it is volatile for the same reason.
     */
    private volatile SmConfig lsUserStateMachineConfig;

    /**
     * This lock guards only the first build of the user config.
     */
    private final Object lockUser = new Object();

    /**
     * The cached device config is written only inside getDeviceStateMachineConfig, under
     * lockDevice.
     */
    private volatile SmConfig lsDeviceStateMachineCongfig;

    /**
     * This lock guards only the first build of the device config.
     */
    private final Object lockDevice = new Object();


    // 获取ls机器状态机状态机的值
    public SmConfig getLsMainStateMachineConfig() {
        // Once the config is cached, reads take this branch's fast path and acquire no lock.
        if (lsStateMachineConfig == null) {
            synchronized (lockMain) {
                // The field is checked again under the lock because another thread may have built
                // and stored it between the first check and acquiring the lock. Without this
                // second check, the build would run twice and the later result would overwrite the
                // earlier one.
                if (lsStateMachineConfig == null) {
                    // If the build throws, nothing is stored, the exception propagates to the
                    // caller, and a later call repeats the whole attempt, including the
                    // HornSettingManager lookup. A stored value is never replaced, so later
                    // changes to the remote setting are not seen by this holder.
                    lsStateMachineConfig = doGetLsMainStateMachineConfig();
                }
            }
        }
        // After the first successful build, every call returns the same SmConfig object, so
        // callers share it.
        return lsStateMachineConfig;
    }

    // 获取lsuser机器状态机状态机的值
    public SmConfig getLsUserStateMachineConfig() {
        // This is the same double-checked pattern as the main getter, using lockUser and
        // doGetLsUserStateMachineConfig. Example: two threads arrive while the field is null. Both
        // pass the first check, one builds and stores the config, and the other then sees it
        // non-null on the second check and returns it without building.
        if (lsUserStateMachineConfig == null) {
            synchronized (lockUser) {
                if (lsUserStateMachineConfig == null) {
                    lsUserStateMachineConfig = doGetLsUserStateMachineConfig();
                }
            }
        }
        return lsUserStateMachineConfig;
    }

    /**
     * This is the device variant of the same lazy, double-checked build, using lockDevice. A
     * failed build leaves the field null so the next call retries.
     */
    public SmConfig getDeviceStateMachineConfig() {
        if (lsDeviceStateMachineCongfig == null) {
            synchronized (lockDevice) {
                if (lsDeviceStateMachineCongfig == null) {
                    lsDeviceStateMachineCongfig = doGetDeviceStateMachineConfig();
                }
            }
        }
        return lsDeviceStateMachineCongfig;
    }


    /**
     * Builds the main config, preferring the remote setting and falling back to the built-in JSON.
     * For example, if the remote string parses to an SmConfig, that object is returned and the
     * default is never parsed. If the lookup or parse throws, the catch logs the raw string and
     * control falls through to the default.
     */
    private SmConfig doGetLsMainStateMachineConfig() {
        // This is declared outside the try so the catch block can log whatever string was read
        // before the failure.
        String configStr = "";
        try {
            // The key ls_main_statemachine_config_str_all_listener is specific to the main
            // machine. The user and device builders each read their own key.
            configStr = HornSettingManager.getInstance().getString("ls_main_statemachine_config_str_all_listener", "");
            SmConfig smConfig = GsonUtil.json2T(configStr, SmConfig.class);
            // A null parse result does not throw. Control skips to the built-in default with no
            // error logged, unlike the exception path.
            if (smConfig != null) {
                log.info("[state machine]获取LS主状态机Horn配置成功, config:{}", GsonUtil.t2LogJson(smConfig));
                return smConfig;
            }
        } catch (Exception e) {
            // Any exception from the lookup or the parse stops here, and the built-in default is
            // tried next. Only the raw string is included in the log line.
            log.error("[state machine]获取LS主状态机Horn配置失败, configStr:{}", configStr);
        }
        // The fallback string is a constant, so this parse gives the same config on every attempt.
        SmConfig defaultSmConfig = GsonUtil.json2T(getLsStateMachineDefaultConfigJsonStr(), SmConfig.class);
        // Null here means even the built-in JSON produced no config. Throwing keeps the getter
        // from caching null, so a caller either gets a config or an exception, never null.
        if (defaultSmConfig == null) {
            throw new RuntimeException("获取LS主状态机失败");
        }
        // Both success paths log the parsed config through GsonUtil.t2LogJson. This line marks
        // which source was used.
        log.info("[state machine]获取LS主状态机本地配置成功, config:{}", GsonUtil.t2LogJson(defaultSmConfig));
        return defaultSmConfig;
    }

    /**
     * Builds the user config with the same remote-then-default flow as the main builder. It reads
     * the key ls_user_statemachine_config_str and falls back to
     * getUserStateMachineDefaultConfigJsonStr.
     */
    private SmConfig doGetLsUserStateMachineConfig() {
        String configStr = "";
        try {
            configStr = HornSettingManager.getInstance().getString("ls_user_statemachine_config_str", "");
            SmConfig smConfig = GsonUtil.json2T(configStr, SmConfig.class);
            // A non-null remote result is returned immediately, and the default is not parsed.
            if (smConfig != null) {
                log.info("[state machine]获取LS用户状态机Horn配置成功, config:{}", GsonUtil.t2LogJson(smConfig));
                return smConfig;
            }
        } catch (Exception e) {
            // A failure is swallowed here, as in the main builder, so the default below is tried.
            log.error("[state machine]获取LS用户状态机Horn配置失败, configStr:{}", configStr);
        }
        SmConfig defaultSmConfig = GsonUtil.json2T(getUserStateMachineDefaultConfigJsonStr(), SmConfig.class);
        // If the default gives null, the exception leaves lsUserStateMachineConfig unset, so the
        // next getter call repeats the whole attempt.
        if (defaultSmConfig == null) {
            throw new RuntimeException("获取LS用户状态机失败");
        }
        log.info("[state machine]获取LS用户状态机本地配置成功, config:{}", GsonUtil.t2LogJson(defaultSmConfig));
        return defaultSmConfig;
    }

    /**
     * Builds the device config with the same remote-then-default flow. It reads the key
     * ls_device_statemachine_config_str and falls back to
     * getDeviceStateMachineDefaultConfigJsonStr.
     */
    private SmConfig doGetDeviceStateMachineConfig() {
        String configStr = "";
        try {
            configStr = HornSettingManager.getInstance().getString("ls_device_statemachine_config_str", "");
            SmConfig smConfig = GsonUtil.json2T(configStr, SmConfig.class);
            // A parsed remote config wins, and the built-in device JSON is only parsed when this
            // check fails or something above throws.
            if (smConfig != null) {
                log.info("[state machine]获取LS主状态机设备Horn配置成功, config:{}", GsonUtil.t2LogJson(smConfig));
                return smConfig;
            }
        } catch (Exception e) {
            // The error is logged with the raw string, and control continues to the built-in
            // device default.
            log.error("[state machine]获取LS设备状态机Horn配置失败, configStr:{}", configStr);
        }
        SmConfig smConfig = GsonUtil.json2T(getDeviceStateMachineDefaultConfigJsonStr(), SmConfig.class);
        // If the built-in device JSON gives null, this throws so no null config is cached or
        // returned.
        if (smConfig == null) {
            throw new RuntimeException("获取LS设备状态机配置失败");
        }
        log.info("[state machine]获取LS设备状态机本地配置成功, config:{}", GsonUtil.t2LogJson(smConfig));
        return smConfig;
    }

    /**
     * This is the built-in device config. It has four conditions, each an AllCondition over one
     * named entry, and an empty actions array. It defines four transitions: INIT to LOGIN-START,
     * INIT to LOGIN-FINISHED, LOGIN-START to LOGIN-FINISHED, and LOGIN-FINISHED to LOGOUT. Three
     * of these transitions list one action class each; INIT to LOGIN-FINISHED lists none. Being
     * static, it can be read without the holder instance.
     */
    public static String getDeviceStateMachineDefaultConfigJsonStr() {
        // Each transition's condition field refers to a condition by its name in the conditions
        // array. For example, LOGIN-START to LOGIN-FINISHED uses LoginStart2Finished, whose
        // conditionList is DeviceConfigInitialized.
        return "{\n" +
                "  \"conditions\": [\n" +
                "    {\n" +
                "      \"name\": \"Init2LoginStart\",\n" +
                "      \"clazz\": \"com.sankuai.ng.common.statemachine.impl.AllCondition\",\n" +
                "      \"parameters\": {\n" +
                "        \"conditionList\": \"DeviceStartLogin\"\n" +
                "      }\n" +
                "    },\n" +
                "    {\n" +
                "      \"name\": \"Init2LoginFinished\",\n" +
                "      \"clazz\": \"com.sankuai.ng.common.statemachine.impl.AllCondition\",\n" +
                "      \"parameters\": {\n" +
                "        \"conditionList\": \"RecoverFromCrash\"\n" +
                "      }\n" +
                "    },\n" +
                "    {\n" +
                "      \"name\": \"LoginStart2Finished\",\n" +
                "      \"clazz\": \"com.sankuai.ng.common.statemachine.impl.AllCondition\",\n" +
                "      \"parameters\": {\n" +
                "        \"conditionList\": \"DeviceConfigInitialized\"\n" +
                "      }\n" +
                "    },\n" +
                "    {\n" +
                "      \"name\": \"LoginFinished2Logout\",\n" +
                "      \"clazz\": \"com.sankuai.ng.common.statemachine.impl.AllCondition\",\n" +
                "      \"parameters\": {\n" +
                "        \"conditionList\": \"DeviceLogout\"\n" +
                "      }\n" +
                "    }\n" +
                "  ],\n" +
                "  \"actions\": [],\n" +
                "  \"states\": [\n" +
                "    {\n" +
                "      \"from\": \"INIT\",\n" +
                "      \"to\": \"LOGIN-START\",\n" +
                "      \"condition\": \"Init2LoginStart\",\n" +
                "      \"actionList\": [\n" +
                "        \"com.sankuai.sjst.rms.ls.common.statemachine.action.sync.LsDeviceActionTestLoginStart\"\n" +
                "      ]\n" +
                "    },\n" +
                "    {\n" +
                "      \"from\": \"INIT\",\n" +
                "      \"to\": \"LOGIN-FINISHED\",\n" +
                "      \"condition\": \"Init2LoginFinished\",\n" +
                "      \"actionList\": []\n" +
                "    },\n" +
                "    {\n" +
                "      \"from\": \"LOGIN-START\",\n" +
                "      \"to\": \"LOGIN-FINISHED\",\n" +
                "      \"condition\": \"LoginStart2Finished\",\n" +
                "      \"actionList\": [\n" +
                "        \"com.sankuai.sjst.rms.ls.common.statemachine.action.sync.LsDeviceActionTestLoginFinished\"\n" +
                "      ]\n" +
                "    },\n" +
                "    {\n" +
                "      \"from\": \"LOGIN-FINISHED\",\n" +
                "      \"to\": \"LOGOUT\",\n" +
                "      \"condition\": \"LoginFinished2Logout\",\n" +
                "      \"actionList\": [\n" +
                "        \"com.sankuai.sjst.rms.ls.common.statemachine.action.sync.LsDeviceActionTestLogout\"\n" +
                "      ]\n" +
                "    }\n" +
                "  ]\n" +
                "}";
    }

    /**
     * This is the built-in main config. It has four conditions and five transitions: INIT to
     * START, START to AVAILABLE, INIT to AVAILABLE, START to STOP, and AVAILABLE to STOP. Only
     * INIT to START carries actions: a long list of listener class names whose last entry is
     * BizReadyLastAction.
     */
    public static String getLsStateMachineDefaultConfigJsonStr() {
        // Unlike the device and user defaults, this JSON has no top-level actions array. Only
        // conditions and states are given.
        return "{\n" +
                "  \"conditions\": [\n" +
                "    {\n" +
                "      \"name\": \"Init2Start\",\n" +
                "      \"clazz\": \"com.sankuai.ng.common.statemachine.impl.AllCondition\",\n" +
                "      \"parameters\": {\n" +
                "        \"conditionList\": \"LsStateMachineInitialized\"\n" +
                "      }\n" +
                "    },\n" +
                "    {\n" +
                "      \"name\": \"Start2Available\",\n" +
                "      \"clazz\": \"com.sankuai.ng.common.statemachine.impl.AllCondition\",\n" +
                "      \"parameters\": {\n" +
                "        \"conditionList\": \"LsBizReady\"\n" +
                "      }\n" +
                "    },\n" +
                "    {\n" +
                "      \"name\": \"Start2Stop\",\n" +
                "      \"clazz\": \"com.sankuai.ng.common.statemachine.impl.AllCondition\",\n" +
                "      \"parameters\": {\n" +
                "        \"conditionList\": \"LsBizReadyFail\"\n" +
                "      }\n" +
                "    },\n" +
                "    {\n" +
                "      \"name\": \"Available2Stop\",\n" +
                "      \"clazz\": \"com.sankuai.ng.common.statemachine.impl.AllCondition\",\n" +
                "      \"parameters\": {\n" +
                "        \"conditionList\": \"LsCrash\"\n" +
                "      }\n" +
                "    }\n" +
                "  ],\n" +
                "  \"states\": [\n" +
                "    {\n" +
                "      \"from\": \"INIT\",\n" +
                "      \"to\": \"START\",\n" +
                "      \"condition\": \"Init2Start\",\n" +
                "      \"actionList\": [\n" +
                "        \"com.sankuai.sjst.rms.ls.common.listener.SystemListener\",\n" +
                "        \"com.sankuai.sjst.rms.ls.common.storage.StorageContextListener\",\n" +
                "        \"com.sankuai.sjst.rms.ls.common.listener.MonitorListener\",\n" +
                "        \"com.sankuai.sjst.rms.ls.common.listener.NetworkListener\",\n" +
                "        \"com.sankuai.sjst.rms.ls.common.crypto.DesensitizationListener\",\n" +
                "        \"com.sankuai.sjst.rms.ls.push.listener.PushContextListener\",\n" +
                "        \"com.sankuai.sjst.rms.ls.config.listener.ConfigListener\",\n" +
                "        \"com.sankuai.sjst.rms.ls.app.config.listener.AppConfigListener\",\n" +
                "        \"com.sankuai.sjst.rms.ls.app.config.listener.OperationConfigListener\",\n" +
                "        \"com.sankuai.sjst.rms.ls.common.listener.MnsContextListener\",\n" +
                "        \"com.sankuai.sjst.rms.ls.common.listener.XmListener\",\n" +
                "        \"com.sankuai.sjst.rms.ls.common.listener.LsRpcContextListener\",\n" +
                "        \"com.sankuai.sjst.rms.ls.callorder.listener.CallOrderInitListener\",\n" +
                "        \"com.sankuai.sjst.rms.ls.book.listener.TradeOrderChangeListener\",\n" +
                "        \"com.sankuai.sjst.rms.ls.common.listener.ThirdPartyListener\",\n" +
                "        \"com.sankuai.sjst.rms.ls.print.common.listener.PrintContextListener\",\n" +
                "        \"com.sankuai.sjst.rms.ls.common.listener.DeviceDiscoverListener\",\n" +
                "        \"com.sankuai.sjst.rms.ls.common.listener.LsCatListener\",\n" +
                "        \"com.sankuai.sjst.rms.ls.print.common.listener.PrinterOperationListener\",\n" +
                "        \"com.sankuai.sjst.rms.ls.peripheral.device.listener.bls.BLSContextListener\",\n" +
                "        \"com.sankuai.sjst.rms.ls.table.listener.TableConfigListener\",\n" +
                "        \"com.sankuai.sjst.rms.ls.common.listener.PollingListener\",\n" +
                "        \"com.sankuai.sjst.rms.ls.login.listener.LoginContextListener\",\n" +
                "        \"com.sankuai.sjst.rms.ls.order.listener.MDConfigListener\",\n" +
                "        \"com.sankuai.sjst.rms.ls.cashier.listener.CashierContextListener\",\n" +
                "        \"com.sankuai.sjst.rms.ls.order.listener.OrderContextListener\",\n" +
                "        \"com.sankuai.sjst.rms.ls.order.listener.PosOrderChangeListener\",\n" +
                "        \"com.sankuai.sjst.rms.ls.dcb.listener.DianCaiBaoContextListener\",\n" +
                "        \"com.sankuai.sjst.rms.ls.web.listener.WebContextListener\",\n" +
                "        \"com.sankuai.sjst.rms.ls.order.listener.KdsOrderUpdateListener\",\n" +
                "        \"com.sankuai.sjst.rms.ls.order.listener.ThirdOrderChangeListener\",\n" +
                "        \"com.sankuai.sjst.rms.ls.odc.listener.OdcContextListener\",\n" +
                "        \"com.sankuai.sjst.rms.ls.control.listener.ControlConfigListener\",\n" +
                "        \"com.sankuai.sjst.rms.ls.order.listener.AppletOrderCheckoutListener\",\n" +
                "        \"com.sankuai.sjst.rms.ls.permission.listener.PermissionConfigListener\",\n" +
                "        \"com.sankuai.sjst.rms.ls.permission.listener.BizPermissionListener\",\n" +
                "        \"com.sankuai.sjst.rms.ls.permission.listener.DevicePermissionListener\",\n" +
                "        \"com.sankuai.sjst.rms.ls.goods.listener.GoodsSalePlanListener\",\n" +
                "        \"com.sankuai.sjst.rms.ls.rota.listener.RotaListener\",\n" +
                "        \"com.sankuai.sjst.rms.ls.rota.listener.DailyClearingListener\",\n" +
                "        \"com.sankuai.sjst.rms.ls.book.sync.BookDataContextListener\",\n" +
                "        \"com.sankuai.sjst.rms.ls.config.sync.BillingConfigContextListener\",\n" +
                "        \"com.sankuai.sjst.rms.ls.login.listener.LinkedVersionListener\",\n" +
                "        \"com.sankuai.sjst.rms.ls.login.listener.ReverseConnectDeviceListener\",\n" +
                "        \"com.sankuai.sjst.rms.ls.push.listener.PushLoaderContextListener\",\n" +
                "        \"com.sankuai.sjst.rms.ls.wm.listener.WmListener\",\n" +
                "        \"com.sankuai.sjst.rms.ls.goods.listener.PosMenuSaleTimeListener\",\n" +
                "        \"com.sankuai.sjst.rms.ls.market.listener.ServiceExpireListener\",\n" +
                "        \"com.sankuai.sjst.rms.ls.market.listener.MarketConfigListener\",\n" +
                "        \"com.sankuai.sjst.rms.ls.reservation.listener.ReservationContextListener\",\n" +
                "        \"com.sankuai.sjst.rms.ls.operation.listener.RmsOperationListener\",\n" +
                "        \"com.sankuai.sjst.rms.ls.fulfillment.adaptor.listener.FulfillmentContextListener\",\n" +
                "        \"com.sankuai.sjst.rms.ls.callorder.adaptor.listener.CallOrderContextListener\",\n" +
                "        \"com.sankuai.sjst.rms.ls.kds.common.listener.KdsLsEventContextListener\",\n" +
                "        \"com.sankuai.sjst.rms.ls.login.listener.NotifyGuideUpgradeListener\",\n" +
                "        \"com.sankuai.sjst.rms.ls.poi.listener.PoiContextListener\",\n" +
                "        \"com.sankuai.sjst.rms.ls.saleplan.manage.start.listener.SalePlanListener\",\n" +
                "        \"com.sankuai.sjst.rms.ls.goods.listener.StockContextListener\",\n" +
                "        \"com.sankuai.sjst.rms.ls.discount.listener.CalculatorContextListener\",\n" +
                "        \"com.sankuai.sjst.rms.ls.common.listener.PikeIotListener\",\n" +
                "        \"com.sankuai.sjst.rms.ls.login.listener.RmsContextListener\",\n" +
                "        \"com.sankuai.sjst.rms.ls.app.config.listener.ConfigInitListener\"," +
                "        \"com.sankuai.sjst.rms.ls.cashier.listener.KdsRuleContextListener\"," +
                "        \"com.sankuai.sjst.rms.ls.preparation.listener.PreparationListener\"," +
                "        \"com.sankuai.sjst.rms.ls.preparation.listener.PreparationLsEventContextListener\"," +
                "        \"com.sankuai.sjst.rms.ls.common.statemachine.action.sync.BizReadyLastAction\"" +
                "      ]\n" +
                "    },\n" +
                "    {\n" +
                "      \"from\": \"START\",\n" +
                "      \"to\": \"AVAILABLE\",\n" +
                "      \"condition\": \"Start2Available\",\n" +
                "      \"actionList\": []\n" +
                "    },\n" +
                "    {\n" +
                "      \"from\": \"INIT\",\n" +
                "      \"to\": \"AVAILABLE\",\n" +
                "      \"condition\": \"Init2Available\",\n" +
                "      \"actionList\": []\n" +
                "    },\n" +
                "    {\n" +
                "      \"from\": \"START\",\n" +
                "      \"to\": \"STOP\",\n" +
                "      \"condition\": \"Start2Stop\",\n" +
                "      \"actionList\": []\n" +
                "    },\n" +
                "    {\n" +
                "      \"from\": \"AVAILABLE\",\n" +
                "      \"to\": \"STOP\",\n" +
                "      \"condition\": \"Available2Stop\",\n" +
                "      \"actionList\": []\n" +
                "    }\n" +
                "  ]\n" +
                "}";
    }

    /**
     * This is the built-in user config: a single condition, Init2Login, over UserLogin, and a
     * single transition from INIT to LOGIN with an empty action list.
     */
    public static String getUserStateMachineDefaultConfigJsonStr() {
        // Being one transition, this default lets the user machine move only from INIT to LOGIN
        // when no remote config parses.
        return "{\n" +
                "  \"conditions\": [\n" +
                "    {\n" +
                "      \"name\": \"Init2Login\",\n" +
                "      \"clazz\": \"com.sankuai.ng.common.statemachine.impl.AllCondition\",\n" +
                "      \"parameters\": {\n" +
                "        \"conditionList\": \"UserLogin\"\n" +
                "      }\n" +
                "    }\n" +
                "  ],\n" +
                "  \"actions\": [],\n" +
                "  \"states\": [\n" +
                "    {\n" +
                "      \"from\": \"INIT\",\n" +
                "      \"to\": \"LOGIN\",\n" +
                "      \"condition\": \"Init2Login\",\n" +
                "      \"actionList\": []\n" +
                "    }\n" +
                "  ]\n" +
                "}";
    }

}
