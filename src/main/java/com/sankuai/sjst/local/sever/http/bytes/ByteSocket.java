/*
 * Carries the HTTP exchanges of one key as byte buffers. Request bytes are queued as
 * ByteArrayInputStreams through add. accept or get_in takes the next one off the queue, blocking
 * while it is empty, and opens a fresh ByteArrayOutputStream for the reply. flush then clears the
 * input, hands the reply buffer to the registered IOutConsumer and clears the output, so the next
 * get_in waits for the following request. A blank reply instead disconnects the key through
 * ByteConnector.
 */
package com.sankuai.sjst.local.sever.http.bytes;

import com.sankuai.sjst.local.server.utils.StringUtils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

import org.eclipse.jetty.util.log.Log;
import org.eclipse.jetty.util.log.Logger;

public class ByteSocket {

    private final static Logger LOG = Log.getLogger(ByteSocket.class);

    /**
     * Unbounded by default, so add neither blocks nor drops; setInQueue can replace it with
     * another queue.
     */
    protected BlockingQueue<ByteArrayInputStream> inQueue = new LinkedBlockingQueue<>();
    /**
     * The current request; it is null between a flush and the next take, and that null is what
     * makes get_in block.
     */
    private ByteArrayInputStream _in;
    /**
     * Reply buffer for the current request; it is created with each taken stream and cleared by a
     * flush that reaches the consumer.
     */
    private ByteArrayOutputStream _out;

    /**
     * Receives flushed replies; ByteConnector sets one that routes by key.
     */
    private IOutConsumer consumer;
    final Object openLock = new Object();
    private boolean _open = true;
    /**
     * This socket's ByteConnector key; null for the connector-level socket.
     */
    private Object obj;

    /**
     * Lets a subclass refuse equality with plain ByteSockets while keeping equals symmetric.
     */
    protected boolean canEqual(Object other) {
        return other instanceof ByteSocket;
    }

    /**
     * equals, hashCode and toString read _in directly, since get_in() blocks on the queue when _in
     * is null; the other fields are read through getters.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ByteSocket)) {
            return false;
        }
        ByteSocket other = (ByteSocket) o;
        if (!other.canEqual(this)) {
            return false;
        }
        ByteArrayInputStream thisIn = _in;
        ByteArrayInputStream otherIn = other._in;
        if (thisIn == null ? otherIn != null : !thisIn.equals(otherIn)) {
            return false;
        }
        ByteArrayOutputStream thisOut = get_out();
        ByteArrayOutputStream otherOut = other.get_out();
        if (thisOut == null ? otherOut != null : !thisOut.equals(otherOut)) {
            return false;
        }
        BlockingQueue<ByteArrayInputStream> thisQueue = getInQueue();
        BlockingQueue<ByteArrayInputStream> otherQueue = other.getInQueue();
        if (thisQueue == null ? otherQueue != null : !thisQueue.equals(otherQueue)) {
            return false;
        }
        IOutConsumer thisConsumer = getConsumer();
        IOutConsumer otherConsumer = other.getConsumer();
        if (thisConsumer == null ? otherConsumer != null : !thisConsumer.equals(otherConsumer)) {
            return false;
        }
        // openLock is a fresh Object for each instance and Object.equals compares identity, so two
        // distinct ByteSockets never pass this check and equality reduces to identity.
        Object thisLock = getOpenLock();
        Object otherLock = other.getOpenLock();
        if (thisLock == null ? otherLock != null : !thisLock.equals(otherLock)) {
            return false;
        }
        Object thisObj = getObj();
        Object otherObj = other.getObj();
        if (thisObj == null ? otherObj != null : !thisObj.equals(otherObj)) {
            return false;
        }
        return is_open() == other.is_open();
    }

    @Override
    public int hashCode() {
        // Folds in each field in turn with the multiplier 59, using 43 for null and 79 or 97 for
        // the flag; for example, the first step gives 1*59+43=102 when _in is null. The result
        // changes whenever _in, _out or the flag change.
        final int prime = 59;
        int result = 1;
        Object value = _in;
        result = result * prime + (value == null ? 43 : value.hashCode());
        value = get_out();
        result = result * prime + (value == null ? 43 : value.hashCode());
        value = getInQueue();
        result = result * prime + (value == null ? 43 : value.hashCode());
        value = getConsumer();
        result = result * prime + (value == null ? 43 : value.hashCode());
        value = getOpenLock();
        result = result * prime + (value == null ? 43 : value.hashCode());
        value = getObj();
        result = result * prime + (value == null ? 43 : value.hashCode());
        result = result * prime + (is_open() ? 79 : 97);
        return result;
    }

    @Override
    public String toString() {
        return "ByteSocket(_in=" + _in
                + ", _out=" + get_out()
                + ", inQueue=" + getInQueue()
                + ", consumer=" + getConsumer()
                + ", openLock=" + getOpenLock()
                + ", obj=" + getObj()
                + ", _open=" + is_open() + ")";
    }

    public BlockingQueue<ByteArrayInputStream> getInQueue() {
        return inQueue;
    }

    public IOutConsumer getConsumer() {
        return consumer;
    }

    public Object getOpenLock() {
        return openLock;
    }

    public Object getObj() {
        return obj;
    }

    public boolean is_open() {
        return _open;
    }

    public void setConsumer(IOutConsumer consumer) {
        this.consumer = consumer;
    }

    public void setInQueue(BlockingQueue<ByteArrayInputStream> inQueue) {
        this.inQueue = inQueue;
    }

    public void setObj(Object obj) {
        this.obj = obj;
    }

    public void set_in(ByteArrayInputStream _in) {
        this._in = _in;
    }

    public void set_open(boolean _open) {
        this._open = _open;
    }

    public void set_out(ByteArrayOutputStream _out) {
        this._out = _out;
    }

    public ByteSocket(Object obj) {
        this.obj = obj;
    }

    public boolean isOpen() {
        return _open;
    }

    public boolean isClosed() {
        return !isOpen();
    }

    /**
     * Only marks the socket closed; queued streams and buffers stay as they are.
     */
    public void close() {
        synchronized (openLock) {
            _open = false;
        }
    }


    /**
     * Unlike get_in, always takes a new stream even when one is current. On interrupt it restores
     * the thread's interrupt flag and leaves _in and _out unchanged.
     */
    public void accept() {

        try {
            _in = inQueue.take();
            _out = new ByteArrayOutputStream();
            LOG.debug("accept ");
        } catch (InterruptedException e) {
            LOG.warn("get first inputstream error", e);
            Thread.currentThread().interrupt();
        }
    }

    public ByteArrayInputStream get_in() {
        LOG.debug("get input {}", _in);
        // Blocks only when no request is current; while one is, repeated calls return the same
        // stream without touching the queue.
        if (_in == null) {
            try {
                LOG.debug("get next stream");
                ByteArrayInputStream byteArrayInputStream = inQueue.take();
                if (byteArrayInputStream != null) {
                    this._in = byteArrayInputStream;
                    this._out = new ByteArrayOutputStream();
                }
            } catch (InterruptedException e) {
                LOG.warn("get next inputstream error", e);
                // The interrupt flag is restored, and the method returns null if no stream was
                // current.
                Thread.currentThread().interrupt();
            }
        }
        LOG.debug("get input stream result {}", _in);
        return _in;
    }

    public ByteArrayOutputStream get_out() {
        return _out;
    }

    public void add(ByteArrayInputStream byteArrayInputStream) {
        // The stream goes to whichever thread is blocked in get_in or accept, or waits in the
        // queue.
        inQueue.offer(byteArrayInputStream);
    }

    public void flush() throws IOException {
        // Requires _out from an earlier accept or get_in. A reply that StringUtils.isBlank rejects
        // keeps _in and _out and disconnects the key instead of reaching the consumer.
        if (StringUtils.isBlank(_out.toString())) {
            LOG.warn("请求失败导致connector假死, key={}", obj);
            ByteConnector.disconnect(obj);
        } else {
            // Clearing _in makes the next get_in wait for a newly queued request.
            this._in = null;
            if (consumer != null) {
                consumer.consume(_out);
            }
            this._out = null;
        }
    }

    /**
     * Same effect as setConsumer; replaces any earlier consumer.
     */
    public void registerConsumer(IOutConsumer consumer) {
        this.consumer = consumer;
    }

}
