/*
 * Wraps each servlet request and response in an HttpRequestContext and stores it in the
 * thread-local HttpAsyncContext. The wrapper is passed down the chain as the request, while the
 * response is passed on unwrapped. Code running later on the same thread can therefore fetch the
 * wrapper through HttpAsyncContext.getHttpRequestContext.
 */
package com.sankuai.sjst.erp.skeleton.api.async;

import java.io.IOException;

import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * 异步处理初始封装request/response
 *
 */
public class AsyncInitFilter implements Filter {
    @Override
    public void init(FilterConfig filterConfig) throws ServletException {
        // no op
    }

    @Override
    public void doFilter(ServletRequest servletRequest, ServletResponse servletResponse, FilterChain filterChain) throws IOException, ServletException {
        // The casts mean the filter handles only HTTP servlet requests and responses.
        HttpRequestContext httpRequestContext = new HttpRequestContext((HttpServletRequest) servletRequest,
                (HttpServletResponse) servletResponse);
        HttpAsyncContext.setHttpRequestContext(httpRequestContext);
        filterChain.doFilter(httpRequestContext, servletResponse);
    }

    @Override
    public void destroy() {

    }
}
