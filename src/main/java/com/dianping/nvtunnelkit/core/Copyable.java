package com.dianping.nvtunnelkit.core;

/**
 * An object that can take over the state of another of its type.
 */
public interface Copyable<T> {
    void copyFrom(T other);
}
