package com.sankuai.xm.login.net.mempool.base;

/**
 * A pool handing out buffers; recycle returns the pages of buffers no longer referenced.
 */
public abstract class MemoryPool<T> {
    /** Supplies a buffer from outside the pool when the pool cannot. */
    public interface AllocationGuarantee<T> {
        PooledBuffer<T> alloc(int size);
    }

    public abstract PooledBuffer<T> alloc(int size);

    public abstract void recycle();
}
