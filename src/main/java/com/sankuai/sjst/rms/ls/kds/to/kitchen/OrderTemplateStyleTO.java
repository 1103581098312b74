/*
 * Holds the display style of a kitchen order template as a serializable bean: font sizes, switches
 * coded 1 for off and 2 for on, and selector settings that choose which dish labels and remarks
 * appear. Lombok generates the accessors, equals and hashCode, a builder and both constructors,
 * and the FieldDoc and TypeDoc annotations describe each field for the service catalog.
 */
package com.sankuai.sjst.rms.ls.kds.to.kitchen;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.TypeCategory;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import com.sankuai.sjst.rms.ls.kds.to.common.KdsCommonSelectorSettingTO;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 后厨订单模板TO
 */
@TypeDoc(
        category = TypeCategory.CLASS,
        description = "后厨订单模板TO",
        name = "OrderTemplateStyleTO"
)
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class OrderTemplateStyleTO implements Serializable {

    /**
     * Font sizes are boxed Integers, so the builder or the no-arg constructor leaves any unset
     * size null rather than zero.
     */
    @FieldDoc(
            description = "标题字体大小",
            name = "titleFontSize"
    )
    private Integer titleFontSize;

    @FieldDoc(
            description = "已传菜数量字体大小",
            name = "linedFontSize"
    )
    private Integer linedFontSize;

    /**
     * Uses 1 for off and 2 for on, not 0 and 1; dishShowSpec and dishShowLabel follow the same
     * coding.
     */
    @FieldDoc(
            description = "是否展示整单备注 ：1-关，2-开",
            name = "整单备注"
    )
    private Integer orderRemark;

    @FieldDoc(
            description = "整单备注字体大小",
            name = "orderRemarkFontSize"
    )
    private Integer orderRemarkFontSize;

    @FieldDoc(
            description = "菜品名称字体大小",
            name = "dishFontSize"
    )
    private Integer dishFontSize;

    @FieldDoc(
            description = "菜品数量字体大小",
            name = "dishQuantityFontSize"
    )
    private Integer dishQuantityFontSize;

    @FieldDoc(
            description = "菜品是否展示规格 ：1-关，2-开",
            name = "dishShowSpec"
    )
    private Integer dishShowSpec;

    @FieldDoc(
            description = "菜品是否展示标签 ：1-关，2-开",
            name = "dishShowLabel"
    )
    private Integer dishShowLabel;

    @FieldDoc(
            description = "菜品展示的标签，详见 DisplayLabelsEnum",
            name = "displayLabels"
    )
    private KdsCommonSelectorSettingTO displayLabels;

    @FieldDoc(
            description = "菜品备注字体大小",
            name = "dishRemarkFontSize"
    )
    private Integer dishRemarkFontSize;

    @FieldDoc(
            description = "菜品备注字体颜色,详见 RemarkDisplayColorEnum",
            name = "dishRemarkColor"
    )
    private Integer dishRemarkColor;

    /**
     * Uses the same selector setting type as displayLabels, so both choices share one structure.
     */
    @FieldDoc(
            description = "菜品备注，详见 RemarksEnum",
            name = "dishRemarks"
    )
    private KdsCommonSelectorSettingTO dishRemarks;
}
