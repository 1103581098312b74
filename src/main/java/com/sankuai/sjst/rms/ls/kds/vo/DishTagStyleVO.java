package com.sankuai.sjst.rms.ls.kds.vo;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.TypeCategory;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import com.sankuai.sjst.rms.kds.facade.order.dto.kitchenConfig.DishTagStyleDTO;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

/**
 * DishTagStyle类型设置VO
 */
@Data
@TypeDoc(
        category = TypeCategory.CLASS,
        name = "DishStatusStyleVO",
        description = "KitchenExSpuVO类型设置VO\n"
)
@Builder
@NoArgsConstructor
@AllArgsConstructor
@ToString
public class DishTagStyleVO {

    /**
     * 设置的值
     */
    @FieldDoc(
            description = "设置的值",
            name = "value"
    )
    private DishTagStyleDTO value;

    /**
     * 权限信息
     */
    @FieldDoc(
            description = "权限信息, 值类型见KdsRightEnum",
            name = "value"
    )
    private Integer rights;
}
