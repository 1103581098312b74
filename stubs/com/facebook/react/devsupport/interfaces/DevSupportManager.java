// Plain stand-in for React Native (host framework, not rebuilt): no JS runs.
package com.facebook.react.devsupport.interfaces;

public interface DevSupportManager {
    void showNewJavaError(String message, Throwable e);
}
