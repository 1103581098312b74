package com.sankuai.xm.login.manager.connect;

/**
 * Counts connection retry attempts and gives the delay before the next one.
 */
public interface RetryPolicy {
    /**
     * reset retry count
     */
    public void reset();

    /**
     * inc try seq
     */
    public int incrementRetryCount();

    /**
     * 当前尝试次数统计
     */
    public int getRetryCount();

    /**
     * 下次尝试连接延时(毫秒)
     */
    public long getNextRetryDelay();
}
