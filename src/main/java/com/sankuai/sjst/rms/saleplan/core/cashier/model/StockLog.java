/*
 * A sale plan log entry for stock trades, identified by logId. StockAgg finds a log for an order
 * by matching tradeIdentity with the order id, and pairs return logs with reduce logs of the same
 * itemNo through operateUuid.
 */
package com.sankuai.sjst.rms.saleplan.core.cashier.model;

import com.sankuai.sjst.rms.saleplan.core.common.model.Entity;
import com.sankuai.sjst.rms.saleplan.core.manage.model.SalePlanLog;
import lombok.Data;

/**
 * 库存日志
 */
@Data
public class StockLog extends SalePlanLog implements Entity<String> {

    /**
     * 日志Id
     */
    String logId;

    /**
     * 餐品编号
     */
    private String itemNo;

    /**
     * 餐次定义
     */
    private String mealPeriodJson;

    /**
     * 交易标识
     */
    private String tradeIdentity;

    /**
     * 状态
     */
    private Integer status;

    /**
     * 对应操作uuid
     */
    private String operateUuid;

    /**
     * 日志uuid
     */
    private String logUuid;

    /**
     * 操作状态
     */
    private Integer operateStatus;

    /**
     * 回查持久化
     */
    private boolean needSave;

    @Override
    public String id() {
        return this.logId;
    }
}
