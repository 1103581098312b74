/*
 * Jetty EndPoint whose reads and writes go to the byte-array streams of an NByteSocket rather than
 * to a network socket. Two flags track shut input and shut output. Reads return -1 once input is
 * shut, writes return -1 once output is shut, and close sets both flags. Address queries answer
 * null or 0, and the blocking waits return at once. Subclasses supply the no-argument flush.
 */
package com.sankuai.sjst.local.sever.http.nbytes;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;

import org.eclipse.jetty.io.Buffer;
import org.eclipse.jetty.io.EndPoint;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * EndPoint backed by an NByteSocket instead of a real socket.
 */
public abstract class NByteEndPoint implements EndPoint {

    private final static Logger log = LoggerFactory.getLogger(NByteEndPoint.class);
    protected final NByteSocket _stream;
    private boolean inputShut;
    private boolean outputShut;
    private int _maxIdleTime;

    /**
     * constructor.
     * @param socket
     */
    public NByteEndPoint(NByteSocket socket) {
        _stream = socket;
        inputShut = false;
        outputShut = false;
    }

    /**
     * Clears both shutdown flags and resets the socket so the endpoint can be used again after a
     * close.
     */
    protected void reset() {
        inputShut = false;
        outputShut = false;
        _stream.reset();
    }

    /**
     * isOpen
     *
     * @return
     */
    @Override
    public boolean isOpen() {
        // Openness comes only from the socket; the shutdown flags do not affect it.
        return _stream != null && _stream.isOpen();
    }

    /**
     * isClosed
     * @return
     */
    public final boolean isClosed() {
        return !isOpen();
    }

    /**
     *
     * shutdownOutput 关闭流
     */
    @Override
    public void shutdownOutput() {
        // Closes the whole endpoint, so input is shut as well as output.
        log.info("shut down output");
        this.close();
    }

    /**
     * isInputShutdown
     *
     * @return
     */
    @Override
    public boolean isInputShutdown() {
        return inputShut;
    }

    /**
     * shutdownInput
     *
     * @throws IOException
     */
    @Override
    public void shutdownInput() throws IOException {

        log.info("shut down input");
        // Only the flag changes; the socket stays open, and later fill calls return -1.
        inputShut = true;
    }

    /**
     * isOutputShutdown
     *
     * @return
     */
    @Override
    public boolean isOutputShutdown() {
        return outputShut;
    }

    @Override
    public abstract void flush();

    /**
     * close
     */
    @Override
    public void close() {
        log.info("EndPoint close");
        _stream.close();
        inputShut = true;
        outputShut = true;
    }

    /**
     * fill
     *
     * @param buffer
     * @return
     * @throws IOException
     */
    @Override
    public int fill(Buffer buffer) throws IOException {
        if (inputShut) {
            return -1;
        }
        ByteArrayInputStream in = _stream.get_in();
        int available = buffer.space();
        // When the buffer has no free space, it returns 0 if the buffer still holds unread bytes
        // so the caller can drain them first, and otherwise throws.
        if (available <= 0) {
            log.warn("there is no space for input stream.");
            if (buffer.hasContent()) {
                return 0;
            }
            throw new IOException("FULL");
        }

        // Reads at most the buffer's free space; a negative size is logged and returned to the
        // caller unchanged.
        int size = buffer.readFrom(in, available);
        if (size < 0) {
            log.warn("failed to read from inputStream. [size: {}]", size);
        }
        return size;
    }

    /**
     * flush
     * @param buffer
     * @return
     * @throws IOException
     */
    @Override
    public int flush(Buffer buffer) throws IOException {
        if (outputShut) {
            return -1;
        }
        ByteArrayOutputStream out = _stream.get_out();
        if (out == null) {
            log.warn("outputStream is null.");
            return -1;
        }
        int available = buffer.length();
        if (available > 0) {
            // A ByteArrayOutputStream grows as needed, so the whole content is written and the
            // returned count equals the buffer's length.
            buffer.writeTo(out);
        }
        // Mutable buffers are emptied after writing so the caller sees the bytes as consumed;
        // immutable ones are left as they are.
        if (!buffer.isImmutable()) {
            buffer.clear();
        }
        return available;
    }

    /**
     * flush
     *
     * @param header
     * @param buffer
     * @param trailer
     * @return
     * @throws IOException
     */
    @Override
    public int flush(Buffer header, Buffer buffer, Buffer trailer) throws IOException {
        int length = 0;
        Buffer[] array = new Buffer[] {header, buffer, trailer};
        // Writes header, body and trailer in that order and skips null or empty parts. A negative
        // result returns the error only if nothing was written yet, and otherwise returns the
        // bytes written so far. For example, a 10-byte header written and then -1 for the body
        // returns 10. A short write stops the loop, so later parts are not sent after a gap.
        for (Buffer b : array) {
            if (b != null) {
                int l = b.length();
                if (l != 0) {
                    int w = flush(b);
                    if (w < 0) {
                        return length <= 0 ? w : length;
                    } else {
                        length += w;
                    }
                    if (w < l) {
                        break;
                    }
                }
            }
        }
        return length;
    }


    /**
     * getLocalAddr
     *
     * @return
     */
    @Override
    public String getLocalAddr() {
        // No network is involved, so every address and host query answers null and every port
        // query answers 0.
        return null;
    }

    /**
     * getLocalHost
     *
     * @return
     */
    @Override
    public String getLocalHost() {
        return null;
    }

    @Override
    public int getLocalPort() {
        return 0;
    }

    /**
     * getRemoteAddr
     *
     * @return
     */
    @Override
    public String getRemoteAddr() {
        return null;
    }

    /**
     * getRemoteHost
     *
     * @return
     */
    @Override
    public String getRemoteHost() {
        return null;
    }

    /**
     * getRemotePort
     *
     * @return
     */
    @Override
    public int getRemotePort() {
        return 0;
    }

    /**
     * getTransport
     *
     * @return
     */
    @Override
    public Object getTransport() {
        return null;
    }

    /**
     * getMaxIdleTime
     *
     * @return
     */
    @Override
    public int getMaxIdleTime() {
        return _maxIdleTime;
    }

    /**
     * setMaxIdleTime
     *
     * @param idleTimeout
     */
    @Override
    public void setMaxIdleTime(int idleTimeout) {
        _maxIdleTime = idleTimeout;
    }

    /**
     * isBlocking
     *
     * @return
     */
    @Override
    public boolean isBlocking() {
        return true;
    }

    /**
     * block
     *
     * @param millisecs
     * @return
     */
    @Override
    public boolean blockReadable(long millisecs) {

        // Returns true at once without waiting for the given time.
        return true;
    }

    @Override
    public boolean blockWritable(long millisecs) {
        return true;
    }



}
