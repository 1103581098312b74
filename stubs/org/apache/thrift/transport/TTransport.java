// Stand-in for Apache Thrift 0.9 (libthrift stays off the classpath): org.apache.thrift.transport.TTransport.
package org.apache.thrift.transport;

import java.io.Closeable;

/** A byte channel under a protocol. */
public abstract class TTransport implements Closeable {
    public abstract boolean isOpen();

    public abstract void open() throws TTransportException;

    @Override
    public abstract void close();

    /** Reads up to len bytes; returns how many were read (at least one). */
    public abstract int read(byte[] buf, int off, int len) throws TTransportException;

    /** Reads exactly len bytes, or throws when the data ends first. */
    public int readAll(byte[] buf, int off, int len) throws TTransportException {
        int got = 0;
        while (got < len) {
            int ret = read(buf, off + got, len - got);
            if (ret <= 0) {
                throw new TTransportException(
                        "Cannot read. Remote side has closed. Tried to read " + len + " bytes, but only got " + got + " bytes.");
            }
            got += ret;
        }
        return got;
    }

    public void write(byte[] buf) throws TTransportException {
        write(buf, 0, buf.length);
    }

    public abstract void write(byte[] buf, int off, int len) throws TTransportException;

    public void flush() throws TTransportException {
    }
}
