package com.sankuai.sjst.rms.ls.common.cloud.request;

import java.util.List;

import lombok.Data;

/**
 * 同步核销券数据
 *
 */
@Data
public class KdsVoucherSyncData {
    /**
     * 商户号
     */
    private String shopId;

    /**
     * 核销单单号
     */
    private String voucherNo;

    /**
     * 交易单单号
     */
    private String tradeNo;

    /**
     * 核销单类型
     */
    private Integer voucherType;

    /**
     * 核销单状态
     */
    private Integer status;

    /**
     * 核销时间
     */
    private Long voucherTime;

    /**
     * 操作人id
     */
    private Integer operatorId;

    /**
     * 操作人name
     */
    private String operatorName;

    /**
     * 创建时间
     */
    private Long createdTime;

    /**
     * 修改时间
     */
    private Long modifyTime;

    /**
     * 版本号
     */
    private Integer version;

    /**
     * 核销券明细
     */
    private List<KdsVoucherItemSyncData> voucherItemDTOS;
}
