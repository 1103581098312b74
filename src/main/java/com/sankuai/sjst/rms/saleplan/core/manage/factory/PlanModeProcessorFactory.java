package com.sankuai.sjst.rms.saleplan.core.manage.factory;

import com.sankuai.sjst.rms.saleplan.core.common.enums.PlanTypeEnum;
import com.sankuai.sjst.rms.saleplan.core.manage.processor.planmode.BusinessPlanModeProcessor;
import com.sankuai.sjst.rms.saleplan.core.manage.processor.planmode.DefaultPlanModeProcessor;
import com.sankuai.sjst.rms.saleplan.core.manage.processor.planmode.PeriodPlanModeProcessor;
import com.sankuai.sjst.rms.saleplan.core.manage.processor.planmode.PlanModeProcessor;
import com.sankuai.sjst.rms.saleplan.core.manage.processor.planmode.TotalAndBusinessPlanModeProcessor;
import com.sankuai.sjst.rms.saleplan.core.manage.processor.planmode.TotalAndPeriodPlanModeProcessor;
import com.sankuai.sjst.rms.saleplan.core.manage.processor.planmode.TotalPlanModeProcessor;

import java.util.HashMap;
import java.util.Map;

public class PlanModeProcessorFactory {

    /**
     * Filled once during class initialization and only read afterwards.
     */
    private static Map<PlanTypeEnum, PlanModeProcessor> planModeProcessorMap = new HashMap<>();

    private static final PlanModeProcessor DEFAULT_PROCESSOR = new DefaultPlanModeProcessor();

    static {
        planModeProcessorMap.put(PlanTypeEnum.TOTAL_STOCK, new TotalPlanModeProcessor());
        planModeProcessorMap.put(PlanTypeEnum.LIMIT_SELL_BUSINESS_DAY_MODE, new BusinessPlanModeProcessor());
        planModeProcessorMap.put(PlanTypeEnum.LIMIT_SELL_MEAL_SECTION_MODE, new PeriodPlanModeProcessor());
        planModeProcessorMap.put(PlanTypeEnum.STOCK_AND_LIMIT_SELL_BUSINESS_DAY_MODE, new TotalAndBusinessPlanModeProcessor());
        planModeProcessorMap.put(PlanTypeEnum.STOCK_AND_LIMIT_SELL_MEAL_SECTION_MODE, new TotalAndPeriodPlanModeProcessor());
    }

    /**
     * 获取沽清方式处理器；未知或空的方式使用默认处理器，不返回 null
     */
    public static PlanModeProcessor getProcessor(PlanTypeEnum planTypeEnum) {
        PlanModeProcessor processor = planTypeEnum == null ? null : planModeProcessorMap.get(planTypeEnum);
        return processor == null ? DEFAULT_PROCESSOR : processor;
    }
}
