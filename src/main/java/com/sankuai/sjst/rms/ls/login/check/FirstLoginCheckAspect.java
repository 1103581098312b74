/*
 * Intercepts each method annotated with FirstLoginCheck and refuses to run it while the
 * first-login data sync is unfinished. When the request asks for the check and the host is not a
 * business test, a finished sync or a skip bean returning true lets the call proceed. Otherwise it
 * throws an RmsException whose code depends on online or offline state and whose message comes
 * from the annotation when that message is not blank. Requests that do not ask for the check
 * proceed unchecked.
 */
package com.sankuai.sjst.rms.ls.login.check;

import com.sankuai.sjst.local.server.config.context.HostContext;
import com.sankuai.sjst.local.server.utils.BeanUtils;
import com.sankuai.sjst.local.server.utils.StringUtils;
import com.sankuai.sjst.rms.ls.common.cloud.NetUtil;
import com.sankuai.sjst.rms.ls.common.context.RequestContext;
import com.sankuai.sjst.rms.ls.common.exception.RmsException;
import com.sankuai.sjst.rms.ls.common.msg.constants.LoginExceptionCode;
import com.sankuai.sjst.rms.ls.login.LoginInitManager;

import java.lang.reflect.Method;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.reflect.MethodSignature;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Aspect
@Singleton
public class FirstLoginCheckAspect {
    private static final Logger log = LoggerFactory.getLogger(FirstLoginCheckAspect.class);

    @Inject
    public FirstLoginCheckAspect() {
    }

    /**
     * execution(* *(..)) limits matching to method execution join points, so call sites are not
     * advised as well.
     */
    @Around("@annotation(com.sankuai.sjst.rms.ls.login.check.FirstLoginCheck) && execution(* *(..))")
    public Object invoke(ProceedingJoinPoint joinPoint) throws Throwable {
        try {
            // 当前请求需要首次登陆检查，且非业务测试环境
            if (RequestContext.isCheckFirstLogin() && !HostContext.isBusinessTest()) {
                // A finished sync returns before the annotation is read, so the skip bean is
                // consulted only while the sync is pending.
                if (isFinished()) {
                    return joinPoint.proceed();
                }
                MethodSignature methodSignature = (MethodSignature) joinPoint.getSignature();
                Method method = methodSignature.getMethod();
                FirstLoginCheck firstLoginCheck = method.getAnnotation(FirstLoginCheck.class);
                // The default skip class is compared by identity and never looked up, since its
                // skip always returns false.
                if (firstLoginCheck.skipClass() != FirstLoginSkipDefault.class) {
                    if (BeanUtils.getBean(firstLoginCheck.skipClass()).skip()) {
                        return joinPoint.proceed();
                    }
                }
                // Online and offline states map to different error codes; a blank annotation
                // message keeps the code's own message.
                if (NetUtil.isOnline()) {
                    if (StringUtils.isNotBlank(firstLoginCheck.onlineMsg())) {
                        throw new RmsException(LoginExceptionCode.FIRST_LOGIN_NOT_SYNC_COMPLETE_ONLINE.getCode(),
                                firstLoginCheck.onlineMsg());
                    } else {
                        throw new RmsException(LoginExceptionCode.FIRST_LOGIN_NOT_SYNC_COMPLETE_ONLINE);
                    }
                } else {
                    if (StringUtils.isNotBlank(firstLoginCheck.offlineMsg())) {
                        throw new RmsException(LoginExceptionCode.FIRST_LOGIN_NOT_SYNC_COMPLETE_OFFLINE.getCode(),
                                firstLoginCheck.offlineMsg());
                    } else {
                        throw new RmsException(LoginExceptionCode.FIRST_LOGIN_NOT_SYNC_COMPLETE_OFFLINE);
                    }
                }
            } else {
                return joinPoint.proceed();
            }
        } catch (Exception exception) {
            // Every Exception, including the RmsException thrown above and any from the target
            // method, is logged and rethrown unchanged; Errors skip this log.
            log.error("first login check error", exception);
            throw exception;
        }

    }

    private boolean isFinished() {
        return LoginInitManager.isFirstLoginAsyncFinished();
    }
}
