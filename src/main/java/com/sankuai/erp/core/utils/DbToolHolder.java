/*
 * Routes print-job persistence calls to one process-wide DbTool, which callers register with
 * setDbTool before any other call. Each static accessor first checks that a tool is set and throws
 * IllegalArgumentException if not, then passes its arguments and result through unchanged. The
 * accessors are synchronized on the class, so calls into the tool never overlap each other.
 */
package com.sankuai.erp.core.utils;

import com.sankuai.erp.core.bean.JobStatus;
import com.sankuai.erp.core.bean.PrintJob;

import java.util.List;

public class DbToolHolder {
    private static DbTool dbTool;

    /**
     * Replaces the registered tool; unlike the accessors it is not synchronized, and passing null
     * sends later calls down the exception path.
     */
    public static void setDbTool(DbTool dbTool) {
        DbToolHolder.dbTool = dbTool;
    }

    public static synchronized void savePrintJob(PrintJob job) {
        checkDbToolInitialized();
        dbTool.savePrintJob(job);
    }

    public static synchronized void updateJobStatus(String printJobId, JobStatus jobStatus) {
        checkDbToolInitialized();
        dbTool.updateJobStatus(printJobId, jobStatus);
    }

    public static synchronized List<PrintJob> queryPrintJobs(String printJobId, int jobTypeValue, int jobStatusValue) {
        checkDbToolInitialized();
        return dbTool.queryPrintJobs(printJobId, jobTypeValue, jobStatusValue);
    }

    public static synchronized List<String> queryJobIds(String printId) {
        checkDbToolInitialized();
        return dbTool.queryJobIds(printId);
    }

    public static synchronized void deleteJobsBefore(long limitTime) {
        checkDbToolInitialized();
        dbTool.deleteJobsBefore(limitTime);
    }

    private static void checkDbToolInitialized() {
        if (dbTool == null) {
            throw new IllegalArgumentException("No DBTool ! You must onInit a DBTool");
        }
    }

    /**
     * Persistence contract the host supplies; the holder adds no filtering, so what the int type
     * and status values select is up to the implementation.
     */
    public interface DbTool {
        void savePrintJob(PrintJob printJob);

        void updateJobStatus(String printJobId, JobStatus jobStatus);

        List<PrintJob> queryPrintJobs(String printJobId, int jobTypeValue, int jobStatusValue);

        List<String> queryJobIds(String printKey);

        void deleteJobsBefore(long limitTime);
    }

}
