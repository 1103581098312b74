package com.sankuai.sjst.rms.order.calculator.newcal.localOptimal;

/**
 * 最优解计算 cat 上报服务.
 */
public interface ILocalOptimalCatService {
    /**
     * CAT上报
     * @param catLevel 埋点级别
     * @param localOptimalEvent 埋点事件
     */
    void report(CatLevel catLevel, LocalOptimalEvent localOptimalEvent);

}
