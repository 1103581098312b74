// Plain stand-in for React Native (host framework, not rebuilt): no JS runs.
package com.facebook.react.bridge;

public interface NativeModule {
    String getName();

    void initialize();

    boolean canOverrideExistingModule();
}
