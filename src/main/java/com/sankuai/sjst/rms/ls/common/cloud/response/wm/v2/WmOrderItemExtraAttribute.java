/*
 * Per-item markers for dish swaps in a takeout set meal: the itemNo an item came from, and flags
 * set to 1 for a replaced sub-dish or a swap-generated item.
 */
package com.sankuai.sjst.rms.ls.common.cloud.response.wm.v2;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.TypeDoc;

import lombok.Data;

@Data
@TypeDoc(
        description = "外卖订单item拓展属性"
)
public class WmOrderItemExtraAttribute {


    @FieldDoc(
            description = "套餐头或子菜在换菜后，来源的itemNo"
    )
    private String from;

    @FieldDoc(
            description = "被换的子菜标识：1-被换"
    )
    private Integer changedDish;

    @FieldDoc(
            description = "由于换菜而新生成的套餐头或子菜标识：1-标识换菜拆菜而生成的套餐头或新换子菜"
    )
    private Integer fromChange;
}
