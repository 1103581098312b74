/*
 * Wraps one API implementation object with its ApiMeta and calls the method the meta describes for
 * a request. invoke runs the interceptor's beforeInvoke, lets an ApiFilter target veto the call,
 * then picks arguments from the method's parameter count and types. For non-void methods it builds
 * a positive ApiResponse, unless the callback reports asynchronous delivery. The interceptor
 * passed to invoke is kept, so a later onActivityResult builds its MsiContext with that same
 * interceptor. getSources merges filter-provided and meta-declared sources, and getWeight falls
 * back to 1 when there is no meta.
 */
package com.meituan.msi.api;

import android.content.Intent;

import com.meituan.msi.bean.ApiException;
import com.meituan.msi.bean.MsiContext;
import com.meituan.msi.bean.MsiCustomContext;
import com.meituan.msi.bean.ResponseWithInnerData;
import com.meituan.msi.interceptor.ApiInterceptor;
import com.meituan.msi.log.MsiLogger;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class ApiInvoker {
    private final Object target;
    private final ApiMeta meta;

    public ApiInvoker(Object target, ApiMeta meta) {
        this.target = target;
        this.meta = meta;
    }

    /**
     * Set by each invoke call and reused by onActivityResult; it is null before any invoke, and
     * every later invoke on the same object replaces it.
     */
    private ApiInterceptor<?> interceptor;

    public ApiResponse invoke(ApiInterceptor interceptor, ApiRequest request, ApiCallback callback) throws ApiException {
        this.interceptor = interceptor;
        try {
            if (interceptor != null) {
                interceptor.beforeInvoke(request);
            }
            // An ApiFilter target gets a context first; if it returns false the method is never
            // called and invoke returns null with no response.
            if (target instanceof ApiFilter) {
                ApiFilter filter = ((ApiFilter) target);
                MsiContext iipcContext = new MsiContext(interceptor, request, callback);
                boolean result = filter.filter(iipcContext);
                if (!result) {
                    return null;
                }
            }
            Object ret;
            Method method = meta.method;
            Class<?>[] ptypes = method.getParameterTypes();
            // Argument shapes: no parameters; a single MsiContext or MsiCustomContext; any other
            // single parameter, which takes the parsed body value; or two parameters, which get
            // the body value then a context. Three or more parameters throw ApiException 400.
            if (ptypes.length == 0) {
                ret = method.invoke(target);
            } else if (ptypes.length == 1 && (ptypes[0] == MsiContext.class || ptypes[0] == MsiCustomContext.class)) {
                //注入上下文对象
                MsiContext msiContext = new MsiContext(interceptor, request, callback);
                //区分真正的IMsiCustomApi
                if (target instanceof IMsiCustomApi) {
                    // The wrapper is chosen by the target's type, not by the declared parameter
                    // type: IMsiCustomApi targets get MsiCustomContext, the rest get the plain
                    // MsiContext.
                    ret = method.invoke(target, new MsiCustomContext(msiContext));
                } else {
                    ret = method.invoke(target, msiContext);
                }
            } else if (ptypes.length == 1) {
                // Reads the parsed body held in request.bodyData; a null bodyData raises
                // NullPointerException here, which the catch below turns into an ApiException.
                ret = method.invoke(target, request.bodyData.value);
            } else if (ptypes.length == 2) {
                //两个参数: 请求体和上下文对象
                MsiContext msiContext = new MsiContext(interceptor, request, callback);
                if (target instanceof IMsiCustomApi) {
                    ret = method.invoke(target, request.bodyData.value, new MsiCustomContext(msiContext));
                } else {
                    ret = method.invoke(target, request.bodyData.value, msiContext);
                }
            } else {
                throw new ApiException(400, "api 参数定义不合法");
            }

            // Void methods build no response, and invoke falls through to return null; so does a
            // ReturnValueCallback whose isAsync is true, which drops the return value.
            if (method.getReturnType() != Void.TYPE) {
                ReturnValueCallback callbackNotify = null;
                if (callback instanceof ReturnValueCallback) {
                    callbackNotify = ((ReturnValueCallback) callback);
                }
                //如果是异步返回值,则不在这里返回
                if (callbackNotify == null || !callbackNotify.isAsync()) {
                    // 如果是returnValue的方式,在这里设置值
                    //这个值需要特殊考虑, 增加内部数据, 当返回值是 ResponseWithInnerData 类型时, 取出 innerData 和 response
                    Map<String, Object> innerData = null;
                    // A ResponseWithInnerData return is unpacked: its response becomes the
                    // payload, and its innerData is attached to the ApiResponse separately instead
                    // of being serialised with it.
                    if (ret instanceof ResponseWithInnerData) {
                        innerData = ((ResponseWithInnerData) ret).innerData;
                        ret = ((ResponseWithInnerData) ret).response;
                    }
                    // The interceptor's afterInvoke may replace the payload before it is wrapped
                    // as a returnValue response.
                    ApiResponse apiResponse = ApiResponse.positiveResponse(request, interceptor != null ? interceptor.afterInvoke(request, ret) : ret, ApiResponse.InvokeType.returnValue);
                    apiResponse.setInnerData(innerData);
                    // A synchronous ReturnValueCallback also receives the JSON form of the same
                    // response before it is logged and returned.
                    if (callbackNotify != null) {
                        callbackNotify.onReturnValue(apiResponse.toJson());
                    }
                    MsiLogger.logResponse(apiResponse);
                    return apiResponse;
                }
            }
        } catch (Exception e) {
            // Every failure leaves as an ApiException: existing ones pass through, reflection
            // failures carry the thrown target exception's localized message, and anything else
            // carries its own message.
            if (e instanceof ApiException) {
                throw ((ApiException) e);
            } else if (e instanceof InvocationTargetException) {
                ((InvocationTargetException) e).getTargetException().printStackTrace();
                throw new ApiException(((InvocationTargetException) e).getTargetException().getLocalizedMessage());
            } else {
                throw new ApiException(e.getMessage());
            }
        }
        return null;
    }

    /**
     * Union of the sources the filter declares for the request name and those in the meta; the
     * HashSet drops duplicates, and the set is empty when neither supplies any.
     */
    public Set<String> getSources(ApiRequest<?> request) {
        HashSet<String> sources = new HashSet<>();
        if (target instanceof ApiFilter) {
            String[] apiSources = ((ApiFilter) target).getSources(request.getName());
            if (apiSources != null) {
                sources.addAll(Arrays.asList(apiSources));
            }
        }
        if (meta != null && meta.sources != null) {
            sources.addAll(meta.sources);
        }
        return sources;
    }

    /**
     * Only ActivityResultHandler targets are notified, with a context built from the interceptor
     * stored by the last invoke and the request's own callback.
     */
    public void onActivityResult(int requestCode, Intent data, ApiRequest<?> request) {
        if (target instanceof ActivityResultHandler) {
            ((ActivityResultHandler) target).onActivityResult(requestCode, data, new MsiContext(interceptor, request, request.callback));
        }
    }

    /**
     * Plain cast, so a target that is not an IMsiApi throws ClassCastException.
     */
    public IMsiApi getApi() {
        return (IMsiApi) target;
    }

    public float getWeight() {
        if (meta == null) {
            return 1;
        } else {
            return meta.weight;
        }
    }
}
