package com.sankuai.xm.login.net.mempool.base;

/**
 * A holder may be recycled only when recycle() returns true.
 */
public interface RefCounted {

    /**
     * Increase reference count
     */
    void increase();

    /**
     * Decrease reference count
     */
    void decrease();

    /**
     * @return true indicates that this object can be recycled
     */
    boolean recycle();
}
