/*
 * Process-wide registry of two kinds of error handlers keyed by URL key: one kind turns a JSON
 * business error into a Throwable, and the other maps a Throwable to another Throwable. The
 * constructor installs a default of each kind under one fixed key. Every lookup with an empty or
 * unregistered key falls back to that default, so the getters return the default rather than null
 * for unknown keys.
 */
package com.sankuai.ng.business.common.mrnbridge.network;

import com.sankuai.ng.business.common.mrnbridge.network.exception.ng.NgBusinessErrorHandler;
import com.sankuai.ng.business.common.mrnbridge.network.exception.ng.NgThrowableHandler;
import com.sankuai.ng.commonutils.StringUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * @Description 异常handler管理类
 **/
public class NgExceptionHandlerManager {
    private static NgExceptionHandlerManager INSTANCE;
    private static final String DEFAULT_KEY = "defaultHandler";

    private Map<String, ThrowableHandler> throwableHandlerMap;
    private Map<String, BusinessErrorHandler> businessErrorHandlerMap;

    public static synchronized NgExceptionHandlerManager getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new NgExceptionHandlerManager();
        }
        return INSTANCE;
    }

    private NgExceptionHandlerManager() {
        this.throwableHandlerMap = new HashMap<>();
        this.businessErrorHandlerMap = new HashMap<>();

        businessErrorHandlerMap.put(DEFAULT_KEY, new NgBusinessErrorHandler());
        throwableHandlerMap.put(DEFAULT_KEY, new NgThrowableHandler());
    }

    public ThrowableHandler getThrowHandler(String urlKey) {
        if (StringUtils.isEmpty(urlKey) || !throwableHandlerMap.containsKey(urlKey)) {
            return throwableHandlerMap.get(DEFAULT_KEY);
        }
        return throwableHandlerMap.get(urlKey);
    }

    public BusinessErrorHandler getBusinessHandler(String urlKey) {
        if (StringUtils.isEmpty(urlKey) || !businessErrorHandlerMap.containsKey(urlKey)) {
            return businessErrorHandlerMap.get(DEFAULT_KEY);
        }
        return businessErrorHandlerMap.get(urlKey);
    }

    /**
     * Null handlers and keys already present are ignored, so the first handler for a key wins and
     * the defaults cannot be replaced through their key.
     */
    public void registerThrowHandler(String key, ThrowableHandler throwableHandler) {
        if (throwableHandler == null) {
            return;
        }
        if (throwableHandlerMap.containsKey(key)) {
            return;
        }
        throwableHandlerMap.put(key, throwableHandler);
    }

    public void registerBusinessError(String key, BusinessErrorHandler businessErrorHandler) {
        if (businessErrorHandler == null) {
            return;
        }
        if (businessErrorHandlerMap.containsKey(key)) {
            return;
        }
        businessErrorHandlerMap.put(key, businessErrorHandler);
    }

    /**
     * Converts an error received as a JSON string into a Throwable.
     */
    public interface BusinessErrorHandler {
        /**
         * 处理业务异常
         */
        Throwable handle(String jsonError);
    }

    /**
     * Returns a Throwable derived from the one given.
     */
    public interface ThrowableHandler {
        /**
         * 处理异常
         */
        Throwable handle(Throwable error);
    }
}
