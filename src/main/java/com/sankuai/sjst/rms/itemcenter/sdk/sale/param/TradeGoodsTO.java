/*
 * Request payload that wraps a list of TradeSkuTO lines; Lombok generates accessors, equality and
 * both constructors.
 */
package com.sankuai.sjst.rms.itemcenter.sdk.sale.param;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.List;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class TradeGoodsTO {
    /**
     * Marked required only for service docs; nothing here rejects null.
     */
    @FieldDoc(description = "包括普通菜和套餐子菜", requiredness = Requiredness.REQUIRED)
    private List<TradeSkuTO> tradeSkuTOList;
}
