// Plain stand-in for React Native (host framework, not rebuilt): no JS runs.
package com.facebook.react.modules.core;

public interface DefaultHardwareBackBtnHandler {
    void invokeDefaultOnBackPressed();
}
