package com.sankuai.sjst.local.server.utils.context.thread.pool;

/**
 * A thread context value that is copied, not shared, when a task carries it to another thread.
 */
public interface RefContext<T> {

    T deepCopy();
}
