package com.meituan.android.base.util;

/**
 * Every method is a no-op, so calls have no effect.
 */
@Deprecated
public class DeprecatedReporter {

    public void reportStart(String eventName) {

    }

    public void reportEnd(String eventName) {

    }

    public void reportError(String errorMessage) {

    }
}
