/*
 * Static predicates that TlsTunnel checks before handling a callback. Every overload returns
 * false, so TlsTunnel never drops a request, frame or error.
 */
package com.dianping.nvtlstunnel;

/**
 * 需要过滤掉的对象
 */
public class TlsFilter {

    public static boolean isBlocked(TlsFrame frame) {
        return false;
    }

    public static boolean isBlocked(TlsRequest request) {
        return false;
    }

    public static boolean isBlocked(Throwable throwable) {
        return false;
    }

}
