package com.sankuai.sjst.rms.ls.print.db.dao;

import static org.junit.Assert.assertEquals;

import com.sankuai.sjst.local.server.config.context.HostContext;
import com.sankuai.sjst.local.server.db.datasource.store.DefaultDBCreateHelper;
import com.sankuai.sjst.local.server.db.datasource.store.DefaultDataSourceStore;
import com.sankuai.sjst.rms.ls.print.domain.Job;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** The print job list of the local server, read from its SQLite storage. */
public class JobDaoTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private static Job job(String id, int deviceId) {
        Job job = new Job();
        job.setId(id);
        job.setDeviceId(deviceId);
        job.setPrinterId(3);
        job.setReceiptType(1);
        return job;
    }

    @Test
    public void aPageHoldsOnlyTheJobsOfTheAskedDevices() {
        HostContext.set(HostContext.Context.builder().filePath(folder.getRoot().getPath()).build());
        JobDao dao = new JobDao();
        dao.setConnectionSource(new DefaultDataSourceStore.Builder().moduleName("Print")
                .createHelper(new DefaultDBCreateHelper(Collections.singletonList(Job.class))).build()
                .getJDBCPooledConnectionSource());
        dao.batchSave(Arrays.asList(job("a", 1), job("b", 2), job("c", 1)));

        List<Job> page = dao.queryByPage(1, 10, Collections.singletonList(2), 0, 0);

        assertEquals(1, page.size());
        assertEquals("b", page.get(0).getId());
    }
}
