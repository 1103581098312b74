/*
 * Holds the kitchen display's basic settings as one value object, with each setting wrapped either
 * in a generic CommonSettingVO or in IntValueSettingVO. Lombok generates the accessors, equality,
 * toString, a builder and both constructors, and the FieldDoc and TypeDoc annotations describe the
 * fields for the service catalog.
 */
package com.sankuai.sjst.rms.ls.kds.vo.kitchen;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.TypeCategory;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import com.sankuai.sjst.rms.ls.kds.vo.common.CommonSettingVO;
import com.sankuai.sjst.rms.ls.kds.vo.common.IntValueSettingVO;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Lombok's Builder makes no constructor of its own once NoArgsConstructor is present, so
 * AllArgsConstructor is what it calls. Its parameter order follows the order the fields are
 * declared in, so reordering fields changes that constructor's signature. Any field the builder
 * does not set stays null.
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
@TypeDoc(name = "KitchenBasicConfigVO",
        category = TypeCategory.CLASS,
        description = "kds后厨基础设置")
public class KitchenBasicConfigVO {

    @FieldDoc(name = "ruleName",
            description = "ruleName")
    private CommonSettingVO<String> ruleName;

    /**
     * The integer values are mode codes, and their meanings are defined outside this class.
     */
    @FieldDoc(name = "currentModes",
            description = "本机工作模式")
    private CommonSettingVO<List<Integer>> currentModes;

    @FieldDoc(name = "kdsVoiceSetting",
            description = "语音提醒设置")
    private CommonSettingVO<List<Integer>> kdsVoiceSetting;

    @FieldDoc(name = "refundNotify",
            description = "退菜通知")
    private IntValueSettingVO refundNotify;

    @FieldDoc(name = "servingRefresh",
            description = "起菜刷新")
    private IntValueSettingVO servingRefresh;

    @FieldDoc(name = "dinnerTimeout",
            description = "超时设置堂食点餐")
    private IntValueSettingVO dinnerTimeout;

    /**
     * Timeouts come in pairs for dine-in, delivery, reservation orders and single dishes, with one
     * normal and one critical threshold each.
     */
    @FieldDoc(name = "waiMaiTimeout",
            description = "超时设置外卖点餐")
    private IntValueSettingVO waiMaiTimeout;

    @FieldDoc(name = "dinnerCriticalTimeout",
            description = "严重超时设置堂食点餐")
    private IntValueSettingVO dinnerCriticalTimeout;

    @FieldDoc(name = "waiMaiCriticalTimeout",
            description = "严重超时设置外卖点餐")
    private IntValueSettingVO waiMaiCriticalTimeout;

    @FieldDoc(name = "displayMode",
            description = "展示模式选择")
    private IntValueSettingVO displayMode;

    /**
     * Lane-mode settings hold a list of lanes, while the standard-mode field below wraps a single
     * KdsSwimlaneVO.
     */
    @FieldDoc(name = "swimlanes",
            description = "泳道模式泳道列表")
    private CommonSettingVO<List<KdsSwimlaneVO>> swimlanes;

    @FieldDoc(name = "swimlanesStandard",
            description = "标准模式泳道列表")
    private CommonSettingVO<KdsSwimlaneVO> swimlanesStandard;

    @FieldDoc(name = "bookOrderTimeout",
            description = "预订单超时设置")
    private IntValueSettingVO bookOrderTimeout;

    @FieldDoc(name = "bookOrderCriticalTimeout",
            description = "预订单严重超时设置")
    private IntValueSettingVO bookOrderCriticalTimeout;

    @FieldDoc(name = "swimlaneDishCount",
            description = "泳道模式统计菜品数量")
    private IntValueSettingVO swimlaneDishCount;

    @FieldDoc(name = "timeoutNotifyType",
            description = "超时提醒方式")
    private IntValueSettingVO timeoutNotifyType;

    @FieldDoc(name = "goodsTimeout",
            description = "菜品超时时间")
    private IntValueSettingVO goodsTimeout;

    /**
     * The setting is kept as its own field, apart from the per-order critical timeouts above.
     */
    @FieldDoc(name = "goodsCriticalTimeout",
            description = "菜品严重超时时间")
    private IntValueSettingVO goodsCriticalTimeout;

}
