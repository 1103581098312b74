/*
 * Builds the LoginInfo records that LoginTracerAspect reports, from an offline login request, an
 * online login user or a LoginInitContext, and copies them for reporting. Each builder returns
 * null on a blank tracer id or on any exception, so a build failure only loses the trace. Each
 * builder also sets the Tracer business id to that id. The login flags use 1 for yes and 2 for no.
 */
package com.sankuai.sjst.rms.ls.login.tracer;

import com.google.common.collect.Maps;
import com.sankuai.ng.business.common.monitor.bean.manage.bean.LoginInfo;
import com.sankuai.sjst.local.server.config.context.HostContext;
import com.sankuai.sjst.local.server.utils.StringUtils;
import com.sankuai.sjst.rms.ls.common.context.MasterPosContext;
import com.sankuai.sjst.rms.ls.common.context.RequestContext;
import com.sankuai.sjst.rms.ls.common.monitor.tracer.Tracer;
import com.sankuai.sjst.rms.ls.login.LoginInitContext;
import com.sankuai.sjst.rms.ls.login.to.LoginReq;
import com.sankuai.sjst.rms.ls.login.to.UserTO;

import java.util.HashMap;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class LoginTracerUtils {

    private static final Logger log = LoggerFactory.getLogger(LoginTracerUtils.class);

    /**
     * Context keys: the login type, whether the login request or user is a business test, and
     * whether this host is a business test.
     */
    private static final String LOGIN_TYPE_KEY = "loginType";
    private static final String LOGIN_ENV_TEST = "loginEnvTest";
    private static final String LS_ENV_TEST = "lsEnvTest";

    /**
     * 创建新的LoginInfo
     */
    public static LoginInfo createOfflineLoginInfo(LoginReq loginReq, String requestId) {

        //创建失败不影响主流程执行
        try {
            // The request id becomes both the seqId and the business id, so without one no record
            // is built.
            if (StringUtils.isBlank(requestId)) {
                return null;
            }

            Map<String, Object> context = Maps.newHashMap();
            context.put(LOGIN_TYPE_KEY, loginReq.getLoginType());
            context.put(LOGIN_ENV_TEST, loginReq.isBusinessTest());
            context.put(LS_ENV_TEST, HostContext.isBusinessTest());

            // Offline logins are always recorded as not first and not online; device type and id
            // come from the current RequestContext.
            LoginInfo loginInfo = LoginInfo.LoginInfoBuilder.aLoginInfo()
                    .withIsFirstLogin(2)
                    .withLoginDevice(RequestContext.getDeviceType().getType())
                    .withIsOnlineLogin(2)
                    .withLoginDeviceId(String.valueOf(RequestContext.getDeviceId()))
                    .withLoginMechartNo(loginReq.getMerchantNo())
                    .withContext(context)
                    .build();
            loginInfo.setSeqId(requestId);
            // Also tags Tracer with the same id used as the seqId.
            Tracer.setBusinessId(requestId);
            return loginInfo;

        } catch (Exception e) {
            log.error("构造登录埋点异常，忽略本次埋点", e);
        }
        return null;
    }

    /**
     * 创建新的LoginInfo
     */
    public static LoginInfo createOnlineLoginInfo(UserTO loginUser, boolean isFirstLogin, String requestId, int loginType) {

        //创建失败不影响主流程执行
        try {
            if (StringUtils.isBlank(requestId)) {
                return null;
            }

            // Same context keys as the offline case, but the test flag comes from the user and
            // loginType is passed in.
            Map<String, Object> context = Maps.newHashMap();
            context.put(LOGIN_TYPE_KEY, loginType);
            context.put(LOGIN_ENV_TEST, loginUser.isBusinessTest());
            context.put(LS_ENV_TEST, HostContext.isBusinessTest());

            // Online logins are always flagged online; for first login, true maps to 1 and false
            // to 2.
            LoginInfo loginInfo = LoginInfo.LoginInfoBuilder.aLoginInfo()
                    .withIsFirstLogin(isFirstLogin ? 1 : 2)
                    .withLoginDevice(RequestContext.getDeviceType().getType())
                    .withIsOnlineLogin(1)
                    .withLoginDeviceId(String.valueOf(RequestContext.getDeviceId()))
                    .withLoginMechartNo(loginUser.getMerchantNo())
                    .withContext(context)
                    .build();
            loginInfo.setSeqId(requestId);
            Tracer.setBusinessId(requestId);
            return loginInfo;

        } catch (Exception e) {
            log.error("构造登录埋点异常，忽略本次埋点", e);
        }
        return null;
    }


    /**
     * 创建新的LoginInfo
     */
    public static LoginInfo createLoginInfo(LoginInitContext loginInitContext) {

        //创建失败不影响主流程执行
        try {
            if (StringUtils.isBlank(loginInitContext.getLoginTracerId())) {
                return null;
            }
            // Device and login flags come from the init context rather than RequestContext, and
            // the merchant number comes from MasterPosContext.
            LoginInfo loginInfo = LoginInfo.LoginInfoBuilder.aLoginInfo()
                    .withIsFirstLogin(loginInitContext.isFirstLogin() ? 1 : 2)
                    .withLoginDevice(loginInitContext.getDeviceType().getType())
                    .withIsOnlineLogin(loginInitContext.isOnline() ? 1 : 2)
                    .withLoginDeviceId(String.valueOf(loginInitContext.getDeviceId()))
                    .withLoginMechartNo(MasterPosContext.getMerchantNo())
                    .build();
            Tracer.setBusinessId(loginInitContext.getLoginTracerId());
            loginInfo.setSeqId(loginInitContext.getLoginTracerId());
            // The builder gets no context here, so an empty map is set before the whole
            // LoginInitContext is stored under the key "LoginInitContext".
            loginInfo.setContext(new HashMap<>());
            loginInfo.getContext().put("LoginInitContext", loginInitContext);

            return loginInfo;

        } catch (Exception e) {
            log.error("构造登录埋点异常，忽略本次埋点", e);
        }
        return null;
    }


    /**
     * Makes a shallow copy: fields are copied as they are, and the context is a new HashMap with
     * the same entries, so adding or removing keys on either record does not affect the other. The
     * context must be non-null, since the HashMap copy constructor throws on null; a null info
     * gives null.
     */
    public static LoginInfo copyLoginInfo(LoginInfo info) {
        if (info == null) {
            return null;
        }
        LoginInfo loginInfo = new LoginInfo();
        loginInfo.setModuleType(info.getModuleType());
        loginInfo.setIsFirstLogin(info.getIsFirstLogin());
        loginInfo.setLoginDevice(info.getLoginDevice());
        loginInfo.setIsOnlineLogin(info.getIsOnlineLogin());
        loginInfo.setLoginDeviceId(info.getLoginDeviceId());
        loginInfo.setLoginMechartNo(info.getLoginMechartNo());
        loginInfo.setSeqId(info.getSeqId());
        loginInfo.setContext(new HashMap<>(info.getContext()));
        loginInfo.setExpand(info.isExpand());
        loginInfo.setSource(info.getSource());
        loginInfo.setEventTime(info.getEventTime());
        loginInfo.setCostTime(info.getCostTime());
        return loginInfo;
    }
}
