/*
 * Full kit contract, made up of the controller, the handler, and registration points for
 * dispatcher, connection factory, listener and flow handler.
 */
package com.dianping.nvtunnelkit.kit;

import com.dianping.nvtunnelkit.conn.Connection2;

public interface TunnelKit<C extends Connection2, S, R> extends
        Dispatcher.Aware<C>,
        ConnectionFactory.Aware<C>,
        ConnectionListener.Aware<C>,
        FlowHandler.Aware,
        TunnelController<C ,S,R>,
        TunnelHandler<C, S, R>
{}
