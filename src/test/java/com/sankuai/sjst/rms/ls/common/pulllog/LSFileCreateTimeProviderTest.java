package com.sankuai.sjst.rms.ls.common.pulllog;

import static org.junit.Assert.assertEquals;

import java.io.File;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** The creation time the log pull reads from the local server's log file names. */
public class LSFileCreateTimeProviderTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void logFilesWithoutADotGiveATimeInsteadOfFailing() throws Exception {
        File logs = tmp.newFolder("logs");
        File current = new File(logs, "ls");
        current.createNewFile();
        current.setLastModified(1700000000000L);
        File jettyLog = new File(tmp.newFolder("jetty"), "request");
        jettyLog.createNewFile();

        LSFileCreateTimeProvider provider = new LSFileCreateTimeProvider();

        assertEquals(current.lastModified(), provider.getCreateTime(current));
        assertEquals(0L, provider.getCreateTime(jettyLog));
    }
}
