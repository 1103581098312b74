/*
 * Carries the style settings of an order display template: font sizes for the title, served count,
 * order remark, dish name, dish quantity and dish remark, plus switches and enum code lists that
 * choose what each dish line shows. Lombok generates accessors, both constructors and a builder.
 * getDefault uses that builder to return a new instance with every field filled, so a caller can
 * start from a complete configuration.
 */
package com.sankuai.sjst.rms.kds.facade.order.dto.kitchenConfig;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.TypeCategory;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import com.sankuai.sjst.rms.kds.facade.order.enums.KdsCommonSwitchEnum;
import com.sankuai.sjst.rms.kds.facade.order.enums.kitchenConfig.setting.DisplayLabelsEnum;
import com.sankuai.sjst.rms.kds.facade.order.enums.kitchenConfig.setting.RemarkDisplayColorEnum;
import com.sankuai.sjst.rms.kds.facade.order.enums.kitchenConfig.setting.RemarksEnum;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

import java.util.List;

/**
 * 订单展示样式
 **/
@TypeDoc(category = TypeCategory.CLASS, description = "订单展示模板-样式设置", name = "OrderTemplateStyleDTO")
@Data
@AllArgsConstructor
@NoArgsConstructor
@Builder
@ToString
public class OrderTemplateStyleDTO implements FillDefault {

    /**
     * Font sizes here and below are plain Integers with no range check, so any of them may be null
     * on an instance built without getDefault.
     */
    @FieldDoc(description = "标题字体大小", name = "titleFontSize")
    private Integer titleFontSize;

    @FieldDoc(description = "已传菜数量字体大小", name = "linedFontSize")
    private Integer linedFontSize;

    /**
     * Holds a KdsCommonSwitchEnum type code, read the same way as dishShowSpec and dishShowLabel.
     */
    @FieldDoc(description = "是否展示整单备注 ：1-关，2-开", name = "整单备注")
    private Integer orderRemark;

    @FieldDoc(description = "整单备注字体大小", name = "orderRemarkFontSize")
    private Integer orderRemarkFontSize;

    @FieldDoc(description = "菜品名称字体大小", name = "dishFontSize")
    private Integer dishFontSize;

    @FieldDoc(description = "菜品数量字体大小", name = "dishQuantityFontSize")
    private Integer dishQuantityFontSize;

    /**
     * {@link KdsCommonSwitchEnum}
     */
    @FieldDoc(description = "菜品名称后面是否展示规格 ：1-关，2-开", name = "dishShowSpec")
    private Integer dishShowSpec;

    /**
     * {@link KdsCommonSwitchEnum}
     */
    @FieldDoc(description = "菜品是否展示标签 ：1-关，2-开", name = "dishShowLabel")
    private Integer dishShowLabel;

    /**
     * Stores DisplayLabelsEnum codes as Integers rather than enum values; the default list comes
     * from DisplayLabelsEnum.getOrderCardDisplayLabelDefault.
     */
    @FieldDoc(description = "菜品展示的标签，详见 DisplayLabelsEnum", name = "displayLabels")
    private List<Integer> displayLabels;

    @FieldDoc(description = "菜品备注字体大小", name = "dishRemarkFontSize")
    private Integer dishRemarkFontSize;

    /**
     * {@link RemarkDisplayColorEnum}
     */
    @FieldDoc(description = "菜品备注字体颜色,详见 RemarkDisplayColorEnum", name = "dishRemarkColor")
    private Integer dishRemarkColor;

    /**
     * Stores RemarksEnum codes as Integers; the default list comes from
     * RemarksEnum.getOrderCardRemarkDefault.
     */
    @FieldDoc(description = "菜品备注，详见 RemarksEnum", name = "dishRemarks")
    private List<Integer> dishRemarks;

    /**
     * 默认配置
     */
    public static OrderTemplateStyleDTO getDefault() {
        // Sets all twelve fields: size 10 for the title, served count and dish name, 9 for the
        // order remark, and 8 for the dish quantity and dish remark; the order remark and dish
        // labels are on and the spec is off.
        return OrderTemplateStyleDTO.builder()
                .titleFontSize(10)
                .linedFontSize(10)
                .orderRemark(KdsCommonSwitchEnum.ON.getType())
                .orderRemarkFontSize(9)
                .dishFontSize(10)
                .dishQuantityFontSize(8)
                .dishShowSpec(KdsCommonSwitchEnum.OFF.getType())
                .dishShowLabel(KdsCommonSwitchEnum.ON.getType())
                .displayLabels(DisplayLabelsEnum.getOrderCardDisplayLabelDefault())
                .dishRemarkFontSize(8)
                .dishRemarkColor(RemarkDisplayColorEnum.getDefault())
                .dishRemarks(RemarksEnum.getOrderCardRemarkDefault())
                .build();
    }
}
