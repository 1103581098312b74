package com.sankuai.sjst.rms.saleplan.core.cashier.repository;

import com.sankuai.sjst.rms.saleplan.core.cashier.model.StockAgg;
import com.sankuai.sjst.rms.saleplan.core.cashier.model.StockLog;
import com.sankuai.sjst.rms.saleplan.core.common.model.Context;
import com.sankuai.sjst.rms.saleplan.core.manage.repository.model.SalePlanQuery;

import java.util.List;

/**
 * 结算端库存仓储类
 *
 */
public interface StockRepository {

    /**
     * 批量交易
     *
     * @param stockAgg
     */
    boolean batchSave(Context context, List<StockAgg> stockAgg);

    /**
     * 获取库存信息
     *
     * @param salePlanQuery
     * @return
     */
    List<StockAgg> getStock(Context context, SalePlanQuery salePlanQuery);

    /**
     * 查询库存日志
     *
     * @param stockTradeNo
     * @return
     */
    List<StockLog> getStockLog(Context context, String stockTradeNo);

    /**
     * 查询库存日志<br>
     *
     * @param tradeNoList 单据号列表
     */
    List<StockLog> getStockLog(Context context, List<String> tradeNoList);

    /**
     * 根据销售计划id获取库存变化记录
     * @param context
     * @param planIdList 销售计划id列表
     */
    List<StockLog> getStockLogByPlanIds(Context context, List<Long> planIdList);

}
