package com.sankuai.erp.platform.component.net.base;

import com.sankuai.erp.platform.component.log.Logger;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Logs the platform's http calls to its Logger, as much as the level says (NONE, BASIC: request
 * and response lines, HEADERS: and headers, BODY: and bodies). Used in debug builds.
 */
public class LoggerInterceptor implements Interceptor {

    private static final String TAG = "Http";

    public enum Level {
        NONE, BASIC, HEADERS, BODY
    }

    private final HttpLoggingInterceptor delegate = new HttpLoggingInterceptor(message -> Logger.debug(TAG, message));

    public LoggerInterceptor() {
        setLevel(Level.BASIC);
    }

    public LoggerInterceptor setLevel(Level level) {
        delegate.setLevel(HttpLoggingInterceptor.Level.valueOf(level.name()));
        return this;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        return delegate.intercept(chain);
    }
}
