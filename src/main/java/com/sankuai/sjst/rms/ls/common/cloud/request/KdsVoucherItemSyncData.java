/*
 * Carries the state of one kitchen voucher line item as a flat record: identifiers linking it to a
 * shop, a voucher and a main and sub bill, the dish counts (total, current, served, refunded),
 * timestamps, a version number and a config id.
 */
package com.sankuai.sjst.rms.ls.common.cloud.request;

import lombok.Data;

/**
 * Lombok generates getters, setters, equals, hashCode and toString over every field, including the
 * two protected time fields; all numbers are boxed, so any field left unset reads as null.
 */
@Data
public class KdsVoucherItemSyncData {

    /**
     * shopId 店铺id
     */
    private String shopId;

    /**
     * 单据号
     */
    private String voucherNo;
    /**
     * 厨房单据类型
     */
    private Integer voucherType;
    /**
     * 配菜单类型
     */
    private Integer postVoucherType;
    /**
     * 主账单id
     */
    private String tradeNo;
    /**
     * 子账单id
     */
    private String subTradeNo;
    /**
     * 商品编码
     */
    private String skuNo;
    /**
     * 商品总数量
     */
    private Integer totalCount;
    /**
     * 商品数量
     */
    private Integer count;
    /**
     * 上菜数量
     */
    private Integer completeCount;
    /**
     * 退菜数量
     */
    private Integer refundCount;
    /**
     * 最后一项明细出单时间
     */
    private Long lastLineTime;
    /**
     * 出单时间
     */
    private Long beginTime;

    /**
     * 状态机version
     */
    private Integer version;
    /**
     * 创建时间
     */
    protected Long createdTime;
    /**
     * 更新时间
     */
    protected Long modifyTime;
    /**
     * 修改人
     */
    private Integer modifier;
    /**
     * 单据明细uuid
     */
    private String voucherItemNo;

    /**
     * 配置id
     */
    private Long configId;
}
