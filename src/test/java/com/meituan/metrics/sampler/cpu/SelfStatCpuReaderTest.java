package com.meituan.metrics.sampler.cpu;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowProcess;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SelfStatCpuReaderTest {

    /** A top run with no line for this process (here it has no terminal) falls back to /proc/self/stat. */
    @Test
    public void theFirstReadWithoutATopLineUsesTheStatFile() throws Throwable {
        ShadowProcess.setPid((int) ProcessHandle.current().pid());

        assertTrue(new SelfStatCpuReader().read() >= 0);
    }
}
