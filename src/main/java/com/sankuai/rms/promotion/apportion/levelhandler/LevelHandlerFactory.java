/*
 * Maps each apportion level to the shared singleton handler for it, so callers pick a handler by
 * level without constructing one. The map is filled once in the static block and only read
 * afterwards.
 */
package com.sankuai.rms.promotion.apportion.levelhandler;

import com.google.common.collect.Maps;
import com.sankuai.rms.promotion.apportion.contant.ApportionLevelEnum;

import java.util.Map;

/**
 * 处理等级处理器的构造器
 */
public class LevelHandlerFactory {
    private static final Map<ApportionLevelEnum, ILevelHandler> APPORTION_LEVEL_HANDLER_MAP = Maps.newHashMap();

    static {
        APPORTION_LEVEL_HANDLER_MAP.put(ApportionLevelEnum.PRODUCT_LEVEL, ProductLevelHandler.INSTANCE);
        APPORTION_LEVEL_HANDLER_MAP.put(ApportionLevelEnum.SUB_PRODUCT_LEVEL, SubProductLevelHandler.INSTANCE);
        APPORTION_LEVEL_HANDLER_MAP.put(ApportionLevelEnum.SINGLE_PRODUCT_LEVEL, SingleProductLevelHandler.INSTANCE);
        APPORTION_LEVEL_HANDLER_MAP.put(ApportionLevelEnum.SINGLE_SUB_PRODUCT_LEVEL, SingleSubProductLevelHandler.INSTANCE);
    }

    public static ILevelHandler getLevelHandler(ApportionLevelEnum apportionLevel) {
        // All four levels are registered above, so the fallback only applies to a null level or to
        // a level that was not put in the map.
        if (apportionLevel == null || APPORTION_LEVEL_HANDLER_MAP.get(apportionLevel) == null) {
            //默认使用最顶层级的处理器
            return ProductLevelHandler.INSTANCE;
        }
        return APPORTION_LEVEL_HANDLER_MAP.get(apportionLevel);
    }
}
