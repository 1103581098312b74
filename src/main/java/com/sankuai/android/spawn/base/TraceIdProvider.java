/*
 * Lets a parsed response report the trace id it extracted, or null when none was found.
 */
package com.sankuai.android.spawn.base;

public interface TraceIdProvider {

    String getTraceId();
}
