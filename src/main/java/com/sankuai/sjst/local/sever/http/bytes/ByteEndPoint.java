package com.sankuai.sjst.local.sever.http.bytes;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;

import org.eclipse.jetty.io.Buffer;
import org.eclipse.jetty.io.EndPoint;
import org.eclipse.jetty.util.log.Log;
import org.eclipse.jetty.util.log.Logger;

/**
 * EndPoint backed by a ByteSocket instead of a real socket: requests are read from the socket's
 * current input stream, responses written to its output stream, and flush() hands a finished
 * response to the socket's consumer.
 */
public class ByteEndPoint implements EndPoint {

    private final static Logger LOG = Log.getLogger(ByteEndPoint.class);

    protected final ByteSocket _socket;
    private boolean _ishut;
    private boolean _oshut;
    private int _maxIdleTime;

    public ByteEndPoint(ByteSocket socket) {
        _socket = socket;
    }

    @Override
    public boolean isOpen() {
        return _socket != null && _socket.isOpen();
    }

    public final boolean isClosed() {
        return !isOpen();
    }

    /**
     * Shutting down output closes the whole endpoint, so input is shut too.
     */
    @Override
    public void shutdownOutput() throws IOException {
        LOG.debug("shutdown output {}", _socket);
        close();
    }

    @Override
    public boolean isOutputShutdown() {
        return _oshut;
    }

    /**
     * Only the flag is set; the socket stays open and fill() returns -1 from then on.
     */
    @Override
    public void shutdownInput() throws IOException {
        LOG.debug("shutdown input {}", _socket);
        _ishut = true;
    }

    @Override
    public boolean isInputShutdown() {
        return _ishut;
    }

    @Override
    public void close() throws IOException {
        _socket.close();
        _ishut = true;
        _oshut = true;
    }

    /**
     * Blocks until the socket has a request; -1 once input is shut or the wait was interrupted.
     */
    @Override
    public int fill(Buffer buffer) throws IOException {
        if (_ishut) {
            return -1;
        }
        ByteArrayInputStream in = _socket.get_in();
        if (in == null) {
            return -1;
        }
        int space = buffer.space();
        if (space <= 0) {
            if (buffer.hasContent()) {
                return 0;
            }
            throw new IOException("FULL");
        }
        return buffer.readFrom(in, space);
    }

    @Override
    public int flush(Buffer buffer) throws IOException {
        if (_oshut) {
            return -1;
        }
        ByteArrayOutputStream out = _socket.get_out();
        if (out == null) {
            return 0;
        }
        int length = buffer.length();
        if (length > 0) {
            buffer.writeTo(out);
        }
        if (!buffer.isImmutable()) {
            buffer.clear();
        }
        return length;
    }

    /**
     * Writes header, body and trailer in that order; a short write stops before the later buffers.
     */
    @Override
    public int flush(Buffer header, Buffer buffer, Buffer trailer) throws IOException {
        int length = 0;
        for (Buffer b : new Buffer[]{header, buffer, trailer}) {
            if (b != null) {
                int l = b.length();
                if (l > 0) {
                    int w = flush(b);
                    if (w < 0) {
                        return length <= 0 ? w : length;
                    }
                    length += w;
                    if (w < l) {
                        break;
                    }
                }
            }
        }
        return length;
    }

    /**
     * Called by the connection after each request: the response written so far goes to the
     * socket's consumer, and the socket waits for the next request.
     */
    @Override
    public void flush() throws IOException {
        if (_socket.get_out() == null) {
            return;
        }
        _socket.flush();
    }

    @Override
    public String getLocalAddr() {
        return null;
    }

    @Override
    public String getLocalHost() {
        return null;
    }

    @Override
    public int getLocalPort() {
        return 0;
    }

    @Override
    public String getRemoteAddr() {
        return null;
    }

    @Override
    public String getRemoteHost() {
        return null;
    }

    @Override
    public int getRemotePort() {
        return 0;
    }

    @Override
    public boolean isBlocking() {
        return true;
    }

    @Override
    public boolean blockReadable(long millisecs) throws IOException {
        return true;
    }

    @Override
    public boolean blockWritable(long millisecs) throws IOException {
        return true;
    }

    @Override
    public Object getTransport() {
        return _socket;
    }

    @Override
    public int getMaxIdleTime() {
        return _maxIdleTime;
    }

    @Override
    public void setMaxIdleTime(int timeMs) throws IOException {
        _maxIdleTime = timeMs;
    }
}
