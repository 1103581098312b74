/*
 * Process-wide registry that hands out one ICCardReadTask per ReadResultListener. It creates the
 * task lazily on first request and releases it on removal. The holder class builds the singleton
 * on the first getInstance call.
 */
package com.sankuai.ng.account.staffcard;

import java.util.HashMap;
import java.util.Map;

public final class StaffCardTaskManager {

    private static class InstanceHolder {
        private static final StaffCardTaskManager INSTANCE = new StaffCardTaskManager();
    }

    /**
     * Keyed by the listener's hashCode, so two listeners with equal hash codes share one task.
     */
    private Map<Integer, ICCardReadTask> taskMap;

    private StaffCardTaskManager() {
        taskMap = new HashMap<>();
    }

    public static StaffCardTaskManager getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * Returns null for a null listener; otherwise it returns the existing task for that hash code,
     * or a new one that it stores.
     */
    public ICCardReadTask getTask(ICCardReadTask.ReadResultListener callback) {
        if (callback == null) {
            return null;
        }
        ICCardReadTask task = taskMap.get(callback.hashCode());
        if (task == null) {
            task = new ICCardReadTask(callback);
            taskMap.put(callback.hashCode(), task);
        }
        return task;
    }

    /**
     * Drops the entry and releases the task, which stops any session and clears its listeners.
     */
    public void removeTask(ICCardReadTask.ReadResultListener callback) {
        if (callback == null) {
            return;
        }
        ICCardReadTask task = taskMap.get(callback.hashCode());
        taskMap.remove(callback.hashCode());
        if (task != null) {
            task.release();
        }
    }
}
