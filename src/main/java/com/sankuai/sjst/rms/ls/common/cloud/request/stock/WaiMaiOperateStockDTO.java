package com.sankuai.sjst.rms.ls.common.cloud.request.stock;

import lombok.Builder;
import lombok.Data;

/**
 * 外卖状态下, 联动商品刷新库存的接口入参
 **/
@Data
@Builder
public class WaiMaiOperateStockDTO {

    /**
     * skuId
     */
    private Long skuId;

    /**
     * spuId
     */
    private Long spuId;

    /**
     * skuName
     */
    private String itemName;

    /**
     * 是否判单品
     */
    private Boolean checkWmLink;

    /**
     * onlineSalesId
     */
    private Long onlineSalesId;
}
