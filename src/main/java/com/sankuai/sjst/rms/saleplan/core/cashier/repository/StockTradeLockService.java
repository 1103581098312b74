package com.sankuai.sjst.rms.saleplan.core.cashier.repository;

import com.sankuai.sjst.rms.saleplan.core.cashier.model.req.OrderInfo;
import com.sankuai.sjst.rms.saleplan.core.common.model.Context;

import java.util.List;

/**
 * 交易锁服务
 *
 */
public interface StockTradeLockService {
    /**
     * 尝试加锁
     * @param context
     * @return
     */
    boolean tryLock(Context context, OrderInfo orderInfo, List<Long> activityIds);

    /**
     * 解锁
     * @param context
     * @return
     */
    boolean unLock(Context context, OrderInfo orderInfo, List<Long> activityIds);
}
