/*
 * Describes how one dish tag is displayed: the DishTagEnum code it applies to, its priority, its
 * colour, an on/off flag and the order sources it covers. It is a plain Lombok bean with no logic
 * of its own; DishTagStyleDTO creates and normalises these entries.
 */
package com.sankuai.sjst.rms.kds.facade.order.dto.kitchenConfig;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.TypeCategory;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import com.sankuai.sjst.rms.kds.facade.order.enums.kitchenConfig.DishTagEnum;
import com.sankuai.sjst.rms.kds.facade.order.enums.kitchenConfig.KitchenOrderSourceTypeEnum;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import java.util.List;

@Getter
@Builder
@ToString
@Setter
@TypeDoc(
        category = TypeCategory.CLASS,
        description = "菜品各状态展示样式详情",
        name="DishTagStyleDetailDTO"
)
@AllArgsConstructor
@NoArgsConstructor
@Data
public class DishTagStyleDetailDTO {

    /**
     * Kept as a Long, so lookups compare it with Long.valueOf of the enum code.
     */
    @FieldDoc(
            description = "菜品状态编码: 见 DishTagEnum",
            name = "dishTag",
            type = DishTagEnum.class
    )
    private Long dishTag;

    /**
     * propertyConvertAndFill overwrites this with DishTagEnum's sort rank.
     */
    @FieldDoc(
            description = "优先级顺序：数字越小优先级越高",
            name = "rankSort"
    )
    private Integer rankSort;

    @FieldDoc(
            description = "颜色",
            name = "color"
    )
    private String color;

    /**
     * A null or non-positive value is replaced with ON by propertyConvertAndFill.
     */
    @FieldDoc(
            description = "值是否生效: 1关(不生效)，2开（生效）",
            name = "valueValid"
    )
    private Integer valueValid;

    /**
     * propertyConvertAndFill replaces this with the full KitchenOrderSourceTypeEnum source list.
     */
    @FieldDoc(
            description = "dishTag所代表的详情订单来源",
            name = "orderSource",
            type = KitchenOrderSourceTypeEnum.class
    )
    private List<Integer> orderSource;

}
