package com.sankuai.ng.common.base;

/**
 * Page tracing constants
 */

final class TraceConstants {

    static final String PAGE_TRACE_TAG = "page_trace";
}
