package com.sankuai.sjst.local.sever.http.filter;

import com.sankuai.sjst.local.server.annotation.LsFilter;
import com.sankuai.sjst.local.server.config.PlatformType;
import com.sankuai.sjst.local.server.config.context.HostContext;
import com.sankuai.sjst.local.server.utils.StringUtils;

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
 * Base of the local server's request filters. A request whose URI matches the exclude pattern of
 * the class's @LsFilter for the platform the server runs on (androidExclude or windowsExclude)
 * passes the filter untouched; every other HTTP request goes through filter(...).
 */
public abstract class LocalServerFilter implements Filter {

    private volatile Pattern exclude;

    private volatile boolean excludeRead;

    public abstract void filter(HttpServletRequest request, HttpServletResponse response, FilterChain chain)
            throws IOException, ServletException;

    @Override
    public void init(FilterConfig filterConfig) throws ServletException {
    }

    @Override
    public void doFilter(ServletRequest request, ServletResponse response, FilterChain chain)
            throws IOException, ServletException {
        if (!(request instanceof HttpServletRequest) || !(response instanceof HttpServletResponse)) {
            chain.doFilter(request, response);
            return;
        }
        HttpServletRequest httpRequest = (HttpServletRequest) request;
        Pattern pattern = getExclude();
        if (pattern != null && pattern.matcher(httpRequest.getRequestURI()).matches()) {
            chain.doFilter(request, response);
            return;
        }
        filter(httpRequest, (HttpServletResponse) response, chain);
    }

    @Override
    public void destroy() {
    }

    private Pattern getExclude() {
        if (!excludeRead) {
            LsFilter lsFilter = getClass().getAnnotation(LsFilter.class);
            String regex = null;
            if (lsFilter != null) {
                regex = HostContext.getPlatformType() == PlatformType.ANDROID ? lsFilter.androidExclude()
                        : lsFilter.windowsExclude();
            }
            exclude = StringUtils.isBlank(regex) ? null : Pattern.compile(regex);
            excludeRead = true;
        }
        return exclude;
    }
}
