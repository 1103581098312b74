/*
 * Keeps a single static ILocalOptimalLogService. The setter installs an implementation, and the
 * getter returns whichever was set last, shared by all callers.
 */
package com.sankuai.sjst.rms.order.calculator.newcal.localOptimal;

/**
 * 最优解计算日志服务工厂
 */
public class LocalOptimalLogFactory {

    private static ILocalOptimalLogService LOCAL_OPTIMAL_LOG_SERVICE;

    /**
     * 支持应用各树自定义适配.
     */
    public static void setLocalOptimalLogService(ILocalOptimalLogService iLocalOptimalLogService) {
        LOCAL_OPTIMAL_LOG_SERVICE = iLocalOptimalLogService;
    }

    /**
     * 获取ILocalOptimalLogService实例
     */
    public static ILocalOptimalLogService getLocalOptimalLogService() {
        // Null before any setter call.
        return LOCAL_OPTIMAL_LOG_SERVICE;
    }
}
