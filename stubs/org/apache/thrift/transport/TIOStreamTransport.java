// Stand-in for Apache Thrift 0.9 (libthrift stays off the classpath): org.apache.thrift.transport.TIOStreamTransport.
package org.apache.thrift.transport;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/** A transport over a java.io input stream, output stream, or both. */
public class TIOStreamTransport extends TTransport {
    protected InputStream inputStream_;
    protected OutputStream outputStream_;

    protected TIOStreamTransport() {
    }

    public TIOStreamTransport(InputStream is) {
        this.inputStream_ = is;
    }

    public TIOStreamTransport(OutputStream os) {
        this.outputStream_ = os;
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
        if (inputStream_ != null) {
            try {
                inputStream_.close();
            } catch (IOException ignored) {
            }
            inputStream_ = null;
        }
        if (outputStream_ != null) {
            try {
                outputStream_.close();
            } catch (IOException ignored) {
            }
            outputStream_ = null;
        }
    }

    @Override
    public int read(byte[] buf, int off, int len) throws TTransportException {
        if (inputStream_ == null) {
            throw new TTransportException("Cannot read from null inputStream");
        }
        int bytesRead;
        try {
            bytesRead = inputStream_.read(buf, off, len);
        } catch (IOException e) {
            throw new TTransportException(e);
        }
        if (bytesRead < 0) {
            throw new TTransportException("End of stream");
        }
        return bytesRead;
    }

    @Override
    public void write(byte[] buf, int off, int len) throws TTransportException {
        if (outputStream_ == null) {
            throw new TTransportException("Cannot write to null outputStream");
        }
        try {
            outputStream_.write(buf, off, len);
        } catch (IOException e) {
            throw new TTransportException(e);
        }
    }

    @Override
    public void flush() throws TTransportException {
        if (outputStream_ == null) {
            throw new TTransportException("Cannot flush null outputStream");
        }
        try {
            outputStream_.flush();
        } catch (IOException e) {
            throw new TTransportException(e);
        }
    }
}
