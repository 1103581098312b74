/*
 * Operation log record, created through a Lombok builder or all-args constructor, whose fields are
 * also public.
 */
package com.sankuai.sjst.rms.ls.common.cloud.response;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;

/**
 * No no-argument constructor is generated here, and primitive fields the builder leaves unset stay
 * 0.
 */
@Data
@AllArgsConstructor
@Builder
public class TradeOperateLogTO {
    /**
     * 本地日志ID
     */
    public String localLogId;
    /**
     * 操作时间戳
     */
    public long operationTime;
    /**
     * 操作人名称
     */
    public String operatorName;
    /**
     * 设备名称
     */
    public String deviceName;
    /**
     * 日志
     */
    public String logContent;
    /**
     * 操作人id
     */
    public int operatorId;
}
