/*
 * Turns exceptions that escape controllers into RestResponse bodies, choosing the response kind by
 * exception type. Argument, JSON, nested-servlet and number-format failures become param-invalid
 * responses, each auth exception maps to its own failure response, and anything else becomes a
 * server error. Param-resolution and generic failures also record a Cat event. The event holds the
 * current HeaderContext, the query parameters and, for POST or PUT, the request body, so the
 * failing request can be reconstructed.
 */
package com.sankuai.sjst.erp.skeleton.api.exception;

import com.alibaba.fastjson.JSONException;
import com.dianping.cat.Cat;
import com.google.common.base.Throwables;
import com.sankuai.sjst.erp.skeleton.api.context.HeaderContext;
import com.sankuai.sjst.erp.skeleton.api.util.RestResponse;
import com.sankuai.sjst.erp.skeleton.core.exception.auth.DpmAuthException;
import com.sankuai.sjst.erp.skeleton.core.exception.auth.FieldAuthException;
import com.sankuai.sjst.erp.skeleton.core.exception.auth.LoginAuthException;
import com.sankuai.sjst.erp.skeleton.core.exception.auth.UpmAuthException;

import java.nio.charset.Charset;

import javax.servlet.http.HttpServletRequest;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.util.StreamUtils;
import org.springframework.web.bind.annotation.ControllerAdvice;
import org.springframework.web.bind.annotation.ExceptionHandler;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.method.annotation.MethodArgumentTypeMismatchException;
import org.springframework.web.util.NestedServletException;

/**
 * Web异常处理器
 *
 */
@ControllerAdvice
@RestController
public class WebExceptionHandler {

    /**
     * Cat event type for unhandled exceptions, written by respServerError.
     */
    private static final String OTHER_EXCEPTION = "other.exception";

    /**
     * Cat event type shared by both respParamInvalid overloads.
     */
    private static final String PARAM_RESOLVE_EXCEPTION = "param.resolve.exception";

    private final static Logger LOGGER = LoggerFactory.getLogger(WebExceptionHandler.class);

    /**
     * 非法的参数异常
     */
    @ExceptionHandler(IllegalArgumentException.class)
    public RestResponse illegalArgument(IllegalArgumentException e) {
        // Unlike the other param-invalid paths, this writes no Cat event and sends the exception
        // message to the client as is. Spring picks the most specific handler, so
        // NumberFormatException, a subclass, goes to its own handler instead.
        return RestResponse.paramInvalid(e.getMessage());
    }

    /**
     * JSON异常
     */
    @ExceptionHandler(JSONException.class)
    public RestResponse jsonException(JSONException e, HttpServletRequest request) {
        return respParamInvalid(e,request);
    }

    /**
     * Servlet nested exception
     */
    @ExceptionHandler(NestedServletException.class)
    public RestResponse nestedServletException(NestedServletException e, HttpServletRequest request) {
        return respParamInvalid(e,request);
    }

    /**
     * 数字类型转换异常
     */
    @ExceptionHandler(NumberFormatException.class)
    public RestResponse numberFormatException(NumberFormatException e, HttpServletRequest request) {
        return respParamInvalid(e,request);
    }

    /**
     * Method argument type mismatch exception
     */
    @ExceptionHandler(MethodArgumentTypeMismatchException.class)
    public RestResponse methodArgumentTypeMismatchException(MethodArgumentTypeMismatchException e,
                                                            HttpServletRequest request) {
        // The message names the offending parameter: a non-numeric value for a parameter named id
        // yields "id不合法" instead of the raw conversion message.
        return respParamInvalid(request,e.getName() + "不合法");
    }

    /**
     * Other exception
     */
    @ExceptionHandler(Exception.class)
    public RestResponse otherException(Exception e, HttpServletRequest request) {
        // Catch-all that runs only when no more specific handler in this class matches the thrown
        // type.
        return respServerError(e,request);
    }

    /**
     * 服务器异常
     */
    private RestResponse respServerError(Exception e, HttpServletRequest request) {
        // HeaderContext still holds the values HeaderInterceptor set, because that interceptor
        // clears it only on its own failure paths or in afterCompletion.
        Cat.logEvent(OTHER_EXCEPTION, "headers=" + HeaderContext.print()
                + ", parameters=" + request.getParameterMap()
                + ", body=" + getRequestBody(request));
        return RestResponse.serverError(e.getMessage());
    }

    /**
     * 未登录异常
     */
    @ExceptionHandler(LoginAuthException.class)
    public RestResponse loginAuthException(LoginAuthException e) {
        return RestResponse.loginAuthFailed(e.getMessage());
    }

    /**
     * UPM权限异常
     */
    @ExceptionHandler(UpmAuthException.class)
    public RestResponse upmAuthException(UpmAuthException e) {
        return RestResponse.upmAuthFailed(e.getMessage());
    }

    /**
     * DPM权限异常
     */
    @ExceptionHandler(DpmAuthException.class)
    public RestResponse dpmAuthException(DpmAuthException e) {
        return RestResponse.dpmAuthFailed(e.getMessage());
    }

    /**
     * 字段权限异常
     */
    @ExceptionHandler(FieldAuthException.class)
    public RestResponse fieldAuthException(DpmAuthException e) {
        return RestResponse.fieldAuthFailed(e.getMessage());
    }

    /**
     * 参数校验异常
     */
    private RestResponse respParamInvalid(Exception e, HttpServletRequest request) {
        Cat.logEvent(PARAM_RESOLVE_EXCEPTION, "headers=" + HeaderContext.print()
                + ", parameters=" + request.getParameterMap()
                + ", body=" + getRequestBody(request));
        // The client sees the exception's own message, while the request details go only to Cat.
        return RestResponse.paramInvalid(e.getMessage());
    }

    /**
     * 参数校验异常
     */
    private RestResponse respParamInvalid(HttpServletRequest request, String message) {
        Cat.logEvent(PARAM_RESOLVE_EXCEPTION, "headers=" + HeaderContext.print()
                + ", parameters=" + request.getParameterMap()
                + ", body=" + getRequestBody(request));
        return RestResponse.paramInvalid(message);
    }

    /**
     * 请求Body
     */
    private String getRequestBody(HttpServletRequest request) {
        // Starts empty, so any method other than POST or PUT, and any read failure, logs an empty
        // body.
        String body = "";
        if ("POST".equalsIgnoreCase(request.getMethod()) || "PUT".equalsIgnoreCase(request.getMethod())) {
            try {
                // Reads whatever remains of the request input stream and decodes it as UTF-8.
                body = StreamUtils.copyToString(request.getInputStream(), Charset.forName("UTF-8"));
            } catch (Exception e) {
                // A read failure is logged and swallowed, so the body can never stop the error
                // response from being built.
                LOGGER.error(Throwables.getStackTraceAsString(e));
            }
            return body;
        }
        return body;
    }

}
