package com.sankuai.peripheral.manage.check;

import java.util.concurrent.Delayed;
import java.util.concurrent.PriorityBlockingQueue;

/**
 * Work queue of the check pool: DelayedTasks come out earliest deadline first (a task waits for
 * its own deadline when it runs); other tasks come after them.
 */
class DelayedTaskQueue extends PriorityBlockingQueue<Runnable> {

    DelayedTaskQueue() {
        super(11, (a, b) -> {
            if (a instanceof DelayedTask && b instanceof Delayed) {
                return ((DelayedTask) a).compareDelay((Delayed) b);
            }
            return a instanceof DelayedTask ? -1 : b instanceof DelayedTask ? 1 : 0;
        });
    }
}
