/*
 * Carries one kitchen setting as a KitchenExSpuDTO value paired with an Integer permission code.
 * Lombok supplies the builder, both constructors, accessors, equality and toString, so the class
 * holds no logic of its own.
 */
package com.sankuai.sjst.rms.ls.kds.vo;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.TypeCategory;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import com.sankuai.sjst.rms.kds.facade.order.dto.kitchenConfig.KitchenExSpuDTO;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

@Builder
@Data
@AllArgsConstructor
@NoArgsConstructor
@ToString
@TypeDoc(
        category = TypeCategory.CLASS,
        description = "KitchenExSpuVO类型设置VO\n",
        name = "KitchenExSpuVO"
)
public class KitchenExSpuVO {

    @FieldDoc(
            description = "设置的值",
            name = "value"
    )
    private KitchenExSpuDTO value;

    /**
     * A boxed Integer, so it is null until set; this class checks no range on it.
     */
    @FieldDoc(
            description = "权限信息, 值类型见KdsRightEnum",
            name = "value"
    )
    private Integer rights;

}
