/*
 * Receives the new value first, then the previous value, when they differ.
 */
package com.meituan.android.mrn.utils.config;

/**
 * 监听当前ConfigProperty值变化
 */
public interface ChangeListener {
    void onChanged(Object newValue, Object prevValue);
}
