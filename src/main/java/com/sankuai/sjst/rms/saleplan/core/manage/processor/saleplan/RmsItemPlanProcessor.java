/*
 * Supplies the Rms item sale plan for a save command by building a new RmsSalePlan on every call
 * to getSalePlan, so no two callers ever receive the same plan object.
 */
package com.sankuai.sjst.rms.saleplan.core.manage.processor.saleplan;

import com.sankuai.sjst.rms.saleplan.core.manage.model.SalePlan;
import com.sankuai.sjst.rms.saleplan.core.manage.model.command.SavePlanCommand;
import com.sankuai.sjst.rms.saleplan.core.manage.model.rms.RmsSalePlan;

/**
 * Rms单品数据方向处理器
 *
 */
public class RmsItemPlanProcessor extends ItemPlanProcessor {
    /**
     * 获取销售计划
     *
     * @param command 变更命令
     */
    @Override
    public SalePlan getSalePlan(SavePlanCommand command) {
        return new RmsSalePlan();
    }
}
