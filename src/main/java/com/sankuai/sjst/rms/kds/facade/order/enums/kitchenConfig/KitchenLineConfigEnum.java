/*
 * Lists the production-line configuration items under voType 2's counterpart, voType 3. The set
 * mirrors the cook-level items and adds manual and automatic order calling. Each item has a code
 * that is unique within that type, a default from KitchenLineConfigDTO.getDefault(), a Chinese
 * label and an introducing version code. Some items also carry a Class bounding the allowed value.
 * Callers read them through the KitchenConfigEnumInterface getters, and toString returns the
 * label.
 */
package com.sankuai.sjst.rms.kds.facade.order.enums.kitchenConfig;

import com.sankuai.sjst.rms.kds.facade.order.dto.kitchenConfig.CardStyleSettingsSelfAdaptionDTO;
import com.sankuai.sjst.rms.kds.facade.order.dto.kitchenConfig.KitchenExSpuDTO;
import com.sankuai.sjst.rms.kds.facade.order.dto.kitchenConfig.v1.KitchenLineConfigDTO;
import com.sankuai.sjst.rms.kds.facade.order.enums.kitchenConfig.setting.KdsBatchLineSettingEnum;
import com.sankuai.sjst.rms.kds.facade.order.enums.kitchenConfig.setting.KdsCombineGoodsEnum;
import com.sankuai.sjst.rms.kds.facade.order.enums.kitchenConfig.setting.KdsOrderDisplayModeEnum;

/**
 * 出品线配置项
 */
public enum KitchenLineConfigEnum implements KitchenConfigEnumInterface {

    /**
     * Each default is read from KitchenLineConfigDTO.getDefault() during enum initialization, so
     * an exception there stops the enum from loading.
     */
    COMBINE_MODE(3, 1, KitchenLineConfigDTO.getDefault().getCombineMode(), "合并相同菜设置", KdsCombineGoodsEnum.class, 5461000),
    BATCH_LINE_MODE(3, 2, KitchenLineConfigDTO.getDefault().getBatchLineMode(), "分批划菜设置", KdsBatchLineSettingEnum.class, 5461000),
    ORDER_DISPLAY_MODE(3, 3, KitchenLineConfigDTO.getDefault().getOrderDisplayMode(), "订单展示模版", KdsOrderDisplayModeEnum.class, 5461000),
    DISH_DISPLAY_TEMPLATE(3, 4, KitchenLineConfigDTO.getDefault().getDishDisplayTemplate(), "菜品展示模版", 5461000),
    DISPLAY_DISH_CODE(3, 5, KitchenLineConfigDTO.getDefault().getDisplayDishCode(), "展示菜品助记码", 5461000),
    DISH_CARD_SETTING(3, 6, KitchenLineConfigDTO.getDefault().getDishCardSetting(), "卡片样式设置", CardStyleSettingsSelfAdaptionDTO.class, 5461000),
    PRINT_PASS_RECEIPT(3, 7, KitchenLineConfigDTO.getDefault().getPrintPassReceipt(), "是否打印传菜单", 5461000),
    /**
     * This constant and CALL_ORDER_BY_LINE exist only at line level; the cook-level enum has no
     * matching items.
     */
    MANUAL_CALL_ORDER(3, 8, KitchenLineConfigDTO.getDefault().getManualCallOrder(), "手动叫号取餐", 5461000),
    CALL_ORDER_BY_LINE(3, 9, KitchenLineConfigDTO.getDefault().getCallOrderByLine(), "自动叫号取餐", 5461000),
    /**
     * Codes jump from 9 to 12 because KitchenGlobalConfigEnum uses voType 3 codes 10 and 11. A new
     * line item needs a code taken in neither enum, and a lookup must go by code, not by ordinal.
     */
    EX_SPU_IDS(3, 12, KitchenLineConfigDTO.getDefault().getExSpuIds(), "不合并的指定菜品", KitchenExSpuDTO.class, 5481000),
    /**
     * Shares its label with ORDER_DISPLAY_MODE, so only the code, 13 versus 3, tells them apart.
     */
    ORDER_TEMPLATE(3, 13, KitchenLineConfigDTO.getDefault().getOrderTemplate(), "订单展示模版", 5561000),
    DISH_TAG_STYLE(3, 14, KitchenLineConfigDTO.getDefault().getDishTagStyle(), "菜品各状态展示样式", 5581000),
    ;

    /**
     * 是否允许配置为null
     */
    private boolean allowNull = false;

    /**
     * 投放类型
     */
    private final int voType;
    /**
     * 配置Code，投放场景内唯一
     */
    private final int code;

    private final Object defaultVal;

    private final String comment;

    private final int versionCode;

    /**
     * Stays null for constants built with the five-argument constructor, such as DISPLAY_DISH_CODE
     * or MANUAL_CALL_ORDER.
     */
    private Class<?> settingItemEnum;

    @Override
    public String getComment() {
        return comment;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public Class<?> getSettingItemEnum() {
        return settingItemEnum;
    }


    KitchenLineConfigEnum(int voType, int code, Object defaultVal, String comment, int versionCode) {
        this.voType = voType;
        this.code = code;
        this.defaultVal = defaultVal;
        this.comment = comment;
        this.versionCode = versionCode;
    }

    /**
     * 有层码值配置的构造函数
     *
     * @param voType          配置的类型
     * @param code            码值
     * @param defaultVal      默认值
     * @param comment         注释
     * @param settingItemEnum 设置的范围
     * @param versionCode     版本
     */
    KitchenLineConfigEnum(int voType, int code, Object defaultVal, String comment,
                          Class<?> settingItemEnum, int versionCode) {
        this.voType = voType;
        this.code = code;
        this.comment = comment;
        this.defaultVal = defaultVal;
        this.versionCode = versionCode;
        this.settingItemEnum = settingItemEnum;
    }

    public boolean isAllowNull() {
        return allowNull;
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

    /**
     * Returns the Chinese label; use name() for the constant name.
     */
    @Override
    public String toString() {
        return comment;
    }

    /**
     * Returns 0 for every constant in this enum.
     */
    @Override
    public int getSwimType() {
        return 0;
    }

}
