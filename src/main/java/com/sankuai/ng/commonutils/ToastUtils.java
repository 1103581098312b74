/*
 * Sends toast text to one process-wide ToastHandler. The handler must be installed with setHandler
 * before show is called; until then show throws NullPointerException, and a later setHandler
 * replaces the earlier handler.
 */
package com.sankuai.ng.commonutils;

public final class ToastUtils {
    private static ToastHandler handler;

    private ToastUtils() {
    }

    /**
     * set handler.
     */
    public static void setHandler(ToastHandler handler) {
        ToastUtils.handler = handler;
    }

    /**
     * show.
     */
    public static void show(String text) {
        if (handler == null) {
            throw new NullPointerException("please invoke ToastCommonUtils.init before");
        }
        handler.show(text);
    }

    public interface ToastHandler {
        void show(String text);
    }
}
