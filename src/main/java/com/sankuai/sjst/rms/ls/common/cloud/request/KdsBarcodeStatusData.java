/*
 * Holds one sub-order barcode's status record as nullable wrapper fields with Lombok accessors:
 * its ids, SKU barcode, side-wall, cooking and off-line status codes, timestamps and version
 * counters.
 */
package com.sankuai.sjst.rms.ls.common.cloud.request;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * Equality and hash cover every field, the protected ones included, so two records that differ
 * only in syncVersion or modifyTime are unequal.
 */
@ToString
@Setter
@Getter
@EqualsAndHashCode
public class KdsBarcodeStatusData {
    /**
     * 子单条码状态记录id
     */
    private Long barcodeStatusId;

    /**
     * 对应子单条码id
     */
    private Long barcodeId;

    /**
     * 子单条码对应的标准商品条码
     */
    private String skuNo;

    /**
     * 侧墙状态
     */
    private Integer sideStatus;

    /**
     * 烹饪状态
     */
    private Integer cookStatus;

    /**
     * 下线状态
     */
    private Integer linedStatus;

    /**
     * 创建时间
     */
    protected Long createdTime;

    /**
     * 修改时间
     */
    protected Long modifyTime;

    /**
     * 版本号
     */
    protected Integer version;

    /**
     * 同步版本号
     */
    protected Long syncVersion;
}
