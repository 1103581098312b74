/*
 * Lists the cook-level kitchen configuration items. Every constant here uses voType 2. Each one
 * also carries a code that is unique within that type, a default value read from
 * KitchenCookConfigDTO.getDefault(), a Chinese label and the version code that introduced it. Some
 * constants also carry a Class that bounds the allowed values. Callers read all of this through
 * the KitchenConfigEnumInterface getters, and toString returns the label rather than the constant
 * name.
 */
package com.sankuai.sjst.rms.kds.facade.order.enums.kitchenConfig;

import com.sankuai.sjst.rms.kds.facade.order.dto.kitchenConfig.CardStyleSettingsSelfAdaptionDTO;
import com.sankuai.sjst.rms.kds.facade.order.dto.kitchenConfig.KitchenExSpuDTO;
import com.sankuai.sjst.rms.kds.facade.order.dto.kitchenConfig.v1.KitchenCookConfigDTO;
import com.sankuai.sjst.rms.kds.facade.order.enums.kitchenConfig.setting.KdsBatchLineSettingEnum;
import com.sankuai.sjst.rms.kds.facade.order.enums.kitchenConfig.setting.KdsCombineGoodsEnum;
import com.sankuai.sjst.rms.kds.facade.order.enums.kitchenConfig.setting.KdsOrderDisplayModeEnum;

/**
 * 后厨配置项
 */
public enum KitchenCookConfigEnum implements KitchenConfigEnumInterface {

    /**
     * Each constant calls KitchenCookConfigDTO.getDefault() while the enum class initializes, so
     * an exception there stops the whole enum from loading.
     */
    COMBINE_MODE(2, 1, KitchenCookConfigDTO.getDefault().getCombineMode(), "合并相同菜设置", KdsCombineGoodsEnum.class, 5461000),
    BATCH_LINE_MODE(2, 2, KitchenCookConfigDTO.getDefault().getBatchLineMode(), "分批划菜设置", KdsBatchLineSettingEnum.class, 5461000),
    ORDER_DISPLAY_MODE(2, 3, KitchenCookConfigDTO.getDefault().getOrderDisplayMode(), "订单展示模版", KdsOrderDisplayModeEnum.class, 5461000),
    /**
     * Constants built with the five-argument constructor leave settingItemEnum null, so
     * getSettingItemEnum returns null for this one and for DISPLAY_DISH_CODE, PRINT_PASS_RECEIPT,
     * ORDER_TEMPLATE and DISH_TAG_STYLE.
     */
    DISH_DISPLAY_TEMPLATE(2, 4, KitchenCookConfigDTO.getDefault().getDishDisplayTemplate(), "菜品展示模版", 5461000),
    DISPLAY_DISH_CODE(2, 5, KitchenCookConfigDTO.getDefault().getDisplayDishCode(), "展示菜品助记码", 5461000),
    DISH_CARD_SETTING(2, 6, KitchenCookConfigDTO.getDefault().getDishCardSetting(), "卡片样式设置", CardStyleSettingsSelfAdaptionDTO.class, 5461000),
    PRINT_PASS_RECEIPT(2, 7, KitchenCookConfigDTO.getDefault().getPrintPassReceipt(), "是否打印传菜单", 5461000),
    EX_SPU_IDS(2, 8, KitchenCookConfigDTO.getDefault().getExSpuIds(), "不合并的指定菜品", KitchenExSpuDTO.class, 5481000),
    /**
     * This label is the same as ORDER_DISPLAY_MODE's, so toString and getComment cannot tell the
     * two apart; distinguish them by code, 9 versus 3.
     */
    ORDER_TEMPLATE(2, 9, KitchenCookConfigDTO.getDefault().getOrderTemplate(), "订单展示模版", 5561000),
    DISH_TAG_STYLE(2, 10, KitchenCookConfigDTO.getDefault().getDishTagStyle(), "菜品各状态展示样式", 5581000),
    ;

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
    /**
     * 添加该配置的版本code
     */
    private final int versionCode;
    /**
     * 配置内容的value的取值范围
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

    KitchenCookConfigEnum(int voType, int code, Object defaultVal, String comment, int versionCode) {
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
    KitchenCookConfigEnum(int voType, int code, Object defaultVal, String comment,
                          Class<?> settingItemEnum, int versionCode) {
        this.voType = voType;
        this.code = code;
        this.comment = comment;
        this.defaultVal = defaultVal;
        this.versionCode = versionCode;
        this.settingItemEnum = settingItemEnum;
    }
    /**
     * Returns the Chinese label, so logging or string concatenation shows the label; use name()
     * when the constant name is needed.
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
