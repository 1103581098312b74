package com.sankuai.sjst.erp.skeleton.api.interceptor;

import javax.servlet.http.HttpServletRequest;

/**
 * 可匹配的拦截器
 *
 */
public interface MatchableInterceptor {


    /**
     * 是否匹配
     */
    Boolean match(HttpServletRequest request);

}
