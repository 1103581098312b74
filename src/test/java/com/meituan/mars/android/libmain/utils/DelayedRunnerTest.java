package com.meituan.mars.android.libmain.utils;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class DelayedRunnerTest {

    /** A task that cancels its runner, as GpsFixTrigger's does, is not run again. */
    @Test
    public void aTaskThatCancelsItselfRunsOnce() {
        final int[] runs = {0};
        final DelayedRunner runner = new DelayedRunner(Looper.getMainLooper()).setDelay(1000);
        runner.setTask(new Runnable() {
            @Override
            public void run() {
                runs[0]++;
                runner.cancel();
            }
        });

        runner.runNow();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));

        assertEquals(1, runs[0]);
    }
}
