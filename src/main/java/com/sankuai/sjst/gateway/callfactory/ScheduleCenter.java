/*
 * Pairs outgoing requests with replies that arrive on another thread. genTask registers a Task
 * under the request id with an absolute deadline; waitForResult then blocks on that task's monitor
 * until reply or fail marks it ended and notifies, or the deadline passes or the thread is
 * interrupted. The waiter removes the task, so a reply arriving later finds nothing and is
 * dropped.
 */
package com.sankuai.sjst.gateway.callfactory;

import com.sankuai.sjst.gateway.common.thrift.RequestMessage;
import com.sankuai.sjst.gateway.common.thrift.ResponseMessage;
import com.sankuai.sjst.gateway.common.utils.ThriftUtils;

import java.util.concurrent.ConcurrentHashMap;

import lombok.Data;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 调度中心
 */
public class ScheduleCenter {
    private static final Logger log = LoggerFactory.getLogger(ScheduleCenter.class);

    /**
     * 任务
     */
    @Data
    public static class Task {
        private String id;
        private long createdTime;
        private long deadLine;
        private boolean end;
        private ResponseMessage output;
        private RequestMessage input;

        /**
         * 是否超时
         */
        boolean overTime() {
            // The deadline instant itself already counts as over time.
            return System.currentTimeMillis() >= this.deadLine;
        }

    }

    /**
     * 任务集合
     */
    private final ConcurrentHashMap<String, Task> taskMap = new ConcurrentHashMap<>();

    /**
     * @param timeout 超时时间
     */
    public String genTask(String taskId, RequestMessage reqeuest, long timeout) {
        Task task = new Task();
        task.setId(taskId);
        task.setCreatedTime(System.currentTimeMillis());
        task.setEnd(false);
        // The deadline is absolute: created at 1000 ms with a 2000 ms timeout gives 3000.
        task.setDeadLine(task.getCreatedTime() + timeout);
        // A duplicate id replaces the earlier task in the map.
        taskMap.put(task.getId(), task);
        return task.getId();
    }

    public void fail(String taskId) {
        Task task = taskMap.get(taskId);
        if (task == null) {
            return;
        }
        synchronized (task) {
            // Clearing output makes the waiter return null, the same result as a timeout.
            task.setOutput(null);
            task.setEnd(true);
            task.notifyAll();
        }
    }

    public void reply(byte[] data) {
        // 1. 反序列化，拿到结果信息。
        ResponseMessage response;
        try {
            response = new ResponseMessage();
            ThriftUtils.fromBytes(response, data);
        } catch (Exception e) {
            log.info("[RMS_GATEWAY] failed to deserialize from data.");
            return;
        }

        // Matched by the response's id, so the reply must carry the request's id; a reply for an
        // unknown or already removed id is ignored.
        Task task = taskMap.get(response.getId());
        if (task == null) {
            return;
        }
        synchronized (task) {
            task.setOutput(response);
            task.setEnd(true);
            task.notifyAll();
        }
    }

    /**
     * 等待结果
     */
    public ResponseMessage waitForResult(String taskId) {
        // An unknown id returns null without waiting.
        Task task = taskMap.get(taskId);
        if (task == null) {
            return null;
        }
        synchronized (task) {
            // A loop rather than one wait, because wait can return early; the remaining time is
            // recomputed each pass from the fixed deadline.
            while (!task.isEnd() && !task.overTime()) {
                try {
                    // 如果没结束，且获得的结果没有超时，继续等待。
                    long waitTime = task.getDeadLine() - System.currentTimeMillis();
                    if (waitTime > 0) {
                        task.wait(waitTime);
                    } else {
                        // 已经超时
                        log.info("[RMS_GATEWAY] request has been overtime. [taskId={}]", taskId);
                        break;
                    }
                } catch (InterruptedException interruptedException) {
                    // 线程被中断，停止等待
                    log.info("[RMS_GATEWAY] interrupt.");
                    // Restores the interrupt flag for the caller; the task's current output,
                    // usually null, is still returned.
                    Thread.currentThread().interrupt();
                    break;
                }
            }
        }
        // The two-argument remove deletes only this task instance, leaving a newer task under the
        // same id in place.
        taskMap.remove(taskId, task);
        return task.getOutput();
    }

}
