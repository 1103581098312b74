package com.dianping.nvnetwork.util;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

/**
 * ByteArrayOutputStream whose internal buffer comes from a pool.
 */
public class PooledByteArrayOutputStream extends ByteArrayOutputStream {
    
    /**
     * Default size for the {@link PooledByteArrayOutputStream}.
     */
    private static final int DEFAULT_SIZE = 256;

    private final BufferPool pool;
    
    /**
     * Constructs a new {@code PooledByteArrayOutputStream} with the default size.
     * {@link #DEFAULT_SIZE}
     * 
     * @param pool
     *            byte array pool
     */
    public PooledByteArrayOutputStream(BufferPool pool) {
        this(pool, DEFAULT_SIZE);
    }

    /**
     * Constructs a new {@code PooledByteArrayOutputStream} with a buffer of size
     * {@code size}. If {@code size} is less than the default size, size will be
     * set to {@link #DEFAULT_SIZE}.
     * 
     * @param pool
     *            byte array pool
     * @param size
     *            initial buffer size
     */
    public PooledByteArrayOutputStream(BufferPool pool, int size) {
        // super() allocates its own default buffer, which is replaced on the next line.
        super();

        this.pool = pool;
        // Sizes below 256 are raised to 256, so 100 becomes 256.
        this.buf = pool.obtain(Math.max(size, DEFAULT_SIZE));
    }

    @Override
    public void close() throws IOException {
        // The buffer goes back to the pool and is nulled, so the stream must not be written after
        // close.
        pool.recycle(this.buf);
        this.buf = null;
        super.close();
    }

    @Override
    public void finalize() {
        this.pool.recycle(this.buf);
    }

    /**
     * Called only from the synchronized write methods, which provide its locking.
     */
    private void ensureCapacity(int additionalCapacity) {
        // Deliberately not synchronized because this is an private method wrapped in other synchronized methods
        if (count + additionalCapacity <= buf.length) {
            return;
        }

        // Grows to twice the needed size, so count 200 plus len 100 requests 600. The old bytes
        // are copied before the old buffer goes back to the pool.
        byte[] newBuf = this.pool.obtain((count + additionalCapacity) * 2);
        System.arraycopy(this.buf, 0, newBuf, 0, this.count);

        this.pool.recycle(this.buf);
        this.buf = newBuf;
    }

    @Override
    public synchronized void write(byte[] buffer, int offset, int len) {
        ensureCapacity(len);
        super.write(buffer, offset, len);
    }

    @Override
    public synchronized void write(int oneByte) {
        ensureCapacity(1);
        super.write(oneByte);
    }
}
