/*
 * Runs an intercepted controller call on a bounded thread pool and returns at once with a response
 * object that is filled in later. `init` must run before `runAsync`: it loads the sorted
 * interceptor beans, the request mapping, a reflective handle to `getHandlerInternal`, and the
 * pool. `runAsync` builds a handler chain on the calling thread and copies login, header and user
 * values. A pool task then sets those values into the async contexts and runs pre-handle, the join
 * point, post-handle and after-completion. Each exception type maps to a `RestResponse`, and the
 * result is always set before the contexts are cleared.
 */
package com.sankuai.sjst.erp.skeleton.api.async;

import com.dianping.cat.Cat;
import com.google.common.base.Throwables;
import com.meituan.mtrace.thread.pool.PlainExecutorServiceWrapper;
import com.sankuai.sjst.erp.skeleton.api.context.AsyncEPassportContext;
import com.sankuai.sjst.erp.skeleton.api.context.AsyncLoginContext;
import com.sankuai.sjst.erp.skeleton.api.context.EPassportContext;
import com.sankuai.sjst.erp.skeleton.api.context.HeaderContext;
import com.sankuai.sjst.erp.skeleton.api.context.LoginContext;
import com.sankuai.sjst.erp.skeleton.api.interceptor.AbstractInterceptor;
import com.sankuai.sjst.erp.skeleton.api.support.epassport.EPassportUser;
import com.sankuai.sjst.erp.skeleton.api.util.RestResponse;
import com.sankuai.sjst.erp.skeleton.core.enums.ErrorCodes;
import com.sankuai.sjst.erp.skeleton.core.exception.BizException;
import com.sankuai.sjst.erp.skeleton.core.exception.CircuitBreakException;
import com.sankuai.sjst.erp.skeleton.core.exception.StateInvalidException;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.UndeclaredThrowableException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.thrift.TException;
import org.aspectj.lang.ProceedingJoinPoint;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.BeanFactoryUtils;
import org.springframework.core.annotation.AnnotationAwareOrderComparator;
import org.springframework.web.context.WebApplicationContext;
import org.springframework.web.servlet.handler.AbstractHandlerMapping;
import org.springframework.web.servlet.handler.HandlerInterceptorAdapter;
import org.springframework.web.servlet.mvc.method.annotation.RequestMappingHandlerMapping;

/**
 * HTTP 异步请求执行器
 */
public class HttpAsyncExecutor {
    /**
     * Limit on how many nested reflective wrapper exceptions are unwrapped, so a chain of wrappers
     * stops after ten steps.
     */
    private static final int MAX_LEVEL_FETCH_TARGET_EXCEPTION = 10;
    private static final Logger log = LoggerFactory.getLogger(HttpAsyncExecutor.class);
    private PlainExecutorServiceWrapper poolExecutor;
    private AsyncPoolConfig asyncPoolConfig = AsyncPoolConfig.DEFAULT;
    private WebApplicationContext webApplicationContext;
    /**
     * Handle to a protected method of the handler mapping; `init` makes it accessible so
     * `getHandlerExecutionChain` can call it.
     */
    private Method getHandlerInternal;
    private RequestMappingHandlerMapping requestMappingHandlerMapping;
    /**
     * Stays null when no interceptor beans exist, which is why `getHandlerExecutionChain` checks
     * for null.
     */
    private List<HandlerInterceptorAdapter> interceptors;

    public HttpAsyncExecutor(WebApplicationContext webApplicationContext, AsyncPoolConfig asyncPoolConfig) {
        this.webApplicationContext = webApplicationContext;
        this.asyncPoolConfig = asyncPoolConfig;
    }

    /**
     * Uses `AbortPolicy`: once max threads are busy and the bounded queue is full, submission
     * throws `RejectedExecutionException`, which `runAsync` turns into a server-busy result.
     * Throws `NoSuchMethodException` if the reflective lookup fails.
     */
    public void init() throws NoSuchMethodException {
        // init interceptors
        Map<String, AbstractInterceptor> map = BeanFactoryUtils.beansOfTypeIncludingAncestors(webApplicationContext, AbstractInterceptor.class, true, false);
        if (map != null && !map.isEmpty()) {
            interceptors = new ArrayList(map.values());
            // Sorts by `Ordered` or `@Order`, lowest first, which fixes the order of pre-handle
            // calls.
            AnnotationAwareOrderComparator.sort(interceptors);
        }
        // init RequestMappingHandlerMapping
        requestMappingHandlerMapping = BeanFactoryUtils.beanOfTypeIncludingAncestors(webApplicationContext, RequestMappingHandlerMapping.class);
        // init getHandlerInternal
        getHandlerInternal = AbstractHandlerMapping.class.getDeclaredMethod("getHandlerInternal", HttpServletRequest.class);
        getHandlerInternal.setAccessible(true);
        // init pool executor
        poolExecutor = new PlainExecutorServiceWrapper(new ThreadPoolExecutor(asyncPoolConfig.getCorePoolSize(), asyncPoolConfig.getMaxPoolSize(), asyncPoolConfig.getKeepAliveSeconds(), TimeUnit.SECONDS,
                new LinkedBlockingQueue(asyncPoolConfig.getQueueSize()), new ThreadFactory() {
            // Numbers threads from zero, giving HTTP-ASYNC-THREAD-0, HTTP-ASYNC-THREAD-1 and so
            // on.
            private AtomicInteger index = new AtomicInteger(0);

            @Override
            public Thread newThread(Runnable r) {
                Thread thread = new Thread(r);
                thread.setName("HTTP-ASYNC-THREAD-" + index.getAndIncrement());
                return thread;
            }
        }, new ThreadPoolExecutor.AbortPolicy()));
    }

    /**
     * Returns the `AsyncResponse` before the task finishes. The response is created once per
     * request context, so only the first timeout given is used.
     */
    public Object runAsync(ProceedingJoinPoint pjp, HttpAsync httpAsync) throws Exception {
        HttpRequestContext httpContext = HttpAsyncContext.getHttpRequestContext();
        AsyncResponse<Object> rs = httpContext.getAsyncResponse(httpAsync.timeout());
        try {
            // Built on the calling thread, so a failed handler lookup is caught by the outer
            // handler below and never reaches the pool.
            HandlerExecutionChain handler = getHandlerExecutionChain(httpContext);
            // 线程共享必要上下文信息
            Integer tenantId = LoginContext.getTenantId();
            // Read here on the request thread so the lambda captures plain values for the pool
            // thread.
            Integer poiId = HeaderContext.getPoiId();
            Integer accId = LoginContext.getAccId();
            Integer deviceType = HeaderContext.getDeviceType();
            String brand = HeaderContext.getBrand();
            EPassportUser user = EPassportContext.get();
            CompletableFuture.runAsync(() -> {
                Object result = null;
                try {

                    // When an EPassport user is present, only the user is passed on; otherwise the
                    // login and header values are.
                    if (user == null) {
                        // 共享到线程内
                        AsyncLoginContext.setTenantId(tenantId);
                        AsyncLoginContext.setPoiId(poiId);
                        AsyncLoginContext.setAccId(accId);
                        AsyncLoginContext.setDeviceType(deviceType);
                        AsyncLoginContext.setBrand(brand);
                    } else {
                        AsyncEPassportContext.set(user);
                    }

                    // If any pre-handle returns false, the method is not run, after-completion is
                    // skipped, and the response receives null.
                    if (handler.applyPreHandle(httpContext, httpContext.getResponse())) {
                        try {
                            result = pjp.proceed();
                        } catch (UndeclaredThrowableException | InvocationTargetException e) {
                            // Unwrapping lets the catch clauses below see the real cause. For
                            // example, a `BizException` inside an `InvocationTargetException`
                            // reaches the `BizException` branch instead of the generic `Throwable`
                            // one.
                            throw fetchTargetException(e);
                        }
                        // Stored on the request context before post-handle so interceptors can
                        // read the result.
                        httpContext.setResponseResult(result);
                        handler.applyPostHandle(httpContext, httpContext.getResponse(), null);
                        handler.triggerAfterCompletion(httpContext, httpContext.getResponse(), null);
                    }
                } catch (StateInvalidException e) {
                    result = RestResponse.stateInvalid(e.getMessage());
                    triggerAfterCompletion(httpContext, httpContext.getResponse(), handler, e);
                } catch (IllegalArgumentException e) {
                    result = RestResponse.paramInvalid(e.getMessage());
                    triggerAfterCompletion(httpContext, httpContext.getResponse(), handler, e);
                } catch (CircuitBreakException e) {
                    result = RestResponse.circuitBreak();
                    triggerAfterCompletion(httpContext, httpContext.getResponse(), handler, e);
                } catch (BizException e) {
                    // System exceptions are logged, and their message is replaced by the generic
                    // Thrift error text. Other business errors pass their own message to the
                    // client.
                    if (BizException.isSysException(e)) {
                        log.error("[CONTROLLER({})] RpcUnknownException=[{}]", Cat.getCurrentMessageId(), e);
                        result = RestResponse.error(e.getCode(), ErrorCodes.THRIFT_ERROR.getDescription());
                    } else {
                        result = RestResponse.error(e.getCode(), e.getMessage());
                    }
                    triggerAfterCompletion(httpContext, httpContext.getResponse(), handler, e);
                } catch (TException e) {
                    log.error("[CONTROLLER({})] TException=[{}]", Cat.getCurrentMessageId(), Throwables.getStackTraceAsString(e));
                    result = RestResponse.serverError(ErrorCodes.THRIFT_ERROR.getDescription());
                    triggerAfterCompletion(httpContext, httpContext.getResponse(), handler, e);
                } catch (Throwable e) {
                    log.error("[CONTROLLER({})] Exception=[{}]", Cat.getCurrentMessageId(), Throwables.getStackTraceAsString(e));
                    result = RestResponse.serverError(ErrorCodes.SERVER_ERROR.getDescription());
                    // After-completion accepts only `Exception`, so an `Error` is wrapped first.
                    triggerAfterCompletion(httpContext, httpContext.getResponse(), handler, e instanceof Exception ? (Exception) e : new Exception(e));
                } finally {
                    // In `finally` so the response is always completed, even with null. Clearing
                    // keeps a reused pool thread from carrying one request's identity into the
                    // next task.
                    rs.setResult(result);
                    AsyncLoginContext.clear();
                    AsyncEPassportContext.clear();
                }
            }, poolExecutor);
        } catch (RejectedExecutionException e) {
            rs.setResult(RestResponse.serverBusy());
        } catch (Throwable e) {
            log.error("[CONTROLLER({})] Throwable=[{}]", Cat.getCurrentMessageId(), Throwables.getStackTraceAsString(e));
            rs.setResult(RestResponse.serverError("服务器异常"));
        }
        return rs;
    }

    /**
     * Swallows failures from after-completion so the error result already chosen still reaches the
     * client.
     */
    private void triggerAfterCompletion(HttpServletRequest request, HttpServletResponse response,
                                        HandlerExecutionChain chain, Exception ex) {
        try {
            chain.triggerAfterCompletion(request, response, ex);
        } catch (Exception igonreException) {
        }
    }

    /**
     * Creates a new chain for each call, using the handler resolved through the reflective mapping
     * lookup and adding every interceptor in sorted order.
     */
    private HandlerExecutionChain getHandlerExecutionChain(HttpServletRequest request) throws InvocationTargetException, IllegalAccessException {
        Object handler = getHandlerInternal.invoke(requestMappingHandlerMapping, request);
        HandlerExecutionChain chain = new HandlerExecutionChain(handler);
        if (interceptors != null && !interceptors.isEmpty()) {
            for (HandlerInterceptorAdapter interceptor : interceptors) {
                chain.addInterceptor(interceptor);
            }
        }
        return chain;
    }

    private Throwable fetchTargetException(final Throwable e) {
        return fetchTargetException(e, MAX_LEVEL_FETCH_TARGET_EXCEPTION);
    }

    /**
     * Recurses one level per wrapper and skips a wrapper that wraps itself. For example, an
     * `InvocationTargetException` around an `UndeclaredThrowableException` around a `BizException`
     * takes two steps and returns the `BizException`.
     */
    private Throwable fetchTargetException(final Throwable e, final int level) {
        if (e instanceof InvocationTargetException && level > 0) {
            final Throwable targetException = ((InvocationTargetException) e).getTargetException();
            if (targetException != e) {
                return fetchTargetException(targetException, level - 1);
            }
        }
        if (e instanceof UndeclaredThrowableException && level > 0) {
            final Throwable throwable = ((UndeclaredThrowableException) e).getUndeclaredThrowable();
            if (throwable != e) {
                return fetchTargetException(throwable, level - 1);
            }
        }
        return e;
    }
}
