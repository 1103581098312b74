/*
 * Engine switch base whose subclasses report the engine as enabled unless they override
 * isEngineEnabled.
 */
package com.meituan.android.mrn.config;

public abstract class BaseSwitch implements EngineProvider {
    @Override
    public boolean isEngineEnabled() {
        return true;
    }
}
