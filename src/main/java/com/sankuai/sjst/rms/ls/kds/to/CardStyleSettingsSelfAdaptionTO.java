package com.sankuai.sjst.rms.ls.kds.to;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.TypeCategory;
import com.meituan.servicecatalog.api.annotations.TypeDoc;

import java.io.Serializable;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 后厨自定义模版设置TO
 */
@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
@TypeDoc(name = "CardStyleSettingsSelfAdaptionTO", description = "后厨自定义模版设置TO", category = TypeCategory.CLASS)
public class CardStyleSettingsSelfAdaptionTO implements Serializable {

    /**
     * 标题字体大小
     */
    @FieldDoc(name = "titleFontSize", description = "标题字体大小")
    private Integer titleFontSize;

    /**
     * 是否标题展示标签
     */
    @FieldDoc(name = "isDisplayLabels", description = "是否标题展示标签")
    private Integer isDisplayLabels;

    /**
     * 标题展示标签
     */
    @FieldDoc(name = "displayLabels", description = "标题展示标签 ")
    private List<Integer> displayLabels;

    /**
     * 菜品字体大小
     */
    @FieldDoc(name = "dishesFontSize", description = "菜品字体大小")
    private Integer dishesFontSize;

    /**
     * 菜品是否展示规格
     */
    @FieldDoc(name = "isDishesSpecifications", description = "菜品是否展示规格")
    private Integer isDishesSpecifications;

    /**
     * 备注字体大小
     */
    @FieldDoc(name = "remarkFontSize", description = "备注字体大小")
    private Integer remarkFontSize;

    /**
     * 备注显示方式
     */
    @FieldDoc(name = "remarkDisplayMethod", description = "备注显示方式")
    private Integer remarkDisplayMethod;

    /**
     * 备注显示颜色
     */
    @FieldDoc(name = "remarkDisplayColor", description = "备注显示颜色")
    private Integer remarkDisplayColor;

    /**
     * 备注
     */
    @FieldDoc(name = "remarks", description = "备注")
    private KdsCommonSelectorSettingTO remarks;

    /**
     * 底栏字体大小
     */
    @FieldDoc(name = "bottom", description = "底栏字体大小")
    private Integer bottom;

    /**
     * 展示套餐名称
     */
    @FieldDoc(name = "displayCombName", description = "展示套餐名称")
    private Integer displayCombName;

    /**
     * 套餐名称字体大小
     */
    @FieldDoc(name = "combFondSize", description = "套餐名称字体大小")
    private Integer combFondSize;

    /**
     * 菜品展示模式
     */
    @FieldDoc(name = "dishDisplayMode", description = "菜品展示模式")
    private Integer dishDisplayMode;

}
