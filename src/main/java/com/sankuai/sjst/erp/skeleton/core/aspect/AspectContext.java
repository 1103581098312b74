/*
 * Mutable per-call state that AbstractAspect.handle builds once and passes to every hook: join
 * point, Class.method key, target class, method, arguments, Metric annotation, the result once
 * set, and a free extra slot for subclass hooks. The all-args constructor is package-private, so
 * code outside the package creates instances through the builder.
 */
package com.sankuai.sjst.erp.skeleton.core.aspect;

import com.sankuai.sjst.erp.skeleton.core.metric.Metric;

import java.lang.reflect.Method;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import org.aspectj.lang.ProceedingJoinPoint;

/**
 * @apiNote   切面上下文对象
 */
@Builder
@Data
@AllArgsConstructor(access = AccessLevel.PACKAGE)
public class AspectContext {

    /**
     * 切点
     */
    private ProceedingJoinPoint point;

    /**
     * 切点描述
     */
    private String pointKey;

    /**
     * 切面类
     */
    private Class<?> clazz;

    /**
     * 切面方法
     */
    private Method method;

    /**
     * 切面参数
     */
    private Object[] args;

    /**
     * 执行结果
     */
    private Object result;

    /**
     * 注解元数据
     */
    private Metric metric;

    /**
     * 附加数据
     */
    private Object extra;

    /**
     * 获取附加数据
     * @param <T> 类型
     * @return   附加数据
     */
    @SuppressWarnings("unchecked")
    public <T> T getExtra() {
        // Unchecked cast: the caller's target type picks T, so a mismatch throws
        // ClassCastException at the caller's assignment, not here.
        return (T) extra;
    }


}
