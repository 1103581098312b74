/*
 * Collects login and connection monitoring data and sends one LoginInfo report per AccountAction
 * to RmsMonitorManager. The begin methods reset state and record the request and tag under the
 * current client id. Setter methods put connection details into the LoginSession singleton, while
 * login details go to LoginState. Start times are kept by action name, so a step is timed by
 * calling a start variant first and a reporting method later. The three static maps are shared by
 * all callers, and every clear method empties all three.
 */
package com.sankuai.ng.account.waiter.monitor;

import com.sankuai.ng.account.waiter.connect.ConnectType;
import com.sankuai.ng.account.waiter.constant.AppCode;
import com.sankuai.ng.account.waiter.constant.LoginMethod;
import com.sankuai.ng.account.waiter.init.AccountComponent;
import com.sankuai.ng.account.waiter.solution.AccountException;
import com.sankuai.ng.account.waiter.to.ConnectReqTO;
import com.sankuai.ng.account.waiter.to.LoginReqTO;
import com.sankuai.ng.business.common.mobile.NetChannelManager;
import com.sankuai.ng.business.common.monitor.RmsMonitorManager;
import com.sankuai.ng.business.common.monitor.bean.manage.bean.LoginInfo;
import com.sankuai.ng.common.info.AppInfo;
import com.sankuai.ng.common.info.UserCenter2;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.sjst.rms.ls.login.to.DeviceInfoTO;

import java.util.HashMap;
import java.util.Map;

/**
 * 登录状态监控类
 *
 */
public final class AccountMonitorHelper {

    private static final String TAG = "AccountMonitorHelper";

    /**
     * Start time in milliseconds per action name. It is set by the isStart variants and removed
     * once that action is reported with a duration.
     */
    private static HashMap<String, Long> actionStartTimes = new HashMap<>();
    /**
     * Business tag per client id, written by beginLogin and beginConnect. Both clear every map
     * first, so only the tag from the latest begin call survives.
     */
    private static HashMap<String, String> actionTags = new HashMap<>();
    /**
     * Request object per client id from the latest begin call. A LoginReqTO here also supplies the
     * login type in reports.
     */
    private static HashMap<String, Object> actionObjects = new HashMap<>();

    private AccountMonitorHelper() {
    }

    /**
     * 初始化监控基本信息
     */
    public static void initMonitorInfo() {
        // Starts from empty login and connection state before merchant and device data are filled
        // in.
        clearAllState();
        LoginState.getInstance().getClientId();
        String merchantNo = UserCenter2.getInstance().getMerchantNo();
        LoginState.getInstance().setMerchantNo(merchantNo);
        AppCode appCode = AccountComponent.getInstance().getEnvironment().getAppCode();
        // The app code goes in first as the device id and is replaced by the real device id only
        // when that id is positive. A device id of 0 leaves the app code string in place.
        LoginState.getInstance().setDeviceId(String.valueOf(appCode.getCode()));
        int deviceId = UserCenter2.getInstance().getDeviceId();
        if (deviceId > 0) {
            LoginState.getInstance().setDeviceId(String.valueOf(deviceId));
        }
    }

    /**
     * 监控开始登录行为
     *
     * @param reqTO LS登录接口
     * @param tag   用于标记LS登录接口类型
     */
    public static void beginLogin(LoginReqTO reqTO, String tag) {
        // Drops the debug login entries and the login-side state, including all three maps, before
        // recording the new attempt.
        LoginMonitor.clearLoginEntries();
        clearAccountState();
        String clientId = LoginState.getInstance().getClientId();
        // A null request still gets its device id and tag recorded below.
        if (reqTO != null) {
            LoginState.getInstance().setLoginRequest(reqTO);
            LoginState.getInstance().setMerchantNo(reqTO.getMerchantNo());
            // Attempts is 1 for a first login and 2 for any other login, not a running count.
            LoginState.getInstance().setAttempts(reqTO.isFirstLogin() ? 1 : 2);
            actionObjects.put(clientId, reqTO);
        }
        AppCode appCode = AccountComponent.getInstance().getEnvironment().getAppCode();
        LoginState.getInstance().setDeviceId(String.valueOf(appCode.getCode()));
        int deviceId = UserCenter2.getInstance().getDeviceId();
        if (deviceId > 0) {
            LoginState.getInstance().setDeviceId(String.valueOf(deviceId));
        }
        actionTags.put(clientId, tag);
    }


    /**
     * 监控开始连接行为
     *
     * @param reqTO LS连接接口
     * @param tag   用于标记LS连接接口类型
     */
    public static void beginConnect(ConnectReqTO reqTO, String tag) {
        // Clears the debug exit entries, LoginSession and all three maps. LoginState is left as it
        // is.
        LoginMonitor.clearExitEntries();
        clearConnectState();
        String clientId = LoginState.getInstance().getClientId();
        if (reqTO != null) {
            // The level comes from the request's source type code. The retry count is 1 for a
            // first bind and 2 otherwise.
            LoginSession.getInstance().setLevel(reqTO.getConnectSourceType().getCode());
            LoginSession.getInstance().setRetryCount(reqTO.isFirstBind() ? 1 : 2);
            actionObjects.put(clientId, reqTO);
        }
        AppCode appCode = AccountComponent.getInstance().getEnvironment().getAppCode();
        // Same device id rule as in beginLogin: the app code applies unless UserCenter2 has a
        // positive device id.
        LoginState.getInstance().setDeviceId(String.valueOf(appCode.getCode()));
        int deviceId = UserCenter2.getInstance().getDeviceId();
        if (deviceId > 0) {
            LoginState.getInstance().setDeviceId(String.valueOf(deviceId));
        }
        actionTags.put(clientId, tag);
    }

    /**
     * 设置是否是初次登陆，第一次收银/设备登陆
     *
     * @param isFirstLogin true:初次登陆，第一次收银/设备登陆
     */
    public static void setFirstLoginFlag(boolean isFirstLogin) {
        // Stored as 1 for a first login and 2 otherwise. sendActionReport sends it in the
        // online-login field.
        LoginState.getInstance().setStatus(isFirstLogin ? 1 : 2);
    }

    /**
     * 设备标识（唯一）
     *
     * @param deviceId 设备/门店ID
     */
    public static void setPoiIdentifier(int deviceId) {
        LoginState.getInstance().setDeviceId(String.valueOf(deviceId));
    }

    /**
     * 设置连接类型
     *
     * @param reqType 连接类型
     */
    public static void setConnectType(ConnectType reqType) {
        // The connect type code is reported as "connectType" in connection-side reports.
        LoginSession.getInstance().setStatus(reqType.getCode());
    }

    /**
     * 发现的主收银信息
     *
     * @param posDevice 发现的主收银设备信息
     */
    public static void setDeviceInfo(DeviceInfoTO posDevice) {
        // Attached as "deviceInfoTO" in connection-side reports when it is not null.
        LoginSession.getInstance().setDeviceInfo(posDevice);
    }

    /**
     * 连接的主收银IP地址
     *
     * @param masterPosIp 连接的主收银IP地址
     */
    public static void setMasterPosIp(String masterPosIp) {
        // Held in the session key field and reported as "masterPOSIp" when not empty.
        LoginSession.getInstance().setSessionKey(masterPosIp);
    }

    /**
     * 获取dx的dxMappingId
     *
     * @param dxMappingId 获取dx的dxMappingId
     */
    public static void setDxMappingId(String dxMappingId) {
        // Held in the account id field and reported as "dxMappingId" when not empty.
        LoginSession.getInstance().setAccountId(dxMappingId);
    }

    /**
     * 获取dx的dxDeviceType
     *
     * @param dxDeviceType 获取dx的dxDeviceType
     */
    public static void setDxDeviceType(String dxDeviceType) {
        // Held in the shop id field and reported as "dxDeviceType" when not empty.
        LoginSession.getInstance().setShopId(dxDeviceType);
    }

    /**
     * 获取dx的LSDxUid
     *
     * @param dxUserId 获取dx的LSDxUid
     */
    public static void setDxUserId(String dxUserId) {
        // Held in the device name field and reported as "dxUserId" when not empty.
        LoginSession.getInstance().setDeviceName(dxUserId);
    }


    /**
     * 清除登陆状态
     */
    public static void clearAccountState() {
        // Also empties the maps used by connection actions, so their pending start times are lost.
        LoginState.getInstance().reset();
        actionStartTimes.clear();
        actionTags.clear();
        actionObjects.clear();
    }

    /**
     * 重新建立登陆状态
     */
    public static void restartSession() {
        // The client id is saved before the reset and written back after it, so reports on both
        // sides of the restart carry the same business id.
        String currentClientId = LoginState.getInstance().getClientId();
        clearAccountState();
        LoginState.getInstance().setClientId(currentClientId);
    }

    /**
     * 清除连接状态
     */
    public static void clearConnectState() {
        // Empties all three maps as well, so login-side tags, requests and start times go with it.
        LoginSession.getInstance().reset();
        actionStartTimes.clear();
        actionTags.clear();
        actionObjects.clear();
    }

    /**
     * 全部登陆和连接状态都清除一下
     */
    public static void clearAllState() {
        clearAccountState();
        clearConnectState();
    }

    /**
     * 登陆监控行为
     *
     * @param action 监控行为
     */
    public static void reportAction(AccountAction action) {
        // Sends a login-side report with no error, which is result 0.
        reportActionOrStart(action, false);
    }

    /**
     * 登陆监控行为
     *
     * @param action  监控行为
     * @param isStart true：此action表示开始行为；false：此action表示上报行为
     */
    public static void reportActionOrStart(AccountAction action, boolean isStart) {
        // With isStart the action is only timed and nothing is sent. Without it, the action is
        // reported as a successful login-side step.
        if (isStart) {
            actionStartTimes.put(action.name(), System.currentTimeMillis());
        } else {
            reportActionResult(action, null);
        }
    }

    /**
     * 登陆结果监控行为
     *
     * @param action 监控行为
     * @param e      监控行为失败信息，成功为null
     */
    public static void reportActionResult(AccountAction action, AccountException e) {
        // Login-side report: connection fields and network type are not attached.
        sendActionReport(action, e, false);
    }

    /**
     * 连接监控行为
     *
     * @param action 监控行为
     */
    public static void finishAction(AccountAction action) {
        finishActionOrReport(action, false);
    }

    /**
     * 连接监控行为
     *
     * @param action  监控行为
     * @param isStart true：此action表示开始行为；false：此action表示上报行为
     */
    public static void finishActionOrReport(AccountAction action, boolean isStart) {
        // With isStart only the start time is recorded. Otherwise reportActionFailure runs with a
        // null exception, which sends result 0.
        if (isStart) {
            actionStartTimes.put(action.name(), System.currentTimeMillis());
        } else {
            reportActionFailure(action, null);
        }
    }

    /**
     * 连接结果监控行为
     *
     * @param action 监控行为
     * @param e      监控行为失败信息，成功为null
     */
    public static void reportActionFailure(AccountAction action, AccountException e) {
        // Connection-side report: isResult is true, so session details and the network type are
        // attached. A null e still reports result 0.
        sendActionReport(action, e, true);
    }


    /**
     * 进行上报
     * @param action 监控行为
     * @param e      监控行为失败信息，成功为null
     * @param isResult true：连接行为，附加连接信息；false：登陆行为
     */
    public static void sendActionReport(AccountAction action, AccountException e, boolean isResult) {
        LogHelper.monitor(TAG, "report: " + action);
        LoginState state = LoginState.getInstance();
        // The first-login field is 1 while UserCenter2 is syncing and 2 otherwise. This is
        // separate from the status set by setFirstLoginFlag, which goes into the online-login
        // field.
        LoginInfo loginInfo = LoginInfo.LoginInfoBuilder.aLoginInfo()
                .withAction(action.name()).withDesc(action.getDesc())
                .withBusinessId(state.getClientId())
                .withIsFirstLogin(UserCenter2.getInstance().isSyncing() ? 1 : 2)
                .withLoginDeviceId(state.getDeviceId())
                .withLoginMechartNo(state.getMerchantNo())
                .withIsOnlineLogin(state.getStatus())
                .build();

        if (e == null) {
            loginInfo.setResult(0);
            // null表示成功
        } else {
            int retCode;
            String stackTrace;
            // The cause decides both the code and the text. The three cases are an ApiException,
            // any other Exception, and anything else including a null cause, which uses the show
            // message.
            Throwable cause = e.getOriginalException();
            if (cause instanceof ApiException) {
                // 接口调用失败，针对接口返回的错误码进行区分
                ApiException ee = (ApiException) cause;
                retCode = ee.getErrorCode();
                // The API error code is used as is unless it is -1, which is replaced by the
                // AccountException's enum code. For example, 500 stays 500.
                if (retCode == -1) {
                    retCode = e.getCodeEnum().getCode();
                }
                // This branch traces the wrapping AccountException; the next branch traces the
                // cause itself.
                stackTrace = StringUtils.getStackTraceString(e);
            } else if (cause instanceof Exception) {
                // 其他异常，使用错误码枚举
                stackTrace = StringUtils.getStackTraceString(cause);
                retCode = e.getCodeEnum().getCode();
            } else {
                // 无原始异常，使用提示信息
                stackTrace = e.getShowMessage();
                retCode = e.getCodeEnum().getCode();
            }
            loginInfo.setResult(retCode);
            // An empty trace is passed through unchanged; any other trace gets a label in front.
            loginInfo.setErrMsg(StringUtils.isEmpty(stackTrace) ? stackTrace : "错误堆栈信息:  " + stackTrace);
        }

        Map<String, Object> context;
        // When the action holds extra data, its own map becomes the context. Every field added
        // below is then written into the enum constant's map and stays there for later reports of
        // that action.
        if (action.getMap() != null) {
            context = action.getMap();
        } else {
            context = new HashMap<>();
        }

        // Connection-side reports add isXM, each non-empty session string, the connect type and
        // source codes, the device info and the current channel as "4G" or "WIFI".
        if (isResult) {
            context.put("isXM", AccountComponent.getInstance().getMobileType());
            String masterPosIp = LoginSession.getInstance().getSessionKey();
            if (!StringUtils.isEmpty(masterPosIp)) {
                context.put("masterPOSIp", masterPosIp);
            }
            String dxMappingId = LoginSession.getInstance().getAccountId();
            if (!StringUtils.isEmpty(dxMappingId)) {
                context.put("dxMappingId", dxMappingId);
            }
            String dxDeviceType = LoginSession.getInstance().getShopId();
            if (!StringUtils.isEmpty(dxDeviceType)) {
                context.put("dxDeviceType", dxDeviceType);
            }
            String dxUserId = LoginSession.getInstance().getDeviceName();
            if (!StringUtils.isEmpty(dxUserId)) {
                context.put("dxUserId", dxUserId);
            }
            context.put("connectType", LoginSession.getInstance().getStatus());
            context.put("connectSourceType", LoginSession.getInstance().getLevel());

            DeviceInfoTO deviceInfo = LoginSession.getInstance().getDeviceInfo();
            if (deviceInfo != null) {
                context.put("deviceInfoTO", deviceInfo);
            }
            loginInfo.setNetType(NetChannelManager.getInstance().isRemoteChannel() ? "4G" : "WIFI");
        }

        // 设置耗时
        Long startTime = actionStartTimes.get(action.name());
        // A start time exists only if the action was started with an isStart call since the last
        // clear. It is removed after use, so a second report of the same action carries no
        // duration. For example, a start at 1000 ms and a report at 1450 ms gives a cost of 450.
        if (startTime != null && startTime != 0) {
            long cost = System.currentTimeMillis() - startTime;
            LogHelper.monitor(TAG, "duration " + cost);
            loginInfo.setCostTime(cost);
            actionStartTimes.remove(action.name());
        }

        // 附加业务Tag
        String tag = actionTags.get(state.getClientId());
        // Tag and request are looked up by the current client id, so they appear only if it
        // matches the id used at the begin call.
        if (!StringUtils.isEmpty(tag)) {
            LogHelper.monitor(TAG, "tag " + tag);
            context.put("tag ", tag);
        }

        // 附加业务Object
        Object obj = actionObjects.get(state.getClientId());
        if (obj != null) {
            context.put("object ", obj.toString());
            LoginMethod loginType = null;
            // Only a LoginReqTO supplies a login type; any other object adds just its text to the
            // context.
            if (obj instanceof LoginReqTO) {
                LoginReqTO loginReq = ((LoginReqTO) obj);
                loginType = loginReq.getLoginMethod();
            }
            if (loginType != null) {
                loginInfo.setLoginType(loginType.getLoginType().getCode());
            }
        }

        loginInfo.setContext(context);
        // In debug builds an entry built from the report is also kept in LoginMonitor.
        // Connection-side reports go to the login entries, and login-side ones to the exit
        // entries.
        if (AppInfo.debug) {
            LoginMonitor.LogEntry2 logEntry = LoginMonitor.createEntry(loginInfo);
            if (isResult) {
                LoginMonitor.addLoginEntry(logEntry);
            } else {
                LoginMonitor.addExitEntry(logEntry);
            }
        }

        // The report is sent at once in every build, debug or not.
        RmsMonitorManager.getInstance().reportImmediately(loginInfo);
    }
}
