/*
 * Logs every failed HTTP call and decides which exception leaves the chain. When the path matches
 * one of the whitelist patterns, the original exception is rethrown. Any other path has it
 * replaced by a new NetworkException, which ConnectLostHandler recognises as a cause. The pattern
 * list and matcher are static, filled once when the class loads, and shared by all instances.
 */
package com.sankuai.erp.waiter.init.network.interceptor;

import com.sankuai.erp.standard.logan.LoganLogger;
import com.sankuai.erp.waiter.init.network.utils.PathMatcher;
import com.sankuai.ng.business.common.mobile.NetworkException;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.retrofit2.HttpUrl;
import com.sankuai.ng.retrofit2.Interceptor2;
import com.sankuai.ng.retrofit2.raw.Response2;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class NetworkExceptionInterceptor implements Interceptor2 {

    private static final String LOG_TAG = "NetworkExceptionInterceptor";

    private static final List<String> whitelistPatterns = new ArrayList<>();
    private static final PathMatcher pathMatcher = new PathMatcher();

    static {
        whitelistPatterns.add("/**/api/v1/permissions/accounts/myself");
        whitelistPatterns.add("/**/api/v1/devices/**");
        whitelistPatterns.add("/**/api/v1/pois/query-core-info");
        whitelistPatterns.add("/**/api/v1/cashier/login");
        whitelistPatterns.add("/**/api/v1/cashier/logged/merchants");
        whitelistPatterns.add("/**/api/v1/cashier/health-check");
        whitelistPatterns.add("/**/api/v1/pushes/**");
        whitelistPatterns.add("/**/api/v1/fingerprint");
    }

    @Override
    public Response2 intercept(Chain chain) throws NetworkException, IOException {
        try {
            return chain.proceed(chain.request());
        } catch (Exception e) {
            LogHelper.logError(e);
            checkWhitelist(chain);
            throw e;
        }
    }

    private void checkWhitelist(Chain chain) {
        String path = HttpUrl.parse(chain.request().url()).encodedPath();
        for (String pattern : whitelistPatterns) {
            if (pathMatcher.match(pattern, path)) {
                return;
            }
        }
        LoganLogger.error(
                LOG_TAG, String.format("HTTP 请求异常，path: %s 不在白名单，抛出 NetworkException", path));
        // Built without a cause, so the original failure survives only in the log written by
        // intercept.
        throw new NetworkException();
    }
}
