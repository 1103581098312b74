package com.meituan.passport;

/**
 * Common type of the callbacks the login flows hand back to their callers (LoginCallback,
 * TextCallback); each sub-interface names its own result methods.
 */
public interface BaseCallback {
}
