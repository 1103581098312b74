/*
 * A DbTool that stores nothing: both queries return empty immutable lists, and save, update and
 * delete calls are ignored. One shared instance exists, because the constructor is private.
 */
package com.sankuai.erp.print.v2;

import com.sankuai.erp.core.bean.JobStatus;
import com.sankuai.erp.core.bean.PrintJob;
import com.sankuai.erp.core.utils.DbToolHolder.DbTool;

import java.util.Collections;
import java.util.List;

class EmptyJobStore implements DbTool {

    static final EmptyJobStore instance = new EmptyJobStore();
    private EmptyJobStore() {
    }

    @Override public List<PrintJob> queryPrintJobs(String puid, int startJobId, int count) {
        return Collections.emptyList();
    }

    @Override
    public List<String> queryJobIds(String where) {
        return Collections.emptyList();
    }

    @Override public void deleteJobsBefore(long time) {
    }
    @Override public void savePrintJob(PrintJob job) {
    }
    @Override public void updateJobStatus(String jobId, JobStatus status) {
    }

}
