/*
 * Carries the V2 kitchen basic settings for a KDS device as a serializable DTO, with Lombok
 * supplying the builder, both constructors and accessors, and equality and toString that also
 * cover the inherited KitchenConfigCommonDTO fields. getDefault assembles a baseline instance from
 * fixed numbers and enum defaults, which callers can then adjust through setters.
 */
package com.sankuai.sjst.rms.kds.facade.order.dto.kitchenConfig.v2;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.TypeCategory;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import com.sankuai.sjst.rms.kds.facade.order.dto.kitchenConfig.FillDefault;
import com.sankuai.sjst.rms.kds.facade.order.dto.kitchenConfig.KdsSwimlaneDTO;
import com.sankuai.sjst.rms.kds.facade.order.dto.kitchenConfig.KitchenConfigCommonDTO;
import com.sankuai.sjst.rms.kds.facade.order.dto.kitchenConfig.KitchenItemDTO;
import com.sankuai.sjst.rms.kds.facade.order.enums.KdsCommonSwitchEnum;
import com.sankuai.sjst.rms.kds.facade.order.enums.kitchenConfig.KitchenBasicConfigEnum;
import com.sankuai.sjst.rms.kds.facade.order.enums.kitchenConfig.KitchenTimeoutNotifyTypeEnum;
import com.sankuai.sjst.rms.kds.facade.order.enums.kitchenConfig.setting.DisplayModeEnum;
import com.sankuai.sjst.rms.kds.facade.order.enums.kitchenConfig.setting.KdsVoiceNotifyEnum;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 厨房相关基础配置
 */
@Builder
@AllArgsConstructor
@NoArgsConstructor
@Setter
@Getter
@ToString(callSuper = true)
@EqualsAndHashCode(callSuper = true)
@TypeDoc(category = TypeCategory.CLASS, description = "kds后厨基础设置-V2版本", name = "KitchenBasicConfigDTOV2")
public class KitchenBasicConfigDTOV2 extends KitchenConfigCommonDTO implements FillDefault, Serializable {

    /**
     * Fixed so that serialized instances stay readable; changing it makes previously serialized
     * data fail to deserialize.
     */
    private static final long serialVersionUID = -5777300080191839706L;

    /**
     * In getDefault this starts from the default value of
     * KitchenBasicConfigEnum.KDS_DEVICE_VERSION, cast to int.
     */
    @FieldDoc(description = "后厨配置设备维度版本，端上通过该值的变更进行配置覆盖，修改不需要回填", name = "kdsDeviceVersion")
    private Integer kdsDeviceVersion;

    /**
     * getDefault sets this to an empty list rather than null, so callers can add modes directly.
     */
    @FieldDoc(description = "本机工作模式", name = "currentModes")
    private List<Integer> currentModes;

    @FieldDoc(description = "语音提醒设置", name = "kdsVoiceSetting")
    private List<Integer> kdsVoiceSetting;

    @FieldDoc(description = "退菜通知", name = "refundNotify")
    private Integer refundNotify;

    @FieldDoc(description = "起菜刷新", name = "servingRefresh")
    private Integer servingRefresh;

    @FieldDoc(description = "超时设置堂食点餐", name = "dinnerTimeout")
    private Integer dinnerTimeout;

    @FieldDoc(description = "超时设置外卖点餐", name = "waiMaiTimeout")
    private Integer waiMaiTimeout;

    /**
     * Critical timeouts default to null while the matching ordinary timeouts default to 30, so a
     * null here means no critical threshold in the default setup.
     */
    @FieldDoc(description = "严重超时设置堂食点餐", name = "dinnerCriticalTimeout")
    private Integer dinnerCriticalTimeout;

    @FieldDoc(description = "严重超时设置外卖点餐", name = "waiMaiCriticalTimeout")
    private Integer waiMaiCriticalTimeout;

    @FieldDoc(description = "展示模式选择", name = "displayMode")
    private Integer displayMode;

    @FieldDoc(description = "泳道模式-泳道列表", name = "swimlanes")
    private List<KdsSwimlaneDTO> swimlanes;

    @FieldDoc(description = "基础模式泳道列表", name = "swimlanesStandard")
    private KdsSwimlaneDTO swimlanesStandard;

    @FieldDoc(description = "预订单超时设置", name = "bookOrderTimeout")
    private Integer bookOrderTimeout;

    @FieldDoc(description = "预订单严重超时设置", name = "bookOrderCriticalTimeout")
    private Integer bookOrderCriticalTimeout;

    @FieldDoc(description = "泳道模式统计菜品数量", name = "swimlaneDishCount")
    private Integer swimlaneDishCount;

    /**
     * Being transient, this list is skipped by Java serialization and comes back null after
     * deserialization; Lombok's equals and hashCode also skip transient fields, so two configs
     * differing only here compare equal.
     */
    @FieldDoc(description = "门店的全部菜品信息，PC管家端查询使用", name = "allItems")
    private transient List<KitchenItemDTO> allItems;

    /**
     * Defaults to the ORDER type, and goodsTimeout and goodsCriticalTimeout below default to 30
     * and null like the other timeout pairs.
     */
    @FieldDoc(description = "超时提醒方式", name = "timeoutNotifyType")
    private Integer timeoutNotifyType;

    @FieldDoc(description = "菜品超时时间", name = "goodsTimeout")
    private Integer goodsTimeout;

    @FieldDoc(description = "菜品严重超时时间", name = "goodsCriticalTimeout")
    private Integer goodsCriticalTimeout;

    /**
     * Every call runs the builder again and creates a new empty currentModes list, so changing
     * that list on one default never affects another; inherited fields are not set by this
     * builder, and allItems is left null.
     */
    public static KitchenBasicConfigDTOV2 getDefault() {
        List<Integer> currentModes = new ArrayList<>();
        // Both switch fields take the type codes of KdsCommonSwitchEnum (refund notification ON,
        // serving refresh and swimlane dish count OFF), and the swimlane list, standard swimlane,
        // voice setting and display mode come from their own types' default methods.
        return KitchenBasicConfigDTOV2.builder().kdsDeviceVersion((int) KitchenBasicConfigEnum.KDS_DEVICE_VERSION.getDefaultVal()).currentModes(currentModes).kdsVoiceSetting(KdsVoiceNotifyEnum.getDefault()).refundNotify(KdsCommonSwitchEnum.ON.getType()).servingRefresh(KdsCommonSwitchEnum.OFF.getType())
                .dinnerTimeout(30).waiMaiTimeout(30).dinnerCriticalTimeout(null)
                .waiMaiCriticalTimeout(null).displayMode(DisplayModeEnum.getDefault()).swimlanes(KdsSwimlaneDTO.getDefaultSwimlaneList())
                .swimlanesStandard(KdsSwimlaneDTO.getDefaultStandard()).bookOrderTimeout(30)
                .bookOrderCriticalTimeout(null).swimlaneDishCount(KdsCommonSwitchEnum.OFF.getType())
                .timeoutNotifyType(KitchenTimeoutNotifyTypeEnum.ORDER.getType())
                .goodsTimeout(30)
                .goodsCriticalTimeout(null)
                .build();
    }
}
