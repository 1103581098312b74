package com.meituan.android.mrn.monitor;

/**
 * What a component reports its performance and errors through; a component without monitoring
 * returns none.
 */
public interface ComponentMonitor {
}
