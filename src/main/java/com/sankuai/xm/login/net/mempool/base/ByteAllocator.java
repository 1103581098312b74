package com.sankuai.xm.login.net.mempool.base;

/**
 * Builds buffers of a requested capacity from a pool's pages.
 */
public abstract class ByteAllocator<T> {
    /** A buffer of the capacity, or null when the pool has too little left. */
    public abstract PooledBuffer<T> alloc(int capacity);

    public abstract long getRemainingSize();
}
