/*
 * A plain data holder for one store SKU's sellable quantity, purchase limit, link switches and
 * listing status, keyed by merchant, store, SKU and SPU ids.
 */
package com.sankuai.sjst.rms.ls.common.cloud.response;

import lombok.Data;

/**
 * Lombok generates accessors, equals, hashCode and toString; every field is a boxed type, so any
 * may be null.
 */
@Data
public class WaiMaiStockTO {

    /**
     * 商户Id
     */
    private Long orgId;
    /**
     * 店铺Id
     */
    private Long poiId;
    /**
     * 门店Sku Id
     */
    private Long skuId;
    /**
     * 门店SPU ID
     */
    private Long spuId;
    /**
     * 可售数量
     */
    private Integer num;
    /**
     * 限购数量
     */
    private Integer limitNum;
    /**
     * 供应链开关
     */
    private Integer scmLinkSwitch;
    /**
     * 外卖联动开关
     */
    private Integer wmLinkSwitch;
    /**
     * 外卖渠道商品id
     */
    private Long onlineSalesId;
    /**
     * 上下架状态
     */
    private Integer stockStatus;
}
