/*
 * Compresses and decompresses gzip data held in byte arrays and ByteBuffer2 buffers. Every public
 * entry point funnels into compressInto, decompressWithSize or decompressToBuffer. Each of these
 * borrows a writer or reader from the shared static pool, and builds a fresh one when the pool
 * hands back null. A borrowed instance goes back to the pool and a fresh one is closed, on success
 * and on failure alike. Failures are logged under TAG and reported as a null result rather than
 * thrown.
 */
package com.sankuai.win.util;

import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.win.util.gzip.GzipPool;
import com.sankuai.win.util.gzip.GzipReader;
import com.sankuai.win.util.gzip.GzipWriter;

import java.io.ByteArrayInputStream;
import java.io.Closeable;

/**
 * Gzip compression helpers backed by a pool of reusable readers and writers
 * (see {@link com.sankuai.win.util.gzip.GzipPool}).
 */
public class GzipUtils {
    private static final String TAG = "Gzip";
    /**
     * Shared by every call and reassigned by the queued task, so each method reads the current
     * pool at call time rather than keeping a reference.
     */
    private static GzipPool pool;

    static {
        initPool();
    }

    private static void initPool() {
        pool = new GzipPool(16);

        // The queued task empties the pool and replaces it with a fresh one, so later calls still
        // find a pool.
        Platform2.queueTask(new Runnable() {
            @Override
            public void run() {
                if (pool != null) {
                    pool.clear();
                    pool = new GzipPool(16);
                }
            }
        });
    }

    public static ByteBuffer2 compress(byte[] input, int offset, int len) {
        return compressToBuffer(input, offset, len);
    }

    public static ByteBuffer2 compressToBuffer(byte[] input, int offset, int len) {
        // The destination starts at len + 20 bytes, so a 100-byte input gets a 120-byte buffer
        // before compressInto writes into it.
        return compressInto(new ByteBuffer2(len + 20), input, offset, len);
    }

    public static ByteBuffer2 compress(byte[] input) {
        return compress(input, 0, input.length);
    }

    public static ByteBuffer2 compressInto(ByteBuffer2 bb, byte[] data) {
        return compressInto(bb, data, 0, data.length);
    }

    public static ByteBuffer2 compressInto(ByteBuffer2 bb, ByteBuffer2 input) {
        // Only the first getLength() bytes of the source's backing array are compressed, not its
        // whole capacity.
        return compressInto(bb, input.getBytes(), 0, input.getLength());
    }

    public static ByteBuffer2 decompressToBuffer(byte[] input) {
        return decompressToBuffer(input, 0, input.length);
    }

    public static byte[] decompress(byte[] input) {
        return decompress(input, 0, input.length);

    }

    public static byte[] decompress(byte[] input, int offset, int len) {
        // A null buffer here means decompressToBuffer already logged a failure, and that null is
        // passed straight on to the caller.
        final ByteBuffer2 bb = decompressToBuffer(input, offset, len);
        try {
            return bb == null ? null : bb.toByteArray();
        } finally {
            // The buffer is closed only after its bytes have been copied out by toByteArray.
            IOTool2.closeQuietly((Closeable) bb);
        }
    }

    public static byte[] decompressWithSize(byte[] input, int size) {
        return decompressWithSize(input, 0, input.length, size);
    }

    public static byte[] decompressWithSize(byte[] input, int offset, int len, int size) {
        final ByteArrayInputStream in = new ByteArrayInputStream(input, offset, len);
        GzipReader r = pool.obtainReader(in);
        // True when this call owns the reader, so it must close the reader instead of handing it
        // back to the pool.
        boolean releaseReader = (r == null);

        try {
            // The output is sized exactly to the caller's size, so the expected decompressed
            // length must be known in advance.
            byte[] result = new byte[size];
            if (r == null) {
                r = new GzipReader(in);
            }
            IOTool2.readFullyInto(r, result);
            if (releaseReader) {
                r.close();
            } else {
                r.returnToPool(false);
            }
            return result;
        } catch (Throwable ex) {
            if (releaseReader) {
                // In this case r may still be null if the GzipReader constructor threw, so it is
                // closed through the quiet helper.
                IOTool2.closeQuietly((Closeable) r);
            } else if (r != null) {
                r.returnToPool(false);
            }

            LogHelper.logError(TAG, ex);
            return null;
        }
    }


    public static ByteBuffer2 decompressToBuffer(byte[] input, int offset, int len) {
        final ByteArrayInputStream in = new ByteArrayInputStream(input, offset, len);
        GzipReader r = pool.obtainReader(in);
        boolean releaseReader = (r == null);

        ByteBuffer2 bb = null;
        try {
            if (r == null) {
                r = new GzipReader(in);
            }
            bb = IOTool2.readAllToBuffer(r);
            if (releaseReader) {
                r.close();
            } else {
                r.returnToPool(false);
            }
            return bb;
        } catch (Throwable ex) {
            // Any partly filled output buffer is closed before null is returned, so a half-decoded
            // result is never handed out.
            IOTool2.closeQuietly((Closeable) bb);
            if (releaseReader) {
                IOTool2.closeQuietly((Closeable) r);
            } else if (r != null) {
                r.returnToPool(false);
            }

            LogHelper.logError(TAG, ex);
            return null;
        }
    }


    public static ByteBuffer2 compressInto(ByteBuffer2 bb, byte[] data, int offset, int len) {
        GzipWriter w = pool.obtainWriter(bb);
        boolean releaseWriter = (w == null);
        try {
            if (w == null) {
                w = new GzipWriter(bb);
            }
            w.write(data, offset, len);
            // finish() completes the gzip stream before the writer is returned to the pool or
            // closed.
            w.finish();
            if (releaseWriter) {
                w.close();
            } else {
                w.returnToPool(false);
            }
            // The result is the same buffer the caller passed in, now holding the compressed
            // bytes.
            return bb;
        } catch (Throwable ex) {
            if (releaseWriter) {
                IOTool2.closeQuietly(w);
            } else if (w != null) {
                w.returnToPool(false);
            }

            LogHelper.logError(TAG, ex);
            return null;
        }
    }

}
