package com.sankuai.sjst.rms.saleplan.core.manage.processor.saleplan;

import com.sankuai.sjst.rms.saleplan.core.manage.model.SalePlan;
import com.sankuai.sjst.rms.saleplan.core.manage.model.command.SavePlanCommand;

/**
 * 销售计划数据方向处理器
 *
 */
public abstract class ItemPlanProcessor {
    /**
     * 获取销售计划
     * @param command 变更命令
     */
    public abstract SalePlan getSalePlan(SavePlanCommand command);
}
