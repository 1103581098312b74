/*
 * Carries one store item's pending remaining count and daily limit, aimed at its bound Wm sku and
 * spu for one sales activity and channel.
 */
package com.sankuai.sjst.rms.saleplan.core.manage.repository.model;

import lombok.Data;

@Data
public class SyncWmStock {

    private Long storeSkuId;

    private Integer storeItemType;

    private Long bindWmSkuId;

    private Long bindWmSpuId;
    /**
     * 待置剩余份数
     */
    private Integer num;
    /**
     * 待置每日上限
     */
    private Integer limitNum;

    /**
     * 营销活动id
     */
    private Long onlineSalesId;

    private Integer channelCode;
}
