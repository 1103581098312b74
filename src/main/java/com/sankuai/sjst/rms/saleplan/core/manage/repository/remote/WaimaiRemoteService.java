package com.sankuai.sjst.rms.saleplan.core.manage.repository.remote;

import com.sankuai.sjst.rms.saleplan.core.cashier.model.WmItemConfigRule;
import com.sankuai.sjst.rms.saleplan.core.cashier.model.req.StockTradeItem;
import com.sankuai.sjst.rms.saleplan.core.cashier.repository.model.TradeBill;
import com.sankuai.sjst.rms.saleplan.core.cashier.repository.model.WmTradeItem;
import com.sankuai.sjst.rms.saleplan.core.common.model.Context;
import com.sankuai.sjst.rms.saleplan.core.manage.model.req.BatchOperateWmReq;
import com.sankuai.sjst.rms.saleplan.core.manage.model.resp.BatchOperateWmResult;
import com.sankuai.sjst.rms.saleplan.core.manage.model.resp.SyncWmFailItem;
import com.sankuai.sjst.rms.saleplan.core.manage.repository.model.OperateFailItem;
import com.sankuai.sjst.rms.saleplan.core.manage.repository.model.SyncWmStock;
import com.sankuai.sjst.rms.saleplan.core.manage.repository.model.WaimaiStock;
import com.sankuai.sjst.rms.saleplan.core.manage.repository.model.WmStockQuery;

import java.util.List;

/**
 * 外卖库存远程接口
 */
public interface WaimaiRemoteService {

    /**
     * 批量操作外卖商品
     *
     * @param context     操作上下文
     * @param requests    请求参数
     * @return 操作结果
     * @see BatchOperateWmResult
     */
    List<BatchOperateWmResult> batchOperateWm(Context context, BatchOperateWmReq requests);

    /**
     * 设置商品库存
     *
     * @param context     操作上下文
     * @param setStocks   设置请求参数
     * @return 设置失败结果
     * @see OperateFailItem
     */
    List<OperateFailItem> setStock(Context context, List<WaimaiStock> setStocks);
    /**
     * 删除商品库存
     *
     * @param context       操作上下文
     * @param removeStocks  删除请求参数
     * @return 删除失败结果
     * @see OperateFailItem
     */
    List<OperateFailItem> removeStock(Context context, List<WaimaiStock> removeStocks);

    /**
     * 查询商品库存
     *
     * @param context 操作上下文
     * @param stocks  查询请求参数
     * @return 查询结果
     * @see WmStockQuery
     */
    List<WaimaiStock> queryItemStock(Context context, List<WmStockQuery> stocks);

    /**
     * 扣减库存
     *
     * @param context     操作上下文
     * @param bill        预扣单信息
     * @param tradeItems  商品数量集合
     * @return 交易结果
     * @see WmTradeItem
     */
    public List<WmTradeItem> trade(Context context, TradeBill bill, List<WmTradeItem> tradeItems);

    /**
     * 查询外卖商品的库存配置规则
     *
     * @param context           操作上下文信息
     * @param stockTradeItems   库存扣减的商品
     * @return 商品的配置规则
     */
    List<WmItemConfigRule> queryWmConfig(Context context, List<StockTradeItem> stockTradeItems);

    /**
     * 同步商品
     *
     * @param context       操作上下文
     * @param syncWmStocks  同步外卖库存信息
     * @return 同步商品失败信息
     */
    List<SyncWmFailItem> syncWmItem(Context context, List<SyncWmStock> syncWmStocks);

}
