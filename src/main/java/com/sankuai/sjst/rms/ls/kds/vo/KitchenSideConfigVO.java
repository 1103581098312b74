/*
 * Holds kitchen side-dish settings, which add nothing to the nine settings shared through
 * KitchenBaseConfigVO, so the builder-backed constructor only forwards them to the parent.
 */
package com.sankuai.sjst.rms.ls.kds.vo;

import com.meituan.servicecatalog.api.annotations.TypeCategory;
import com.meituan.servicecatalog.api.annotations.TypeDoc;

import lombok.Builder;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

/**
 * 后台配菜设置VO
 */
@TypeDoc(
        name = "KitchenSideConfigVO",
        description = "kds后厨配菜设置",
        category = TypeCategory.CLASS
)
@EqualsAndHashCode(callSuper = true)
@Data
@NoArgsConstructor
@ToString
public class KitchenSideConfigVO extends KitchenBaseConfigVO{

    @Builder
    public KitchenSideConfigVO(ListIntValueSettingVO combineMode, IntValueSettingVO batchLineMode, IntValueSettingVO orderDisplayMode,
                               OrderTemplateStyleVO orderTemplate, DishDisplayTemplateVO dishDisplayTemplate,
                               IntValueSettingVO displayDishCode, CardStyleSettingsSelfAdaptionVO dishCardSetting, KitchenExSpuVO exSpu, DishTagStyleVO dishTagStyle) {
        // Keep the parent's argument order here, because three of the arguments are
        // IntValueSettingVO values that could be swapped without a compile error.
        super(combineMode, batchLineMode, orderDisplayMode, orderTemplate, dishDisplayTemplate, displayDishCode, dishCardSetting, exSpu, dishTagStyle);
    }
}
