package com.sankuai.ng.deal.stock;

import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.ng.kmp.business.deal.stock.StockManager;
import com.sankuai.ng.kmp.business.deal.stock.beans.GoodsStock;
import com.sankuai.ng.kmp.business.deal.stock.beans.SalePlanStock;

import io.reactivex.annotations.Nullable;
import io.reactivex.Observable;

/**
 * 抽象DO层的库存服务
 */

public interface StockService {

    /**
     * 就绪状态监听，当订单库存服务初始化完成后，即获取到菜品的库存信息即可使用此方式来监听
     */
    Observable<Boolean> observeReady();

    /**
     * 获取默认库存实例
     */
    StockManager getDefaultStock();

    /**
     * 获取订单实例对应的库存对象（注意，如果是针对存在修改订单，则为模拟订单数据来计算库存的实例；如果是全新的订单，则为复制的默认实例对象）
     */
    StockManager getOrderStock(Order order);

    /**
     * 获取菜品的库存明细
     */
    GoodsStock getStockRecord(long spuId);

    /**
     * 库存功能是否已启用
     */
    boolean isStockEnabled();

    /**
     * 获取菜品的库存快照，可能为null
     */
    GoodsStock getStockSnapshot(long spuId);

    /**
     * 获取菜品的库存总概
     */
    SalePlanStock getStockSummary(long spuId);

    /**
     * 查询菜品的的库存明细
     */
    SalePlanStock getStockDetail(long spuId);

    /**
     * 查询菜品的库存明细，如果没有数据，则返回null
     */
    @Nullable
    SalePlanStock findStockDetail(long spuId);
}
