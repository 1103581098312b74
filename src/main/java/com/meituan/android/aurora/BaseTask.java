/*
 * Abstract task base that is always blocking, so the idle-stage scheduler submits it to the
 * executor instead of running it inline; by default it neither waits for idle nor names pages.
 */
package com.meituan.android.aurora;

import java.util.List;

public abstract class BaseTask extends AuroraTask {

    public BaseTask(String taskName) {
        super(taskName);
    }

    public BaseTask(String taskName, int priority) {
        super(taskName, priority);
    }

    @Override
    public final boolean isBlocking() {
        return true;
    }

    @Override
    public boolean shouldWaitForIdle() {
        return false;
    }

    @Override
    public List<String> getPageNames() {
        // A null list means no dependencies, and flushTasks checks for null before iterating.
        return null;
    }
}
