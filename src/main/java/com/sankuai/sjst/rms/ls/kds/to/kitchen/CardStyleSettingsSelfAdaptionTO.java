/*
 * Holds the display settings of a kitchen order card: font sizes, on/off switches and mode codes
 * as boxed Integers, plus title label codes and a nested remark checklist. It has no logic; Lombok
 * supplies the accessors, builder and constructors.
 */
package com.sankuai.sjst.rms.ls.kds.to.kitchen;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.TypeCategory;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import com.sankuai.sjst.rms.ls.kds.to.common.KdsCommonSelectorSettingTO;

import java.io.Serializable;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * The all-args constructor takes the fields in declaration order, so moving or inserting a field
 * changes its signature for every positional caller.
 */
@TypeDoc(category = TypeCategory.CLASS, name = "CardStyleSettingsSelfAdaptionTO", description = "后厨自定义模版设置TO")
@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class CardStyleSettingsSelfAdaptionTO implements Serializable {

    @FieldDoc(description = "标题字体大小", name = "titleFontSize")
    private Integer titleFontSize;

    /**
     * Switches such as this one are Integer codes rather than booleans, and like every field here
     * they stay null unless set.
     */
    @FieldDoc(description = "是否标题展示标签", name = "isDisplayLabels")
    private Integer isDisplayLabels;

    @FieldDoc(description = "标题展示标签 ", name = "displayLabels")
    private List<Integer> displayLabels;

    @FieldDoc(description = "菜品字体大小", name = "dishesFontSize")
    private Integer dishesFontSize;

    @FieldDoc(description = "菜品是否展示规格", name = "isDishesSpecifications")
    private Integer isDishesSpecifications;

    @FieldDoc(description = "备注字体大小", name = "remarkFontSize")
    private Integer remarkFontSize;

    @FieldDoc(description = "备注显示方式", name = "remarkDisplayMethod")
    private Integer remarkDisplayMethod;

    @FieldDoc(description = "备注显示颜色", name = "remarkDisplayColor")
    private Integer remarkDisplayColor;

    /**
     * Reuses the shared checklist shape, holding the checked and the available remark codes as two
     * lists.
     */
    @FieldDoc(description = "备注", name = "remarks")
    private KdsCommonSelectorSettingTO remarks;

    @FieldDoc(description = "底栏字体大小", name = "bottom")
    private Integer bottom;

    @FieldDoc(description = "展示套餐名称", name = "displayCombName")
    private Integer displayCombName;

    @FieldDoc(description = "套餐名称字体大小", name = "combFondSize")
    private Integer combFondSize;

    @FieldDoc(description = "菜品展示模式", name = "dishDisplayMode")
    private Integer dishDisplayMode;

}
