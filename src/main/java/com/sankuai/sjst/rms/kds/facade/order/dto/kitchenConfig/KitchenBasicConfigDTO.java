/*
 * Holds one kitchen display's basic settings: its work modes, voice alerts, on/off switches,
 * timeout minutes, display mode and swimlane layout. It extends the shared kitchen config type and
 * is Serializable. Lombok generates the accessors, builder, constructors, toString and
 * equals/hashCode. getDefault builds a new instance with every field in this class set to a
 * starting value.
 */
package com.sankuai.sjst.rms.kds.facade.order.dto.kitchenConfig;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.TypeCategory;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import com.sankuai.sjst.rms.kds.facade.order.enums.KdsCommonSwitchEnum;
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
import java.util.Collections;
import java.util.List;

/**
 * Because of callSuper = true, equals and hashCode also compare the inherited
 * KitchenConfigCommonDTO fields, so two instances with equal local settings can still differ.
 */
@Getter
@Setter
@Builder
@NoArgsConstructor
@AllArgsConstructor
@ToString
@EqualsAndHashCode(callSuper = true)
@TypeDoc(category = TypeCategory.CLASS, name = "KitchenBasicConfigDTO", description = "kds后厨基础设置")
public class KitchenBasicConfigDTO extends KitchenConfigCommonDTO implements FillDefault, Serializable {

    /**
     * A fixed serialVersionUID keeps earlier serialized forms readable after fields are added;
     * changing it makes Java deserialization of those forms fail.
     */
    private static final long serialVersionUID = 7456250335051003221L;

    /**
     * Holds the mode codes listed in the FieldDoc, and one device can hold several at once;
     * getDefault starts with 1, 2 and 3.
     */
    @FieldDoc(name = "currentModes", description = "本机工作模式:1- 配菜,2- 制作，3-传菜, 4 - 叫号，5-未开始")
    private List<Integer> currentModes;

    @FieldDoc(name = "kdsVoiceSetting", description = "语音提醒设置: 1-新订单提醒，2-加菜提醒，3-菜品叫起提醒，4-催菜提醒，5-超时提醒；默认值：【1,2,3】")
    private List<Integer> kdsVoiceSetting;

    /**
     * This and the other 1/2 fields below are switches where 1 means off and 2 means on, filled
     * from KdsCommonSwitchEnum in getDefault.
     */
    @FieldDoc(name = "recordStartTime", description = "记录开始时间:1-关，2-开")
    private Integer recordStartTime;

    @FieldDoc(name = "refundNotify", description = "退菜通知:1-关，2-开")
    private Integer refundNotify;

    @FieldDoc(name = "servingRefresh", description = "起菜刷新:1-关，2-开")
    private Integer servingRefresh;

    @FieldDoc(name = "dinnerTimeout", description = "超时设置堂食点餐：默认30分钟，分钟数")
    private Integer dinnerTimeout;

    @FieldDoc(name = "waiMaiTimeout", description = "超时设置外卖点餐：默认30分钟，分钟数")
    private Integer waiMaiTimeout;

    /**
     * Null means no critical timeout is set, and getDefault sets null for all three critical
     * timeouts.
     */
    @FieldDoc(name = "dinnerCriticalTimeout", description = "严重超时设置堂食点餐：默认：null，分钟数")
    private Integer dinnerCriticalTimeout;

    @FieldDoc(name = "waiMaiCriticalTimeout", description = "严重超时设置外卖点餐：默认：null，分钟数")
    private Integer waiMaiCriticalTimeout;

    @FieldDoc(name = "displayMode", description = "展示模式选择：1-标准模式，2-泳道模式，默认1")
    private Integer displayMode;

    @FieldDoc(name = "swimlanes", description = "泳道模式：泳道列表")
    private List<KdsSwimlaneDTO> swimlanes;

    @FieldDoc(name = "swimlanesStandard", description = "基础模式：泳道列表")
    private KdsSwimlaneDTO swimlanesStandard;

    @FieldDoc(name = "wm2DinnerGoods", description = "是否从外卖菜品关联的堂食菜品档口出单:1-关，2-开")
    private Integer wm2DinnerGoods;

    @FieldDoc(name = "wm2DinnerGoodsName", description = "是否把菜品名称替换为外卖菜关联的堂食菜名称:1-关，2-开")
    private Integer wm2DinnerGoodsName;

    @FieldDoc(name = "bookOrderTimeout", description = "预订单超时设置：默认30分钟，分钟数")
    private Integer bookOrderTimeout;

    @FieldDoc(name = "bookOrderCriticalTimeout", description = "预订单严重超时设置：默认：null，分钟数")
    private Integer bookOrderCriticalTimeout;

    /**
     * getDefault fills this with the OFF switch code rather than a number of dishes.
     */
    @FieldDoc(name = "swimlaneDishCount", description = "泳道模式统计菜品数量")
    private Integer swimlaneDishCount;

    @FieldDoc(name = "dishWithMultipleStalls", description = "一菜多档口开关:1-关，2-开")
    private Integer dishWithMultipleStalls;

    @FieldDoc(name = "packageBackColorYellow", description = "打包底色显示为黄色:1-关，2-开")
    private Integer packageBackColorYellow;

    /**
     * Off selects binding by stall and on selects binding by dish.
     */
    @FieldDoc(name = "bindMode", description = "绑定模式: 1关：档口模式、2开：菜品模式")
    private Integer bindMode;



    /**
     * The builder only covers fields declared in this class, so the inherited
     * KitchenConfigCommonDTO fields stay at their Java defaults.
     */
    public static KitchenBasicConfigDTO getDefault() {
        // A new ArrayList is made on each call, so one caller adding modes does not change another
        // caller's default.
        List<Integer> modes = new ArrayList<>();
        Collections.addAll(modes, 1, 2, 3);
        // The 30-minute timeouts for dine-in, takeaway and book orders match the defaults in the
        // FieldDoc, and refundNotify is the only switch that starts on.
        return KitchenBasicConfigDTO.builder()
            .currentModes(modes)
            .kdsVoiceSetting(KdsVoiceNotifyEnum.getDefault())
            .recordStartTime(KdsCommonSwitchEnum.OFF.getType())
            .refundNotify(KdsCommonSwitchEnum.ON.getType())
            .servingRefresh(KdsCommonSwitchEnum.OFF.getType())
            .dinnerTimeout(30)
            .swimlaneDishCount(KdsCommonSwitchEnum.OFF.getType())
            .waiMaiTimeout(30)
            .dinnerCriticalTimeout(null)
            .waiMaiCriticalTimeout(null)
            .displayMode(DisplayModeEnum.getDefault())
            .swimlanes(KdsSwimlaneDTO.getDefaultSwimlaneList())
            .swimlanesStandard(KdsSwimlaneDTO.getDefaultStandard())
            .wm2DinnerGoods(KdsCommonSwitchEnum.OFF.getType())
            .wm2DinnerGoodsName(KdsCommonSwitchEnum.OFF.getType())
            .bookOrderTimeout(30)
            .bookOrderCriticalTimeout(null)
            .dishWithMultipleStalls(KdsCommonSwitchEnum.OFF.getType())
            .packageBackColorYellow(KdsCommonSwitchEnum.OFF.getType())
            .bindMode(KdsCommonSwitchEnum.OFF.getType())
            .build();
    }
}
