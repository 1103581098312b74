package com.sankuai.erp.waiter.init;

import static org.junit.Assert.assertSame;

import com.sankuai.erp.waiter.init.crash.CrashHandler;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Crash reporting as the startup shell sets it up: CrashInit puts the app's CrashHandler in front
 * of the handler the process had, so a crash on any thread is collected (log
 * lines flushed) before it is handed on.
 */
@RunWith(RobolectricTestRunner.class)
public class CrashInitTest {

    @Test
    public void theAppsHandlerTakesTheProcesssCrashes() {
        assertSame(CrashHandler.getInstance(), Thread.getDefaultUncaughtExceptionHandler());
    }
}
