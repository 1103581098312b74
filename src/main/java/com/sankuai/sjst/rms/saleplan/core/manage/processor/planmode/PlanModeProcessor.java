package com.sankuai.sjst.rms.saleplan.core.manage.processor.planmode;

import com.sankuai.sjst.rms.saleplan.core.cashier.model.StockAction;
import com.sankuai.sjst.rms.saleplan.core.cashier.model.StockLog;
import com.sankuai.sjst.rms.saleplan.core.cashier.model.req.OrderInfo;
import com.sankuai.sjst.rms.saleplan.core.common.model.Context;
import com.sankuai.sjst.rms.saleplan.core.common.model.config.Config;
import com.sankuai.sjst.rms.saleplan.core.manage.model.command.SavePlanCommand;
import com.sankuai.sjst.rms.saleplan.core.manage.model.mode.SalePlanMode;

import java.util.List;

/**
 * 售卖策略处理抽象
 *
 */
public abstract class PlanModeProcessor {

    /**
     * 构建限售策略结构
     */
    public abstract SalePlanMode generateSalePlanMode(Context context, SavePlanCommand saveSalePlanCommand);

    /**
     * 获取同营业日或者同一个餐段（看不同实现类）的预售消耗的日志
     */
    public abstract List<StockLog> getPeriodReservedLog(Context context, Long someday, Config config, List<StockLog> preReservedData);

    /**
     * 计算限售策略下的未来可用库存
     * @param salePlanMode 策略结构
     * @param someday      期望获取库存的那天 (营业日/餐段) 中的哪天，传入日期基准为context中operateTime
     */
    public abstract Double getFutureQuantity(Context context, SalePlanMode salePlanMode, Long someday, Config config, List<StockLog> preReservedData);

    /**
     * 检测预订单是否满足限售策略规定的时间范围
     */
    public abstract boolean checkPreOrder(Context context, Config config, SalePlanMode salePlanMode, StockLog reserveLog);

    /**
     * 恢复预售库存
     */
    public abstract void recoverFutureQuantity(Context context, Config config, SalePlanMode salePlanMode, StockAction reserveAction, StockLog orderReserve, StockLog preReturnLog);

    /**
     * 预扣减预售库存
     */
    public void reduceFutureQuantity(Context context, Config config, SalePlanMode salePlanMode, StockAction reserveAction, StockLog orderReserve, StockLog reserveLog, OrderInfo orderInfo) {
    }

    /**
     * 设置限售时校验
     */
    public abstract boolean checkForCreate(SavePlanCommand command);
}
