// Stand-in for Apache Thrift 0.9 (libthrift stays off the classpath): org.apache.thrift.transport.TMemoryInputTransport.
package org.apache.thrift.transport;

/**
 * Reads from a byte array handed in by a(bytes) (the library's reset); g() (clear) lets go of
 * the array. Writing is not supported.
 */
public class TMemoryInputTransport extends TTransport {
    private byte[] buf_;
    private int pos_;
    private int endPos_;

    public TMemoryInputTransport() {
    }

    /** reset: read from the start of the given bytes. */
    public void a(byte[] buf) {
        buf_ = buf;
        pos_ = 0;
        endPos_ = buf == null ? 0 : buf.length;
    }

    /** clear: drop the buffer. */
    public void g() {
        buf_ = null;
        pos_ = 0;
        endPos_ = 0;
    }

    @Override
    public boolean isOpen() {
        return true;
    }

    @Override
    public void open() throws TTransportException {
    }

    @Override
    public void close() {
    }

    @Override
    public int read(byte[] buf, int off, int len) throws TTransportException {
        int remaining = endPos_ - pos_;
        if (remaining <= 0) {
            throw new TTransportException("No more data available.");
        }
        int amtToRead = Math.min(len, remaining);
        System.arraycopy(buf_, pos_, buf, off, amtToRead);
        pos_ += amtToRead;
        return amtToRead;
    }

    @Override
    public void write(byte[] buf, int off, int len) throws TTransportException {
        throw new UnsupportedOperationException("No writing allowed!");
    }
}
