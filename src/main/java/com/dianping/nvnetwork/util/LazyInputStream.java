/*
 * Delegates reads, skips and available to a stream that the subclass creates on the first such
 * call. A failed open is stored and rethrown on every later access, even after reset. reset drops
 * the cached stream, so the next access calls openStream again and starts from its beginning; this
 * is what markSupported promises, and mark records nothing.
 */
package com.dianping.nvnetwork.util;

import java.io.IOException;
import java.io.InputStream;

/**
 * 首次使用时才通过 openStream() 打开底层流
 */
public abstract class LazyInputStream extends InputStream {
    private InputStream stream;
    private IOException error;

    private synchronized InputStream getStream() throws IOException {
        if (error != null) {
            throw error;
        }
        if (stream == null) {
            try {
                stream = openStream();
            } catch (IOException e) {
                error = e;
                throw error;
            }
        }
        return stream;
    }

    @Override
    public int available() throws IOException {
        return getStream().available();
    }

    @Override
    public void close() throws IOException {
        // Closing a stream that was never opened returns without calling openStream.
        if (stream == null)
            return;
        getStream().close();
    }

    @Override
    public void mark(int readlimit) {
        
    }

    @Override
    public boolean markSupported() {
        return true;
    }

    @Override
    public synchronized void reset() throws IOException {
        stream = null;
    }

    @Override
    public int read() throws IOException {
        return getStream().read();
    }

    @Override
    public int read(byte[] buffer, int offset, int count) throws IOException {
        return getStream().read(buffer, offset, count);
    }

    @Override
    public int read(byte[] buffer) throws IOException {
        return getStream().read(buffer);
    }

    @Override
    public long skip(long byteCount) throws IOException {
        return getStream().skip(byteCount);
    }

    protected abstract InputStream openStream() throws IOException;
}
