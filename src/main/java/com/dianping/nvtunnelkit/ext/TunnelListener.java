/*
 * Callback with one onEvent method; it passes no event data.
 */
package com.dianping.nvtunnelkit.ext;

public interface TunnelListener {
    void onEvent();
}
