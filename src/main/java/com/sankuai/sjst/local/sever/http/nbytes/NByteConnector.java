/*
 * Jetty connector that carries requests from in-memory byte streams instead of network sockets.
 * Producers register a consumer under a key and then offer NByteInput objects into one bounded
 * queue that every connection shares. The first offer for a key builds an NByteSocket over that
 * queue and the key's consumer. It wraps that socket in an endpoint with a blocking HTTP
 * connection and dispatches it on Jetty's thread pool. Endpoints stay in a map by key until
 * disconnect or stop removes them. Acceptor threads are parked on a semaphore because nothing is
 * accepted from a port.
 */
package com.sankuai.sjst.local.sever.http.nbytes;

import java.io.IOException;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.Semaphore;

import org.eclipse.jetty.io.EndPoint;
import org.eclipse.jetty.server.AbstractConnector;
import org.eclipse.jetty.server.Request;
import org.eclipse.jetty.server.BlockingHttpConnection;
import org.eclipse.jetty.util.component.AggregateLifeCycle;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * jetty new connector.
 */
public class NByteConnector extends AbstractConnector {

    private final static Logger log = LoggerFactory.getLogger(NByteConnector.class);
    /**
     * Created lazily by get(); the private constructor keeps it the only instance.
     */
    private static NByteConnector _instance = null;
    /**
     * One queue with capacity 1000 serves every connection; once it holds 1000 items, offer
     * returns false.
     */
    private final BlockingQueue<NByteInput> inQueue = new LinkedBlockingQueue<>(1000);
    /**
     * Starts with zero permits and no method here releases one, so each acceptor thread blocks in
     * accept.
     */
    private final Semaphore semaphore = new Semaphore(0);
    /**
     * Upper bound on keys in the connection map; setSize affects only later connects, and existing
     * endpoints are kept.
     */
    private int _maxConnSize = 100;
    private final ConcurrentHashMap<String, NConnectorEndPoint> _connectionMap = new ConcurrentHashMap<>();
    private final ConcurrentHashMap<String, INByteConsumer> _consumerMap = new ConcurrentHashMap<>();

    private NByteConnector() {
    }

    /**
     * singleton
     *
     * @return
     */
    public static synchronized NByteConnector get() {
        if (null == _instance) {
            _instance = new NByteConnector();
        }
        return _instance;
    }

    /**
     * register a consumer
     *
     * @param key
     * @param consumer
     */
    public void registerConsumer(String key, INByteConsumer consumer) {
        _consumerMap.put(key, consumer);
    }

    /**
     * product
     *
     * @param key
     * @param byteIn
     */
    public boolean offer(String key, NByteInput byteIn) {
        // Inputs for keys with no registered consumer are refused before any connection is made.
        if (!_consumerMap.containsKey(key)) {
            log.info("key is not in consumer map. [key: {}]", key);
            return false;
        }
        // connect does nothing when the key already has an endpoint or the limit is reached; the
        // input is still queued in either case.
        connect(key);
        return inQueue.offer(byteIn);
    }

    /**
     * Synchronized so the contains and size checks and the put act as one step with respect to
     * disconnect and doStop.
     */
    private synchronized void connect(String key) {
        if (_connectionMap.containsKey(key)) {
            log.info("this consumer has existed. [key: {}]", key);
            return;
        }
        // The check uses '>=', so with a limit of 100 the 101st key is refused.
        if (_connectionMap.size() >= _maxConnSize) {
            log.warn("over max connection size " + _maxConnSize + " " + key + " connect fail");
            return;
        }
        log.info("NByteConnector connect consumer {}", key);
        NByteSocket socket = new NByteSocket(inQueue, _consumerMap.get(key));
        NConnectorEndPoint endPoint = new NConnectorEndPoint(socket, this);
        endPoint.setConnection(newConnection(endPoint));
        // The endpoint is recorded only when the pool accepts it; on refusal nothing is stored, so
        // the next offer for the key tries again.
        if (dispatch(endPoint)) {
            _connectionMap.put(key, endPoint);
            connectionOpened(endPoint.getConnection());
        }
    }

    /**
     * setSize
     *
     * @param size
     */
    public void setSize(int size) {
        _maxConnSize = size;
    }

    /**
     * disconnect
     *
     * @param key
     */
    public synchronized void disconnect(String key) {
        log.info("NByteConnector disconnect [key: {}][queueSize: {}]", key, inQueue.size());
        if (!_connectionMap.containsKey(key)) {
            return;
        }
        NConnectorEndPoint endPoint = _connectionMap.get(key);
        // Jetty is told the connection closed before the endpoint is shut down and dropped from
        // the map.
        connectionClosed(endPoint.getConnection());
        endPoint.shutDown();
        _connectionMap.remove(key);
    }

    @Override
    public Object getConnection() {
        return _connectionMap;
    }


    /**
     * open
     */
    @Override
    public void open() {
        log.info("NByteConnector open");

    }

    /**
     * close
     */
    @Override
    public void close() {
        log.info("NByteConnector close");

    }

    /**
     * accept stub, block connector.
     *
     * @param acceptorID
     * @throws InterruptedException
     */
    @Override
    public void accept(int acceptorID) throws InterruptedException {
        log.info("NByteConnector accept [id: {}]", acceptorID);
        this.semaphore.acquire();
    }

    @Override
    public int getLocalPort() {
        return -1;
    }

    @Override
    public String toString() {
        return this.getClass().getName() + "@" + Integer.toHexString(this.hashCode());
    }

    protected BlockingHttpConnection newConnection(EndPoint endPoint) {
        return new BlockingHttpConnection(this, endPoint, this.getServer());
    }

    /**
     * Applies the low-resource idle timeout while the connector reports low resources and the
     * normal one otherwise, then runs the standard customization.
     */
    @Override
    public void customize(EndPoint endpoint, Request request) throws IOException {
        ((NConnectorEndPoint) endpoint).setMaxIdleTime(this.isLowResources() ? this._lowResourceMaxIdleTime : this._maxIdleTime);
        super.customize(endpoint, request);
    }

    /**
     * doStart
     *
     * @throws Exception
     */
    @Override
    protected void doStart() throws Exception {
        super.doStart();
    }

    /**
     * doStop
     *
     * @throws Exception
     */
    @Override
    protected synchronized void doStop() throws Exception {
        log.info("NByteConnector connection stop.");
        super.doStop();
        inQueue.clear();
        // Iterates over a copy of the keys because disconnect removes entries from the map during
        // the loop.
        Set<String> set = new HashSet<>(_connectionMap.keySet());
        for (String key : set) {
            disconnect(key);
        }
    }

    /**
     * dump
     *
     * @param out
     * @param indent
     * @throws IOException
     */
    @Override
    public void dump(Appendable out, String indent) throws IOException {
        super.dump(out, indent);
        AggregateLifeCycle.dump(out, indent, new HashSet<Object>(_connectionMap.values()));
    }

    /**
     * dispatch
     *
     * @param endPoint
     * @return
     */
    public boolean dispatch(Runnable endPoint) {
        try {
            return this.getThreadPool().dispatch(endPoint);
        } catch (Exception e) {
            log.info("dispatch endPoint failed.", e);
        }
        return false;
    }

}
