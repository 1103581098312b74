/*
 * The request body for changing the kitchen mode's general configuration, carrying one
 * KitchenConfigLsDTO. Lombok supplies accessors, equals/hashCode, toString, a builder, and
 * no-argument and all-arguments constructors.
 */
package com.sankuai.sjst.rms.ls.kds.req.kitchen;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.TypeCategory;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import com.sankuai.sjst.rms.kds.facade.order.dto.kitchenConfig.KitchenConfigDTO;
import com.sankuai.sjst.rms.kds.facade.order.dto.kitchenConfig.KitchenConfigLsDTO;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
@TypeDoc(
        name = "KitchenConfigModifyReq",
        category = TypeCategory.CLASS,
        description = "修改后厨模式通用配置请求体"
)
public class KitchenConfigModifyLsReq {

    /**
     * No validation is done on this field, so a value that is never set stays null.
     */
    @FieldDoc(name = "后厨配置DTO", description = "后厨配置DTO", type = KitchenConfigDTO.class)
    private KitchenConfigLsDTO kitchenConfigDTO;

}
