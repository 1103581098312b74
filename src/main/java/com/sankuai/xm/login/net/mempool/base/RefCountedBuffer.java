/*
 * Pooled buffer with a use counter that starts at zero and is clamped so it never goes negative;
 * recycle reports true only when the count is zero.
 */
package com.sankuai.xm.login.net.mempool.base;

public abstract class RefCountedBuffer<T> extends PooledBuffer<T> implements RefCounted {

    protected volatile int mRefCount = 0;

    protected RefCountedBuffer(int capacity) {
        super(capacity);
    }

    @Override
    public void increase() {
        mRefCount++;
    }

    @Override
    public void decrease() {
        mRefCount--;
        if (mRefCount < 0) {
            mRefCount = 0;
        }
    }

    @Override
    public boolean recycle() {
        return mRefCount == 0;
    }
}
