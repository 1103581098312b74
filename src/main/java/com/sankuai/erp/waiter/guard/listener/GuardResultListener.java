/*
 * Receives each match outcome together with the stack MD5, which is empty when matching failed.
 */
package com.sankuai.erp.waiter.guard.listener;

public interface GuardResultListener {
    /**
     * 结果上报
     */
    public void onGuardResult(boolean beMatch, String md5);
}
