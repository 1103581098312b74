/*
 * Marks a method for login-chain tracing by LoginTracerAspect, which reads it at runtime. action
 * names the reported step, type picks the chain, and useLatestInfo makes the aspect read the
 * thread-local LoginInfo again after the call.
 */
package com.sankuai.sjst.rms.ls.login.tracer;

import com.sankuai.sjst.rms.ls.common.monitor.tracer.TracerAction;
import com.sankuai.sjst.rms.ls.common.monitor.tracer.TracerType;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface LoginTracer {

    /**
     * 操作动作
     */
    TracerAction action();

    /**
     * 用于区分埋点在那个链路中调用 默认是登录类型
     */
    TracerType type()default TracerType.LOGIN_MODULE;

    /**
     * 选择使用ThreadLocal存储的LoginInfo数据
     * true 强制使用
     * false 不强制使用
     * 如果选择强制使用，但是当前ThreadLocal中获取的数据为空的话，会忽略本次埋点
     */
    boolean useLatestInfo()default false;
}
