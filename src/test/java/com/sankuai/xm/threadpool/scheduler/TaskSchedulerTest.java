package com.sankuai.xm.threadpool.scheduler;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

@RunWith(RobolectricTestRunner.class)
public class TaskSchedulerTest {

    @Test
    public void aDelayedTaskOfACancelledGroupNeverRuns() throws Exception {
        TaskScheduler scheduler = TaskScheduler.getInstance();
        final AtomicBoolean ran = new AtomicBoolean();
        scheduler.schedule(91, new Runnable() {
            @Override
            public void run() {
                ran.set(true);
            }
        }, 50);
        scheduler.cancelGroup(91);

        // The one timer thread fires delayed tasks in order, so once a later one has fired the
        // cancelled task has had its turn; a task queued on group 91 after it then runs after it.
        final CountDownLatch later = new CountDownLatch(1);
        scheduler.schedule(92, new Runnable() {
            @Override
            public void run() {
                later.countDown();
            }
        }, 100);
        assertTrue(later.await(5, TimeUnit.SECONDS));
        scheduler.submit(91, new Runnable() {
            @Override
            public void run() {
            }
        }).get(5, TimeUnit.SECONDS);

        assertFalse(ran.get());
    }
}
