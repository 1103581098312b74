package com.dianping.nvtunnelkit.conn;

/**
 * Writes a wrapper of type W to the given channel index of connection C; any exception thrown
 * passes to the caller.
 */
public interface ConnectionWriter<C, W> {
    void write(W wrapper, C connection, int channelIndex) throws Exception;
}
