/*
 * Carries one order template style setting together with its permission code, using the same
 * value-plus-rights shape as the string and swim lane setting objects, with Lombok generating
 * accessors, constructors and a builder.
 */
package com.sankuai.sjst.rms.ls.kds.vo;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.TypeCategory;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import com.sankuai.sjst.rms.ls.kds.to.kitchen.OrderTemplateStyleTO;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Description 订单模板样式
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
@Builder
@TypeDoc(
        name = "OrderTemplateStyleVO",
        description = "订单模板样式",
        category = TypeCategory.CLASS
)
public class OrderTemplateStyleVO {
    /**
     * Holds the whole style object as one setting value rather than a plain string.
     */
    @FieldDoc(
            description = "设置的值",
            name = "value"
    )
    private OrderTemplateStyleTO value;

    /**
     * Boxed Integer, so it stays null when the builder or no-argument constructor leaves it unset.
     */
    @FieldDoc(
            description = "权限信息, 值类型见KdsRightEnum",
            name = "value"
    )
    private Integer rights;
}
