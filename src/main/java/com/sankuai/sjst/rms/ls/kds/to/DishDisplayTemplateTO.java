/*
 * Serializable Lombok-generated data holder for dish template display settings, with accessors,
 * equality, a builder and both constructors; the template type is a nested
 * KdsCommonSelectorSettingTO and the other settings are plain Integers.
 */
package com.sankuai.sjst.rms.ls.kds.to;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.TypeCategory;
import com.meituan.servicecatalog.api.annotations.TypeDoc;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
@TypeDoc(
        category = TypeCategory.CLASS,
        description = "后厨菜品展示模版设置TO",
        name = "DishDisplayTemplateTO"
)
public class DishDisplayTemplateTO implements Serializable {

    @FieldDoc(description = "展示模版类型", name = "dishTempType")
    private KdsCommonSelectorSettingTO dishTempType;

    /**
     * These settings are boxed Integers, so any setting left unset by the no-arg constructor or
     * the builder stays null rather than zero, and readers must handle null.
     */
    @FieldDoc(description = "隐藏无菜品的分类", name = "hideEmptyCategory")
    private Integer hideEmptyCategory;

    @FieldDoc(description = "菜品卡片尺寸", name = "dishCardSize")
    private Integer dishCardSize;

    @FieldDoc(description = "强调菜品备注", name = "remarkHighLight")
    private Integer remarkHighLight;

    @FieldDoc(description = "自适应高度", name = "heightAdapt")
    private Integer heightAdapt;
}
