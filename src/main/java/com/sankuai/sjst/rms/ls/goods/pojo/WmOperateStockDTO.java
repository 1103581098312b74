/*
 * Builder-built holder for one takeout stock item to operate on, keyed by single-spec or
 * multi-spec stock ID.
 */
package com.sankuai.sjst.rms.ls.goods.pojo;

import lombok.Builder;
import lombok.Data;

@Data
@Builder
public class WmOperateStockDTO {

    /**
     * 外卖tp库存ID(单规格)
     */
    private Long skuId;

    /**
     * 外卖tp库存ID(多规格)
     */
    private Long spuId;

    /**
     * 商品名称
     */
    private String itemName;

    /**
     * 检查外链商品
     */
    private Boolean checkWmLink;
}
