/*
 * A plain data holder for a kitchen display's basic settings, with each setting wrapped in its own
 * setting value object rather than a raw value. It has no logic; Lombok generates its accessors,
 * equality and construction code.
 */
package com.sankuai.sjst.rms.ls.kds.vo;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.TypeCategory;
import com.meituan.servicecatalog.api.annotations.TypeDoc;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
@TypeDoc(name = "KitchenBasicConfigVO", description = "kds后厨基础设置", category = TypeCategory.CLASS)
public class KitchenBasicConfigVO {

    @FieldDoc(name = "ruleName", description = "ruleName")
    private StringValueSettingVO ruleName;

    /**
     * Work modes use a list-valued setting, so several modes can be held at once, unlike the
     * single int settings below.
     */
    @FieldDoc(name = "currentModes", description = "本机工作模式")
    private ListIntValueSettingVO currentModes;

    @FieldDoc(name = "kdsVoiceSetting", description = "语音提醒设置")
    private ListIntValueSettingVO kdsVoiceSetting;

    @FieldDoc(name = "refundNotify", description = "退菜通知")
    private IntValueSettingVO refundNotify;

    @FieldDoc(name = "servingRefresh", description = "起菜刷新")
    private IntValueSettingVO servingRefresh;


    /**
     * Timeouts come in pairs per order source, a normal and a critical level for dine-in, delivery
     * and booked orders, and for dishes at the end.
     */
    @FieldDoc(name = "dinnerTimeout", description = "超时设置堂食点餐")
    private IntValueSettingVO dinnerTimeout;

    @FieldDoc(name = "waiMaiTimeout", description = "超时设置外卖点餐")
    private IntValueSettingVO waiMaiTimeout;

    @FieldDoc(name = "dinnerCriticalTimeout", description = "严重超时设置堂食点餐")
    private IntValueSettingVO dinnerCriticalTimeout;

    @FieldDoc(name = "waiMaiCriticalTimeout", description = "严重超时设置外卖点餐")
    private IntValueSettingVO waiMaiCriticalTimeout;

    // 展示模式设置
    @FieldDoc(name = "displayMode", description = "展示模式选择")
    private IntValueSettingVO displayMode;

    // 泳道模式 泳道列表
    @FieldDoc(name = "swimlanes", description = "泳道模式泳道列表")
    private ListSwimLaneSettingVO swimlanes;

    // 标准模式 泳道
    @FieldDoc(name = "swimlanesStandard", description = "标准模式泳道列表")
    private SwimLaneSettingVO swimlanesStandard;

    // 预订单超时设置
    @FieldDoc(name = "bookOrderTimeout", description = "预订单超时设置")
    private IntValueSettingVO bookOrderTimeout;

    // 预订单严重超时设置
    @FieldDoc(name = "bookOrderCriticalTimeout", description = "预订单严重超时设置")
    private IntValueSettingVO bookOrderCriticalTimeout;

    /**
     * Applies to the swimlane display mode.
     */
    @FieldDoc(name = "swimlaneDishCount", description = "泳道模式统计菜品数量")
    private IntValueSettingVO swimlaneDishCount;

    /**
     * Governs how the timeout levels above and below are signalled.
     */
    @FieldDoc(name = "timeoutNotifyType", description = "超时提醒方式")
    private IntValueSettingVO timeoutNotifyType;

    /**
     * Dish-level timeout pair, kept apart from the order-level timeouts above.
     */
    @FieldDoc(name = "goodsTimeout", description = "菜品超时时间")
    private IntValueSettingVO goodsTimeout;

    @FieldDoc(name = "goodsCriticalTimeout", description = "菜品严重超时时间")
    private IntValueSettingVO goodsCriticalTimeout;
}
