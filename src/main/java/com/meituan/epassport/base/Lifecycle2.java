/*
 * Start and stop hooks with an isActive query that reports whether something is currently running.
 */
package com.meituan.epassport.base;

public interface Lifecycle2 {
    void start();

    void stop();

    boolean isActive();
}
