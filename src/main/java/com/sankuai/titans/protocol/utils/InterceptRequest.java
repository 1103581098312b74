package com.sankuai.titans.protocol.utils;

/**
 * Kernel-neutral HTTP auth request handler: proceed with credentials or cancel.
 */
public interface InterceptRequest {
    boolean useHttpAuthUsernamePassword();

    void cancel();

    void proceed(String username, String password);
}
