/*
 * Holds one item's stock state for a store: remaining and limit counts, a limited/unlimited flag,
 * switches linking stock to supply-chain and takeaway sales, and a sales record id.
 */
package com.sankuai.sjst.rms.ls.common.cloud.response;

import lombok.Data;

/**
 * Every field is a wrapper type, so any value left unset stays null.
 */
@Data
public class ElemeWaiMaiStockTO {

    /**
     * 门店id
     */
    private Long orgId;

    private Long poiId;

    /**
     * 商品Id
     */
    private Long skuId;

    /**
     * 时价商品Id
     */
    private Long spuId;

    /**
     * 剩余可售库存
     */
    private Integer num;

    /**
     * 剩余可售库存
     */
    private Integer limitNum;

    /**
     * 0-不限量，1-限量
     */
    private Integer stockStatus;

    /**
     * scm联动开关（不联动、联动、实售联动）
     */
    private Integer scmLinkSwitch;

    /**
     * 外卖剩余库存联动开关（0-不联动 1-联动）
     */
    private Integer wmLinkSwitch;

    /**
     * 外卖联动外部校验标识
     */
    private Boolean checkWmLink;

    /**
     * 销售记录id
     */
    private Long onlineSalesId;
}
