/*
 * Jetty connector that serves HTTP over in-memory byte streams rather than network sockets, with
 * each connection identified by an arbitrary key object. One shared instance, reached through
 * get(), handles the first getSocket call for a key by creating a ByteSocket and a
 * ConnectorEndPoint, storing the endpoint in _connectionMap and dispatching it to the server
 * thread pool. On that thread, the endpoint's run loop drives a BlockingHttpConnection over the
 * socket's streams. Replies flushed by a socket go to the consumer registered for its key, or else
 * to the one registered through the key-less registerConsumer. An entry leaves the map when its
 * endpoint closes, when its run loop ends, or on disconnect(key), and the number of live keys is
 * capped by _maxConnSize.
 */
package com.sankuai.sjst.local.sever.http.bytes;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.SocketException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.eclipse.jetty.http.HttpException;
import org.eclipse.jetty.io.ConnectedEndPoint;
import org.eclipse.jetty.io.Connection;
import org.eclipse.jetty.io.EndPoint;
import org.eclipse.jetty.io.EofException;
import org.eclipse.jetty.server.AbstractConnector;
import org.eclipse.jetty.server.AbstractHttpConnection;
import org.eclipse.jetty.server.Request;
import org.eclipse.jetty.server.BlockingHttpConnection;
import org.eclipse.jetty.util.component.AggregateLifeCycle;
import org.eclipse.jetty.util.log.Log;
import org.eclipse.jetty.util.log.Logger;

public class ByteConnector extends AbstractConnector {

    private final static Logger LOG = Log.getLogger(ByteConnector.class);
    /**
     * Lazily created by get(); the private constructor makes it the only instance, so all static
     * helpers share one connection map and one consumer map.
     */
    private static ByteConnector _instance;
    /**
     * Nothing in this class assigns it, so getLocalPort reports -1.
     */
    private volatile int _localPort = -1;
    /**
     * Checked only when a new key connects; lowering it through setSize does not close connections
     * already beyond the new limit.
     */
    private int _maxConnSize = 50;
    /**
     * One endpoint per key; entries are removed by onDisconnect and by ConnectorEndPoint.close.
     */
    private ConcurrentHashMap<Object, ConnectorEndPoint> _connectionMap = new ConcurrentHashMap<>();
    /**
     * 有区别的注册
     */
    private ConcurrentHashMap<Object, IConnectorConsumer> _consumerMap = new ConcurrentHashMap<>();
    /**
     * Connector-level socket with a null key, created by open and read by accept; it is separate
     * from every socket in _connectionMap.
     */
    private ByteSocket byteSocket;

    private ByteConnector() {

    }

    public void setSize(int size) {
        _maxConnSize = size;
    }

    public synchronized static void registerConsumer(Object obj, IConnectorConsumer consumer) {
        ByteConnector _inst = ByteConnector.get();
        _inst._consumerMap.put(obj, consumer);
    }

    public synchronized static void registerConsumer(IConnectorConsumer consumer) {
        ByteConnector _inst = ByteConnector.get();
        // Fallback consumer used by every socket whose key has no entry of its own in
        // _consumerMap.
        _inst._consumerMap.put("xm", consumer);
    }

    /**
     * The class-level lock makes the lazy creation happen once even when several callers arrive
     * first at the same time.
     */
    public synchronized static ByteConnector get() {
        if (_instance == null) {
            _instance = new ByteConnector();
        }
        return _instance;
    }

    /**
     * Returns the key's socket, connecting first if needed; returns null when the size limit
     * refuses the key or connecting throws.
     */
    public static ByteSocket getSocket(Object obj) {
        return get().getByteSocket(obj);
    }

    private ByteSocket getByteSocket(Object obj) {
        try {
            // This check is unsynchronized; onConnect repeats it under the instance lock, so two
            // racing callers for one key still create a single endpoint.
            if (!_connectionMap.containsKey(obj)) {
                if (onConnect(obj)) {
                    LOG.debug("ByteConnector map is {}", _connectionMap);
                    return _connectionMap.get(obj)._byteSocket;
                }
            } else {
                LOG.debug("ByteConnector map is {}", _connectionMap);
                return _connectionMap.get(obj)._byteSocket;
            }
        } catch (Exception e) {
            LOG.warn("ByteConnector connect error " + obj, e);
        }
        return null;
    }

    /**
     * Errors are logged and swallowed, so callers such as ByteSocket.flush never see them.
     */
    public static void disconnect(Object obj) {
        try {
            get().onDisconnect(obj);
        } catch (Exception e) {
            LOG.warn("ByteConnector disconnect error " + obj, e);
        }
    }

    private synchronized boolean onConnect(final Object obj) throws IOException {
        LOG.info("ByteConnector connect {}", obj);
        // Second check for a caller that lost the race in getByteSocket.
        if (_connectionMap.containsKey(obj)) {
            return true;
        }
        ByteSocket byteSocket = new ByteSocket(obj);
        ConnectorEndPoint endPoint = new ConnectorEndPoint(byteSocket, obj);
        // The key is refused when the map already holds _maxConnSize entries. With the default of
        // 50, the 51st key is refused.
        if (_connectionMap.size() >= _maxConnSize) {
            LOG.warn("over max connection size " + _maxConnSize + " " + obj + " connect fail");
            return false;
        }
        _connectionMap.put(obj, endPoint);
        LOG.debug("ByteConnector map={}", _connectionMap);
        // The key's consumer is looked up at flush time, not here, so a consumer registered after
        // connecting still takes effect.
        byteSocket.registerConsumer(new IOutConsumer() {
            @Override
            public void consume(ByteArrayOutputStream byteArrayOutputStream) {
                if (!_consumerMap.containsKey(obj)) {
                    _consumerMap.get("xm").consume(obj, byteArrayOutputStream);
                } else {
                    _consumerMap.get(obj).consume(obj, byteArrayOutputStream);
                }
            }
        });
        // Starts the endpoint's run loop on the thread pool; if dispatch fails, the endpoint
        // closes itself and removes its own map entry.
        endPoint.dispatch();
        MonitorUtil.report(MonitorUtil.ACTION_SOCKET_CONNECT);
        return true;
    }

    private synchronized void onDisconnect(Object obj) throws IOException {
        LOG.info("ByteConnector disconnect {}", obj);
        if (!_connectionMap.containsKey(obj)) {
            return;
        }
        _connectionMap.get(obj).close();
        _connectionMap.remove(obj);
        MonitorUtil.report(MonitorUtil.ACTION_SOCKET_DISCONNECT);
        LOG.debug("ByteConnector map={}", _connectionMap);
    }

    /**
     * Returns the map of all live endpoints in place of a server socket.
     */
    @Override
    public Object getConnection() {
        return _connectionMap;
    }

    @Override
    public void open() throws IOException {
        // Reopening keeps an existing connector-level socket.
        if (byteSocket == null) {
            byteSocket = new ByteSocket(null);
        }
        LOG.info("ByteConnector open");
    }

    @Override
    public void close() throws IOException {
        if (byteSocket != null) {
            byteSocket = null;
        }
        LOG.info("ByteConnector close");
    }

    /**
     * Blocks the acceptor thread until the connector-level socket has a stream queued; keyed
     * endpoints are created by onConnect, not here.
     */
    @Override
    public void accept(int acceptorID) throws IOException, InterruptedException {
        LOG.info("ByteConnector accept {}", acceptorID);
        byteSocket.accept();
    }


    @Override
    public String toString() {
        return getClass().getName() + "@" + Integer.toHexString(hashCode());
    }


    /**
     * Factory method for connections. Allows derived connectors to
     * customise the connection they use.
     *
     * @param socket endpoint
     * @return new connection for the endpoint
     */
    protected Connection newConnection(EndPoint socket) {
        return new BlockingHttpConnection(this, socket, getServer());
    }

    /**
     * The cast requires every endpoint passed here to be a ConnectorEndPoint, which holds for
     * those created by onConnect; low-resource mode picks the shorter idle time.
     */
    @Override
    public void customize(EndPoint endpoint, Request request) throws IOException {

        ((ConnectorEndPoint) endpoint).setMaxIdleTime(isLowResources() ?
                _lowResourceMaxIdleTime :
                _maxIdleTime);
        super.customize(endpoint, request);
    }


    @Override
    public int getLocalPort() {
        return _localPort;
    }

    @Override
    protected void doStart() throws Exception {
        // Drops entries left from an earlier run before the base start.
        _connectionMap.clear();
        super.doStart();
    }


    @Override
    protected void doStop() throws Exception {
        // The base stop runs first; endpoints are then closed from a copy, because each close
        // removes its own entry from _connectionMap during the walk.
        super.doStop();
        Map<Object, ConnectorEndPoint> map = new HashMap<>();

        synchronized (_connectionMap) {
            map.putAll(_connectionMap);
        }

        for (ConnectorEndPoint endPoint : map.values()) {
            endPoint.close();
            LOG.info("ByteConnector connection close");
        }

        map.clear();
    }


    @Override
    public void dump(Appendable out, String indent) throws IOException {
        super.dump(out, indent);
        // A snapshot of the endpoints, so the dump does not walk the live map.
        Set<ConnectorEndPoint> set = new HashSet<>();
        synchronized (_connectionMap) {
            set.addAll(_connectionMap.values());
        }
        AggregateLifeCycle.dump(out, indent, set);
    }


    /**
     * Ties one key to its ByteSocket and HTTP connection and runs that key's request loop on a
     * pool thread.
     */
    protected class ConnectorEndPoint extends ByteEndPoint implements Runnable, ConnectedEndPoint {
        protected final ByteSocket _byteSocket;
        /**
         * Volatile because run replaces it with whatever handle returns, while other threads may
         * read it through getConnection or close.
         */
        volatile Connection _connection;
        protected final Object _obj;

        public ConnectorEndPoint(ByteSocket byteSocket, Object obj) {
            super(byteSocket);
            LOG.debug("create new ConnectorEndPoint, byteSocket={}, obj={}", byteSocket, obj);
            _byteSocket = byteSocket;
            _obj = obj;
            // Created in the constructor so the connection exists before dispatch starts run.
            _connection = newConnection(this);
        }

        @Override
        public Connection getConnection() {
            return _connection;
        }

        @Override
        public void setConnection(Connection connection) {
            // Listeners hear of an upgrade only when a different connection replaces an existing
            // one.
            if (_connection != connection) {
                if (_connection != null) {
                    connectionUpgraded(_connection, connection);
                }
            }
            _connection = connection;
        }

        public void dispatch() throws IOException {
            // A missing pool and a refused dispatch are treated alike: the endpoint closes at
            // once.
            if (getThreadPool() == null || !getThreadPool().dispatch(this)) {
                LOG.warn("dispatch failed for {}", _connection);
                close();
            }
        }

        @Override
        public void close() throws IOException {
            // Cancels the current request's async continuation before the streams close.
            if (_connection instanceof AbstractHttpConnection) {
                AbstractHttpConnection abstractHttpConnection = (AbstractHttpConnection) _connection;
                abstractHttpConnection.getRequest().getAsyncContinuation().cancel();
            }
            super.close();
            // The two-argument remove leaves untouched a newer endpoint registered under the same
            // key.
            _connectionMap.remove(_obj, this);
            MonitorUtil.report(MonitorUtil.ACTION_ENDPOINT_CLOSE);
            LOG.info("ConnectorEndPoint close");
        }

        @Override
        public void run() {
            // End-of-stream, socket and HTTP protocol errors are logged at debug level and any
            // other exception at warn; every one of these paths closes the endpoint.
            try {
                connectionOpened(_connection);
                LOG.info("ConnectorEndPoint open connection");

                // The loop stops once the connector stops or the endpoint closes; each handle call
                // may return a different Connection, which serves the next pass.
                while (isStarted() && !isClosed()) {
                    if (_connection.isSuspended() && isLowResources()) {
                        setMaxIdleTime(getLowResourcesMaxIdleTime());
                    }
                    LOG.info("ConnectorEndPoint  connection handle");
                    Connection next = _connection.handle();
                    _connection = next;
                }
            } catch (EofException e) {
                LOG.debug("EOF", e);
                try {
                    close();
                } catch (IOException e2) {
                    LOG.ignore(e2);
                }
            } catch (SocketException e) {
                LOG.debug("EOF", e);
                try {
                    close();
                } catch (IOException e2) {
                    LOG.ignore(e2);
                }
            } catch (HttpException e) {
                LOG.debug("BAD", e);
                try {
                    close();
                } catch (IOException e2) {
                    LOG.ignore(e2);
                }
            } catch (Exception e) {
                LOG.warn("handle failed?", e);
                try {
                    close();
                } catch (IOException e2) {
                    LOG.ignore(e2);
                }
            } finally {
                // Runs on every exit: listeners learn of the close, the key is disconnected only
                // if this endpoint is still the one mapped to it, and the socket is marked closed.
                connectionClosed(_connection);
                try {
                    // This is the same lock onConnect holds, so a connect for this key cannot slip
                    // in between the check and the disconnect.
                    synchronized (ByteConnector.this) {
                        if (_connectionMap.get(_obj) == this) {
                            onDisconnect(_obj);
                        }
                    }
                } catch (IOException e2) {
                    LOG.warn("disconnect endpoint error", e2);
                }
                _byteSocket.close();
            }

        }

    }
}
