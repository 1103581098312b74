/*
 * Maps custom discount types to display titles and formats one with a caller-supplied value. Some
 * entries are fixed CustomType titles, and the rest are templates with a %s for the discount rate.
 */
package com.sankuai.sjst.rms.promotioncenter.constant.tag;

import com.google.common.collect.Maps;
import com.sankuai.sjst.rms.promotioncenter.constant.CustomType;

import java.util.Map;

/**
 * 自定义展示标题
 *
 */
public class CustomDisplayTitleConfig {
    public static final CustomDisplayTitleConfig INSTANCE = new CustomDisplayTitleConfig();

    /**
     * Filled once in the static block and only read afterwards through getTitle.
     */
    private static final Map<Integer, String> CUSTOM_DISPLAY_TITLE_MAP = Maps.newHashMap();
    static {
        CUSTOM_DISPLAY_TITLE_MAP.put(CustomType.GOODS_PRESENT.getValue(), CustomType.GOODS_PRESENT.getTitle());
        CUSTOM_DISPLAY_TITLE_MAP.put(CustomType.GOODS_CUSTOM.getValue(), "菜品手动%s折");
        CUSTOM_DISPLAY_TITLE_MAP.put(CustomType.ORDER_FREE.getValue(), CustomType.ORDER_FREE.getTitle());
        CUSTOM_DISPLAY_TITLE_MAP.put(CustomType.ORDER_CUSTOM.getValue(), "订单自定义%s折");
        CUSTOM_DISPLAY_TITLE_MAP.put(CustomType.GOODS_REDUCE.getValue(), CustomType.GOODS_REDUCE.getTitle());
        CUSTOM_DISPLAY_TITLE_MAP.put(CustomType.ORDER_REDUCE.getValue(), CustomType.ORDER_REDUCE.getTitle());
        CUSTOM_DISPLAY_TITLE_MAP.put(CustomType.SERVICE_FEE_CUSTOM.getValue(), "服务费手动%s折");
        CUSTOM_DISPLAY_TITLE_MAP.put(CustomType.SERVICE_FEE_REDUCE.getValue(), CustomType.SERVICE_FEE_REDUCE.getTitle());
    }

    /**
     * An unmapped type formats the empty string and so returns "". For GOODS_CUSTOM with "8", the
     * result is 菜品手动8折. For a title with no %s, String.format ignores the extra argument.
     */
    public String getTitle(int customValue, String format) {
        return String.format(CUSTOM_DISPLAY_TITLE_MAP.getOrDefault(customValue,""),format);
    }
}
