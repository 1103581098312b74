/*
 * Combines data handling, data notification, and registration of data and send handlers in one
 * type.
 */
package com.dianping.nvtunnelkit.kit;

public interface TunnelHandler<C, S, R> extends DataHandler<C, S>, DataHandler.Aware<C, S>,
        DataNotifier<C, S>, SendHandler.Aware<C, S, R> {
}
