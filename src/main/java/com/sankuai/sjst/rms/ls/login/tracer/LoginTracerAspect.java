/*
 * Wraps each method carrying LoginTracer, times it and reports a LoginInfo through Tracer, reading
 * per-thread state that callers set with the static methods below. On a normal return, a copy of
 * the info is reported with its cost time and any exception stored by initException. On an
 * Exception, the info itself is reported with the method's arguments in its context, and the
 * exception is rethrown.
 */
package com.sankuai.sjst.rms.ls.login.tracer;

import com.google.common.collect.Maps;
import com.sankuai.ng.business.common.monitor.bean.manage.bean.LoginInfo;
import com.sankuai.sjst.local.server.utils.DateUtils;
import com.sankuai.sjst.rms.ls.common.monitor.tracer.Tracer;
import com.sankuai.sjst.rms.ls.common.monitor.tracer.TracerAction;
import com.sankuai.sjst.rms.ls.common.monitor.tracer.TracerType;

import java.lang.reflect.Method;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.reflect.CodeSignature;
import org.aspectj.lang.reflect.MethodSignature;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 登录埋点相关切面 主要拦截被LoginTracer注解的方法，
 * 然后收集登录基本信息，并进行埋点上报。
 * 方法正常结束时上报耗时，异常结束时上报入参和异常。
 */
@Aspect
@Singleton
public class LoginTracerAspect {

    private static final Logger log = LoggerFactory.getLogger(LoginTracerAspect.class);

    /**
     * 当前线程的登录模块埋点信息
     */
    private static ThreadLocal<LoginInfo> local = new ThreadLocal<>();

    /**
     * 处理外部请求的时候发生的异常，可以添加到这里
     * 存储的异常会在被拦截方法正常结束时随埋点一起上报
     */
    private static ThreadLocal<Exception> exception = new ThreadLocal<>();

    @Inject
    public LoginTracerAspect(){}

    /**
     * 根据LoginTracer配置的信息进行基础数据采集，对前后入参等数据进行本次埋点信息采集
     */
    @Around("@annotation(com.sankuai.sjst.rms.ls.login.tracer.LoginTracer) && execution(* *(..))")
    public Object markBasicData(ProceedingJoinPoint joinPoint) throws Throwable {
        MethodSignature methodSignature = (MethodSignature) joinPoint.getSignature();
        Method method = methodSignature.getMethod();
        LoginTracer loginTracer = method.getAnnotation(LoginTracer.class);
        // Read before the call; with useLatestInfo it is read again afterwards, since the method
        // itself may install the info.
        LoginInfo loginInfo = LoginTracerAspect.local.get();

        /**
         * 如果本方法被标注了，但是LoginInfo没有经过初始化或者为空，那么就不进行本次的埋点采集
         *
         */
        if (loginTracer == null || loginInfo == null && !loginTracer.useLatestInfo()) {
            // Because && binds tighter than ||, tracing is skipped when there is no annotation, or
            // when there is no info and useLatestInfo is false; with useLatestInfo true and no
            // info yet, tracing goes on.
            return joinPoint.proceed();
        }
        TracerType tracerType = loginTracer.type();
        TracerAction tracerAction = loginTracer.action();

        //收集耗时、异常数据
        try {
            long startTime = DateUtils.getTime();
            //正常结束的流程，埋点
            Object proceed = joinPoint.proceed();

            //如果强制使用但是没有可使用的数据，不上报数据 但是方法不影响自己的正常流程
            if (loginTracer.useLatestInfo() && (loginInfo = LoginTracerAspect.local.get()) == null) {
                // Example: a useLatestInfo method that calls initThreadLocal during proceed is
                // reported with that info; if none was set, the result is returned untraced.
                return proceed;
            }

            long timeCost = DateUtils.getTime() - startTime;
            // Written onto the shared thread-local object, so the value stays there for later
            // calls on this thread.
            loginInfo.setCostTime(timeCost);


            try {
                Exception exe = LoginTracerAspect.exception.get();
                if (exe == null) {
                    // A copy is reported so it does not share the context map with the
                    // thread-local info.
                    Tracer.infoExtend(tracerType, tracerAction,
                            LoginTracerUtils.copyLoginInfo(loginInfo), 0);
                } else {
                    Tracer.infoExtend(tracerType, tracerAction,
                            LoginTracerUtils.copyLoginInfo(loginInfo), exe);
                }
                log.info("登录链路埋点上报 - {} , 耗时 - {} ", methodSignature.getMethod()
                        .getName() + ":" + tracerAction.getDesc(), timeCost);
            } catch (Exception te) {
                // Reporting failures, including those from copyLoginInfo, are logged so the result
                // is still returned.
                log.error("登录链路埋点上报出现错误，忽略当前操作", te);
            }
            return proceed;
        }
        //异常结束的流程，埋点
        catch (Exception e) {
            //没有可使用的埋点数据时，不上报，原样抛出异常
            if (loginInfo == null) {
                // Only Exception is caught, so Errors pass through untraced; loginInfo is null
                // here only for a useLatestInfo call that started without info.
                throw e;
            }
            //暂存context数据
            Map<String, Object> extension = loginInfo.getContext();
            //通过切面自动获取入参，填充到上下文
            fillMethodParam(loginInfo, joinPoint);
            // Unlike the normal path, the thread-local info itself is reported here, carrying the
            // temporary methodParam context.
            Tracer.infoExtend(tracerType, tracerAction, loginInfo, e);
            //重新设置extension，防止其它扩展数据的丢失
            loginInfo.setContext(extension);
            throw e;
        }
        finally {
            // Runs on every exit from the try block, so a stored exception is seen by at most one
            // traced call; the early return above does not reach it.
            LoginTracerAspect.exception.remove();
        }
    }


    /**
     * 清除当前登录埋点操作数据
     */
    public static void clearThreadLocal() {
        log.debug("清除埋点数据");
        // Removes only the info, not a stored exception.
        local.remove();
    }

    /**
     * 初始化或者重新设置登录埋点数据
     */
    public static void initThreadLocal(LoginInfo loginInfo) {
        log.debug("设置埋点数据");
        local.set(loginInfo);
    }

    /**
     * 获取当前登录埋点数据
     */
    public static LoginInfo getThreadLocal() {
        return local.get();
    }

    /**
     * 设置当前请求处理中发生的异常
     */
    public static void initException(Exception e) {
        // A second call before a traced method runs replaces the first.
        exception.set(e);
    }


    /**
     * Replaces the context with a new map holding the old entries plus methodParam, a map from
     * parameter name to argument; e.g. login(LoginReq req, String id) gives {req: ..., id: ...}.
     * The old map is left untouched so the caller can put it back.
     */
    private void fillMethodParam(LoginInfo loginInfo, ProceedingJoinPoint joinPoint) {
        try {
            Object[] args = joinPoint.getArgs();
            String[] parameterNames = ((CodeSignature) joinPoint.getSignature()).getParameterNames();
            Map<String,Object> methodParamMap = Maps.newHashMap();
            for(int i=0;i<parameterNames.length;i++){
                methodParamMap.put(parameterNames[i],args[i]);
            }
            Map<String,Object> oldExtension = loginInfo.getContext();
            Map<String,Object> newExtension = Maps.newHashMap();
            if(oldExtension != null){
                newExtension.putAll(oldExtension);
            }
            newExtension.put("methodParam",methodParamMap);
            loginInfo.setContext(newExtension);
        }catch (Exception e){
            log.error("切面填充异常方法参数出现错误，忽略当前操作",e);
        }
    }

}
