/*
 * Wraps a batch of kitchen voucher log entries so they travel in one request.
 */
package com.sankuai.sjst.rms.ls.common.cloud.request;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Lombok generates both an empty constructor and one taking the list.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class KdsVoucherLogUploadReq {

    /**
     * 厨房单据日志集合
     */
    private List<KdsVoucherLogSyncData> dataList;

}
