/*
 * Catalogs the items of the device-level basic kitchen configuration, one constant per setting, so
 * that generic code can walk them through KitchenConfigEnumInterface. Each constant carries a
 * value-object type, an item code, a default, a label, a version code and a swim-lane mode type.
 * Some constants also carry the class that describes their allowed values. Defaults are read from
 * KitchenBasicConfigDTOV2.getDefault() while the enum class initializes, so they stay fixed for
 * the life of the class. KitchenConfigTypeEnum.KITCHEN_BASIC_CONFIG holds this enum's values() as
 * its item list.
 */
package com.sankuai.sjst.rms.kds.facade.order.enums.kitchenConfig;

import com.sankuai.sjst.rms.kds.facade.order.dto.kitchenConfig.KdsSwimlaneDTO;
import com.sankuai.sjst.rms.kds.facade.order.dto.kitchenConfig.v2.KitchenBasicConfigDTOV2;
import com.sankuai.sjst.rms.kds.facade.order.enums.kitchenConfig.setting.DisplayModeEnum;
import com.sankuai.sjst.rms.kds.facade.order.enums.kitchenConfig.setting.KdsVoiceNotifyEnum;

/**
 * KDS_DEVICE_VERSION is the only constant with voType 0 and a literal default of 1. Every other
 * constant uses voType 4, with codes unique within that type.
 */
public enum KitchenBasicConfigEnum implements KitchenConfigEnumInterface {

    /**
     *	后厨kds设备维度配置版本
     */
    KDS_DEVICE_VERSION(0, 2, 1, "后厨kds设备维度配置版本", 5461000,0),

    /**
     *	本机工作模式
     */
    CURRENT_MODES(4, 1, KitchenBasicConfigDTOV2.getDefault().getCurrentModes(), "本机工作模式", 5461000,0),

    /**
     *	语音提醒设置
     */
    KDS_VOICE_SETTING(4, 2, KitchenBasicConfigDTOV2.getDefault().getKdsVoiceSetting(), "语音提醒设置", KdsVoiceNotifyEnum.class, 5461000,0),





    /**
     *	退菜通知
     */
    REFUND_NOTIFY(4, 4, KitchenBasicConfigDTOV2.getDefault().getRefundNotify(), "退菜通知", 5461000,0),
    SERVING_REFRESH(4, 5, KitchenBasicConfigDTOV2.getDefault().getServingRefresh(), "起菜刷新", 5461000,0),


    /**
     * 超时设置堂食点餐
     */
    DINNER_TIMEOUT(4, 6, KitchenBasicConfigDTOV2.getDefault().getDinnerTimeout(), "超时设置堂食点餐", 5461000,0),

    /**
     * 超时设置外卖点餐
     */
    WAIMAI_TIMEOUT(4, 7, KitchenBasicConfigDTOV2.getDefault().getWaiMaiTimeout(), "超时设置外卖点餐", 5461000,0),
    /**
     * 严重超时设置堂食点餐
     */
    DINNER_CRITICAL_TIMEOUT(4, 8, KitchenBasicConfigDTOV2.getDefault().getDinnerCriticalTimeout(), "严重超时设置堂食点餐", 5461000,0),
    /**
     * 严重超时设置外卖点餐
     */
    WAIMAI_CRITICAL_TIMEOUT(4, 9, KitchenBasicConfigDTOV2.getDefault().getWaiMaiCriticalTimeout(), "严重超时设置外卖点餐", 5461000,0),
    /**
     * 展示模式选择
     */
    DISPLAY_MODE(4, 10, KitchenBasicConfigDTOV2.getDefault().getDisplayMode(), "展示模式选择", DisplayModeEnum.class, 5461000,0),

    /**
     * 泳道列表-泳道模式
     */
    SWIMLANES(4, 11, KitchenBasicConfigDTOV2.getDefault().getSwimlanes(), "泳道列表-泳道模式", KdsSwimlaneDTO.class, 5461000, DisplayModeEnum.SWIM_LANE_MODE.getType()),

    /**
     * 泳道列表-基础模式
     */
    SWIMLANES_STANDARD(4, 12, KitchenBasicConfigDTOV2.getDefault().getSwimlanesStandard(), "泳道列表-基础模式", KdsSwimlaneDTO.class, 5461000, DisplayModeEnum.STANDARD_MODE.getType()),

    /**
     * 预订单超时设置
     */
    BOOK_ORDER_TIMEOUT(4, 15, KitchenBasicConfigDTOV2.getDefault().getBookOrderTimeout(), "预订单超时设置", 5491000,0),
    /**
     * 预订单严重超时设置
     */
    BOOK_ORDER_CRITICAL_TIMEOUT(4, 16, KitchenBasicConfigDTOV2.getDefault().getBookOrderCriticalTimeout(), "预订单严重超时设置", 5491000,0),


    /**
     * Item codes are not contiguous (13, 14, 17, 19 and 20 are absent), so a code cannot be
     * derived from ordinal().
     */
    SWIMLANE_DISH_COUNT(4, 18, KitchenBasicConfigDTOV2.getDefault().getSwimlaneDishCount(), "是否泳道模式统计菜品数量", 5501000,0),

    /**
     * 超时提醒方式
     */
    TIMEOUT_NOTIFY_TYPE(4, 21, KitchenBasicConfigDTOV2.getDefault().getTimeoutNotifyType(), "超时提醒方式", 5621000,0),

    /**
     * 菜品超时提醒
     */
    GOODS_TIMEOUT(4, 22, KitchenBasicConfigDTOV2.getDefault().getGoodsTimeout(), "菜品超时提醒", 5621000,0),


    /**
     * 菜品严重超时提醒
     */
    GOODS_CRITICAL_TIMEOUT(4, 23, KitchenBasicConfigDTOV2.getDefault().getGoodsCriticalTimeout(), "菜品严重超时提醒", 5621000,0);


    private final int voType;
    private final int code;
    private final Object defaultVal;
    private final String comment;

    /**
     * Passed through unchanged from each constant. It is not part of KitchenConfigEnumInterface,
     * so only code holding this concrete type can read it.
     */
    private final int versionCode;

    /**
     * Zero for every item except SWIMLANES and SWIMLANES_STANDARD. Those two store the
     * DisplayModeEnum SWIM_LANE_MODE or STANDARD_MODE type, which ties each list to its display
     * mode.
     */
    private final int swimType;

    @Override
    public String getComment() {
        return comment;
    }

    public int getVersionCode() {
        return versionCode;
    }

    @Override
    public int getSwimType() {
        return swimType;
    }


    /**
     * Set only by the seven-argument constructor, so it stays null for items built with the
     * six-argument one.
     */
    private Class<?> settingItemEnum;

    public Class<?> getSettingItemEnum() {
        return settingItemEnum;
    }

    @Override
    public Object getDefaultVal() {
        return defaultVal;
    }

    @Override
    public int getVoType() {
        return voType;
    }

    @Override
    public int getCode() {
        return code;
    }

    KitchenBasicConfigEnum(int voType, int code, Object defaultVal, String comment, int versionCode,int swimType) {
        this.voType = voType;
        this.code = code;
        this.defaultVal = defaultVal;
        this.comment = comment;
        this.versionCode = versionCode;
        this.swimType = swimType;
    }

    KitchenBasicConfigEnum(int voType, int code, Object defaultVal, String comment, Class<?> settingItemEnum, int versionCode,int swimType) {
        this.voType = voType;
        this.code = code;
        this.comment = comment;
        this.defaultVal = defaultVal;
        this.versionCode = versionCode;
        this.settingItemEnum = settingItemEnum;
        this.swimType = swimType;
    }

    /**
     * Returns the label instead of the constant name, so string concatenation and logging show the
     * label while name() still gives the identifier.
     */
    @Override
    public String toString() {
        return comment;
    }

}
