/*
 * Stock query keyed by an item id and an online sales id, built by builder and carrying Lombok
 * accessors.
 */
package com.sankuai.sjst.rms.ls.common.cloud.request;

import com.meituan.servicecatalog.api.annotations.FieldDoc;

import lombok.Builder;
import lombok.Data;

/**
 * @ClassName WaiMaiStockQueryDTO
 */
@Data
@Builder
public class WaiMaiStockQueryDTO {

    /**
     * The description says this id may be either a SKU id or a combo id.
     */
    @FieldDoc(
            description = "skuId/comboId"
    )
    public Long itemId;

    @FieldDoc(
            description = "storeId 店铺id"
    )
    public Long onlineSalesId;
}
