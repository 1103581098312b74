// Stand-in for Apache Thrift 0.9 (libthrift stays off the classpath): org.apache.thrift.transport.TFramedTransport.
package org.apache.thrift.transport;

import java.io.ByteArrayOutputStream;

/**
 * Framed transport: each flush sends the buffered bytes as one frame, a 4-byte big-endian length
 * followed by the payload; reads take whole frames from the wrapped transport.
 */
public class TFramedTransport extends TTransport {
    private static final int MAX_FRAME_LENGTH = 16384000;

    private final TTransport transport_;
    private final ByteArrayOutputStream writeBuffer_ = new ByteArrayOutputStream(1024);
    private byte[] readBuffer_ = new byte[0];
    private int readPos_;

    public TFramedTransport(TTransport transport) {
        this.transport_ = transport;
    }

    @Override
    public boolean isOpen() {
        return transport_.isOpen();
    }

    @Override
    public void open() throws TTransportException {
        transport_.open();
    }

    @Override
    public void close() {
        transport_.close();
    }

    @Override
    public int read(byte[] buf, int off, int len) throws TTransportException {
        if (readPos_ >= readBuffer_.length) {
            readFrame();
        }
        int amtToRead = Math.min(len, readBuffer_.length - readPos_);
        System.arraycopy(readBuffer_, readPos_, buf, off, amtToRead);
        readPos_ += amtToRead;
        return amtToRead;
    }

    private void readFrame() throws TTransportException {
        byte[] header = new byte[4];
        transport_.readAll(header, 0, 4);
        int size = ((header[0] & 0xff) << 24) | ((header[1] & 0xff) << 16) | ((header[2] & 0xff) << 8) | (header[3] & 0xff);
        if (size < 0) {
            close();
            throw new TTransportException("Read a negative frame size (" + size + ")!");
        }
        if (size > MAX_FRAME_LENGTH) {
            close();
            throw new TTransportException("Frame size (" + size + ") larger than max length (" + MAX_FRAME_LENGTH + ")!");
        }
        byte[] frame = new byte[size];
        transport_.readAll(frame, 0, size);
        readBuffer_ = frame;
        readPos_ = 0;
    }

    @Override
    public void write(byte[] buf, int off, int len) throws TTransportException {
        writeBuffer_.write(buf, off, len);
    }

    @Override
    public void flush() throws TTransportException {
        byte[] payload = writeBuffer_.toByteArray();
        writeBuffer_.reset();
        int len = payload.length;
        byte[] header = {(byte) (len >> 24), (byte) (len >> 16), (byte) (len >> 8), (byte) len};
        transport_.write(header, 0, 4);
        transport_.write(payload, 0, len);
        transport_.flush();
    }
}
