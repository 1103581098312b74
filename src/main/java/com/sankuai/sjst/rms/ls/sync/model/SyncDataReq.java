/*
 * Lombok-generated request bean carrying a sync category, last synced timestamp, and lists of
 * group ids, plan ids and refund numbers.
 */
package com.sankuai.sjst.rms.ls.sync.model;

import java.util.List;

import lombok.Data;

@Data
public class SyncDataReq {
    /**
     * 同步类型
     */
    private String category;
    /**
     * 上次同步的最大时间戳
     */
    private Long time;

    private List<Long> groupIds;

    private List<Long> planIds;

    private List<String> refundNos;
}
