package com.sankuai.win.util.gzip;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.zip.GZIPOutputStream;

/**
 * Writes gzip-compressed bytes to a target stream. finish() completes the gzip data without
 * closing the target. Made with a stream it is standalone (close() closes the target); taken from
 * a GzipPool it goes back with returnToPool.
 */
public class GzipWriter extends OutputStream {
    private final GzipPool pool;
    private GZIPOutputStream out;
    private OutputStream target;

    public GzipWriter(OutputStream target) throws IOException {
        this.pool = null;
        bind(target);
    }

    GzipWriter(GzipPool pool) {
        this.pool = pool;
    }

    void bind(OutputStream target) throws IOException {
        this.target = target;
        this.out = new GZIPOutputStream(new FilterOutputStream(target) {
            @Override
            public void write(byte[] b, int off, int len) throws IOException {
                out.write(b, off, len);
            }

            @Override
            public void close() {
            }
        }, 4096);
    }

    private GZIPOutputStream stream() throws IOException {
        if (out == null) {
            throw new IOException("GzipWriter is closed");
        }
        return out;
    }

    @Override
    public void write(int b) throws IOException {
        stream().write(b);
    }

    @Override
    public void write(byte[] b, int off, int len) throws IOException {
        stream().write(b, off, len);
    }

    @Override
    public void flush() throws IOException {
        stream().flush();
    }

    public void finish() throws IOException {
        stream().finish();
    }

    @Override
    public void close() throws IOException {
        if (out != null) {
            GZIPOutputStream s = out;
            OutputStream t = target;
            out = null;
            target = null;
            s.close();
            t.close();
        }
    }

    /**
     * Completes the gzip data if finish() was not called, unbinds from the target and hands this
     * writer back to its pool. closeTarget also closes the target stream.
     */
    public void returnToPool(boolean closeTarget) {
        GZIPOutputStream s = out;
        OutputStream t = target;
        out = null;
        target = null;
        try {
            if (s != null) {
                s.close();
            }
            if (closeTarget && t != null) {
                t.close();
            }
        } catch (IOException ignored) {
        }
        if (pool != null) {
            pool.recycle(this);
        }
    }
}
