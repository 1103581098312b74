package com.sankuai.ng.common.log;

import static org.junit.Assert.assertEquals;

import org.junit.After;
import org.junit.Test;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * LogHelper keeps the caller alive when a registered logger fails while writing.
 */
public class LogHelperTest {

    @After
    public void clearLoggers() {
        try {
            // An empty list clears the loggers and then throws, as documented on setLoggerFactories.
            LogHelper.setLoggerFactories();
        } catch (IllegalArgumentException expected) {
            // loggers are cleared
        }
    }

    // A logger that failed sent the failure back through error(), which failed again until the
    // caller died with StackOverflowError.
    @Test
    public void aFailingLoggerDoesNotBringDownTheCaller() {
        final AtomicInteger calls = new AtomicInteger();
        LogHelper.setLoggerFactories(() -> new Logger2() {
            @Override
            public void log(LogLevel level, String tag, Object... args) {
                calls.incrementAndGet();
                throw new IllegalStateException("disk full");
            }

            @Override
            public boolean isTraceEnabled(LogLevel level) {
                return true;
            }
        });
        LogHelper.info("Order", "table 12 opened");
        assertEquals(2, calls.get());
    }
}
