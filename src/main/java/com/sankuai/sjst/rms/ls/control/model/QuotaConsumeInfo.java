/*
 * One usage row from getQuotaConsumeRecord: units consumed, the trade number used, and a start
 * time.
 */
package com.sankuai.sjst.rms.ls.control.model;

import lombok.Data;

@Data
public class QuotaConsumeInfo {

    /**
     * 已消耗点位
     */
    private Integer consumeNum;

    /**
     * 消耗时所传tradeID，如果为RMS侧设备管控设备id
     */
    private String tradeNo;

    private Long startTime;
}
