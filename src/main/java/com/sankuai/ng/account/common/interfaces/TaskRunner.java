/*
 * Single-method contract that hands a Runnable to the implementation to execute.
 */
package com.sankuai.ng.account.common.interfaces;

public interface TaskRunner {
    void post(Runnable task);
}
