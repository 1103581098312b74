/*
 * Wraps Thrift service methods through the hooks of AbstractAspect. Before the call it can
 * validate arguments, asks the pre-handler for a ThriftContext that is stored as the context's
 * extra, and can then apply request limiting keyed by that context. After a normal return it runs
 * the post-handler. On failure it walks the throwable and its causes, mapping the first recognised
 * one to an error response of the method's declared return type, built from an ErrorCodes code and
 * message and the resolved Status class; unmatched failures fall back to the root error code.
 */
package com.sankuai.sjst.erp.skeleton.thrift.aspect;

import com.dianping.cat.Cat;
import com.google.common.base.Strings;
import com.google.common.base.Throwables;
import com.meituan.mtrace.Tracer;
import com.sankuai.sjst.erp.skeleton.core.aspect.AbstractAspect;
import com.sankuai.sjst.erp.skeleton.core.aspect.AspectContext;
import com.sankuai.sjst.erp.skeleton.core.aspect.SkeletonAspect;
import com.sankuai.sjst.erp.skeleton.core.config.SkeletonConfig;
import com.sankuai.sjst.erp.skeleton.core.context.TraceContext;
import com.sankuai.sjst.erp.skeleton.core.enums.ErrorCodes;
import com.sankuai.sjst.erp.skeleton.core.exception.BizException;
import com.sankuai.sjst.erp.skeleton.core.exception.CircuitBreakException;
import com.sankuai.sjst.erp.skeleton.core.exception.RequestLimitException;
import com.sankuai.sjst.erp.skeleton.core.exception.auth.DpmAuthException;
import com.sankuai.sjst.erp.skeleton.core.exception.auth.FieldAuthException;
import com.sankuai.sjst.erp.skeleton.core.exception.auth.LoginAuthException;
import com.sankuai.sjst.erp.skeleton.core.exception.auth.UnauthorizedException;
import com.sankuai.sjst.erp.skeleton.core.exception.auth.UpmAuthException;
import com.sankuai.sjst.erp.skeleton.core.support.ha.OneRequestLimitCtx;
import com.sankuai.sjst.erp.skeleton.core.support.ha.OneRequestLimitHandler;
import com.sankuai.sjst.erp.skeleton.core.util.Logs;
import com.sankuai.sjst.erp.skeleton.core.util.Thrifts;
import com.sankuai.sjst.erp.skeleton.core.util.Validates;

import java.lang.reflect.Method;
import java.util.Collections;

import org.aspectj.lang.reflect.MethodSignature;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.InitializingBean;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * Thrift 切面
 */
public class ThriftAspect extends AbstractAspect implements SkeletonAspect, InitializingBean {

    /**
     * Bounds the cause-chain walk in errorHandle; with the level check there, at most nine
     * throwables are examined.
     */
    private static final int MAX_EXCEPTION_LEVEL = 10;
    private static final Logger log = LoggerFactory.getLogger(ThriftAspect.class);
    private static final String THRIFT_TYPE_NAME = "THRIFT";
    /**
     * Logged when building a response fails with NoSuchMethodException, pointing at the Status
     * class setting.
     */
    private static final String SET_STATUS_ERROR = "处理响应Status类异常，请确保项目中的Status类是否使用com.sankuai.sjst.erp.skeleton.thrift.common.Status，若使用自定义Status，请在config.properties里配置erp.skeleton.statusClass={Status类全路径}";
    /**
     * Optional; when present, it alone builds the request-limit context.
     */
    @Autowired(required = false)
    private OneRequestLimitHandler oneRequestLimitHandler;

    /**
     * 是否执行请求限制
     */
    private Boolean requestLimit = Boolean.TRUE;

    /**
     * 是否验证各个字段
     */
    private Boolean validateParameter = Boolean.FALSE;


    /**
     * 根错误码：当出现全局异常时，将使用该错误码作为返回
     */
    private Integer rootErrorCode;
    /**
     * 前置处理器
     */
    private ThriftPreHandler thriftPreHandler;
    /**
     * 后置处理器
     */
    private ThriftPostHandler thriftPostHandler;

    /**
     * Every other constructor delegates here, so the TRUE initializer of requestLimit is always
     * overwritten; only this form and the (code, preHandler, Boolean) form can turn limiting on.
     */
    public ThriftAspect(Integer rootErrorCode, ThriftPreHandler thriftPreHandler, ThriftPostHandler thriftPostHandler, Boolean requestLimit) {
        this.rootErrorCode = rootErrorCode;
        this.thriftPreHandler = thriftPreHandler;
        this.thriftPostHandler = thriftPostHandler;
        this.requestLimit = requestLimit;
    }

    /**
     * No handlers and no request limiting.
     */
    public ThriftAspect(Integer rootErrorCode) {
        this(rootErrorCode, null);
    }

    public ThriftAspect(Integer rootErrorCode, ThriftPreHandler preHandler) {
        this(rootErrorCode, preHandler, Boolean.FALSE);
    }

    public ThriftAspect(Integer rootErrorCode, ThriftPreHandler preHandler, ThriftPostHandler postHandler) {
        this(rootErrorCode, preHandler, postHandler, Boolean.FALSE);
    }

    public ThriftAspect(Integer rootErrorCode, ThriftPreHandler preHandler, Boolean requestLimit) {
        this(rootErrorCode, preHandler, null, requestLimit);
    }

    /**
     * 设置错误码
     *
     * @param rootErrorCode 根错误码
     */
    public void setRootErrorCode(Integer rootErrorCode) {
        this.rootErrorCode = rootErrorCode;
    }

    /**
     * 设置前置处理器
     *
     * @param thriftPreHandler 前置处理器
     */
    public void setThriftPreHandler(ThriftPreHandler thriftPreHandler) {
        this.thriftPreHandler = thriftPreHandler;
    }

    /**
     * 设置后置处理器
     *
     * @param thriftPostHandler 后置处理器
     */
    public void setThriftPostHandler(ThriftPostHandler thriftPostHandler) {
        this.thriftPostHandler = thriftPostHandler;
    }

    /**
     * 设置是否校验字段
     *
     * @param validateParameter validateParameter
     */
    public void setValidateParameter(Boolean validateParameter) {
        // Parameter validation stays off unless enabled through this setter.
        this.validateParameter = validateParameter;
    }

    /**
     * Thrift 方法执行前的预处理方法
     *
     * @param context 切面方法上下文
     */
    @Override
    protected void preHandle(AspectContext context) throws Throwable {
        // Validation runs first, so invalid arguments fail before the pre-handler or the limiter
        // do any work.
        if (validateParameter) {
            preValidate(context);
        }
        // THRIFT特殊处理，需要设置设置基础字段，且赋值基础字段
        ThriftContext thriftContext = null;
        if (thriftPreHandler != null) {
            thriftContext = thriftPreHandler.handle(context.getPoint());
            // A null context from the pre-handler is not stored, and request limiting then gets no
            // account id.
            if (thriftContext != null) {
                context.setExtra(thriftContext);
            }
        }

        // Limiting runs after the pre-handler so that the account id it produced can key the
        // limit.
        if (requestLimit) {
            // 赋值基础字段成功后，执行请求次数限制
            doRequestLimit(context, buildRequestLimitCtx(context, thriftContext));
        }
    }

    private OneRequestLimitCtx buildRequestLimitCtx(AspectContext context, ThriftContext thriftContext) {
        // An injected handler takes precedence, and the ThriftContext is ignored.
        if (oneRequestLimitHandler != null) {
            return oneRequestLimitHandler.thrift(context.getPoint());
        }
        // A missing or non-positive accId yields null; accId 42 gives "42", and 0 gives null.
        String accIdText = (thriftContext == null || thriftContext.getAccId() == null || thriftContext.getAccId() <= 0) ? null : thriftContext.getAccId() + "";
        return new OneRequestLimitCtx(accIdText, Collections.emptyMap());
    }

    /**
     * 方法执行及处理
     *
     * @param context 切面方法上下文
     * @return 方法结果
     * @throws Throwable ex
     */
    @Override
    protected Object doHandle(AspectContext context) throws Throwable {
        Object o = super.doHandle(context);
        if (thriftPostHandler != null) {
            // Runs only after a normal return; its returned ThriftContext is discarded and the
            // method result is returned unchanged.
            thriftPostHandler.handle(context);
        }
        return o;
    }

    /**
     * 方法异常处理
     *
     * @param context 方法上下文
     * @param e       方法抛出的异常
     * @return 方法结果(一般为错误结果)
     * @throws Throwable ex
     */
    @Override
    protected Object errorHandle(AspectContext context, Throwable e) throws Throwable {
        Object o = null;
        Throwable ex = e;
        int level = 1;
        // level++ compares before incrementing, so levels 1 to 9 pass and 10 stops. A cause is
        // examined only when the previous throwable produced null, which here happens for a
        // Throwable that is not an Exception. An Error wrapping a BizException gets the
        // BizException response on the second pass, while a RuntimeException wrapping one is
        // answered as SERVER_ERROR at once.
        while (o == null && ex != null && level++ < MAX_EXCEPTION_LEVEL) {
            o = doErrorHandle(context, ex);
            ex = ex.getCause();
        }
        // Reached when no throwable in the walked chain was mapped, e.g. a chain of Errors; the
        // original e is logged and answered with rootErrorCode and the generic Thrift error
        // description.
        if (o == null) {
            // 未知的系统异常
            log.error("[{}({},{})]: {} {} Exception, input=[{}], cause=[{}]", type(),
                    Tracer.getTraceId(), Cat.getCurrentMessageId(), context.getClazz().getSimpleName(),
                    context.getMethod().getName(), Logs.buildLog(context.getArgs()), Throwables.getStackTraceAsString(e));
            Cat.logError(e);
            o = Thrifts.respError(getReturnType(context), resolveThriftStatusClass(), rootErrorCode, ErrorCodes.THRIFT_ERROR.getDescription());
        }
        return o;
    }

    /**
     * ex错误处理
     *
     * @param context 切面上下文
     * @param e       异常
     * @return 错误信息 or null
     * @throws Throwable e
     */
    private Object doErrorHandle(AspectContext context, Throwable e) throws Throwable {
        Object o;
        // Branches are tried in order and the Exception branch takes everything left, so any new
        // specific type must go above it.
        if (e instanceof BizException) {
            // 业务异常
            o = handleBizException(context, e, (BizException) e);
        } else if (e instanceof IllegalArgumentException) {
            // NumberFormatException is a subclass of IllegalArgumentException; only it is logged,
            // while every IllegalArgumentException answers PARAM_INVALID with the exception's own
            // message.
            if (e instanceof NumberFormatException) {
                log.error("[{}({},{})]: {} {} context={} BizException({}), input=[{}], cause=[{}]", type(),
                        Tracer.getTraceId(), Cat.getCurrentMessageId(), TraceContext.print(), context.getClazz().getSimpleName(),
                        context.getMethod().getName(), e, Logs.buildLog(context.getArgs()), Throwables.getStackTraceAsString(e));
            }
            // Calls respError directly, so a NoSuchMethodException here skips the Status hint that
            // responseError logs.
            o = Thrifts.respError(getReturnType(context), resolveThriftStatusClass(), ErrorCodes.PARAM_INVALID.getCode(), e.getMessage());
        } else if (e instanceof UnauthorizedException) {
            // An UnauthorizedException is answered like a login failure.
            o = responseError(context, ErrorCodes.LOGIN_AUTH_FAIL);
        } else if (e instanceof LoginAuthException) {
            o = responseError(context, ErrorCodes.LOGIN_AUTH_FAIL);
        } else if (e instanceof UpmAuthException) {
            o = responseError(context, ErrorCodes.UPM_AUTH_FAIL);
        } else if (e instanceof DpmAuthException) {
            o = responseError(context, ErrorCodes.DPM_AUTH_FAIL);
        } else if (e instanceof FieldAuthException) {
            // Field-level auth failures share the DPM error code.
            o = responseError(context, ErrorCodes.DPM_AUTH_FAIL);
        } else if (e instanceof RequestLimitException) {
            // 请求次数限制
            Cat.logError(e);
            // Limit and circuit-break rejections are recorded in CAT only, with no log line.
            o = responseError(context, ErrorCodes.REQUEST_TOO_MANY);
        } else if (e instanceof CircuitBreakException) {
            // 熔断
            Cat.logError(e);
            o = responseError(context, ErrorCodes.CIRCUIT_BROKEN);
        } else if (e instanceof Exception) {
            // 未知系统错误
            log.error("[{}({},{})]: {} {} context={} Exception({}), input=[{}], cause=[{}]", type(),
                    Tracer.getTraceId(), Cat.getCurrentMessageId(), TraceContext.print(), context.getClazz().getSimpleName(),
                    context.getMethod().getName(), e, Logs.buildLog(context.getArgs()), Throwables.getStackTraceAsString(e));
            Cat.logError(e);
            o = responseError(context, ErrorCodes.SERVER_ERROR);
        } else {
            // 非 Exception 的 Throwable（如 Error）不在此处理
            o = null;
        }
        // A null result makes errorHandle move on to the cause.
        return o;
    }

    private Object responseError(AspectContext context, ErrorCodes errorCodes) throws Exception {
        // The hint is logged and the exception rethrown, so the failure propagates out of
        // errorHandle.
        try {
            return Thrifts.respError(getReturnType(context), resolveThriftStatusClass(), errorCodes.getCode(), errorCodes.getDescription());
        } catch (NoSuchMethodException e) {
            log.error(SET_STATUS_ERROR);
            throw e;
        }
    }

    private Class<?> resolveThriftStatusClass() throws ClassNotFoundException {
        // A configured class name wins; otherwise the skeleton's own Status class is loaded by
        // name.
        if (!Strings.isNullOrEmpty(SkeletonConfig.getThriftStatusClass())) {
            return Class.forName(SkeletonConfig.getThriftStatusClass());
        }
        if (SkeletonConfig.getUseCustomStatusClass()) {
            return Class.forName(SkeletonConfig.getThriftStatusClass());
        }
        try {
            return Class.forName("com.sankuai.sjst.erp.skeleton.thrift.common.Status");
        } catch (Exception e) {
            return Class.forName(SkeletonConfig.getThriftStatusClass());
        }
    }



    private Class<?> getReturnType(AspectContext context) {
        // The declared return type from the AspectJ signature, so each error response has the type
        // the service method returns.
        return ((MethodSignature) context.getPoint().getSignature()).getReturnType();
    }

    private Object handleBizException(AspectContext context, Throwable e, BizException be) throws Exception {
        Object o;
        Class<?> returnType = getReturnType(context);
        // Reported when the exception is flagged, when its code is an RPC unknown code, or when
        // the code is configured as a system code. The caller then gets the exception's code but
        // the generic Thrift error description instead of its message.
        if (be.getReport() || ErrorCodes.isRpcUnknownException(be.getCode()) || SkeletonConfig.isSysException(be.getCode())) {
            // 上报异常
            log.error("[{}({},{})]: {} {} context={} BizException({}), input=[{}], cause=[{}]", type(),
                    Tracer.getTraceId(), Cat.getCurrentMessageId(), TraceContext.print(), context.getClazz().getSimpleName(),
                    context.getMethod().getName(), be, Logs.buildLog(context.getArgs()), Throwables.getStackTraceAsString(e));
            o = Thrifts.respError(returnType, resolveThriftStatusClass(), be.getCode(), ErrorCodes.THRIFT_ERROR.getDescription());
        } else {
            // Ordinary business failures are only warned about when configured, and the caller
            // receives the exception's own code and message.
            if (SkeletonConfig.enableLogBizException()) {
                log.warn("[{}({},{})]: {} {} context={}, BizException", type(), Tracer.getTraceId(),
                        Cat.getCurrentMessageId(), TraceContext.print(), context.getClazz().getSimpleName(),
                        context.getMethod().getName(), be);
            }
            o = Thrifts.respError(returnType, resolveThriftStatusClass(), be.getCode(), be.getMessage());
        }

        return o;
    }

    private void preValidate(AspectContext context) {
        // Methods that Validates does not mark for validation are skipped.
        if (!Validates.isValidated(context.getMethod())) {
            return;
        }
        Object bean = context.getPoint().getThis();
        Method targetMethod = context.getMethod();
        Object[] args = context.getArgs();
        // Validates checks the arguments against the target bean and method; anything thrown here
        // ends preHandle before the pre-handler runs.
        Validates.validateMethodParameter(bean, targetMethod, args);
    }

    @Override
    public void afterPropertiesSet() throws Exception {
    }

    @Override
    public String type() {
        // This tag fills the first placeholder of every log line written by this aspect.
        return THRIFT_TYPE_NAME;
    }


}
