package com.sankuai.sjst.rms.order.calculator.newcal.localOptimal;

/**
 * 最优解服务日志
 */
public interface ILocalOptimalLogService {

    /**
     * 结构化打印日志
     * @param level 日志等级
     * @param message 日志内容
     * @param e 日志异常
     */
    void print(LocalOptimalLogLevel level, String message, Exception e);
}
