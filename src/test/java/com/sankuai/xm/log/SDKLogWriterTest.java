package com.sankuai.xm.log;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;
import java.util.Collections;

/** The XM SDK's log file writer. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SDKLogWriterTest {

    /** XMClient gives no log path; a flush then writes nothing instead of throwing. */
    @Test
    public void aWriterWithoutLogPathSkipsTheFlush() throws Exception {
        SDKLogWriter writer = new SDKLogWriter();
        writer.init("", null);
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));

        writer.writeCache(Collections.singletonList("a line\n"), System.currentTimeMillis());
    }
}
