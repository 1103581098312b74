package com.sankuai.titans.protocol.utils;

/**
 * The resource error wrapper the webkit kernel builds; delivered as HttpAuthHandler2.
 */
public interface ResourceError extends HttpAuthHandler2 {
}
