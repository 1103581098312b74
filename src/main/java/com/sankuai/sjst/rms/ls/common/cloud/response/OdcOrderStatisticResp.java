/*
 * Holds per-status order counts as boxed Integers, so any count may be null.
 */
package com.sankuai.sjst.rms.ls.common.cloud.response;

import lombok.Data;

/**
 * Lombok also generates accessors for these public fields.
 */
@Data
public class OdcOrderStatisticResp {

    /**
     * 待处理
     */
    public Integer pendingCount;

    /**
     * 已拒绝
     */
    public Integer rejectedCount;

    /**
     * 已取消
     */
    public Integer canceledCount;

    /**
     * 申请取消
     */
    public Integer applyCancelCount;

    /**
     * 已处理
     */
    public Integer handledCount;
}
