package com.sankuai.titans.protocol.utils;

/**
 * Kernel-neutral SSL error handler: exactly one of proceed or cancel settles the request.
 */
public interface SslErrorHandler2 {
    void proceed();

    void cancel();
}
