/*
 * Carries the style settings for a dish card in lane mode, as a Lombok data class with a builder
 * and with no-argument and all-argument constructors. Font sizes are plain integers. Each switch
 * holds a KdsCommonSwitchEnum type code, while the mode, colour and label fields hold integer
 * codes or code lists that refer to the enums named in their comments. The static getDefault
 * supplies a fully filled instance, and the class implements FillDefault.
 */
package com.sankuai.sjst.rms.kds.facade.order.dto.kitchenConfig;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.TypeCategory;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import com.sankuai.sjst.rms.kds.facade.order.enums.KdsCommonSwitchEnum;
import com.sankuai.sjst.rms.kds.facade.order.enums.kitchenConfig.setting.DishDisplayModeEnum;
import com.sankuai.sjst.rms.kds.facade.order.enums.kitchenConfig.setting.DisplayLabelsEnum;
import com.sankuai.sjst.rms.kds.facade.order.enums.kitchenConfig.setting.RemarkDisplayColorEnum;
import com.sankuai.sjst.rms.kds.facade.order.enums.kitchenConfig.setting.RemarkDisplayMethodEnum;
import com.sankuai.sjst.rms.kds.facade.order.enums.kitchenConfig.setting.RemarksEnum;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.List;

/**
 * 泳道模式-菜品卡片模式-样式设置
 */
@TypeDoc(category = TypeCategory.CLASS, description = "泳道模式-菜品卡片模式-样式设置", name = "CardStyleSettingsSelfAdaptionDTO")
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class CardStyleSettingsSelfAdaptionDTO implements FillDefault {

    /**
     * 标题字体大小
     */
    @FieldDoc(description = "标题字体大小", name = "titleFontSize")
    private Integer titleFontSize;

    /**
     * 是否标题展示标签
     */
    @FieldDoc(description = "是否标题展示标签", name = "isDisplayLabels")
    private Integer isDisplayLabels;

    /**
     * 标题展示标签，详见 {@link DisplayLabelsEnum}
     */
    @FieldDoc(description = "标题展示标签，详见 DisplayLabelsEnum", name = "displayLabels")
    private List<Integer> displayLabels;

    /**
     * 菜品字体大小
     */
    @FieldDoc(description = "菜品字体大小", name = "dishesFontSize")
    private Integer dishesFontSize;

    /**
     * 菜品是否展示规格
     */
    @FieldDoc(description = "菜品是否展示规格", name = "isDishesSpecifications")
    private Integer isDishesSpecifications;

    /**
     * 备注字体大小
     */
    @FieldDoc(description = "备注字体大小", name = "remarkFontSize")
    private Integer remarkFontSize;

    /**
     * 备注显示方式，详见RemarkDisplayMethodEnum
     */
    @FieldDoc(description = "备注显示方式，详见RemarkDisplayMethodEnum", name = "remarkDisplayMethod")
    private Integer remarkDisplayMethod;

    /**
     * 备注显示颜色，详见 {@link RemarkDisplayColorEnum}
     */
    @FieldDoc(description = "备注显示颜色，详见 RemarkDisplayColorEnum", name = "remarkDisplayColor")
    private Integer remarkDisplayColor;

    /**
     * 备注，详见RemarksEnum
     */
    @FieldDoc(description = "备注，详见RemarksEnum", name = "remarks")
    private List<Integer> remarks;

    /**
     * 底栏字体大小
     */
    @FieldDoc(description = "底栏字体大小", name = "bottom")
    private Integer bottom;

    /**
     * 展示套餐名称
     */
    @FieldDoc(description = "展示套餐名称", name = "displayCombName")
    private Integer displayCombName;

    /**
     * 套餐名称字体大小
     */
    @FieldDoc(description = "套餐名称字体大小", name = "combFondSize")
    private Integer combFondSize;

    /**
     * 菜品展示模式，详见 {@link DishDisplayModeEnum}
     */
    @FieldDoc(description = "菜品展示模式，详见 DishDisplayModeEnum", name = "dishDisplayMode")
    private Integer dishDisplayMode;

    /**
     * Builds a new instance on each call with all thirteen fields set, so no field of the result
     * is null unless an enum helper returns null.
     */
    public static CardStyleSettingsSelfAdaptionDTO getDefault() {
        // Title, bottom bar and combo name sizes are 9, dish size is 11 and remark size is 10.
        // Title labels and dish specifications are switched ON, and the combo name display is OFF,
        // though its size is still set to 9. remarkDisplayMethod and remarkDisplayColor take their
        // enum's getDefault() result directly, so those results must be assignable to Integer.
        // dishDisplayMode instead reads getType() from the default enum constant. The label and
        // remark lists come from the dish-card default helpers of their enums.
        return CardStyleSettingsSelfAdaptionDTO.builder()
                .titleFontSize(9)
                .isDisplayLabels(KdsCommonSwitchEnum.ON.getType())
                .displayLabels(DisplayLabelsEnum.getDishCardDisplayLabelDefault())
                .dishesFontSize(11)
                .isDishesSpecifications(KdsCommonSwitchEnum.ON.getType())
                .remarkFontSize(10)
                .remarkDisplayMethod(RemarkDisplayMethodEnum.getDefault())
                .remarkDisplayColor(RemarkDisplayColorEnum.getDefault())
                .remarks(RemarksEnum.getDishCardRemarkDefault())
                .bottom(9)
                .displayCombName(KdsCommonSwitchEnum.OFF.getType())
                .combFondSize(9)
                .dishDisplayMode(DishDisplayModeEnum.getDefault().getType())
                .build();
    }
}
