package com.dianping.util;

import java.io.IOException;
import java.io.InputStream;

/**
 * A request body read as a stream: the content stream is opened by the subclass on the first
 * read and every read, skip and close goes to it. A body can be read once.
 */
public abstract class AbstractRequestBody extends InputStream {
    private InputStream stream;

    protected abstract InputStream openStream() throws IOException;

    private InputStream stream() throws IOException {
        if (stream == null) {
            stream = openStream();
        }
        return stream;
    }

    @Override
    public int read() throws IOException {
        return stream().read();
    }

    @Override
    public int read(byte[] b, int off, int len) throws IOException {
        return stream().read(b, off, len);
    }

    @Override
    public long skip(long n) throws IOException {
        return stream().skip(n);
    }

    @Override
    public int available() throws IOException {
        return stream().available();
    }

    @Override
    public void close() throws IOException {
        if (stream != null) {
            stream.close();
        }
    }
}
