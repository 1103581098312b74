/*
 * Adds sku, spu and fee flags to GoodsVO for one item in a refund goods list.
 */
package com.sankuai.sjst.rms.ls.aftersale.client.vo;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@Data
@EqualsAndHashCode(callSuper = false)
@ToString(callSuper = true)
public class OrderRefundGoodItemVO extends GoodsVO{

    private Long skuId;

    private Long spuId;

    private Boolean isServiceFee;

    /**
     * 是否比例服务费
     */
    private Boolean isPercentServiceFee;

    private Boolean isKuaiShouGood;
}
