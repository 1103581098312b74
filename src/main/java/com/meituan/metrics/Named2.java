/*
 * Contract for objects that expose a single name string.
 */
package com.meituan.metrics;

public interface Named2 {
    String getName();
}
