/*
 * Wraps an intercepted method call in a fixed pipeline. handle builds an AspectContext from the
 * join point, then runs the overridable hooks initExtraContext, preHandle, doHandle and postHandle
 * in that order. It then records success and elapsed-time metrics when the method's Metric
 * annotation asks for them. Input and output logging depends on enableLog, the debug switch for
 * this aspect's type() and an ignore list keyed by point key, and calls go to a sensitive-info
 * logger once a topic is set. When error handling is enabled, system errors are counted and the
 * unwrapped throwable goes to errorHandle, whose default rethrows, and finalHandle runs after
 * every call that got past context building.
 */
package com.sankuai.sjst.erp.skeleton.core.aspect;

import com.dianping.cat.Cat;
import com.google.common.base.Strings;
import com.google.common.collect.Maps;
import com.meituan.mtrace.Tracer;
import com.sankuai.sjst.erp.skeleton.core.config.SkeletonConfig;
import com.sankuai.sjst.erp.skeleton.core.context.TraceContext;
import com.sankuai.sjst.erp.skeleton.core.exception.BizException;
import com.sankuai.sjst.erp.skeleton.core.metric.Metric;
import com.sankuai.sjst.erp.skeleton.core.metric.Metrics;
import com.sankuai.sjst.erp.skeleton.core.sensitive.SensitiveInfoLogger;
import com.sankuai.sjst.erp.skeleton.core.support.ha.OneRequestLimitCtx;
import com.sankuai.sjst.erp.skeleton.core.support.ha.OneRequestLimiters;
import com.sankuai.sjst.erp.skeleton.core.support.ha.RequestLimiters;
import com.sankuai.sjst.erp.skeleton.core.util.Logs;

import java.lang.reflect.Method;
import java.lang.reflect.UndeclaredThrowableException;
import java.util.Map;

import org.apache.thrift.TException;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.reflect.MethodSignature;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.core.annotation.AnnotationUtils;

/**
 * @apiNote   切面抽象类
 */
public abstract class AbstractAspect implements SkeletonAspect {

    /**
     * slf4j 日志
     */
    private static final Logger log = LoggerFactory.getLogger(AbstractAspect.class);

    /**
     * 敏感信息日志的 topic
     */
    private String sensitiveLogTopic;

    /**
     * 敏感信息日志记录器
     */
    private SensitiveInfoLogger sensitiveLogger;

    /**
     * 是否记录切面日志
     */
    private Boolean enableLog = true;

    /**
     * 是否处理切面异常
     */
    private Boolean enableErrorHandle = true;

    /**
     * 设置topic
     *
     * @param sensitiveLogTopic topic
     */
    public void setSensitiveLogTopic(String sensitiveLogTopic) {
        // The logger is rebuilt on each call from the new topic; logOutput uses it only when that
        // topic is non-empty.
        this.sensitiveLogTopic = sensitiveLogTopic;
        this.sensitiveLogger = new SensitiveInfoLogger(this.sensitiveLogTopic);
    }

    /**
     * 获取是否记录日志
     *
     * @return Boolean
     */
    public Boolean getEnableLog() {
        return enableLog;
    }

    /**
     * 设置是否记录日志
     *
     * @param enableLog Boolean
     */
    public void setEnableLog(Boolean enableLog) {
        this.enableLog = enableLog;
    }

    /**
     * 获取是否处理异常
     *
     * @return Boolean
     */
    public Boolean getEnableErrorHandle() {
        return enableErrorHandle;
    }

    /**
     * 设置是否处理异常
     *
     * @param enableErrorHandle Boolean
     */
    public void setEnableErrorHandle(Boolean enableErrorHandle) {
        this.enableErrorHandle = enableErrorHandle;
    }


    @Override
    public Object handle(ProceedingJoinPoint point) throws Throwable {
        // Despite its name this holds the start time in milliseconds: elapsed time is later
        // computed as now minus this value, and the raw start time is what logOutput hands to the
        // sensitive logger.
        long timeElapsed = System.currentTimeMillis();
        // Built outside the try so catch and finally can use it; an exception thrown while
        // building the context propagates without reaching errorHandle or finalHandle.
        AspectContext context = buildContext(point);

        try {
            // 初始化上下文
            initExtraContext(context);
            logInput(context);

            preHandle(context);

            // The returned value is stored even though the default doHandle already stores it, so
            // overrides that skip setResult still expose their result to logOutput, postHandle and
            // the return below.
            context.setResult(doHandle(context));

            logOutput(context, timeElapsed);

            postHandle(context);

            // getMetric is null when the method has no Metric annotation, and then no metric is
            // recorded; counters are keyed by pointKey, e.g. OrderService.create.
            if (context.getMetric() != null && context.getMetric().countSuccess()) {
                Metrics.success(context.getPointKey());
            }

            if (context.getMetric() != null && context.getMetric().timeElapsed()) {
                // Measured after logOutput and postHandle, so the recorded duration includes
                // logging and the post hook, not only the target call.
                Metrics.timeElapsed(context.getPointKey(), System.currentTimeMillis() - timeElapsed);
            }

            return context.getResult();

        } catch (Throwable throwable) {
            // With error handling disabled the original throwable is rethrown as is: no fail
            // metric, no unwrapping and no errorHandle, though finalHandle still runs.
            if (!enableErrorHandle) {
                throw throwable;
            }
            // metric
            // 仅系统异常（BizException 系统错误及 TException）记为失败
            if (context.getMetric() != null && context.getMetric().countFail()) {
                // Checked on the raw throwable before unwrapping, so a BizException or TException
                // wrapped in an UndeclaredThrowableException is not counted; other exception types
                // are never counted here.
                if ((throwable instanceof BizException && BizException.isSysException((BizException) throwable))
                        || throwable instanceof TException) {
                    Metrics.fail(context.getPointKey());
                }
            }
            // A subclass errorHandle can swallow the error by returning a fallback value; if it
            // returns null instead of throwing, the caller receives null.
            Object errorProcessResult = errorHandle(context, resolveUndeclaredThrowableException(throwable));
            if (errorProcessResult != null) {
                return errorProcessResult;
            }
            return null;
        } finally {
            finalHandle(context);
        }
    }

    /**
     * 方法输入日志
     *
     * @param context 上下文
     */
    private void logInput(AspectContext context) {
        // Arguments pass through sensitive-argument replacement before logging, and the trace
        // context is printed only when a tenant id is present.
        if (enableLog && SkeletonConfig.getDebug(type()) &&
                !SkeletonConfig.getLogIgnorePoints().contains(context.getPointKey())) {
            // 替换敏感信息
            Object[] args = SensitiveInfoLogger.replaceSensitiveMethodArg(context.getClazz(), context.getMethod(), context.getArgs());
            log.info("[{}({},{})]: {} {} input=[{}] context={}", type(), Tracer.getTraceId(), Cat.getCurrentMessageId(),
                    context.getClazz().getSimpleName(),
                    context.getMethod().getName(),
                    Logs.buildLog(args),
                    TraceContext.getTenantId() == null ? null : TraceContext.print());
        }
    }

    /**
     * 方法输出
     *
     * @param context     上下文
     * @param timeElapsed 开始时间（毫秒）
     */
    private void logOutput(AspectContext context, long timeElapsed) {
        if (enableLog && SkeletonConfig.getDebug(type()) &&
                !SkeletonConfig.getLogIgnorePoints().contains(context.getPointKey())) {
            // String.valueOf turns a null result into the text null rather than failing.
            log.info("[{}({},{})]: {} {} output=[{}]", type(), Tracer.getTraceId(), Cat.getCurrentMessageId(),
                    context.getClazz().getSimpleName(),
                    context.getMethod().getName(),
                    String.valueOf(context.getResult()));
        }

        // Independent of enableLog and the debug switch: every call that reaches logOutput is sent
        // here once a non-empty topic has been set.
        if (sensitiveLogTopic != null && !"".equals(sensitiveLogTopic)) {
            sensitiveLogger.log(context.getClazz().getName(),
                    context.getMethod().getName(),
                    timeElapsed,
                    context.getArgs(),
                    context.getResult());
        }
    }

    /**
     * 构建上下文对象
     *
     * @param point 切点
     * @return 上下文
     */
    private AspectContext buildContext(ProceedingJoinPoint point) {
        // The runtime class of the target instance is used, not the method's declaring class, so
        // pointKey takes that runtime class's simple name.
        Class<?> clazz = point.getTarget().getClass();
        Method method = ((MethodSignature) point.getSignature()).getMethod();

        return AspectContext.builder()
                .point(point)
                .pointKey(clazz.getSimpleName() + "." + method.getName())
                .clazz(clazz)
                .method(method)
                .args(point.getArgs())
                .metric(AnnotationUtils.findAnnotation(method, Metric.class))
                .build();
    }

    /**
     * 方法执行前的前置处理
     *
     * @param context 上下文
     * @throws Throwable 异常
     */
    protected void preHandle(AspectContext context) throws Throwable {

    }

    /**
     * 具体的executor
     *
     * @param context 上下文
     * @throws Throwable 异常
     */
    protected Object doHandle(AspectContext context) throws Throwable {
        // proceed runs the target with the arguments captured in the join point.
        Object result = context.getPoint().proceed();
        context.setResult(result);

        return result;
    }

    /**
     * 方法后置处理
     *
     * @param context 上下文
     */
    protected void postHandle(AspectContext context) {

    }

    /**
     * 错误处理函数
     *
     * @param context 上下文
     * @throws Throwable 异常
     */
    protected Object errorHandle(AspectContext context, Throwable throwable) throws Throwable {
        // 默认是抛出异常
        throw throwable;
    }

    /**
     * 最终的后置处理
     *
     * @param context 上下文
     */
    protected void finalHandle(AspectContext context) {

    }

    /**
     * 其他的抽象上下文数据处理
     *
     * @param context 上下文
     */
    protected void initExtraContext(AspectContext context) {

    }

    /**
     * 异常帮助方法
     *
     * @param e 异常
     * @return 实际异常
     */
    protected Throwable resolveUndeclaredThrowableException(Throwable e) {
        // Unwraps one level only: a checked exception thrown through a proxy arrives as
        // UndeclaredThrowableException, and errorHandle receives its cause instead.
        if (e instanceof UndeclaredThrowableException) {
            return ((UndeclaredThrowableException) e).getUndeclaredThrowable();
        }
        return e;
    }

    /**
     * 请求限制帮助方法
     * SkeletonConfig.limitSkip开启时跳过校验。
     * SkeletonConfig.limitOneEnable开启时按唯一键校验，唯一键由以下部分组成：
     * uuid（非空时）
     * 类名
     * 方法名
     * 额外参数
     * SkeletonConfig.limitOneEnable关闭时按切点进行限频校验
     *
     * @param context            上下文
     * @param oneRequestLimitCtx 限频所需的uuid及额外参数
     */
    protected void doRequestLimit(AspectContext context, OneRequestLimitCtx oneRequestLimitCtx) {
        // The skip switch bypasses both limiting modes.
        if (SkeletonConfig.getLimitSkip()) {
            return;
        }
        if (SkeletonConfig.getLimitOneEnable()) {
            // In this mode oneRequestLimitCtx must be non-null. putAll runs last, so an extra
            // param named uuid or method overwrites the earlier entry; e.g. uuid u1, method pay,
            // extras {shop=5} gives {uuid=u1, method=pay, shop=5}, checked under the class simple
            // name.
            Map<String, String> params = Maps.newHashMap();
            if (!Strings.isNullOrEmpty(oneRequestLimitCtx.getUuid())) {
                params.put("uuid", oneRequestLimitCtx.getUuid());
            }
            params.put("method", context.getMethod().getName());
            if (oneRequestLimitCtx.getParams() != null && !oneRequestLimitCtx.getParams().isEmpty()) {
                params.putAll(oneRequestLimitCtx.getParams());
            }
            OneRequestLimiters.checkLimit(context.getClazz().getSimpleName(), params);
        } else {
            // Here the limit is keyed by pointKey alone, with no uuid or parameters involved.
            RequestLimiters.checkLimit(context.getPointKey());
        }

    }

}
