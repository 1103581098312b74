/*
 * Defines the settings shown on the kitchen display screen itself, each with a group number
 * (voType), an item code, a default value, a display label, a version code and, for some items,
 * the class that lists its allowed values. Each default is read from a separate
 * KitchenSideConfigDTO.getDefault() call while the enum class initialises, so it reflects whatever
 * that DTO returns at that moment. Callers read the settings through KitchenConfigEnumInterface,
 * where getSwimType reports 0 for every item here.
 */
package com.sankuai.sjst.rms.kds.facade.order.enums.kitchenConfig;

import com.sankuai.sjst.rms.kds.facade.order.dto.kitchenConfig.CardStyleSettingsSelfAdaptionDTO;
import com.sankuai.sjst.rms.kds.facade.order.dto.kitchenConfig.KitchenExSpuDTO;
import com.sankuai.sjst.rms.kds.facade.order.dto.kitchenConfig.v1.KitchenSideConfigDTO;
import com.sankuai.sjst.rms.kds.facade.order.enums.kitchenConfig.setting.KdsBatchLineSettingEnum;
import com.sankuai.sjst.rms.kds.facade.order.enums.kitchenConfig.setting.KdsCombineGoodsEnum;
import com.sankuai.sjst.rms.kds.facade.order.enums.kitchenConfig.setting.KdsOrderDisplayModeEnum;
import lombok.Getter;

/**
 * 厨显侧配置
 */
public enum KitchenSideConfigEnum implements KitchenConfigEnumInterface {

    /**
     * 合并相同菜
     */
    COMBINE_MODE(1, 1, KitchenSideConfigDTO.getDefault().getCombineMode(), "合并相同菜设置", KdsCombineGoodsEnum.class, 5461000),

    /**
     * 分批划菜
     */
    BATCH_LINE_MODE(1, 2, KitchenSideConfigDTO.getDefault().getBatchLineMode(), "分批划菜设置", KdsBatchLineSettingEnum.class, 5461000),

    /**
     * 单据展示模版
     */
    ORDER_DISPLAY_MODE(1, 3, KitchenSideConfigDTO.getDefault().getOrderDisplayMode(), "订单展示模版", KdsOrderDisplayModeEnum.class, 5461000),

    /**
     * 菜品展示模式
     */
    DISH_DISPLAY_TEMPLATE(1, 4, KitchenSideConfigDTO.getDefault().getDishDisplayTemplate(), "菜品展示模版", 5461000),

    /**
     * 展示菜品助记码
     */
    DISPLAY_DISH_CODE(1, 5, KitchenSideConfigDTO.getDefault().getDisplayDishCode(), "展示菜品助记码", 5461000),

    /**
     * 卡片样式设置
     */
    DISH_CARD_SETTING(1, 6, KitchenSideConfigDTO.getDefault().getDishCardSetting(), "卡片样式设置", CardStyleSettingsSelfAdaptionDTO.class, 5461000),

    /**
     * 不合并的菜品spu
     */
    EX_SPU_IDS(1, 7, KitchenSideConfigDTO.getDefault().getExSpuIds(), "不合并的指定菜品", KitchenExSpuDTO.class, 5481000),

    /**
     * 订单样式设置
     */
    ORDER_TEMPLATE(1, 8, KitchenSideConfigDTO.getDefault().getOrderTemplate(), "订单展示模版", 5561000),

    /**
     * 菜品各状态展示
     */
    DISH_TAG_STYLE(1, 9, KitchenSideConfigDTO.getDefault().getDishTagStyle(), "菜品各状态展示样式", 5581000),
    ;

    /**
     * Every constant here uses 1, so voType alone does not tell these items apart; use code for
     * that.
     */
    @Getter
    private final int voType;

    /**
     * Codes run 1 to 9 in declaration order with no repeats.
     */
    @Getter
    private final int code;

    @Getter
    private final Object defaultVal;

    @Getter
    private final String comment;

    @Getter
    private final int versionCode;

    /**
     * This field is not final because the five-argument constructor never sets it. It stays null
     * for DISH_DISPLAY_TEMPLATE, DISPLAY_DISH_CODE, ORDER_TEMPLATE and DISH_TAG_STYLE.
     */
    @Getter
    private Class<?> settingItemEnum;

    /**
     * Used by items that have no class of allowed values, so settingItemEnum keeps its default of
     * null.
     */
    KitchenSideConfigEnum(int voType, int code, Object defaultVal, String comment, int versionCode) {
        this.voType = voType;
        this.code = code;
        this.defaultVal = defaultVal;
        this.comment = comment;
        this.versionCode = versionCode;
    }

    /**
     * Used by the five items that name a class of allowed values: an enum of choices or a DTO that
     * holds the setting's shape.
     */
    KitchenSideConfigEnum(int voType, int code, Object defaultVal, String comment, Class<?> settingItemEnum, int versionCode) {
        this.voType = voType;
        this.code = code;
        this.comment = comment;
        this.defaultVal = defaultVal;
        this.versionCode = versionCode;
        this.settingItemEnum = settingItemEnum;
    }

    @Override
    public int getSwimType() {
        // Returns the same 0 for all nine items, whatever their code.
        return 0;
    }


    /**
     * 展示名称
     */
    @Override
    public String toString() {
        // Because of this override, logging and string concatenation show the display label, not
        // the constant name. ORDER_DISPLAY_MODE and ORDER_TEMPLATE have the same label, so use
        // name() or code to tell them apart.
        return comment;
    }
}
