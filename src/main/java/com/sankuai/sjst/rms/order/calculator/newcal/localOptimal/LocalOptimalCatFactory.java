/*
 * Holds one process-wide ILocalOptimalCatService. Callers install an implementation with the
 * setter and fetch it with the getter, so reporting code uses whichever was registered.
 */
package com.sankuai.sjst.rms.order.calculator.newcal.localOptimal;

/**
 * 最优解计算 cat上报服务工厂,主要应用于各应用树进行适配
 */
public class LocalOptimalCatFactory {

    private static ILocalOptimalCatService LOCAL_OPTIMAL_CAT_SERVICE;

    /**
     * 支持应用各树自定义适配.
     */
    public static void setLocalOptimalCatService(ILocalOptimalCatService iLocalOptimalCatService) {
        LOCAL_OPTIMAL_CAT_SERVICE = iLocalOptimalCatService;
    }

    /**
     * 获取ILocalOptimalCatService实例
     */
    public static ILocalOptimalCatService getLocalOptimalCatService() {
        // Returns null until a service has been set.
        return LOCAL_OPTIMAL_CAT_SERVICE;
    }
}
