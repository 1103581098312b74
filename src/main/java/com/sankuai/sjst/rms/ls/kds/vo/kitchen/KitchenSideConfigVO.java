/*
 * Holds the kitchen side-dish preparation settings for the KDS as a value object that adds no
 * fields of its own. Each setting it carries is one of the nine inherited from
 * KitchenBaseConfigVO. Lombok supplies accessors, toString, and equality over those inherited
 * fields, plus a no-argument constructor alongside the builder.
 */
package com.sankuai.sjst.rms.ls.kds.vo.kitchen;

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

import lombok.Builder;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

/**
 * 后厨配菜设置VO
 *
 */
@Data
@TypeDoc(name = "KitchenSideConfigVO", description = "kds后厨配菜设置", category = TypeCategory.CLASS)
@ToString
@NoArgsConstructor
@EqualsAndHashCode(callSuper = true)
public class KitchenSideConfigVO extends KitchenBaseConfigVO {


    /**
     * Lombok builds the builder from this constructor, so builder methods named after these nine
     * parameters feed straight into the base class. Settings left unset on the builder arrive as
     * null.
     */
    @Builder
    public KitchenSideConfigVO(CommonSettingVO<List<Integer>> combineMode, IntValueSettingVO batchLineMode,
                               IntValueSettingVO orderDisplayMode, CommonSettingVO<OrderTemplateStyleTO> orderTemplate,
                               CommonSettingVO<DishDisplayTemplateTO> dishDisplayTemplate,
                               IntValueSettingVO displayDishCode,
                               CommonSettingVO<CardStyleSettingsSelfAdaptionTO> dishCardSetting,
                               CommonSettingVO<KitchenExSpuDTO> exSpu,
                               CommonSettingVO<DishTagStyleDTO> dishTagStyle) {
        // Argument order must match the base constructor: batchLineMode, orderDisplayMode and
        // displayDishCode share the type IntValueSettingVO, so swapping two would still compile
        // but store each value under the wrong setting.
        super(combineMode, batchLineMode, orderDisplayMode, orderTemplate, dishDisplayTemplate,
                displayDishCode, dishCardSetting, exSpu, dishTagStyle);
    }


}
