/*
 * Names one dish by its spu id plus a code for the source that id comes from.
 */
package com.sankuai.sjst.rms.kds.facade.order.dto.kitchenConfig;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;
import lombok.Data;

@Data
public class KitchenItemDTO {

    @FieldDoc(
            name = "spuId",
            description = "菜品spuId"
    )
    private Long spuId;

    /**
     * The type is optional and may be null. Codes 1 to 3 are documented, but nothing here checks
     * the range.
     */
    @FieldDoc(
            name = "菜品类型",
            description = "1-店内菜，2-美团外卖菜，3-饿了么外卖菜; ItemSourceEnum#type",
            example = "1",
            requiredness = Requiredness.OPTIONAL
    )
    private Integer type;
}
