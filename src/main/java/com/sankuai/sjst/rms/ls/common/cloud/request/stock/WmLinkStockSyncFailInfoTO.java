package com.sankuai.sjst.rms.ls.common.cloud.request.stock;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 外卖多平台联动同步库存到上游的失败商品信息，不是失败的不返回
 **/
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class WmLinkStockSyncFailInfoTO {

    /**
     * 商品id（套餐原id），当商品不存在，或被删除，则不返回
     */
    private Long itemId;

    /**
     * 商品类型1-单品，2-套餐,3-0元购
     */
    private Integer itemType;

    /**
     * 同步的外卖来源，0-通用/美团，1-饿了么
     */
    private Integer syncWmSource;

    /**
     * 同步失败的原因
     */
    private String failReason;

    /**
     * onlineSalesId
     */
    private Long onlineSalesId;

    /**
     * 同步失败的错误码
     */
    private Integer errorCode;
}
