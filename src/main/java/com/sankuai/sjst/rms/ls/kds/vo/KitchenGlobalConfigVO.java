/*
 * Groups the kitchen-wide KDS settings into one value object: an Integer version plus several
 * IntValueSettingVO entries. Lombok generates the builder, constructors, accessors,
 * equals/hashCode and toString. The object has no behaviour, so callers read and set each setting
 * independently.
 */
package com.sankuai.sjst.rms.ls.kds.vo;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.TypeCategory;
import com.meituan.servicecatalog.api.annotations.TypeDoc;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * KDS后厨全局配置
 * */
@AllArgsConstructor
@Builder
@Data
@NoArgsConstructor
@TypeDoc(
        category = TypeCategory.CLASS,
        description = "KDS后厨全局设置",
        name = "KitchenGlobalConfigVO"
)
public class KitchenGlobalConfigVO {

    /**
     * Nullable, and nothing in this class increments or validates it.
     */
    @FieldDoc(
            description = "后厨配置全局版本，端上通过该值的变更进行配置覆盖，修改不需要回填",
            name = "globalVersion"
    )
    private Integer globalVersion;

    @FieldDoc(
            description = "记录开始时间",
            name = "recordStartTime"
    )
    private IntValueSettingVO recordStartTime;

    @FieldDoc(
            description = "是否从外卖菜品关联的堂食菜品档口出单",
            name = "wm2DinnerGoods"
    )
    private IntValueSettingVO wm2DinnerGoods;

    @FieldDoc(
            description = "是否把菜品名称替换为外卖菜关联的堂食菜名称",
            name = "wm2DinnerGoodsName"
    )
    private IntValueSettingVO wm2DinnerGoodsName;

    @FieldDoc(
            description = "一菜多档口开关",
            name = "dishWithMultipleStalls"
    )
    private IntValueSettingVO dishWithMultipleStalls;

    /**
     * The mode code sits inside an IntValueSettingVO rather than a raw int, so this class does not
     * enforce the allowed values 1 and 2.
     */
    @FieldDoc(
            description = "绑定模式: 1关：档口模式、2开：菜品模式",
            name = "bindMode"
    )
    private IntValueSettingVO bindMode;

    @FieldDoc(
            description = "打包底色显示为黄色",
            name = "packageBackColorYellow"
    )
    private IntValueSettingVO packageBackColorYellow;

    @FieldDoc(
            description = "通知骑手",
            name = "notifyRiders"
    )
    public IntValueSettingVO notifyRiders;

    @FieldDoc(
            description = "通知顾客",
            name = "notifyCustomers"
    )
    public IntValueSettingVO notifyCustomers;

}
