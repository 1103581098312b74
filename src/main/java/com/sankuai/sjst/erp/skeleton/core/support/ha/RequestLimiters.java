/*
 * Throws RequestLimitException when the Rhino request limiter for the given resource name does not
 * grant a permit; otherwise returns silently.
 */
package com.sankuai.sjst.erp.skeleton.core.support.ha;

import com.dianping.rhino.Rhino;
import com.sankuai.sjst.erp.skeleton.core.exception.RequestLimitException;

/**
 * 请求限流
 */
public class RequestLimiters {

    /**
     * 判断是否允许对该资源进行访问
     *
     * @param name 资源名称
     */
    public static void checkLimit(String name) {
        if (!Rhino.newRequestLimiter(name).tryAcquire()) {
            throw new RequestLimitException("请求[" + name + "]被限流，请确认是否需要调整阈值或扩容");
        }
    }
}
