// Plain stand-in for React Native (host framework, not rebuilt): no JS runs.
package com.facebook.react.bridge;

public abstract class BaseJavaModule implements NativeModule {
    @Override
    public void initialize() {
    }

    @Override
    public boolean canOverrideExistingModule() {
        return false;
    }

    public boolean hasConstants() {
        return false;
    }
}
