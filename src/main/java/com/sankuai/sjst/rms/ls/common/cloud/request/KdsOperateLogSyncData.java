/*
 * Holds one operation log entry for sync: its type, description, time, operator, device and
 * payload string.
 */
package com.sankuai.sjst.rms.ls.common.cloud.request;

import lombok.Data;

/**
 * Lombok generates the accessors, equals, hashCode and toString.
 */
@Data
public class KdsOperateLogSyncData {

    /** 操作类型 */
    private Integer operateType;

    /** 操作描述 */
    private String operateDesc;

    /** 操作时间 */
    private Long operateTime;

    /** 操作人 */
    private Integer operatorId;

    /** 操作人名称 */
    private String operatorName;

    /** 设备Id */
    private Integer deviceId;

    /** 操作数据 */
    private String operateData;
}
