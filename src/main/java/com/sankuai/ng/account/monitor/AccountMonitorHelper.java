/*
 * Collects login-flow monitoring data in static state and turns it into report records. startLogin
 * or startLoginMonitor first clear everything through reset, then fill the shared LoginSession
 * singleton with the merchant number, device role and device id; startLogin also files the request
 * and description under the session's login id. trackAction with isStart true stamps a start time
 * per action name, and a later end call, or a direct sendReport, builds a LoginInfo from the
 * session fields, error details, duration and a context map and sends it at once through
 * RmsMonitorManager. buildLoginContext reads the same session and stored request to build a
 * LoginContext.
 */
package com.sankuai.ng.account.monitor;

import com.sankuai.ng.account.constant.LoginMethod;
import com.sankuai.ng.account.init.AccountComponent;
import com.sankuai.ng.account.solution.AccountException;
import com.sankuai.ng.account.to.LoginReqTO;
import com.sankuai.ng.business.common.monitor.RmsMonitorManager;
import com.sankuai.ng.business.monitor.rms.cashier.login.LoginSession;
import com.sankuai.ng.common.info.UserCenter2;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.sjst.rms.ls.login.to.LoginContext;

import java.util.HashMap;
import java.util.Map;

/**
 * 监控辅助类
 *
 * 登录流程详细监控使用
 *
 */
public final class AccountMonitorHelper {
    private static final String TAG = "AccountMonitorHelper";
    /**
     * Start times keyed by action name; sendReport removes an entry once it uses it, so each start
     * is paired with at most one reported duration.
     */
    private static HashMap<String, Long> actionStartTimes = new HashMap<>();
    /**
     * Description passed to startLogin, keyed by login id.
     */
    private static HashMap<String, String> loginTags = new HashMap<>();
    /**
     * Login request passed to startLogin, keyed by login id; sendReport and buildLoginContext look
     * it up through the session's current login id.
     */
    private static HashMap<String, Object> loginRequests = new HashMap<>();
    private static long loginStartTime;
    /**
     * Only written into reports for FINAL_RESULT and AUTO_LOGIN_FINAL_RESULT, as hasRetry 1 or 0.
     */
    private static boolean resultFlag = false;

    private AccountMonitorHelper() {
    }

    public static void setResultFlag(boolean resultFlag) {
        AccountMonitorHelper.resultFlag = resultFlag;
    }

    /**
     * Both start methods call this, so timings, tags and requests from an earlier attempt never
     * reach a new one.
     */
    public static void reset() {
        LoginSession.getInstance().reset();
        actionStartTimes.clear();
        loginTags.clear();
        loginRequests.clear();
        loginStartTime = 0;
        resultFlag = false;
    }

    public static void startLoginMonitor() {
        reset();

        LoginSession.getInstance().getLoginId();

        String merchantNo = UserCenter2.getInstance8().getMerchantNo();
        // The session's token field carries the merchant number; sendReport reads it back as the
        // login merchant number.
        LoginSession.getInstance().setToken(merchantNo);

        boolean isMasterPos = UserCenter2.getInstance8().isMasterPos();
        // The session's shopId carries the device role, 1 for master POS and 2 otherwise, and is
        // reported as loginDevice.
        LoginSession.getInstance().setShopId(isMasterPos ? 1 : 2);

        int deviceId = UserCenter2.getInstance8().getDeviceId();
        // A device id of zero or below leaves deviceName unset.
        if (deviceId > 0) {
            LoginSession.getInstance().setDeviceName(String.valueOf(deviceId));
        }
    }

    /**
     * 开始监控
     */
    public static void startLogin(LoginReqTO loginReqTO, String description) {
        reset();
        loginStartTime = System.currentTimeMillis();
        // The maps below are keyed by this id, and sendReport finds them again through the same
        // getLoginId call.
        String loginId = LoginSession.getInstance().getLoginId();
        if (null != loginReqTO) {
            LoginSession.getInstance().setToken(loginReqTO.getMerchantNo());
            // staffId carries the first-login flag, 1 or 2, reported as isFirstLogin.
            LoginSession.getInstance().setStaffId(loginReqTO.isFirstLogin() ? 1 : 2);
            loginRequests.put(loginId, loginReqTO);
        }

        boolean isMasterPos = UserCenter2.getInstance8().isMasterPos();
        LoginSession.getInstance().setShopId(isMasterPos ? 1 : 2);

        int deviceId = UserCenter2.getInstance8().getDeviceId();
        if (deviceId > 0) {
            LoginSession.getInstance().setDeviceName(String.valueOf(deviceId));
        }

        loginTags.put(loginId, description);
    }

    /**
     * 上报认证方式
     */
    public static void reportOnlineState(boolean onlineLogin) {
        // posType carries the online flag, 1 online or 2 offline, reported as isOnlineLogin.
        LoginSession.getInstance().setPosType(onlineLogin ? 1 : 2);
    }

    /**
     * 上报是否第一次登录
     */
    public static void reportFirstLogin(boolean firstLogin) {
        LoginSession.getInstance().setLoginCount(firstLogin ? 1 : 2);
    }

    /**
     * 上报登录步骤
     *
     * @param loginStep
     */
    public static void reportLoginStep(int loginStep) {
        // Overwrites the deviceName set from the device id, so later reports carry the step number
        // in loginDeviceId.
        LoginSession.getInstance().setDeviceName(String.valueOf(loginStep));
    }

    public static boolean isActionStarted(AccountAction action) {
        Long startTime = actionStartTimes.get(action.name());
        // A stored zero counts as not started, the same test sendReport uses before computing a
        // duration.
        return startTime != null && startTime != 0;
    }

    public static void reportAction(AccountAction action) {
        trackAction(action, false);
    }

    /**
     * 登录流程步骤跟踪
     *
     * @param action
     * @param isStart
     */
    public static void trackAction(AccountAction action, boolean isStart) {
        if (isStart) {
            // A repeated start overwrites the earlier time, so the duration runs from the latest
            // start.
            actionStartTimes.put(action.name(), System.currentTimeMillis());
            return;
        }
        // A null exception makes the report's result 0.
        sendReport(action, null);
    }

    public static void sendReport(AccountAction action, AccountException e) {
        LogHelper.monitor(TAG, "report: " + action);

        LoginSession loginSession = LoginSession.getInstance();
        LoginInfo loginInfo = LoginInfo.Builder.newBuilder()
                .setAction(action.name())
                .setDesc(action.getDesc())
                .setBusinessId(loginSession.getLoginId())
                .setIsFirstLogin(loginSession.getStaffId())
                .setLoginDevice(loginSession.getShopId())
                .setLoginDeviceId(loginSession.getDeviceName())
                .setLoginMerchantNo(loginSession.getToken())
                .setIsOnlineLogin(loginSession.getPosType())
                .build();
        if (e == null) {
            loginInfo.setResult(0);
        } else {
            Throwable cause = e.getOriginalException();
            String errMsg;
            int errCode;
            if (cause instanceof ApiException) {
                errCode = ((ApiException) cause).getErrorCode();
                // An ApiException code of -1 falls back to the code of the AccountException's
                // enum; any other code is reported as is.
                errCode = errCode == -1 ? e.getCodeEnum().getCode() : errCode;
                errMsg = StringUtils.getStackTraceString(e);
            } else if (cause instanceof Exception) {
                errMsg = StringUtils.getStackTraceString(cause);
                errCode = e.getCodeEnum().getCode();
            } else {
                errMsg = e.getShowMessage();
                errCode = e.getCodeEnum().getCode();
            }
            loginInfo.setResult(errCode);
            // The prefix is added only to a non-empty message; a null or empty one is passed
            // through unchanged.
            loginInfo.setErrMsg(StringUtils.isEmpty(errMsg) ? errMsg : "错误堆栈信息:  " + errMsg);
        }

        Map<String, Object> map;
        if (action.getMap() != null) {
            map = action.getMap();
        } else {
            map = new HashMap<>();
        }
        Long startTime = actionStartTimes.get(action.name());
        // Example: start stamped at 1000 ms and report at 1450 ms gives a cost time of 450;
        // removing the entry means a second report of the same action carries no duration.
        if (startTime != null && startTime != 0) {
            long duration = System.currentTimeMillis() - startTime;
            LogHelper.monitor(TAG, "duration " + duration);
            loginInfo.setCostTime(duration);
            actionStartTimes.remove(action.name());
        }

        String loginTag = loginTags.get(loginSession.getLoginId());
        if (!StringUtils.isEmpty(loginTag)) {
            map.put("tag ", loginTag);
        }
        Object loginReq = loginRequests.get(loginSession.getLoginId());
        // Request text and login type are added only when startLogin stored a request, and the
        // type only when it is a LoginReqTO with a login method.
        if (loginReq != null) {
            map.put("object ", loginReq.toString());
            LoginMethod loginMethodTO = null;
            if (loginReq instanceof LoginReqTO) {
                loginMethodTO = ((LoginReqTO) loginReq).getLoginMethod();
            }
            if (loginMethodTO != null) {
                loginInfo.setLoginType(loginMethodTO.getLoginType().getCode());
            }
        }
        if (action == AccountAction.FINAL_RESULT || action == AccountAction.AUTO_LOGIN_FINAL_RESULT) {
            loginInfo.setHasRetry(resultFlag ? 1 : 0);
        }
        String mtToken = UserCenter2.getInstance8().getLoginToken();
        if (!StringUtils.isEmpty(mtToken)) {
            map.put("token ", mtToken);
        }
        // loginScene is 1 when AccountComponent.ready is set, otherwise 2.
        loginInfo.setLoginScene(AccountComponent.ready ? 1 : 2);
        loginInfo.setContext(map);
        RmsMonitorManager.getInstance().reportImmediately(loginInfo);
    }


    /**
     * Maps the session fields the same way sendReport does, but without action, error, timing or
     * context map.
     */
    public static LoginContext buildLoginContext() {
        LoginSession loginSession = LoginSession.getInstance();
        LoginContext context = new LoginContext()
                .setIsFirstLogin(loginSession.getStaffId())
                .setLoginDevice(loginSession.getShopId())
                .setLoginDeviceId(loginSession.getDeviceName())
                .setLoginMechartNo(loginSession.getToken())
                .setIsOnlineLogin(loginSession.getPosType())
                .setLoginScene(AccountComponent.ready ? 1 : 2);
        Object loginReq = loginRequests.get(loginSession.getLoginId());
        if (loginReq != null) {
            LoginMethod loginMethodTO = null;
            if (loginReq instanceof LoginReqTO) {
                loginMethodTO = ((LoginReqTO) loginReq).getLoginMethod();
            }
            if (loginMethodTO != null) {
                context.setLoginType(loginMethodTO.getLoginType().getCode());
            }
        }
        return context;
    }
}
