package com.sankuai.win.util.gzip;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.GZIPInputStream;

/**
 * Reads the decompressed bytes of a gzip stream. Made with a stream it is standalone (close()
 * closes the stream); taken from a GzipPool it goes back with returnToPool.
 */
public class GzipReader extends InputStream {
    private final GzipPool pool;
    private GZIPInputStream in;
    private InputStream source;

    public GzipReader(InputStream source) throws IOException {
        this.pool = null;
        bind(source);
    }

    GzipReader(GzipPool pool) {
        this.pool = pool;
    }

    void bind(InputStream source) throws IOException {
        this.source = source;
        this.in = new GZIPInputStream(new FilterInputStream(source) {
            @Override
            public void close() {
            }
        }, 4096);
    }

    private GZIPInputStream stream() throws IOException {
        if (in == null) {
            throw new IOException("GzipReader is closed");
        }
        return in;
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
    public int available() throws IOException {
        return stream().available();
    }

    @Override
    public void close() throws IOException {
        if (in != null) {
            GZIPInputStream s = in;
            InputStream src = source;
            in = null;
            source = null;
            s.close();
            src.close();
        }
    }

    /**
     * Unbinds from the current stream and hands this reader back to its pool (closing it when it
     * has none). closeSource also closes the compressed source stream.
     */
    public void returnToPool(boolean closeSource) {
        InputStream src = source;
        GZIPInputStream gz = in;
        in = null;
        source = null;
        if (gz != null) {
            try {
                gz.close();
            } catch (IOException ignored) {
            }
        }
        if (closeSource && src != null) {
            try {
                src.close();
            } catch (IOException ignored) {
            }
        }
        if (pool != null) {
            pool.recycle(this);
        }
    }
}
