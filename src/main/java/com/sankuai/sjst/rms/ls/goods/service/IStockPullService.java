package com.sankuai.sjst.rms.ls.goods.service;

/**
 * Both pulls declare Exception, so callers must handle any checked failure.
 */
public interface IStockPullService {

    /**
     * 外卖&自配送 抽取库存数据
     *
     * @throws Exception
     */
    void pullStockData() throws Exception;

    /**
     * 外卖&自配送 覆盖 售卖规则更新日志
     *
     * @throws Exception
     */
    void pullSellingPlanLog() throws Exception;
}
