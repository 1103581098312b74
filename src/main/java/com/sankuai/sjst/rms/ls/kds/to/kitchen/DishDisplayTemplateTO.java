/*
 * Carries the kitchen dish display template settings as a serializable value object with no logic
 * of its own. Lombok generates getters, setters, a builder, both constructors, toString and
 * equals/hashCode, so two instances are equal only when all five fields are equal.
 */
package com.sankuai.sjst.rms.ls.kds.to.kitchen;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.TypeCategory;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import com.sankuai.sjst.rms.ls.kds.to.common.KdsCommonSelectorSettingTO;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * <p>
 *  后厨菜品展示模版设置TO
 * </p>
 */
@EqualsAndHashCode
@Setter
@TypeDoc(
        category = TypeCategory.CLASS,
        name = "DishDisplayTemplateTO",
        description = "后厨菜品展示模版设置TO"
)
@Getter
@Builder
@ToString
@AllArgsConstructor
@NoArgsConstructor
public class DishDisplayTemplateTO implements Serializable {

    /**
     * The template type is a selector-setting object rather than a plain code, so equality of this
     * class depends on that type's own equals.
     */
    @FieldDoc(
            name = "dishTempType",
            description = "展示模版类型"
    )
    private KdsCommonSelectorSettingTO dishTempType;

    /**
     * These Integer settings are boxed, and no builder defaults are declared, so any setting
     * skipped when building stays null and callers must check before unboxing.
     */
    @FieldDoc(
            name = "hideEmptyCategory",
            description = "隐藏无菜品的分类"
    )
    private Integer hideEmptyCategory;

    @FieldDoc(
            name = "dishCardSize",
            description = "菜品卡片尺寸"
    )
    private Integer dishCardSize;

    @FieldDoc(
            name = "remarkHighLight",
            description = "强调菜品备注"
    )
    private Integer remarkHighLight;

    @FieldDoc(
            name = "heightAdapt",
            description = "自适应高度"
    )
    private Integer heightAdapt;
}
