package com.meituan.android.mrn.utils.worker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.Test;

/**
 * Guards the task queue's dispatching: a failed task must free the running slot, and resume must
 * start tasks that were enqueued while paused.
 */
public class TaskQueueTest {

    private final TaskQueue queue = new TaskQueue() {
    };

    @Test
    public void aTaskThatThrowsIsMarkedFailedAndTheNextTaskStillRuns() {
        Task bad = new Task("bad") {
            @Override
            protected void execute() {
                throw new IllegalStateException("boom");
            }
        };
        try {
            queue.enqueue(bad);
            fail("the task's exception should reach the caller");
        } catch (IllegalStateException expected) {
        }
        final boolean[] ran = {false};
        queue.enqueue(new Task("next") {
            @Override
            protected void execute() {
                ran[0] = true;
            }
        });

        assertEquals(TaskState.FAILED, bad.getState());
        assertTrue(ran[0]);
    }

    @Test
    public void aTaskEnqueuedWhilePausedRunsOnResume() {
        Task task = new Task("later") {
            @Override
            protected void execute() {
            }
        };
        queue.pause();
        queue.enqueue(task);
        queue.resume();

        assertEquals(TaskState.FINISHED, task.getState());
    }
}
