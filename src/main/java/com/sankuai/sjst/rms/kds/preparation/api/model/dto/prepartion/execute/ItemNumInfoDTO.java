/*
 * Pairs an item, identified by type and ID, with its quantity; Lombok generates accessors and
 * constructors, and unlike the structs beside it the class carries no Thrift annotations.
 */
package com.sankuai.sjst.rms.kds.preparation.api.model.dto.prepartion.execute;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 物品的数量信息，目前主要是备餐数量
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
@FieldDoc(
        description = "物品的数量信息",
        type = Integer.class
)
public class ItemNumInfoDTO {

    @FieldDoc(
            description = "物品类型"
    )
    private Integer materialType;

    @FieldDoc(
            description = "物品ID"
    )
    private Long materialId;

    /**
     * Kept as text, the same type as the quantity in the execution detail record.
     */
    @FieldDoc(
            name = "preparationNum",
            description = "制备数量",
            type = Integer.class
    )
    private String preparationNum;
}
