/*
 * Holds the kitchen line's KDS settings as a value object: three switches of its own, for the pass
 * receipt and manual or automatic pickup calling, each an IntValueSettingVO, on top of the nine
 * display and grouping settings inherited from KitchenBaseConfigVO. Lombok supplies getters,
 * setters, toString, and equality that also compares the inherited fields. The builder goes
 * through the twelve-argument constructor, so a built object has both layers filled in one call.
 */
package com.sankuai.sjst.rms.ls.kds.vo.kitchen;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.TypeCategory;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import com.sankuai.sjst.rms.kds.facade.order.dto.kitchenConfig.DishTagStyleDTO;
import com.sankuai.sjst.rms.kds.facade.order.dto.kitchenConfig.KitchenExSpuDTO;
import com.sankuai.sjst.rms.ls.kds.to.kitchen.CardStyleSettingsSelfAdaptionTO;
import com.sankuai.sjst.rms.ls.kds.to.kitchen.DishDisplayTemplateTO;
import com.sankuai.sjst.rms.ls.kds.to.kitchen.OrderTemplateStyleTO;
import com.sankuai.sjst.rms.ls.kds.vo.common.CommonSettingVO;
import com.sankuai.sjst.rms.ls.kds.vo.common.IntValueSettingVO;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

/**
 * 后厨生产设置VO
 *
 */
@Data
@TypeDoc(name = "KitchenCookConfigVO", description = "kds后厨制作设置", category = TypeCategory.CLASS)
@ToString
@AllArgsConstructor
@NoArgsConstructor
@EqualsAndHashCode(callSuper = true)
public class KitchenLineConfigVO extends KitchenBaseConfigVO {

    /**
     * 是否打印传菜单
     */
    @FieldDoc(name = "printPassReceipt", description = "是否打印传菜单")
    private IntValueSettingVO printPassReceipt;

    /**
     * 手动叫号取餐
     */
    @FieldDoc(name = "manualCallOrder", description = "手动叫号取餐")
    private IntValueSettingVO manualCallOrder;

    /**
     * 自动叫号取餐
     */
    @FieldDoc(name = "callOrderByLine", description = "自动叫号取餐")
    private IntValueSettingVO callOrderByLine;

    /**
     * Lombok turns this constructor into the builder, so a call such as
     * builder().printPassReceipt(a).combineMode(b).build() sets base settings too. Any of the
     * twelve values left unset on the builder arrives here as null.
     */
    @Builder
    public KitchenLineConfigVO(IntValueSettingVO printPassReceipt, IntValueSettingVO manualCallOrder,
                               IntValueSettingVO callOrderByLine, CommonSettingVO<List<Integer>> combineMode,
                               IntValueSettingVO batchLineMode, IntValueSettingVO orderDisplayMode,
                               CommonSettingVO<OrderTemplateStyleTO> orderTemplate,
                               CommonSettingVO<DishDisplayTemplateTO> dishDisplayTemplate,
                               IntValueSettingVO displayDishCode, CommonSettingVO<CardStyleSettingsSelfAdaptionTO> dishCardSetting,
                               CommonSettingVO<KitchenExSpuDTO> exSpu, CommonSettingVO<DishTagStyleDTO> dishTagStyle) {
        // Java runs the base constructor first, and the nine shared settings go to it in the order
        // received. batchLineMode, orderDisplayMode and displayDishCode share a type, so swapping
        // two of them would still compile but misfile the values.
        super(combineMode, batchLineMode, orderDisplayMode, orderTemplate, dishDisplayTemplate, displayDishCode,
                dishCardSetting, exSpu, dishTagStyle);
        // The three own fields are stored as given, with no null check, after the base part is
        // set.
        this.printPassReceipt = printPassReceipt;
        this.manualCallOrder = manualCallOrder;
        this.callOrderByLine = callOrderByLine;
    }
}
