package com.sankuai.sjst.rms.ls.common.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.sankuai.sjst.local.server.config.context.HostContext;
import com.sankuai.sjst.local.sever.http.LocalServerRunning;
import com.sankuai.sjst.rms.storemonitor.client.CodeLogReporter;
import com.sankuai.sjst.rms.storemonitor.client.Reporter;
import com.sankuai.sjst.rms.storemonitor.client.db.CodeLogDO;
import com.sankuai.sjst.rms.storemonitor.client.db.CodeLogDbManager;
import com.sankuai.sjst.rms.storemonitor.client.entity.CodeLog;
import com.sankuai.sjst.rms.storemonitor.client.entity.CodeLogLevel;

import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The store monitor's code log as the started server sets it up (MonitorListener at startup): an
 * error report is kept in the monitor database under the server's data folder until it is uploaded.
 */
public class StoreMonitorTest {

    @BeforeClass
    public static void startServer() throws Exception {
        LocalServerRunning.ensure();
    }

    private static List<CodeLogDO> stored(String marker) {
        List<CodeLogDO> found = new ArrayList<>();
        for (CodeLogDO row : CodeLogDbManager.getInstance().select(0, 1000)) {
            if (row.getContent().contains(marker)) {
                found.add(row);
            }
        }
        return found;
    }

    @Test
    public void anErrorReportIsKeptWithTheDeviceOfTheServer() throws Exception {
        for (int i = 0; i < 50 && !CodeLogReporter.isInitialized(); i++) {
            Thread.sleep(100); // MonitorListener starts it with the server's asynchronous listeners
        }
        assertTrue(CodeLogReporter.isInitialized());
        String marker = "printer offline " + System.nanoTime();

        assertTrue(Reporter.reportCodeLog(new CodeLog().setTime(System.currentTimeMillis())
                .setCategory("PrintService#print").setLevel(CodeLogLevel.ERROR).setMessage(marker)));

        List<CodeLogDO> rows = stored(marker);
        assertEquals(1, rows.size());
        assertEquals(HostContext.getUnionId(), rows.get(0).getUnionId());
    }

    @Test
    public void aReportWithoutCategoryIsRefused() {
        String marker = "no category " + System.nanoTime();

        assertFalse(Reporter.reportCodeLog(new CodeLog().setTime(System.currentTimeMillis()).setMessage(marker)));
        assertTrue(stored(marker).isEmpty());
    }
}
