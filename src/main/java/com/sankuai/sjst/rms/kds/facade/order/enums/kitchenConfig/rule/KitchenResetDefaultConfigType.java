/*
 * Lists the kinds of reset-to-default operations for kitchen configuration. Each kind has an
 * integer code, a display name and the type it resets: the global config enum or one of two style
 * DTOs. toResetDefaultConfigType turns a stored or submitted code back into its constant.
 */
package com.sankuai.sjst.rms.kds.facade.order.enums.kitchenConfig.rule;

import com.sankuai.sjst.rms.kds.facade.order.dto.kitchenConfig.CardStyleSettingsSelfAdaptionDTO;
import com.sankuai.sjst.rms.kds.facade.order.dto.kitchenConfig.OrderTemplateStyleDTO;
import com.sankuai.sjst.rms.kds.facade.order.enums.kitchenConfig.KitchenGlobalConfigEnum;
import lombok.Getter;

import java.util.Objects;

/**
 * 厨显配置重置类型
 */
public enum KitchenResetDefaultConfigType {
    /**
     * 全局配置
     */
    GLOBAL(1,"全局重置",KitchenGlobalConfigEnum.class),
    /**
     * 订单展示模板样式
     */
    ORDER_TEMPLATE_STYLE(2,"订单展示模板-样式设置",OrderTemplateStyleDTO.class),
    /**
     * 卡片展示模式
     */
    CARD_TEMPLATE_STYLE(3,"泳道模式-菜品卡片展示模板-样式设置",CardStyleSettingsSelfAdaptionDTO.class),
    ;

    /**
     * 类型编码
     */
    @Getter
    private final Integer code;

    /**
     * 类型名称
     */
    @Getter
    private final String name;

    /**
     * 取值类型
     */
    private final Class<?> valueType;

    /**
     * The constants use codes 1, 2 and 3. Lookup returns the first match, so keep codes unique.
     */
    KitchenResetDefaultConfigType(Integer code, String name, Class<?> valueType) {
        this.code = code;
        this.name = name;
        this.valueType = valueType;
    }


    /**
     * Returns null both for a null code and for a code with no constant, such as 4. Callers must
     * check for null before using the result.
     */
    public static KitchenResetDefaultConfigType toResetDefaultConfigType(Integer code){
        if (null==code){
            return null;
        }
        for (KitchenResetDefaultConfigType type : KitchenResetDefaultConfigType.values()) {
            // Objects.equals compares the boxed Integers by value, so a code of 3 finds
            // CARD_TEMPLATE_STYLE.
            if (Objects.equals(type.getCode(), code)) {
                return type;
            }
        }
        return null;
    }
}
