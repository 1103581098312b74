/*
 * Connects a lower TunnelKit (`next`) to the handlers registered above it. `attach` stores the
 * lower kit and registers this object as its connection factory, connection listener and flow
 * handler. It also builds a TunnelAdapter that converts upper requests `S` into lower requests
 * `S2`. Calls arriving from below are cast to the upper types and passed to whichever of the five
 * handler fields is set; when the field is null the call does nothing, or returns null or false.
 * Lifecycle and configuration calls go straight to `next`, so `attach` must run before any of
 * them.
 */
package com.dianping.nvtunnelkit.kit;

import com.dianping.nvtunnelkit.codec.Codec;
import com.dianping.nvtunnelkit.codec.Decoder;
import com.dianping.nvtunnelkit.conn.Connection2;
import com.dianping.nvtunnelkit.conn.ConnectionConfig;
import com.dianping.nvtunnelkit.core.ConnectionManager;
import com.dianping.nvtunnelkit.core.Copyable;
import com.dianping.nvtunnelkit.exception.SendException;

import java.net.SocketAddress;
import java.util.List;

/**
 * 在下层TunnelKit与上层各handler之间转发连接、数据与流控事件
 */
public abstract class AbstractTunnelHandler<C extends TunnelConnection, S, R, S2 extends Copyable<S2>, R2> implements Codec.CodecFactory<C, S, S2>
        , Decoder.DecoderFactory<C, R2, R>, TunnelKit {

    /**
     * Lower kit, set only by `attach`. The controller methods dereference it directly, and
     * `findDispatcher` starts its walk from it.
     */
    private TunnelKit<C, S2, R2> next;

    /**
     * Receives upward data events, connection selection and send checks. It is null until
     * `setDataHandler`, and then `acceptData` returns false and `decodeOutbound` returns null.
     */
    private DataHandler<C, S> dataHandler;
    /**
     * Receives responses, request failures and exceptions through `dispatchSend`,
     * `fireRequestFailed` and `fireException`.
     */
    private SendHandler<C, S, R> sendHandler;
    /**
     * Creates connections for `obtainConnection`; without it no connection is produced and null is
     * returned.
     */
    private ConnectionFactory<C> connectorHandler;
    private ConnectionListener<C> lifecycleHandler;
    private FlowHandler flowHandler;

    /**
     * Built by `attach`; until then `send`, `cancel`, `forwardWrite` and the adapter step of the
     * `handle*` methods are skipped.
     */
    private TunnelAdapter<C, S, R, S2, R2> adapter;

    @Override
    public void onConnected(Connection2 connection) {
        // Reaches the adapter first and then the connection listener, through `handleConnected`.
        handleConnected((C)connection);
    }

    @Override
    public void onError(Connection2 connection, Throwable error) {
        // Errors bypass the adapter and go only to the connection listener.
        handleError((C)connection, error);
    }

    @Override
    public void onSend(Object data, Object connection) {
        // Goes through `forwardInbound` and then `dispatchData` to `dataHandler.onSend`.
        forwardInbound((S)data, (C)connection);
    }

    @Override
    public void fireResponse(Object data, Object connection, int bytes) {
        // Both `fireResponse` and `onResponse` end in `sendHandler.onResponse`, with the byte
        // count passed unchanged.
        dispatchSend((R)data, (C)connection, bytes);
    }

    @Override
    public void onResponse(Object data, Object connection, int bytes) {
        dispatchReceive((R)data, (C)connection, bytes);
    }

    @Override
    public void onReceived(Connection2 connection) {
        handleReceived((C)connection);
    }

    @Override
    public void fireError(Connection2 connection, Throwable error) {
        notifyError((C)connection, error);
    }

    @Override
    public boolean canSend(Object data, Object connection) {
        // Goes through `acceptInbound` to `acceptData`, so it is false when no data handler is
        // set.
        return acceptInbound((S)data, (C)connection);
    }

    @Override
    public Connection2 createConnection(ConnectionConfig config, SocketAddress destination) {
        // Goes through `openConnection` to `obtainConnection`, and returns null when no connection
        // factory is set.
        return openConnection(config, destination);
    }

    @Override
    public void onSent(Object data, Object connection) {
        forwardOutbound((S)data, (C)connection);
    }

    @Override
    public Connection2 requestConnection(ConnectionConfig config, SocketAddress destination) {
        return obtainConnection(config, destination);
    }

    @Override
    public void closeConnection(Connection2 connection) {
        // Forwards the close to `next`; the connection listener is not told here.
        notifyClosed((C)connection);
    }

    @Override
    public boolean checkSend(Object data, Object connection) {
        return acceptData((S)data, (C)connection);
    }

    @Override
    public void fireConnected(Connection2 connection) {
        notifyConnected((C)connection);
    }

    @Override
    public void fireSend(Object data, Object connection) {
        dispatchData((S)data, (C)connection);
    }

    @Override
    public Object selectConnection(Object data) {
        // Goes through `decodeInbound` to `decodeOutbound`, so the data handler chooses the
        // connection.
        return decodeInbound((S)data);
    }

    @Override
    public void fireReceived(Connection2 connection) {
        notifyReceived((C)connection);
    }

    @Override
    public void fireSent(Object data, Object connection) {
        deliverData((S)data, (C)connection);
    }

    @Override
    public void sendOnConnection(Object data, Object connection) {
        forwardWrite((S)data, (C)connection);
    }

    @Override
    public Object findConnection(Object data) {
        return decodeOutbound((S)data);
    }

    /**
     * Registering this object on `next` routes the lower kit's connection, lifecycle and flow
     * callbacks into this object's methods. Calling it again replaces `next` and the adapter.
     */
    protected void attach(TunnelKit<C, S2, R2> kit, final Converter2<S2, S> converter) {
        next = kit;

        next.setConnectionFactory((ConnectionFactory) this);
        next.setConnectionListener((ConnectionListener) this);
        next.setFlowHandler((FlowHandler) this);

        // The adapter receives the lower kit plus this object twice. Its only override applies
        // `converter` to turn each upper request into the lower type.
        adapter = new TunnelAdapter<C, S, R, S2, R2>(kit, this, this) {
            @Override
            protected S2 convertRequest(S data) {
                return converter.convert(data);
            }
        };

        // Routes the adapter's data and send callbacks back into this object, which hands them on
        // to the registered handlers.
        adapter.setDataHandler((DataHandler) this);
        adapter.setSendHandler((SendHandler) this);
    }

    @Override
    public void setConnectionFactory(ConnectionFactory handler) {
        connectorHandler = handler;
    }

    public C obtainConnection(ConnectionConfig config, SocketAddress destination) {
        // The result is cast unchecked to `C`; a factory returning another connection type fails
        // only where the value is used as `C`.
        if (connectorHandler != null) {
            return (C) connectorHandler.createConnection(config, destination);
        }
        return null;
    }

    @Override
    public void setConnectionListener(ConnectionListener handler) {
        lifecycleHandler = handler;
    }

    public void notifyReceived(C connection) {
        if (lifecycleHandler != null) {
            lifecycleHandler.onReceived(connection);
        }
    }

    public void notifyError(C connection, Throwable e) {
        if (lifecycleHandler != null) {
            lifecycleHandler.onError(connection, e);
        }
    }

    public void notifyConnected(C connection) {
        if (lifecycleHandler != null) {
            lifecycleHandler.onConnected(connection);
        }
    }

    @Override
    public void onData(Object data) {
        // Goes through `fireData` to `dataHandler.onData`.
        fireData((S)data);
    }

    public C decodeInbound(S data) {
        // Same result as `decodeOutbound`.
        return decodeOutbound(data);
    }

    public boolean acceptInbound(S data, C connection) {
        return acceptData(data, connection);
    }

    public void forwardInbound(S data, C connection) {
        dispatchData(data, connection);
    }

    @Override
    public void onSendFailed(Object data, SendException e) {
        fireSendFailed((S)data, e);
    }

    public void forwardOutbound(S data, C connection) {
        deliverData(data, connection);
    }

    @Override
    public void onFailure(Throwable e) {
        fireFailure(e);
    }

    @Override
    public void setDataHandler(DataHandler handler) {
        dataHandler = handler;
    }

    @Override
    public void fireData(Object data) {
        if (dataHandler != null) {
            dataHandler.onData((S)data);
        }
    }

    public C decodeOutbound(S data) {
        if (dataHandler != null) {
            return (C) dataHandler.selectConnection(data);
        }
        return null;
    }

    public boolean acceptData(S data, C connection) {
        // Short-circuits, so a missing data handler refuses every send instead of throwing.
        return dataHandler != null && dataHandler.canSend(data, connection);
    }

    public void dispatchData(S data, C connection) {
        if (dataHandler != null) {
            dataHandler.onSend(data, connection);
        }
    }

    @Override
    public void fireSendFailed(Object data,  SendException e) {
        if (dataHandler != null) {
            dataHandler.onSendFailed((S)data, e);
        }
    }

    public void deliverData(S data, C connection) {
        if (dataHandler != null) {
            dataHandler.onSent(data, connection);
        }
    }

    @Override
    public void fireFailure(Throwable e) {
        if (dataHandler != null) {
            dataHandler.onFailure(e);
        }
    }

    @Override
    public void setSendHandler(SendHandler handler) {
        sendHandler = handler;
    }

    public void dispatchSend(R data, C connection, int bytes) {
        if (sendHandler != null) {
            sendHandler.onResponse(data, connection, bytes);
        }
    }

    @Override
    public void fireRequestFailed(Object data, SendException e) {
        if (sendHandler != null) {
            sendHandler.onRequestFailed((S)data, e);
        }
    }

    @Override
    public void fireException(Throwable e) {
        if (sendHandler != null) {
            sendHandler.onException(e);
        }
    }

    @Override
    public void start() {
        next.start();
    }

    @Override
    public boolean isStarted() {
        return next.isStarted();
    }

    @Override
    public ConnectionManager<C> getConnectionManager() {
        return next.getConnectionManager();
    }

    @Override
    public List<SocketAddress> getAddresses() {
        return next.getAddresses();
    }

    @Override
    public TunnelConfig getConfig() {
        return next.getConfig();
    }

    @Override
    public boolean isAvailable() {
        return next.isAvailable();
    }

    public void notifyClosed(C connection) {
        // Closes through the lower kit rather than notifying listeners.
        next.closeConnection(connection);
    }

    @Override
    public void stop() {
        next.stop();
    }

    @Override
    public void refresh() {
        next.refresh();
    }

    public C openConnection(ConnectionConfig config, SocketAddress destination) {
        return obtainConnection(config, destination);
    }

    public void handleReceived(C connection) {
        // The adapter sees the event before the listener. Without an adapter the listener is still
        // notified.
        if (adapter != null) {
            adapter.onReceived(connection);
        }
        notifyReceived(connection);
    }

    public void handleConnected(C connection) {
        if (adapter != null) {
            adapter.onConnected(connection);
        }
        notifyConnected(connection);
    }

    public void handleError(C connection, Throwable e) {
        notifyError(connection, e);
    }

    @Override
    public void cancel(Object data) {
        if (adapter != null) {
            adapter.cancel((S)data);
        }
    }

    public void forwardWrite(S data, C connection) {
        if (adapter != null) {
            adapter.sendOnConnection(data, connection);
        }
    }

    @Override
    public void send(Object data) {
        if (adapter != null) {
            adapter.send((S)data);
        }
    }

    public void dispatchReceive(R data, C connection, int bytes) {
        // Same as `dispatchSend`.
        dispatchSend(data, connection, bytes);
    }

    @Override
    public void onRequestFailed(Object data, SendException e) {
        fireRequestFailed((S)data, e);
    }

    @Override
    public void onException(Throwable e) {
        fireException(e);
    }

    @Override
    public void setFlowState(boolean available) {
        // Flow state reported from below is passed unchanged to the flow handler registered above,
        // if any.
        applyFlowState(available);
    }

    @Override
    public void setFlowHandler(FlowHandler handler) {
        flowHandler = handler;
    }

    @Override
    public void applyFlowState(boolean available) {
        if (flowHandler != null) {
            flowHandler.setFlowState(available);
        }
    }

    /**
     * 沿next链查找最底层的dispatcher
     */
    @Override
    public Dispatcher<C> findDispatcher() {
        // Starts at `next`, so this object itself is never returned. For example, for this → A (an
        // AbstractTunnelHandler) → B (a Dispatcher), it follows A's `next` and returns B. If the
        // last kit is not a Dispatcher, or `next` is null, it returns null.
        TunnelKit handler = next;
        while (handler instanceof AbstractTunnelHandler) {
            handler = ((AbstractTunnelHandler) handler).next;
        }
        if (handler instanceof Dispatcher) {
            return (Dispatcher<C>) handler;
        }
        return null;
    }

    /**
     * Used by the adapter built in `attach` to turn an upper request `S` into the lower request
     * `S2`.
     */
    public interface Converter2<S2, S> {
        S2 convert(S data);
    }
}
