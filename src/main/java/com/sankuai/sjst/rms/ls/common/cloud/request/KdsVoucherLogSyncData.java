/*
 * Holds one kitchen voucher log entry: who performed which operation on which voucher and bill,
 * from which device and when, with free-form detail kept in extra.
 */
package com.sankuai.sjst.rms.ls.common.cloud.request;

import lombok.Data;

/**
 * Lombok supplies a no-argument constructor, accessors and value-based equals and hashCode over
 * all fifteen fields, so unset fields stay null.
 */
@Data
public class KdsVoucherLogSyncData {

    /**
     * 厨房单据日志id
     */
    private String voucherLogId;
    /**
     * 事件id
     */
    private String eventId;
    /**
     * 主账单id
     */
    private String tradeNo;
    /**
     * 厨房单据号
     */
    private String voucherNo;
    /**
     * 厨房单据类型名称
     */
    private String voucherTypeName;
    /**
     * 操作人id
     */
    private String operatorId;
    /**
     * 操作人名称
     */
    private String operatorName;
    /**
     * 操作时间 时间戳
     */
    private Long operateTime;
    /**
     * 操作类型编码
     */
    private Integer operateType;
    /**
     * 操作类型名称
     */
    private String operateTypeName;
    /**
     * 操作详情
     */
    private String extra;
    /**
     * 设备编号
     */
    private String deviceId;
    /**
     * 设备类型
     */
    private String deviceType;
    /**
     * 创建时间
     */
    private Long createdTime;
    /**
     * 修改时间
     */
    private Long modifyTime;
}
