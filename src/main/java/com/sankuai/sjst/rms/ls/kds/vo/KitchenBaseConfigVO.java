/*
 * Abstract base holding the kitchen display settings shared by kitchen configuration views:
 * merging of identical dishes, batch line marking, order and dish display templates, dish code
 * display, card style, dishes exempt from merging and status tag style. Each setting is its own
 * value object, and Lombok supplies accessors, equals, hashCode and both constructors.
 */
package com.sankuai.sjst.rms.ls.kds.vo;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.TypeCategory;
import com.meituan.servicecatalog.api.annotations.TypeDoc;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Because the class is abstract, the generated all-args constructor is reached only through
 * subclasses, which pass the nine settings in declaration order.
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
@TypeDoc(category = TypeCategory.CLASS, description = "kds后厨设置基础类",name = "KitchenCookConfigVO")
public abstract class KitchenBaseConfigVO {

    /**
     * 相同菜品合并(数量合并)
     */
    @FieldDoc(description = "合并相同菜设置",name = "combineMode")
    private ListIntValueSettingVO combineMode;

    /**
     * 批内划菜
     */
    @FieldDoc(description = "分批划菜设置",name = "batchLineMode")
    private IntValueSettingVO batchLineMode;

    /**
     * Integer-valued mode setting, kept apart from the orderTemplate style object below.
     */
    @FieldDoc(description = "订单展示模版",name = "orderDisplayMode")
    private IntValueSettingVO orderDisplayMode;
    /**
     * 单据风格
     */
    @FieldDoc(description = "订单展示模版",name = "orderTemplate")
    private OrderTemplateStyleVO orderTemplate;
    /**
     * 菜品展示模版
     */
    @FieldDoc(description = "菜品展示模版",name = "dishDisplayTemplate")
    private DishDisplayTemplateVO dishDisplayTemplate;

    /**
     * 展示助记码
     */
    @FieldDoc(description = "展示菜品助记码",name = "displayDishCode")
    private IntValueSettingVO displayDishCode;
    /**
     *  卡片样式设置
     */
    @FieldDoc(description = "卡片样式设置",name = "dishCardSetting")
    private CardStyleSettingsSelfAdaptionVO dishCardSetting;
    /**
     * 不合并相同菜品的id集合
     */
    @FieldDoc(description = "不合并相同菜品的id集合",name = "exSpu")
    private KitchenExSpuVO exSpu;
    /**
     * 菜品分状态展示样式
     */
    @FieldDoc(description = "菜品分状态展示样式",name = "dishStatusStyle")
    private DishTagStyleVO dishTagStyle;



}
