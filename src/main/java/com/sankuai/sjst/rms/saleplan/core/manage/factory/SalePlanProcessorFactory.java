/*
 * Maps item entity types to sale-plan processors, filled once when the class loads and read
 * through a static lookup. Method and combo types each get their own processor, while normal, side
 * and weight share one. Any type with no mapping falls back to the normal processor.
 */
package com.sankuai.sjst.rms.saleplan.core.manage.factory;

import com.sankuai.sjst.rms.saleplan.core.common.enums.BusinessLineEnum;
import com.sankuai.sjst.rms.saleplan.core.common.enums.ItemTypeEnum;
import com.sankuai.sjst.rms.saleplan.core.manage.processor.saleplan.ItemPlanProcessor;
import com.sankuai.sjst.rms.saleplan.core.manage.processor.saleplan.RmsComboPlanProcessor;
import com.sankuai.sjst.rms.saleplan.core.manage.processor.saleplan.RmsItemPlanProcessor;
import com.sankuai.sjst.rms.saleplan.core.manage.processor.saleplan.RmsMethodPlanProcessor;

import java.util.HashMap;
import java.util.Map;

public class SalePlanProcessorFactory {

    /**
     * Static, shared and filled only in the static block below, so every caller of getProcessor
     * reads the same five entries.
     */
    private static Map<ItemTypeEnum, ItemPlanProcessor> itemPlanProcessorMap = new HashMap<>();

    static {
        itemPlanProcessorMap.put(ItemTypeEnum.METHOD, new RmsMethodPlanProcessor());

        itemPlanProcessorMap.put(ItemTypeEnum.COMBO, new RmsComboPlanProcessor());

        // One instance is registered under three types, so any state it holds is shared across
        // normal, side and weight items.
        RmsItemPlanProcessor rmsItemPlanProcessor = new RmsItemPlanProcessor();
        itemPlanProcessorMap.put(ItemTypeEnum.NORMAL, rmsItemPlanProcessor);
        itemPlanProcessorMap.put(ItemTypeEnum.SIDE, rmsItemPlanProcessor);
        itemPlanProcessorMap.put(ItemTypeEnum.WEIGHT, rmsItemPlanProcessor);

    }

    /**
     * 获取处理器
     */
    public static ItemPlanProcessor getProcessor(Long bizLineId, Integer entityType) {
        if (bizLineId == null) {
            bizLineId = Long.valueOf(BusinessLineEnum.RMS.getCode());
        }

        ItemPlanProcessor processor = itemPlanProcessorMap.get(ItemTypeEnum.getByCode(entityType));
        // A code that maps to none of the five keys, such as one that matches no ItemTypeEnum,
        // gets the NORMAL entry.
        if (processor == null) {
            processor = itemPlanProcessorMap.get(ItemTypeEnum.NORMAL);
        }
        return processor;
    }
}
