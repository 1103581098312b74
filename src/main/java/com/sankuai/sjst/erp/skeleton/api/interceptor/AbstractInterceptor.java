/*
 * Base for interceptors that decide per request whether they apply, using Ant-style path patterns,
 * and that carry a configurable order. match tests the exclusions first, then the inclusions. The
 * order defaults to the lowest precedence.
 */
package com.sankuai.sjst.erp.skeleton.api.interceptor;

import java.util.List;

import javax.servlet.http.HttpServletRequest;

import org.springframework.core.Ordered;
import org.springframework.util.AntPathMatcher;
import org.springframework.web.servlet.handler.HandlerInterceptorAdapter;
import org.springframework.web.util.UrlPathHelper;

/**
 * 默认拦截器
 *
 */
public abstract class AbstractInterceptor extends HandlerInterceptorAdapter
        implements MatchableInterceptor, Ordered {

    private static final UrlPathHelper urlPathHelper = new UrlPathHelper();
    private static final AntPathMatcher antPathMatcher = new AntPathMatcher();

    private List<String> excludePatterns;
    private List<String> includePatterns;
    //缺省优先级，同Spring的Ordered.LOWEST_PRECEDENCE。
    private int order = Integer.MAX_VALUE;

    @Override
    public Boolean match(HttpServletRequest request) {
        // Patterns are matched against the lookup path that UrlPathHelper derives for the request,
        // not the raw URI.
        String lookupPath = urlPathHelper.getLookupPathForRequest(request);
        if (this.excludePatterns != null) {
            for (String pattern : this.excludePatterns) {
                if (antPathMatcher.match(pattern, lookupPath)) {
                    return false;
                }
            }
        }

        // includePatterns为null表示所有匹配
        if (this.includePatterns == null) {
            return true;
        }

        for (String pattern : this.includePatterns) {
            if (antPathMatcher.match(pattern, lookupPath)) {
                return true;
            }
        }
        // An include list that is non-null but empty matches nothing.
        return false;
    }

    public void setIncludePatterns(List<String> includePatterns) {
        this.includePatterns = includePatterns;
    }

    public void setExcludePatterns(List<String> excludePatterns) {
        this.excludePatterns = excludePatterns;
    }

    @Override
    public int getOrder() {
        return order;
    }

    /**
     * Lower values run earlier under Spring's Ordered contract.
     */
    public void setOrder(int order) {
        this.order = order;
    }

}
