/*
 * Base record for one state-machine instance: an id, the current and previous status, and a
 * history of recent transitions. Status reads take the read lock. changeStatus takes the write
 * lock, so the previous and current status and the history entry are all updated together.
 * Accessors create subclasses through newOne and send every transition through changeStatus, and
 * FlowDescribeHelper exposes the history for description.
 */
package com.sankuai.sjst.rms.ls.common.statemachine.flow;

import com.sankuai.ng.common.statemachine.module.Stateful;
import com.sankuai.ng.common.time.TimeManager2;
import com.sankuai.ng.commonutils.DateUtils;
import com.sankuai.sjst.rms.ls.common.statemachine.constant.StatusName;

import java.util.LinkedList;
import java.util.Queue;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Data
@EqualsAndHashCode
@ToString
public abstract class ABSDescriableFlow implements Stateful {
    protected String id;
    /**
     * Holds the from-status the caller passed to the last changeStatus, not a value read from
     * status.
     */
    protected volatile String lastStatus;
    /**
     * A new flow starts at "INIT"; all three machines use that string for their start state.
     */
    protected volatile String status = StatusName.MainStateMachine.INIT;
    protected ReadWriteLock readWriteLock = new ReentrantReadWriteLock();
    /**
     * Each entry is {"from--to", formatted time}, oldest first; it is only changed under the write
     * lock.
     */
    protected Queue<String[]> statusChangeLog = new LinkedList<>();
    protected final int MAX_LOG_QUEUE_SIZE = 100;
    private static final Logger log = LoggerFactory.getLogger(ABSDescriableFlow.class);

    @Override
    public String id() {
        return id;
    }

    @Override
    public String status() {
        readWriteLock.readLock().lock();
        try {
            return status;
        } finally {
            readWriteLock.readLock().unlock();
        }
    }

    /**
     * 在写锁内切换状态，并记录状态变更日志
     */
    public void changeStatus(String currentStatus, String toStatus) {
        // The write lock makes the status swap and the history entry one step, so readers never
        // see the new status without its history entry.
        readWriteLock.writeLock().lock();
        try {
            setLastStatus(currentStatus);
            setStatus(toStatus);
            addLog(currentStatus, toStatus);
            // status() takes the read lock while this thread holds the write lock;
            // ReentrantReadWriteLock allows this, so the call does not deadlock.
            log.info("[state machine] changeStatus,id:{}, currentStatus:{}, toStatus:{}, newStatus:{}",
                    this.getId(),
                    currentStatus,
                    toStatus,
                    status());
        } finally {
            readWriteLock.writeLock().unlock();
        }
    }

    /**
     * Records one transition. For example, changing "INIT" to "START" appends {"INIT--START",
     * now}.
     */
    private void addLog(String currentStatus, String toStatus) {
        String statusChange = currentStatus + "--" + toStatus;
        statusChangeLog.offer(new String[] { statusChange, DateUtils.formatDateTimeMillis(TimeManager2.getInstance().now()) });
        // This keeps the history at no more than 100 entries: the 101st change drops the oldest
        // one.
        if (statusChangeLog.size() > MAX_LOG_QUEUE_SIZE) {
            statusChangeLog.poll();
        }
    }

}
