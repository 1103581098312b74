// Plain stand-in for React Native (host framework, not rebuilt): no JS runs.
package com.facebook.react.turbomodule.core.interfaces;

public interface TurboModule {
    void initialize();

    void invalidate();
}
