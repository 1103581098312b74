package com.sankuai.sjst.local.sever.http.filter;

import com.sankuai.sjst.local.server.annotation.LsFilter;
import com.sankuai.sjst.local.server.config.PlatformType;
import com.sankuai.sjst.local.server.config.context.HostContext;

import java.io.IOException;
import java.util.regex.Pattern;

import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * Base of the local server's request filters. The @LsFilter on a subclass gives its priority (the
 * higher runs first) and the request URIs it skips, one pattern for Android and one for Windows;
 * a skipped request goes straight down the chain.
 */
public abstract class LocalServerFilter implements Filter {

    private Pattern exclude;

    public LocalServerFilter() {
        LsFilter lsFilter = getClass().getAnnotation(LsFilter.class);
        if (lsFilter != null) {
            String regex = HostContext.getPlatformType() == PlatformType.ANDROID
                    ? lsFilter.androidExclude() : lsFilter.windowsExclude();
            if (regex.length() > 0) {
                exclude = Pattern.compile(regex);
            }
        }
    }

    /**
     * Filters run in descending priority; a filter without @LsFilter has priority 0.
     */
    public int getPriority() {
        LsFilter lsFilter = getClass().getAnnotation(LsFilter.class);
        return lsFilter == null ? 0 : lsFilter.priority();
    }

    public abstract void filter(HttpServletRequest request, HttpServletResponse response, FilterChain chain)
            throws IOException, ServletException;

    @Override
    public void init(FilterConfig filterConfig) throws ServletException {
    }

    @Override
    public void doFilter(ServletRequest request, ServletResponse response, FilterChain chain)
            throws IOException, ServletException {
        HttpServletRequest httpRequest = (HttpServletRequest) request;
        // The whole URI must match, as with the route regexes of DispatcherServlet.
        if (exclude != null && exclude.matcher(httpRequest.getRequestURI()).matches()) {
            chain.doFilter(request, response);
            return;
        }
        filter(httpRequest, (HttpServletResponse) response, chain);
    }

    @Override
    public void destroy() {
    }
}
