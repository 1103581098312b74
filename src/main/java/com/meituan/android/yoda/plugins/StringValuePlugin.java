package com.meituan.android.yoda.plugins;

/**
 * Supplies the device finger print the verification requests carry; read on every request.
 */
public abstract class StringValuePlugin {
    public abstract String getValue();
}
