/*
 * Checks a keyed request against one Rhino one-limiter and turns a rejection into a
 * RequestLimitException that carries the key, the parameters and the limiter result.
 */
package com.sankuai.sjst.erp.skeleton.core.support.ha;

import com.dianping.rhino.Rhino;
import com.dianping.rhino.onelimiter.LimitResult;
import com.dianping.rhino.onelimiter.OneLimiter;
import com.sankuai.sjst.erp.skeleton.core.exception.RequestLimitException;

import java.util.Map;

/**
 * 请求热点参数限流接口
 */
public class OneRequestLimiters {

    /**
     * Built once when the class loads and used by every checkLimit call.
     */
    private static final OneLimiter oneLimiter = Rhino.newOneLimiter();

    /**
     * 用 key_value 判断是否允许本次请求
     *
     * @param key    资源名称
     * @param params 参数
     */
    public static void checkLimit(String key, Map<String, String> params) {
        LimitResult result = oneLimiter.run(key, params);
        if (result.isReject()) {
            throw new RequestLimitException("请求[" + key + "]被限流，请确认是否需要调整阈值或扩容: params=" + params + ", result=" + result);
        }
    }
}
