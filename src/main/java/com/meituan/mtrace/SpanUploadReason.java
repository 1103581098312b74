/*
 * Reasons for uploading a span, each VALUE a distinct power of two so reasons can be OR-ed into
 * one mask.
 */
package com.meituan.mtrace;

public enum SpanUploadReason {
    ROOT_SAMPLE(1),
    ERROR_STATUS(2),
    SLOW_QUERY(4),
    TRACER_SET_DEBUG_TRUE(8),
    SERVER_TRACER_TRACE_PARAM_SET_DEBUG_TRUE(16),
    CLIENT_TRACER_TRACE_PARAM_SET_DEBUG_TRUE(32),
    ;

    public int VALUE;

    SpanUploadReason(int value) {
        this.VALUE = value;
    }
}
