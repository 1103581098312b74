package com.sankuai.sjst.rms.ls.sync.model;

import lombok.Data;

/**
 * 补单入参
 */
@Data
public class PullDataReq {

    /**
     * {@link PullOrderTypeEnum}
     */
    private Integer pullOrderType;
    /**
     * 补偿的队列
     */
    private String category;
    /**
     * 开始时间
     */
    private Long beginTime;
    /**
     * 结束时间
     */
    private Long endTime;
    /**
     * 订单游标
     */
    private String offsetOrderId;
    /**
     * 补偿数量
     */
    private Integer limit;
    /**
     * 订单版本
     */
    private Integer lsVersion;
}
