/*
 * Holds the registered login limit checks, kept sorted by descending priority, and runs them at
 * login and from the request filter. Registration and both runs synchronize on the class, so they
 * never interleave. The first check that throws RmsException stops the run; the failure is logged
 * with the check and rethrown.
 */
package com.sankuai.sjst.rms.ls.login.check;

import com.sankuai.sjst.rms.ls.common.context.MasterPosContext;
import com.sankuai.sjst.rms.ls.common.context.RequestContext;
import com.sankuai.sjst.rms.ls.common.exception.RmsException;
import com.sankuai.sjst.rms.ls.common.monitor.tracer.TracerAction;
import com.sankuai.sjst.rms.ls.common.msg.constants.DeviceType;
import com.sankuai.sjst.rms.ls.login.LoginInitContext;
import com.sankuai.sjst.rms.ls.login.tracer.LoginTracer;
import com.sankuai.sjst.rms.ls.login.tracer.LoginTracerAspect;
import com.sankuai.sjst.rms.ls.login.tracer.LoginTracerUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class LoginLimitCheckManager {
    private static final Logger log = LoggerFactory.getLogger(LoginLimitCheckManager.class);

    /**
     * Shared across threads; reads and writes go through the synchronized methods, and the sorted
     * order holds only for additions made through addLoginLimitCheck.
     */
    static final List<LoginLimitCheck> loginChecks = new ArrayList<>();

    /**
     * 注册登录校验
     * @param loginLimitCheck 登录校验
     */
    public synchronized static void addLoginLimitCheck(LoginLimitCheck loginLimitCheck) {
        if (loginLimitCheck == null) {
            return;
        }
        loginChecks.add(loginLimitCheck);

        //按优先级从高到低排序
        Collections.sort(loginChecks, new Comparator<LoginLimitCheck>() {
            @Override
            public int compare(LoginLimitCheck o1, LoginLimitCheck o2) {
                return Integer.compare(o2.getPriority(), o1.getPriority());
            }
        });
    }

    @LoginTracer(action = TracerAction.LS_CHECK_LOGIN_LIMIT)
    public synchronized static void checkLoginLimit(LoginInitContext context) throws RmsException {
        if (loginChecks.isEmpty()) {
            return;
        }
        for (LoginLimitCheck loginLimitCheck : loginChecks) {
            try {
                loginLimitCheck.checkLoginLimit(context);
            } catch (RmsException e) {
                log.warn("login limit check fail, loginCheck={} code={} msg={}", loginLimitCheck, e.getCode(), e.getMessage());
                throw e;
            }
        }

        // Reached only when every check passed; stores the login info for the tracer in a thread
        // local for this thread.
        LoginTracerAspect.initThreadLocal(LoginTracerUtils.createLoginInfo(context));
    }

    public synchronized static void checkLoginLimitOnFilter() throws RmsException {
        if (loginChecks.isEmpty()) {
            return;
        }
        // A master POS device is not restricted by the filter until its login and initialization
        // finish.
        if (RequestContext.getDeviceType() == DeviceType.MASTER_POS) {
            if (!MasterPosContext.isLoginAndInitFinish()) {
                return;
            }
        }
        // 调用各个登录限制检查
        for (LoginLimitCheck loginLimitCheck : loginChecks) {
            try {
                loginLimitCheck.checkLoginLimitOnFilter();
            } catch (RmsException e) {
                log.warn("filter login limit check fail, loginCheck={} code={} msg={}", loginLimitCheck, e.getCode(), e.getMessage());
                throw e;
            }
        }
    }
}
