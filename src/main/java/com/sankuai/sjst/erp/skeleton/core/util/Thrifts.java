package com.sankuai.sjst.erp.skeleton.core.util;

import com.google.common.base.Objects;
import com.sankuai.sjst.erp.skeleton.core.exception.BizException;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * thrift辅助类
 */
public class Thrifts {
    /**
     * 错误响应status 错误码
     */
    private static final int THRIFT_ERROR_CODE = 500;
    /**
     * 错误响应status message
     */
    private static final String THRIFT_ERROR_MSG = "内部服务调用异常";
    /**
     * 状态正常对应的code
     */
    private static final int THRIFT_CODE_OK = 0;
    /**
     * 响应对象status字段 get 方法名
     */
    private static final String METHOD_GET_STATUS = "getStatus";
    /**
     * Status对象的获取状态码方法
     */
    private static final String METHOD_GET_CODE = "getCode";
    /**
     * Status对象的 设置状态码方法
     */
    private static final String METHOD_SET_CODE = "setCode";
    /**
     * 错误信息设置方法
     */
    private static final String METHOD_SET_MSG = "setMsg";
    /**
     * 设置status方法
     */
    private static final String METHOD_SET_STATUS = "setStatus";
    /**
     * 获取Status 错误消息的可能方法方法名,已经常见字段可在后面追加
     */
    private static final Set<String> STATUS_GET_MESSAGE_METHODS =
            new HashSet(Arrays.asList("getMsg", "getError", "getMessage"));
    /**
     * Maps each class to its Methods, keyed by getter name or by name plus parameter simple names.
     * A no-argument entry from getMethod uses the bare name, the same key as
     * getCacheNoArgumentsMethod, so the two share entries. Entries are only added, never removed.
     */
    private static Map<Class, Map<String, Method>> classMethodMap = new ConcurrentHashMap<>();

    private Thrifts() {

    }

    /**
     * thrift 响应对象结果检测
     *
     * @param resp thrift响应对象
     * @param <T>  响应对象类型
     * @return 校验相应对象
     */
    public static <T> T checkResp(T resp) {

        // 获取响应对象的状态字段的get方法,即 statusObj.getStatus()
        Method getStatusMethod = retrieveGetStatusMethod(resp);
        // 获取响应状态对象
        Object statusObj = retrieveStatusField(resp, getStatusMethod);
        // 获取Status对象的状态码get方法
        Method getCodeMethod = retrieveStatusGetCodeMethod(statusObj);
        // 获取状态码,并检测正确性
        int statusCode = retrieveStatusCodeValue(statusObj, getCodeMethod);
        // 判断状态码是否为ok
        boolean statusOk = Objects.equal(THRIFT_CODE_OK, statusCode);
        // Only code 0 passes. Any other code raises BizException with the remote code and message.
        // A response without getStatus or getCode, a null status, or a null or non-Integer code
        // ends earlier in IllegalArgumentException or IllegalStateException.
        if (!statusOk) {
            String msg = retrieveStatusMessage(statusObj);
            throw new BizException(statusCode, msg);
        }
        // The same instance is returned so the check can wrap a remote call inline.
        return resp;
    }

    /**
     * 获取status对象的错误消息
     *
     * @param statusObj status对象
     * @return 错误消息
     */
    private static String retrieveStatusMessage(Object statusObj) {
        // Fails with IllegalStateException when the status has no public String getMsg, getError
        // or getMessage.
        Method method = retrieveGetMessageMethod(statusObj);
        String methodName = method.getName();
        try {
            // A null message passes through as null.
            return (String) method.invoke(statusObj);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException("status." + methodName + "() raised a exception");
        } catch (InvocationTargetException e) {
            // The getter's own exception is replaced by the fixed 500 code and THRIFT_ERROR_MSG.
            throw new BizException(THRIFT_ERROR_CODE, THRIFT_ERROR_MSG);
        }
    }

    /**
     * 获取status中的获取消息的方法
     *
     * @param statusObj 状态对象
     * @return 消息方法
     */
    private static Method retrieveGetMessageMethod(Object statusObj) {
        Class<?> statusClass = statusObj.getClass();
        Method targetMethod = null;
        // Only methods declared on the status class itself are searched, not inherited ones. The
        // getDeclaredMethods order is unspecified, so if more than one of the names is declared,
        // which one is used is not fixed.
        for (Method method : statusClass.getDeclaredMethods()) {
            if (Modifier.isPublic(method.getModifiers())
                    && isAGetMessageMethod(method)
                    && String.class.equals(method.getReturnType())) {
                targetMethod = method;
                break;
            }
        }
        if (targetMethod == null) {
            throw new IllegalStateException("No getMsg/getError/getMessage found from status object");
        }
        return targetMethod;
    }

    /**
     * 判断是否可能是获取statusCode消息的方法
     *
     * @param method 方法
     * @return 是否
     */
    private static boolean isAGetMessageMethod(Method method) {
        return STATUS_GET_MESSAGE_METHODS.contains(method.getName());
    }

    /**
     * 获取状态码值
     *
     * @param statusObj genThrift 对象
     * @param method    status对象中get状态码的方法
     * @return 状态码
     */
    private static int retrieveStatusCodeValue(Object statusObj, Method method) {
        try {
            // An int-returning getCode comes back boxed as Integer. Any other type, such as long
            // or short, is rejected below.
            Object result = method.invoke(statusObj);
            if (result == null) {
                throw new IllegalStateException("status.getCode() returns null");
            }
            if (!(result instanceof Integer)) {
                throw new IllegalStateException("status.getCode() should returns int value");
            }
            return (int) result;
        } catch (IllegalAccessException e) {
            throw new IllegalArgumentException("status.getCode() must be public");
        } catch (InvocationTargetException e) {
            // Unlike the other getters, this uses the wrapper's own message rather than
            // THRIFT_ERROR_MSG.
            throw new BizException(THRIFT_ERROR_CODE, e.getMessage());
        }
    }

    /**
     * 获取 status 对象中获取状态码的方法
     *
     * @param statusObj status对象
     * @return Method
     */
    private static Method retrieveStatusGetCodeMethod(Object statusObj) {
        Method method;
        try {
            // getMethod finds public methods, including inherited ones.
            method = getCacheNoArgumentsMethod(statusObj.getClass(), METHOD_GET_CODE);
        } catch (NoSuchMethodException e) {
            throw new IllegalArgumentException("No getCode() method found in resp.status");
        }
        return method;
    }


    /**
     * 获取响应对象的 status字段 statusObj
     *
     * @param resp      响应对象
     * @param getStatus 响应对象取status的方法
     * @param <T>       响应对象类型
     * @return stausObj
     */
    private static <T> Object retrieveStatusField(T resp, Method getStatus) {
        Object statusObj;
        try {
            statusObj = getStatus.invoke(resp);
            // Rejected here so the later steps can call methods on the status without a null
            // check.
            if (statusObj == null) {
                throw new IllegalStateException("resp.getStatus() returns null");
            }
        } catch (IllegalAccessException e) {
            throw new IllegalArgumentException("resp.getStatus() must be public");
        } catch (InvocationTargetException e) {
            throw new BizException(THRIFT_ERROR_CODE, THRIFT_ERROR_MSG);
        }
        return statusObj;
    }

    /**
     * 获取响应对象的status对象的方法
     *
     * @param resp 响应对象
     * @param <T>  响应对象类型
     * @return Method 获取 status方法
     */
    private static <T> Method retrieveGetStatusMethod(T resp) {
        Method method;
        try {
            method = getCacheNoArgumentsMethod(resp.getClass(), METHOD_GET_STATUS);
        } catch (NoSuchMethodException e) {
            throw new IllegalArgumentException("No getStatus() method found in resp");
        }
        return method;
    }

    /**
     * 获取method,并缓存起来
     *
     * @param clz    类对象
     * @param getter Get方法名称
     * @return 方法
     * @throws NoSuchMethodException no such method
     */
    private static Method getCacheNoArgumentsMethod(final Class<?> clz, final String getter)
            throws NoSuchMethodException {
        // 方法缓存不存在 classMethodMap,则进行初始化
        if (!classMethodMap.containsKey(clz)) {
            // putIfAbsent makes concurrent first lookups end up with one inner map; containsKey
            // only avoids creating a map that would be thrown away.
            classMethodMap.putIfAbsent(clz, new ConcurrentHashMap<>());
        }
        Map<String, Method> methodMap = classMethodMap.get(clz);
        Method method = methodMap.get(getter);
        if (method != null) {
            return method;
        }
        // Two threads may both resolve the method. putIfAbsent keeps the first, and each returns
        // an equivalent Method.
        Method returnVal = clz.getMethod(getter);
        methodMap.putIfAbsent(getter, returnVal);
        return returnVal;
    }

    /**
     * 获取method,并缓存起来
     *
     * @param clz            类对象
     * @param methodName     业务方法名称
     * @param parameterTypes 业务方法参数类型
     * @return 方法
     * @throws NoSuchMethodException no such method
     */
    static Method getMethod(final Class<?> clz, final String methodName, final Class<?>... parameterTypes)
            throws NoSuchMethodException {
        // 方法缓存不存在 classMethodMap,则进行初始化
        if (!classMethodMap.containsKey(clz)) {
            classMethodMap.putIfAbsent(clz, new ConcurrentHashMap<>());
        }
        Map<String, Method> methodMap = classMethodMap.get(clz);
        // For example, ("setCode", int.class) gives "setCode_int". Only simple names are used, so
        // overloads whose parameter types share a simple name from different packages share one
        // key.
        String cacheMethodKey = buildCacheMethodKey(methodName, parameterTypes);
        Method method = methodMap.get(cacheMethodKey);
        if (method != null) {
            return method;
        }
        Method returnVal = clz.getMethod(methodName, parameterTypes);
        methodMap.putIfAbsent(cacheMethodKey, returnVal);
        return returnVal;
    }

    /**
     * 构造缓存key
     * methodName + parameterTypes对应的SimpleName
     *
     * @param methodName     业务方法名称
     * @param parameterTypes 方法参数类型
     * @return 缓存key比如 m1_InputStream_Long
     */
    private static String buildCacheMethodKey(String methodName, Class<?>[] parameterTypes) {
        StringBuilder builder = new StringBuilder(methodName);
        // Null or empty parameterTypes give the bare method name.
        if (parameterTypes != null && parameterTypes.length > 0) {
            for (Class<?> parameterType : parameterTypes) {
                builder.append("_");
                builder.append(parameterType.getSimpleName());
            }
        }
        return builder.toString();
    }

    /**
     * 构造返回对象和错误码
     *
     * @param responseClz         响应类class
     * @param thriftStatusClzName thrift 状态类 Class全路径名称
     * @param errorCode           错误码
     * @param errorMsg            错误信息
     * @return 响应对象
     * @throws IllegalAccessException    the illegal access exception
     * @throws InstantiationException    the instantiation exception
     * @throws InvocationTargetException the invocation target exception
     * @throws NoSuchMethodException     the no such method exception
     * @throws ClassNotFoundException    the class not found exception
     */
    public static Object respError(Class<?> responseClz, String thriftStatusClzName, Integer errorCode,
                                   String errorMsg)
            throws IllegalAccessException, InstantiationException, InvocationTargetException, NoSuchMethodException,
            ClassNotFoundException {
        // Throws ClassNotFoundException if the name cannot be loaded.
        Class<?> thriftStatusClz = Class.forName(thriftStatusClzName);
        return respError(responseClz, thriftStatusClz, errorCode, errorMsg);

    }

    /**
     * 构造返回对象和错误码
     *
     * @param responseClz     响应对象类型
     * @param thriftStatusClz 响应对象错误状态类型
     * @param errorCode       错误码
     * @param errorMsg        错误消息
     * @return resp 对象 , resp的 status对象包含错误码和错误信息 , 可以提供 Thrifts.checkResp() 解析
     * @throws IllegalAccessException    IllegalAccessException
     * @throws InstantiationException    InstantiationException
     * @throws InvocationTargetException InvocationTargetException
     * @throws NoSuchMethodException     NoSuchMethodException
     */
    public static Object respError(Class<?> responseClz, Class<?> thriftStatusClz, Integer errorCode, String errorMsg)
            throws IllegalAccessException, InstantiationException, InvocationTargetException, NoSuchMethodException {
        // Both classes need an accessible no-argument constructor.
        Object response = responseClz.newInstance();
        // The parameter type must match exactly, so a setStatus declared with a supertype of
        // thriftStatusClz is not found.
        Method statusMethod = getMethod(responseClz, METHOD_SET_STATUS, thriftStatusClz);
        Object status = thriftStatusClz.newInstance();

        // setCode must take a primitive int. A null errorCode makes invoke throw
        // IllegalArgumentException.
        Method codeMethod = getMethod(thriftStatusClz, METHOD_SET_CODE, int.class);
        codeMethod.invoke(status, errorCode);

        Method msgMethod = getMethod(thriftStatusClz, METHOD_SET_MSG, String.class);
        msgMethod.invoke(status, errorMsg);

        // The status is attached only after its code and message are set.
        statusMethod.invoke(response, status);
        return response;
    }

    /**
     * 仅仅用于校验 response Obj 中的状态码,并构造异常
     *
     * @param resp 对象
     */
    public static void checkRespStatus(Object resp) {
        // 获取状态码,并检测正确性
        int statusCode = retrieveStatusCodeValue(resp, retrieveStatusGetCodeMethod(resp));
        // 判断状态码是否为ok
        boolean statusOk = Objects.equal(THRIFT_CODE_OK, statusCode);
        // Here resp itself is read as the status object, so it needs getCode() and one of the
        // message getters.
        if (!statusOk) {
            throw new BizException(statusCode, retrieveStatusMessage(resp));
        }
    }
}
