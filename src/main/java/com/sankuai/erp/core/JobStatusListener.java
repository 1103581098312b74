/*
 * Callback that receives the status of a print job, keyed by puid.
 */
package com.sankuai.erp.core;

import com.sankuai.erp.core.bean.JobStatus;

/**
 * 任务状态回调监听器
 */
public interface JobStatusListener {

    void onJobStatus(String puid, JobStatus job);

}
