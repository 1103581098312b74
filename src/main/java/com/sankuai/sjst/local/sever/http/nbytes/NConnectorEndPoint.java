/*
 * Runs a connection loop over an endpoint built on the socket passed to the superclass. run keeps
 * calling handle on the current connection and replaces it with whatever handle returns until the
 * endpoint reports closed. reset then obtains a fresh connection from the connector and the loop
 * starts again, for as long as the connector is started and shutDown has not been called. flush
 * sends the buffered response through the stream, and any failure there closes the endpoint.
 */
package com.sankuai.sjst.local.sever.http.nbytes;

import org.eclipse.jetty.io.Connection;
import org.eclipse.jetty.io.ConnectedEndPoint;
import org.eclipse.jetty.server.AbstractHttpConnection;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 从NByteSocket读取请求，并交由连接循环处理的端点
 */
public class NConnectorEndPoint extends NByteEndPoint implements Runnable, ConnectedEndPoint {

    private static final Logger log = LoggerFactory.getLogger(NConnectorEndPoint.class);

    /**
     * Cleared only by shutDown; run checks it only after the inner handling loop ends.
     */
    private volatile boolean isRunning;

    private final NByteConnector connector;

    /**
     * 当前使用的连接
     */
    private Connection _connection;

    public NConnectorEndPoint(NByteSocket socket, NByteConnector connector) {
        super(socket);
        this.connector = connector;
        this.isRunning = true;
    }

    @Override
    public Connection getConnection() {
        return _connection;
    }

    @Override
    public void setConnection(Connection connection) {
        log.info("set new connection [connect: {}][old: {}]", connection, _connection);
        _connection = connection;
    }

    /**
     * The flag is cleared before close so that the outer loop in run will not start another
     * connection after this one.
     */
    public void shutDown() {
        this.isRunning = false;
        close();
    }

    @Override
    public void close() {
        super.close();
        // Only HTTP connections get this extra teardown. Other connections are just left in
        // place.
        if (_connection instanceof AbstractHttpConnection) {
            ((AbstractHttpConnection) _connection).getRequest().getAsyncContinuation().cancel();
        }
        // Cancelling the request's async continuation keeps a suspended request from waiting on an
        // endpoint that is closing.
        log.info("ConnectorEndPoint close");
    }

    @Override
    public void flush() {
        log.info("NConnector flush");
        // Without an output buffer no exchange is in progress on the stream, so there is nothing
        // to send and the endpoint is closed instead.
        if (!this._stream.hasOut()) {
            log.warn("endPoint has been closed.");
            close();
            return;
        }
        try {
            this._stream.flush();
        } catch (Throwable e) {
            log.error("failed to flush stream", e);
            close();
        }
    }

    @Override
    protected void reset() {
        super.reset();
        // Each reset asks the connector for a new connection bound to this endpoint, so the
        // previous exchange's connection is not reused.
        setConnection(connector.newConnection(this));
    }

    @Override
    public void run() {
        log.info("ConnectorEndPoint open");
        while (connector.isStarted() && isRunning) {
            try {
                while (!isClosed()) {
                    log.info("ConnectorEndPoint connection handle");
                    // The value returned by handle replaces the current connection before the next
                    // pass.
                    _connection = _connection.handle();
                }
                log.info("reset connection");
                reset();
            } catch (Throwable e) {
                log.warn("failed to handle", e);
            }
        }
        log.warn("ConnectorEndPoint shutDown.");
    }
}
