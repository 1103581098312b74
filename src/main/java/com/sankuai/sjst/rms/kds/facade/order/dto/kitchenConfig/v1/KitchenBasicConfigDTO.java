/*
 * Carries a kitchen display station's basic settings: work modes, voice alerts, on/off switches,
 * timeout minutes, display mode and swimlane layout, all as plain fields. Lombok generates the
 * accessors, a no-argument constructor, an all-arguments constructor over this class's own fields,
 * and a builder, while equals and hashCode also compare the fields inherited from
 * KitchenConfigCommonDTO. The type is marked deprecated but keeps its shape so serialized and
 * documented forms stay readable. getDefault is the one place that assembles a complete default
 * instance through the builder.
 */
package com.sankuai.sjst.rms.kds.facade.order.dto.kitchenConfig.v1;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.TypeCategory;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import com.sankuai.sjst.rms.kds.facade.order.dto.kitchenConfig.FillDefault;
import com.sankuai.sjst.rms.kds.facade.order.dto.kitchenConfig.KdsSwimlaneDTO;
import com.sankuai.sjst.rms.kds.facade.order.dto.kitchenConfig.KitchenConfigCommonDTO;
import com.sankuai.sjst.rms.kds.facade.order.enums.KdsCommonSwitchEnum;
import com.sankuai.sjst.rms.kds.facade.order.enums.kitchenConfig.setting.DisplayModeEnum;
import com.sankuai.sjst.rms.kds.facade.order.enums.kitchenConfig.setting.KdsVoiceNotifyEnum;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * kds后厨基础设置对象定义
 */
@TypeDoc(
    category = TypeCategory.CLASS,
    description = "kds后厨基础设置,5.55后（包含5.55）不在使用，但是数据结构不能删除，因为低版本的LS在使用",
    name = "KitchenBasicConfigDTO"
)
@EqualsAndHashCode(callSuper = true)
@NoArgsConstructor
@AllArgsConstructor
@ToString
@Data
@Builder
@Deprecated
public class KitchenBasicConfigDTO extends KitchenConfigCommonDTO implements FillDefault, Serializable {

    /**
     * Pinned so instances serialized before a field change can still be read; a new value makes
     * old streams fail with InvalidClassException.
     */
    private static final long serialVersionUID = 7456250335051003221L;

    /**
     * 1 - 配菜，2- 制作，3-传菜, 4 - 叫号，5-未开始
     */
    @FieldDoc(
        description = "本机工作模式:1- 配菜,2- 制作，3-传菜, 4 - 叫号，5-未开始",
        name = "currentModes"
    )
    private List<Integer> currentModes;


    /**
     * 语音通知:1-新订单提醒，2-加菜提醒，3-菜品叫起提醒，4-催菜提醒，5-超时提醒，默认值【1,2,3】
     */
    @FieldDoc(
        description = "语音提醒设置: 1-新订单提醒，2-加菜提醒，3-菜品叫起提醒，4-催菜提醒，5-超时提醒；默认值：【1,2,3】",
        name = "kdsVoiceSetting"
    )
    private List<Integer> kdsVoiceSetting;

    /**
     * 1:关; 2:开
     */
    @FieldDoc(
        description = "记录开始时间:1-关，2-开",
        name = "recordStartTime"
    )
    private Integer recordStartTime;

    /**
     * 1:关; 2:开
     */
    @FieldDoc(
        description = "退菜通知:1-关，2-开",
        name = "refundNotify"
    )
    private Integer refundNotify;

    /**
     * 1:关; 2:开
     */
    @FieldDoc(
        description = "起菜刷新:1-关，2-开",
        name = "servingRefresh"
    )
    private Integer servingRefresh;


    /**
     * 超时设置堂食点餐：默认30分钟，分钟数
     */
    @FieldDoc(
        description = "超时设置堂食点餐：默认30分钟，分钟数",
        name = "dinnerTimeout"
    )
    private Integer dinnerTimeout;

    /**
     * 超时设置外卖点餐：默认30分钟，分钟数
     */
    @FieldDoc(
        description = "超时设置外卖点餐：默认30分钟，分钟数",
        name = "waiMaiTimeout"
    )
    private Integer waiMaiTimeout;

    /**
     * 严重超时设置堂食点餐：默认：null，分钟数
     */
    @FieldDoc(
        description = "严重超时设置堂食点餐：默认：null，分钟数",
        name = "dinnerCriticalTimeout"
    )
    private Integer dinnerCriticalTimeout;

    /**
     * 严重超时设置外卖点餐：默认：null，分钟数
     */
    @FieldDoc(
        description = "严重超时设置外卖点餐：默认：null，分钟数",
        name = "waiMaiCriticalTimeout"
    )
    private Integer waiMaiCriticalTimeout;

    /**
     * 1：标准模式；2：泳道模式，默认1
     */
    @FieldDoc(
        description = "展示模式选择：1-标准模式，2-泳道模式，默认1",
        name = "displayMode"
    )
    private Integer displayMode;


    /**
     * Per the field documentation, holds the lanes for swimlane display mode, which is displayMode
     * 2; getDefault fills it from KdsSwimlaneDTO.getDefaultSwimlaneList.
     */
    @FieldDoc(
        description = "泳道模式：泳道列表",
        name = "swimlanes"
    )
    private List<KdsSwimlaneDTO> swimlanes;

    /**
     * Holds a single KdsSwimlaneDTO rather than a list, for standard display mode; getDefault
     * fills it from KdsSwimlaneDTO.getDefaultStandard.
     */
    @FieldDoc(
        description = "基础模式：泳道列表",
        name = "swimlanesStandard"
    )
    private KdsSwimlaneDTO swimlanesStandard;

    /**
     * Per the field documentation, this switch uses 1 for off and 2 for on; getDefault sets it to
     * the off type of KdsCommonSwitchEnum.
     */
    @FieldDoc(
        description = "是否从外卖菜品关联的堂食菜品档口出单:1-关，2-开",
        name = "wm2DinnerGoods"
    )
    private Integer wm2DinnerGoods;

    /**
     * 是否替换菜品名称为外卖菜关联的堂食菜名称:1-关，2-开
     */
    @FieldDoc(
        description = "是否把菜品名称替换为外卖菜关联的堂食菜名称:1-关，2-开",
        name = "wm2DinnerGoodsName"
    )
    private Integer wm2DinnerGoodsName;

    /**
     * 预订单超时设置：默认30分钟，分钟数
     */
    @FieldDoc(
        description = "预订单超时设置：默认30分钟，分钟数",
        name = "bookOrderTimeout"
    )
    private Integer bookOrderTimeout;

    /**
     * 预订单严重超时设置：默认：null，分钟数
     */
    @FieldDoc(
        description = "预订单严重超时设置：默认：null，分钟数",
        name = "bookOrderCriticalTimeout"
    )
    private Integer bookOrderCriticalTimeout;

    /**
     * 泳道模式统计菜品数量
     */
    @FieldDoc(
        description = "泳道模式统计菜品数量",
        name = "swimlaneDishCount"
    )
    private Integer swimlaneDishCount;

    /**
     * 一菜多档口开关:1-关，2-开
     */
    @FieldDoc(
        description = "一菜多档口开关:1-关，2-开",
        name = "dishWithMultipleStalls"
    )
    private Integer dishWithMultipleStalls;


    /**
     * 打包底色显示为黄色:1-关，2-开
     */
    @FieldDoc(
        description = "打包底色显示为黄色:1-关，2-开",
        name = "packageBackColorYellow"
    )
    private Integer packageBackColorYellow;


    /**
     * 绑定模式: 1关：档口模式；2开：菜品模式
     */
    @FieldDoc(
        description = "绑定模式: 1关：档口模式、2开：菜品模式",
        name = "bindMode"
    )
    private Integer bindMode;

    /**
     * 获取默认设置值
     *
     * @return 基础设置默认值
     */
    public static KitchenBasicConfigDTO getDefault() {
        // An ArrayList is used so callers can add or remove modes on the default without hitting
        // the fixed size that Arrays.asList would impose.
        List<Integer> currentModes = new ArrayList<>();
        // Per the field comment, the default work modes are 1, 2 and 3, meaning preparing, cooking
        // and passing dishes; mode 4 (calling numbers) and mode 5 are left out.
        Collections.addAll(currentModes, 1, 2, 3);
        // Sets every field declared in this class, so a caller never sees one left unset by
        // accident. The three ordinary timeouts become 30 minutes each. The three critical
        // timeouts are set to null explicitly, matching the field comments that they have no
        // default. Switch fields and swimlaneDishCount take the off type of KdsCommonSwitchEnum,
        // except refundNotify, which is on. Fields inherited from KitchenConfigCommonDTO are not
        // set by this builder and keep whatever that class's no-argument constructor gives them.
        return KitchenBasicConfigDTO.builder()
                .currentModes(currentModes)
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
