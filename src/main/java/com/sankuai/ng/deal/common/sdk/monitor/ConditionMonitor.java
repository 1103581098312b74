/*
 * Collects MonitorEvents until the subclass's isConditionMet() says they are enough, then fires
 * once. Firing calls the onTriggered hook, finish() on every collected event, the listener's
 * onConditionMet, and the onConditionReset hook, then clears the list. The finished flag then
 * makes submitEvent refuse further events, so an instance triggers at most once.
 */
package com.sankuai.ng.deal.common.sdk.monitor;

import java.util.LinkedList;
import java.util.List;

public abstract class ConditionMonitor {

    MonitorListener2 listener;

    private boolean finished;
    private final List<MonitorEvent> tasks = new LinkedList<>();

    /**
     * 提交一个监控事件, 如果条件满足, 会触发监听器的方法调用
     *
     * @param task 监控任务
     */
    public synchronized boolean submitEvent(MonitorEvent task) {
        // Once triggered, every later submission is rejected and reported with false.
        if (finished) {
            return false;
        }

        // Events without a positive timestamp are stamped with the current time before being
        // stored.
        if (task.timestamp <= 0) {
            task.setTimestampNow();
        }
        tasks.add(task);
        if (isConditionMet()) {
            finished = true;

            onTriggered(tasks);

            for (MonitorEvent monitorEvent : tasks) {
                monitorEvent.finish();
            }

            listener.onConditionMet(null);

            onConditionReset(tasks);
            tasks.clear();
        }
        return true;
    }

    public Iterable<MonitorEvent> getTasks() {
        return tasks;
    }

    /**
     * 关联的子监控事件是否达到预期
     *
     * @return true 表示关联的子监控事件达到预期
     */
    protected abstract boolean isConditionMet();

    protected void onTriggered(Iterable<MonitorEvent> queue) {
        // empty
    }

    protected void onConditionReset(Iterable<MonitorEvent> queue) {
        // empty
    }
}
