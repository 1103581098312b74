package com.sankuai.sjst.ls.sync;

/**
 * Receives figures of data uploads to the cloud, per module, entity and upload type.
 */
public interface IPollingMonitor {

    /**
     * How long the data waited before it was uploaded, in milliseconds.
     */
    void reportUploadDelay(String module, String entity, String type, long delay);

    /**
     * The size of one upload and whether it succeeded.
     */
    void reportUploadData(String module, String entity, String type, long dataSize, boolean success);

    /**
     * A step of an upload (process) and when it happened.
     */
    void reportUploadProcess(String module, String entity, String type, String process, long time);
}
