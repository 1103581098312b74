/*
 * Wraps a servlet request so it also carries the response, the request arguments, the handler
 * result and a per-request async response created on first use. For POST requests, `getMethod`
 * reports an override method taken from a header or, failing that, a request parameter.
 */
package com.sankuai.sjst.erp.skeleton.api.async;

import com.sankuai.sjst.erp.skeleton.api.util.RestResponse;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletRequestWrapper;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang.StringUtils;
import org.springframework.http.HttpMethod;

public class HttpRequestContext extends HttpServletRequestWrapper {
    /**
     * The same name is checked first as a header, then as a request parameter.
     */
    private static final String DEFAULT_METHOD_PARAM = "X-HTTP-Method-Override";
    /**
     * Default async timeout of 3000 milliseconds.
     */
    public static final Long HTTP_ASYNC_TIMEOUT_DEFAULT = 3 * 1000L;
    private String method;
    private HttpServletResponse response;
    private Object[] requestArgs;
    private AsyncResponse<Object> asyncResponse;
    private Object responseResult;

    public HttpServletResponse getResponse() {
        return response;
    }

    public void setResponse(HttpServletResponse response) {
        this.response = response;
    }

    public Object[] getRequestArgs() {
        return requestArgs;
    }

    public void setRequestArgs(Object[] requestArgs) {
        this.requestArgs = requestArgs;
    }

    public Object getResponseResult() {
        return responseResult;
    }

    public void setResponseResult(Object responseResult) {
        this.responseResult = responseResult;
    }

    public HttpRequestContext(HttpServletRequest request, HttpServletResponse response) {
        super(request);
        this.response = response;
        initMethod(request);
    }

    private void initMethod(HttpServletRequest request) {
        this.method = request.getMethod();

        // Only POST requests can be overridden; other methods are reported unchanged.
        if (!"POST".equals(request.getMethod())) {
            return;
        }

        // The value is trimmed and upper-cased, so " put " becomes PUT. Blank or unknown names
        // resolve to null, and the method then stays POST.
        HttpMethod httpMethod = HttpMethod.resolve(StringUtils.trimToEmpty(request.getHeader(DEFAULT_METHOD_PARAM)).toUpperCase());
        if (httpMethod == null) {
            httpMethod = HttpMethod.resolve(StringUtils.trimToEmpty(request.getParameter(DEFAULT_METHOD_PARAM)).toUpperCase());
        }
        if (httpMethod != null) {
            this.method = httpMethod.toString();
        }
    }

    @Override
    public String getMethod() {
        return this.method;
    }

    public AsyncResponse<Object> getAsyncResponse() {
        return getAsyncResponse(HTTP_ASYNC_TIMEOUT_DEFAULT);
    }

    /**
     * Created only on the first call, and later calls return the same object and ignore their
     * timeout. On timeout, the response gets a gateway-timeout result.
     */
    public AsyncResponse<Object> getAsyncResponse(Long timeout) {
        if (asyncResponse == null) {
            asyncResponse = new AsyncResponse<>(timeout);
            asyncResponse.onTimeout(() -> {
                asyncResponse.setResult(RestResponse.gatewayTimeout("服务器超时"));
            });
        }
        return asyncResponse;
    }
}
