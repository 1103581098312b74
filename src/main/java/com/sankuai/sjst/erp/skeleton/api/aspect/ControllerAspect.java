/*
 * Wraps controller calls with a parameter check, an optional per-request action limit, optional
 * asynchronous execution, and translation of exceptions into RestResponse results.
 * initExtraContext stores a ControllerContext as the aspect context's extra, and doHandle and
 * errorHandle cast and read it without a null check, so it must be set before either runs. A call
 * runs asynchronously only when the requestAsync flag is on and the method has @HttpAsync. Such
 * calls go to the HttpAsyncExecutor built in afterPropertiesSet. On failure, errorHandle walks the
 * cause chain and maps the first recognised exception to a response, falling back to a logged
 * server error.
 */
package com.sankuai.sjst.erp.skeleton.api.aspect;

import static com.sankuai.sjst.erp.skeleton.core.enums.ErrorCodes.SERVER_ERROR;
import static com.sankuai.sjst.erp.skeleton.core.enums.ErrorCodes.THRIFT_ERROR;
import static com.sankuai.sjst.erp.skeleton.core.exception.BizException.isSysException;

import com.dianping.cat.Cat;
import com.google.common.base.Throwables;
import com.meituan.mtrace.Tracer;
import com.sankuai.sjst.erp.skeleton.api.async.AsyncPoolConfig;
import com.sankuai.sjst.erp.skeleton.api.async.HttpAsync;
import com.sankuai.sjst.erp.skeleton.api.async.HttpAsyncExecutor;
import com.sankuai.sjst.erp.skeleton.api.context.LoginContext;
import com.sankuai.sjst.erp.skeleton.api.util.RestResponse;
import com.sankuai.sjst.erp.skeleton.core.aspect.AbstractAspect;
import com.sankuai.sjst.erp.skeleton.core.aspect.AspectContext;
import com.sankuai.sjst.erp.skeleton.core.aspect.SkeletonAspect;
import com.sankuai.sjst.erp.skeleton.core.config.SkeletonConfig;
import com.sankuai.sjst.erp.skeleton.core.exception.BizException;
import com.sankuai.sjst.erp.skeleton.core.exception.CircuitBreakException;
import com.sankuai.sjst.erp.skeleton.core.exception.RequestLimitException;
import com.sankuai.sjst.erp.skeleton.core.exception.StateInvalidException;
import com.sankuai.sjst.erp.skeleton.core.exception.auth.DpmAuthException;
import com.sankuai.sjst.erp.skeleton.core.exception.auth.FieldAuthException;
import com.sankuai.sjst.erp.skeleton.core.exception.auth.LoginAuthException;
import com.sankuai.sjst.erp.skeleton.core.exception.auth.UnauthorizedException;
import com.sankuai.sjst.erp.skeleton.core.exception.auth.UpmAuthException;
import com.sankuai.sjst.erp.skeleton.core.support.ha.OneRequestLimitCtx;
import com.sankuai.sjst.erp.skeleton.core.support.ha.OneRequestLimitHandler;
import com.sankuai.sjst.erp.skeleton.core.util.Logs;
import com.sankuai.sjst.erp.skeleton.core.util.Validates;

import java.lang.reflect.Method;
import java.util.Collections;

import lombok.extern.slf4j.Slf4j;

import org.apache.thrift.TException;
import org.aspectj.lang.reflect.MethodSignature;
import org.springframework.beans.factory.DisposableBean;
import org.springframework.beans.factory.InitializingBean;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;
import org.springframework.context.ConfigurableApplicationContext;
import org.springframework.web.context.WebApplicationContext;

/**
 * Controller 切面
 *
 */
@Slf4j
public class ControllerAspect extends AbstractAspect implements SkeletonAspect , DisposableBean , InitializingBean ,
        ApplicationContextAware {

    /**
     * Returned by type() and used as the tag in the error and warning log lines below.
     */
    private static final String ASPECT_TYPE_NAME = "CONTROLLER";

    /**
     * Created in afterPropertiesSet only when requestAsync is true, otherwise it stays null.
     * doHandle reads it only for async calls, which also require requestAsync.
     */
    private HttpAsyncExecutor httpAsyncExecutor;

    /**
     * 异步线程池配置
     */
    private AsyncPoolConfig asyncPoolConfig = AsyncPoolConfig.DEFAULT;

    /**
     * 是否开启一个请求的同一个动作限制
     */
    private Boolean requestLimit;
    /**
     * 是否开启异步请求
     */
    private Boolean requestAsync;

    private static final int MAX_EXCEPTION_LEVEL = 10;

    /**
     * 请求限制的处理实现，允许实现去覆盖默认的一个应用的同一个方法的请求限制
     */
    @Autowired(required = false)
    private OneRequestLimitHandler oneRequestLimitHandler;

    /**
     * Keeps the first WebApplicationContext handed to setApplicationContext. It stays null if
     * Spring supplies a non-web context.
     */
    private WebApplicationContext webApplicationContext;

    /**
     * Set to true only when the context above came through setApplicationContext.
     */
    private boolean webApplicationContextInjected = false;

    public ControllerAspect(Boolean requestLimit, Boolean requestAsync) {
        this.requestLimit = requestLimit;
        this.requestAsync = requestAsync;
    }

    /**
     * Defaults to no request limit and no async handling, the same as the (false, false)
     * constructor.
     */
    public ControllerAspect() {
        this(false);
    }

    public ControllerAspect(Boolean requestLimit) {
        this(requestLimit, false);
    }

    public void setAsyncPoolConfig(AsyncPoolConfig asyncPoolConfig) {
        this.asyncPoolConfig = asyncPoolConfig;
    }

    @Override
    public void setApplicationContext(ApplicationContext applicationContext) {
        // Contexts that are not WebApplicationContext are ignored, and a later call cannot replace
        // one already stored.
        if (webApplicationContext == null && applicationContext instanceof WebApplicationContext) {
            this.webApplicationContext = (WebApplicationContext) applicationContext;
            webApplicationContextInjected = true;
        }
    }

    @Override
    protected void initExtraContext(AspectContext aspectContext) {
        HttpAsync httpAsync;
        boolean async;
        // Async is chosen only when both the flag and the annotation are present. For example, a
        // method with @HttpAsync(timeout = 5000) on an aspect built with requestAsync = false
        // still runs synchronously and gets a null httpAsync.
        if (requestAsync) {
            MethodSignature methodSignature = (MethodSignature) aspectContext.getPoint().getSignature();
            Method method = methodSignature.getMethod();
            httpAsync = method.getAnnotation(HttpAsync.class);
            if (httpAsync != null) {
                async = true;
            } else {
                async = false;
            }
        } else {
            async = false;
            httpAsync = null;
        }
        // Always set, even for sync calls, because doHandle and errorHandle cast getExtra() and
        // call getAsync() on it.
        aspectContext.setExtra(new ControllerContext(async, httpAsync));
    }

    @Override
    protected void preHandle(AspectContext context) {
        //请求参数校验
        checkParams(context.getArgs());

        // Runs after the parameter check, using a limit key built per call.
        if (requestLimit) {
            OneRequestLimitCtx oneRequest = buildRequestLimitCtx(context);
            doRequestLimit(context, oneRequest);
        }
    }

    /**
     * A custom OneRequestLimitHandler, when one is autowired, builds the context from the join
     * point. Otherwise the key is the logged-in account id as a string with an empty extra map, so
     * account 42 gives the key "42".
     */
    private OneRequestLimitCtx buildRequestLimitCtx(AspectContext context) {
        if (oneRequestLimitHandler != null) {
            return oneRequestLimitHandler.http(context.getPoint());
        } else {
            return new OneRequestLimitCtx(
                    LoginContext.getAccId() + "", Collections.emptyMap());
        }
    }

    @Override
    protected Object doHandle(AspectContext context) throws Throwable {
        ControllerContext controllerContext = (ControllerContext) context.getExtra();
        // Async calls return whatever the executor returns for the join point and annotation, and
        // never reach super.doHandle.
        if (controllerContext.getAsync()) {
            return httpAsyncExecutor.runAsync(context.getPoint(), controllerContext.getHttpAsync());
        }

        return super.doHandle(context);
    }

    @Override
    protected Object errorHandle(AspectContext context, Throwable e) {
        RestResponse restResponse = null;
        if (e == null) {
            return null;
        }
        ControllerContext controllerContext = (ControllerContext) context.getExtra();
        // Async calls get null instead of a RestResponse, so no exception translation is done here
        // for them.
        if (controllerContext.getAsync()) {
            return null;
        }

        // 沿异常链向下查找可处理的异常，最多 MAX_EXCEPTION_LEVEL 层
        int level = 1;
        Throwable throwable = e;
        // level is compared before it is incremented, so at most nine throwables are tried: e,
        // then its causes in order. For a RuntimeException wrapping a BizException, the first pass
        // returns null and the second pass matches the cause. The loop stops at the first match,
        // so an outer match wins over its causes.
        while (restResponse == null && throwable != null && level++ < MAX_EXCEPTION_LEVEL) {
            restResponse = doErrorHandle(context, throwable);
            throwable = throwable.getCause();
        }
        // Nothing in the examined chain was recognised. The outermost exception's full stack trace
        // and the call arguments are logged, and the client gets only the generic server error
        // text.
        if (restResponse == null) {
            log.error("[{}({},{})] args=[{}] Exception=[{}]", type(), Tracer.getTraceId(), Cat.getCurrentMessageId(),
                    Logs.buildLog(context.getArgs()), Throwables.getStackTraceAsString(e));
            restResponse = RestResponse.serverError(SERVER_ERROR.getDescription());
        }

        return restResponse;
    }

    /**
     * Branches are tested in order, and the first instanceof match decides the response. Unlisted
     * types return null so errorHandle moves on to the cause. UnauthorizedException and
     * LoginAuthException both give the same login-failure response.
     */
    private RestResponse doErrorHandle(AspectContext context, Throwable e) {
        RestResponse restResponse = null;
        if (e instanceof BizException) {
            restResponse = handleBizException(context, e, (BizException) e);
        } else if (e instanceof StateInvalidException) {
            restResponse = RestResponse.stateInvalid(e.getMessage());
        } else if (e instanceof IllegalArgumentException) {
            restResponse = RestResponse.paramInvalid(e.getMessage());
        } else if (e instanceof RequestLimitException) {
            // Only this branch also reports the exception to Cat before responding.
            Cat.logError(e);
            restResponse = RestResponse.requestTooMany();
        } else if (e instanceof UnauthorizedException) {
            restResponse = RestResponse.loginAuthFailed();
        } else if (e instanceof LoginAuthException) {
            restResponse = RestResponse.loginAuthFailed();
        } else if (e instanceof UpmAuthException) {
            restResponse = RestResponse.upmAuthFailed();
        } else if (e instanceof DpmAuthException) {
            restResponse = RestResponse.dpmAuthFailed();
        } else if (e instanceof FieldAuthException) {
            restResponse = RestResponse.fieldAuthFailed();
        } else if (e instanceof CircuitBreakException) {
            restResponse = RestResponse.circuitBreak();
        } else if (e instanceof TException) {
            // Thrift failures are logged with the arguments and stack, and the client sees only
            // the THRIFT_ERROR description.
            log.error("[{}({},{})] args=[{}] TException=[{}]", type(), Tracer.getTraceId(), Cat.getCurrentMessageId(),
                    Logs.buildLog(context.getArgs()), Throwables.getStackTraceAsString(e));
            restResponse = RestResponse.serverError(THRIFT_ERROR.getDescription());
        }
        return restResponse;
    }

    private RestResponse handleBizException(AspectContext context, Throwable e, BizException bizException) {
        RestResponse restResponse;
        // For system-type BizExceptions, the code and data are kept but the message is replaced
        // with the THRIFT_ERROR description, and the stack is logged at error level.
        if (isSysException(bizException)) {
            log.error("[CONTROLLER({},{})] BizException=[{}]", Tracer.getTraceId(), Cat.getCurrentMessageId(), Throwables.getStackTraceAsString(e));
            restResponse = RestResponse.error(bizException.getCode(), THRIFT_ERROR.getDescription(),
                    bizException.getData());
        } else {
            restResponse = RestResponse.error(bizException.getCode(), bizException.getMessage(),
                    bizException.getData());
            // Other BizExceptions pass their own message to the client and are logged, at warn
            // level and without arguments, only when SkeletonConfig enables it.
            if (SkeletonConfig.enableLogBizException()) {
                log.warn("[{}({},{})]: {} {} BizException=[{}]", type(), Tracer.getTraceId(), Cat.getCurrentMessageId(),
                        context.getClazz().getSimpleName(), context.getMethod().getName(), bizException);
            }
        }
        return restResponse;
    }

    /**
     * 参数校验
     */
    private void checkParams(Object[] args) {
        Validates.validateParameter(args);
    }

    @Override
    public void afterPropertiesSet() throws Exception {
        // Spring calls setApplicationContext on ApplicationContextAware beans before
        // afterPropertiesSet, so the executor receives the web context captured there, or null if
        // none was captured. init() must follow construction before any async call is served.
        if (requestAsync) {
            httpAsyncExecutor = new HttpAsyncExecutor(webApplicationContext, asyncPoolConfig);
            httpAsyncExecutor.init();
        }
    }

    @Override
    public void destroy() throws Exception {
        if (webApplicationContext instanceof ConfigurableApplicationContext) {
            if (!webApplicationContextInjected) {
                ((ConfigurableApplicationContext) webApplicationContext).close();
            }
        }
    }

    @Override
    public String type() {
        return ASPECT_TYPE_NAME;
    }
}
