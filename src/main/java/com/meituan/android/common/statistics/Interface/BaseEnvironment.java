package com.meituan.android.common.statistics.Interface;

/**
 * Base for a host's environment: subclasses supply the values, read on each call.
 */
public abstract class BaseEnvironment implements AppEnvironment {
}
