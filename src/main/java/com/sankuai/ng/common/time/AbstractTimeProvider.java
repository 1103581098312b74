/*
 * Base for providers that tell a listener about a sync outcome only when the outcome changes.
 * Repeats are suppressed: synced, synced, failed, synced yields one complete, one failed, then one
 * complete.
 */
package com.sankuai.ng.common.time;

/**
 * @Description: 时间同步服务
 */
public abstract class AbstractTimeProvider implements TimeProvider {
    /**
     * 初始状态
     */
    private static final int STATE_IDLE = 0;
    /**
     * 同步失败
     */
    private static final int STATE_FAILED = -1;
    /**
     * 同步完成
     */
    private static final int STATE_SYNCED = 1;

    /**
     * Starts idle, so the first success or failure with a listener present notifies.
     */
    private int state = STATE_IDLE ;

    /**
     * 同步完成
     * @param beforeTime 同步前时间
     * @param afterTime 同步后时间
     */
    protected void notifySynced(long beforeTime, long afterTime) {
        TimeSyncListener timeSyncListener = getListener();
        // Without a listener the state is left unchanged, so the first notice after one is set
        // still fires.
        if (timeSyncListener == null) {
            return;
        }
        if (state != STATE_SYNCED) {
            state = STATE_SYNCED;
            timeSyncListener.onTimeSyncComplete(beforeTime, afterTime);
        }
    }

    /**
     * 同步失败
     */
    protected void notifyFailed(){
        TimeSyncListener timeSyncListener = getListener();
        if (timeSyncListener == null) {
            return;
        }
        if (state != STATE_FAILED) {
            state = STATE_FAILED;
            timeSyncListener.onTimeSyncFailed();
        }
    }

    /**
     * 获取时间同步监听器
     *
     * @return 时间同步监听器
     */
    protected abstract TimeSyncListener getListener();

}
