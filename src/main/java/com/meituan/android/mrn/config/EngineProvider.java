/*
 * Engine switch contract with two type constants and an enabled check.
 */
package com.meituan.android.mrn.config;

public interface EngineProvider {
    int TYPE_NONE = 0;
    int TYPE_DEFAULT = 1;

    boolean isEngineEnabled();

}
