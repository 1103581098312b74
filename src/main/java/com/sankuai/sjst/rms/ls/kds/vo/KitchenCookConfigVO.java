/*
 * Extends the shared kitchen base settings with one extra switch, whether to print the pass
 * receipt, for the cook page; Lombok supplies accessors and equality, and a hand-written builder
 * constructor fills both levels at once.
 */
package com.sankuai.sjst.rms.ls.kds.vo;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.TypeCategory;
import com.meituan.servicecatalog.api.annotations.TypeDoc;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Equality and hash code include the inherited base fields as well as the pass-receipt switch.
 */
@Data
@AllArgsConstructor
@EqualsAndHashCode(callSuper = true)
@TypeDoc(
        name = "KitchenCookConfigVO",
        description = "kds后厨制作设置",
        category = TypeCategory.CLASS
)
public class KitchenCookConfigVO extends KitchenBaseConfigVO {

    /**
     * 是否打印传菜单
     */
    @FieldDoc(
            description = "是否打印传菜单",
            name = "printPassReceipt"
    )
    private IntValueSettingVO printPassReceipt;

    /**
     * Kept because the all-arguments constructor removes the implicit default one.
     */
    public KitchenCookConfigVO() {
    }

    /**
     * The builder is placed here, not on the class, so it also accepts the nine inherited base
     * fields and passes them up to the parent constructor in its order.
     */
    @Builder
    public KitchenCookConfigVO(IntValueSettingVO printPassReceipt, ListIntValueSettingVO combineMode, IntValueSettingVO batchLineMode, IntValueSettingVO orderDisplayMode, OrderTemplateStyleVO orderTemplate, DishDisplayTemplateVO dishDisplayTemplate, IntValueSettingVO displayDishCode, CardStyleSettingsSelfAdaptionVO dishCardSetting, KitchenExSpuVO exSpu, DishTagStyleVO dishTagStyle) {
        super(combineMode, batchLineMode, orderDisplayMode, orderTemplate, dishDisplayTemplate, displayDishCode, dishCardSetting, exSpu, dishTagStyle);
        this.printPassReceipt = printPassReceipt;
    }
}
