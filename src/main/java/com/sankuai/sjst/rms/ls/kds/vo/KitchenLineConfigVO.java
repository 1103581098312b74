/*
 * Holds kitchen settings: the nine settings shared through KitchenBaseConfigVO, plus three
 * IntValueSettingVO settings for printing the pass receipt and for manual and automatic order
 * calling. The builder goes through the explicit twelve-argument constructor, which hands the
 * shared values to the parent before setting its own fields. The Lombok all-args constructor
 * covers only the three fields declared here.
 */
package com.sankuai.sjst.rms.ls.kds.vo;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.TypeCategory;
import com.meituan.servicecatalog.api.annotations.TypeDoc;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

/**
 * 后台制作设置VO
 *
 */
@TypeDoc(
        name = "KitchenCookConfigVO",
        description = "kds后厨制作设置",
        category = TypeCategory.CLASS
)
@EqualsAndHashCode(callSuper = true)
@Data
@AllArgsConstructor
@NoArgsConstructor
@ToString
public class KitchenLineConfigVO extends KitchenBaseConfigVO{

    /**
     * 是否打印传菜单
     */
    @FieldDoc(
            name = "printPassReceipt",
            description = "是否打印传菜单"
    )
    private IntValueSettingVO printPassReceipt;

    /**
     * 手动叫号取餐
     */
    @FieldDoc(
            name = "manualCallOrder",
            description = "手动叫号取餐"
    )
    private IntValueSettingVO manualCallOrder;

    /**
     * 自动叫号取餐
     */
    @FieldDoc(
            name = "callOrderByLine",
            description = "自动叫号取餐"
    )
    private IntValueSettingVO callOrderByLine;

    @Builder
    public KitchenLineConfigVO(IntValueSettingVO printPassReceipt, IntValueSettingVO manualCallOrder,
                               IntValueSettingVO callOrderByLine, ListIntValueSettingVO combineMode,
                               IntValueSettingVO batchLineMode, IntValueSettingVO orderDisplayMode,
                               OrderTemplateStyleVO orderTemplate, DishDisplayTemplateVO dishDisplayTemplate,
                               IntValueSettingVO displayDishCode, CardStyleSettingsSelfAdaptionVO dishCardSetting,
                               KitchenExSpuVO exSpu, DishTagStyleVO dishTagStyle) {
        // Arguments must follow the parent constructor's order, because several share the type
        // IntValueSettingVO and a swap would still compile.
        super(combineMode, batchLineMode, orderDisplayMode, orderTemplate, dishDisplayTemplate, displayDishCode, dishCardSetting, exSpu, dishTagStyle);
        this.printPassReceipt = printPassReceipt;
        this.manualCallOrder = manualCallOrder;
        this.callOrderByLine = callOrderByLine;
    }
}
