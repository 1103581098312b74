/*
 * Holds one item's stock data for a linked sync: the item id, type and on-shelf sales id, plus
 * separate stock objects for Meituan and Eleme; fields left unset in the builder stay null.
 */
package com.sankuai.sjst.rms.ls.common.cloud.request.stock;

import com.sankuai.sjst.rms.ls.common.cloud.response.ElemeWaiMaiStockTO;
import com.sankuai.sjst.rms.ls.common.cloud.response.WaiMaiStockTO;

import lombok.Builder;
import lombok.Data;

@Data
@Builder
public class WmLinkStockSyncTO {

    /**
     *商品id
     */
    private Long itemId;

    /**
     *商品类型
     */
    private Integer itemType;

    /**
     *上架菜品id
     */
    private Long onlineSalesId;

    /**
     *美团库存信息
     */
    private WaiMaiStockTO meituanStock;

    /**
     *饿了么库存信息
     */
    private ElemeWaiMaiStockTO elemeStock;
}
