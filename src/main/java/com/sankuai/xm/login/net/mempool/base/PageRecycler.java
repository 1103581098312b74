/*
 * Hook that takes back a pooled buffer once its users are done with it.
 */
package com.sankuai.xm.login.net.mempool.base;

public abstract class PageRecycler<T> {
    public abstract void recycle(PooledBuffer<T> pooledBuffer);
}
