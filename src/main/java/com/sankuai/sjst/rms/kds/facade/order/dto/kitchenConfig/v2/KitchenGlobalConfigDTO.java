/*
 * Holds the kitchen display's store-wide settings on top of the fields inherited from
 * KitchenConfigCommonDTO: on/off switches for start-time recording, takeaway-to-dine-in goods and
 * names, multi-stall dishes, bind mode, package colouring and rider and customer notification,
 * plus an add-on display style and a global version. Lombok generates the accessors, builder and
 * constructors, and equals, hashCode and toString also cover the inherited fields. getDefault sets
 * every field declared here.
 */
package com.sankuai.sjst.rms.kds.facade.order.dto.kitchenConfig.v2;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.TypeCategory;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import com.sankuai.sjst.rms.kds.facade.order.dto.kitchenConfig.FillDefault;
import com.sankuai.sjst.rms.kds.facade.order.dto.kitchenConfig.KitchenConfigCommonDTO;
import com.sankuai.sjst.rms.kds.facade.order.enums.KdsCommonSwitchEnum;
import com.sankuai.sjst.rms.kds.facade.order.enums.kitchenConfig.FeedingShowTypeEnum;
import com.sankuai.sjst.rms.kds.facade.order.enums.kitchenConfig.KitchenGlobalConfigEnum;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

import java.io.Serializable;

/**
 * @description：kds后厨全局设置
 */
@Data
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
@TypeDoc(
        name = "KitchenGlobalConfigDTO",
        category = TypeCategory.CLASS,
        description = "kds后厨全局设置"
)
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class KitchenGlobalConfigDTO extends KitchenConfigCommonDTO implements FillDefault, Serializable {


    /**
     * Fixed explicitly so serialization does not depend on a compiler-computed UID; changing it
     * breaks deserialization of instances serialized earlier.
     */
    private static final long serialVersionUID = 7039303982114139983L;


    public static final Long DEFAULT_RULE_ID = 0L;


    @FieldDoc(description = "后厨配置全局版本，端上通过该值的变更进行配置覆盖，修改不需要回填", name = "globalVersion")
    private Integer globalVersion;

    @FieldDoc(description = "记录开始时间",name = "recordStartTime")
    private Integer recordStartTime;

    @FieldDoc(description = "是否从外卖菜品关联的堂食菜品档口出单", name = "wm2DinnerGoods")
    private Integer wm2DinnerGoods;

    @FieldDoc(description = "是否把菜品名称替换为外卖菜关联的堂食菜名称", name = "wm2DinnerGoodsName")
    private Integer wm2DinnerGoodsName;

    @FieldDoc(description = "一菜多档口开关", name = "dishWithMultipleStalls")
    private Integer dishWithMultipleStalls;

    /**
     * Unlike the plain switches, bindMode uses the on/off codes to pick one of two binding
     * targets, so the OFF value set by getDefault selects stall binding.
     */
    @FieldDoc(description = "绑定模式: 1关：档口；2开：菜品", name = "bindMode")
    private Integer bindMode;

    @FieldDoc(description = "打包底色显示为黄色", name = "packageBackColorYellow")
    private Integer packageBackColorYellow;


    @FieldDoc(description = "通知骑手", name = "notifyRiders")
    private Integer notifyRiders;

    @FieldDoc(description = "通知顾客", name = "notifyCustomers")
    private Integer notifyCustomers;

    /**
     * Holds a FeedingShowTypeEnum code, not an on/off switch.
     */
    @FieldDoc(description = "加料显示方式", name = "feedingConfigSetting")
    private Integer feedingShowType;

    /**
     * Builds a new instance on each call, so a caller can change the result without affecting
     * other callers.
     */
    public static KitchenGlobalConfigDTO getDefault() {

        // The builder goes through this class's all-args constructor, so the inherited
        // KitchenConfigCommonDTO fields are not set here and keep whatever the superclass leaves
        // them at. globalVersion takes the enum's default, narrowed by the int cast.
        return KitchenGlobalConfigDTO.builder()
                .globalVersion((int) KitchenGlobalConfigEnum.GLOBAL_VERSION.getDefaultVal())
                .recordStartTime(KdsCommonSwitchEnum.OFF.getType())
                .wm2DinnerGoods(KdsCommonSwitchEnum.OFF.getType())
                .wm2DinnerGoodsName(KdsCommonSwitchEnum.OFF.getType())
                .dishWithMultipleStalls(KdsCommonSwitchEnum.OFF.getType())
                .bindMode(KdsCommonSwitchEnum.OFF.getType())
                .packageBackColorYellow(KdsCommonSwitchEnum.OFF.getType())
                .notifyRiders(KdsCommonSwitchEnum.OFF.getType())
                .notifyCustomers(KdsCommonSwitchEnum.OFF.getType())
                .feedingShowType(FeedingShowTypeEnum.ITEM.getCode())
                .build();

    }

}
