/*
 * Wraps a list of operation log entries into one upload request.
 */
package com.sankuai.sjst.rms.ls.common.cloud.request;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * The no-argument constructor leaves operateLogs null.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class KdsOperateLogUploadReq {

    private List<KdsOperateLogSyncData> operateLogs;
}
