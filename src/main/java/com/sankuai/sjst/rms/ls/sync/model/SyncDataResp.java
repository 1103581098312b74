/*
 * Lombok-generated response bean holding one batch of FulOrder records, a flag for more data, and
 * the next timestamp.
 */
package com.sankuai.sjst.rms.ls.sync.model;

import java.util.List;

import lombok.Data;

@Data
public class SyncDataResp {

    /**
     * 本次同步的数据
     */
    private List<FulOrder> data;
    /**
     * 是否还有数据
     */
    private boolean hasNext;
    /**
     * 下次同步的最大时间戳
     */
    private Long time;

}
