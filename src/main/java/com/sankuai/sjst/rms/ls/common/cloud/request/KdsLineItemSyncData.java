/*
 * Holds one line item's sync record as plain data: shop, batch, trade, voucher and SKU
 * identifiers, the pending, completed, total and initial counts, time bounds, creator and
 * modifier, version and status.
 */
package com.sankuai.sjst.rms.ls.common.cloud.request;

import lombok.Data;

/**
 * Lombok generates getters, setters, equals, hashCode and toString for every field, including the
 * protected createdTime and modifyTime; all numeric fields are boxed, so unset values stay null.
 */
@Data
public class KdsLineItemSyncData {

    /**
     * 店铺id
     */
    private String shopId;

    /**
     * 行项目批次号
     */
    private String lineBatchNo;

    /**
     * 交易单号
     */
    private String tradeNo;

    /**
     * 凭证类型
     */
    private Integer voucherType;

    /**
     * 行项目编号 sku编号
     */
    private String skuNo;

    /**
     * 额外信息
     */
    private String extra;

    /**
     * 待完成量
     */
    private Integer postLeftCount;

    /**
     * 已完成量
     */
    private Integer completeCount;

    /**
     * 总量
     */
    private Integer count;

    /**
     * 初始量
     */
    private Integer initialCount;

    /**
     * 开始时间
     */
    private Long beginTime;

    /**
     * 结束时间
     */
    private Long endTime;

    /**
     * 创建人 operator
     */
    private Integer creator;

    /**
     * 更新人 operator
     */
    private Integer modifier;

    /**
     * 实体版本号
     */
    private Integer version;

    /**
     * 状态
     */
    private Integer status;

    /**
     * 创建时间
     */
    protected Long createdTime;

    /**
     * 更新时间
     */
    protected Long modifyTime;

    /**
     * 凭证明细编号
     */
    private String voucherItemNo;
}
