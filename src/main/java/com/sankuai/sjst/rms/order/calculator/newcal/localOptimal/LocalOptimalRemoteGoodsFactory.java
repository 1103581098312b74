/*
 * Stores one static ILocalOptimalRemoteGoodsService for the whole process. Callers register it
 * through the setter and fetch it through the getter.
 */
package com.sankuai.sjst.rms.order.calculator.newcal.localOptimal;

/**
 * 最优解计算远程商品服务
 */
public class LocalOptimalRemoteGoodsFactory {

    private static ILocalOptimalRemoteGoodsService LOCAL_OPTIMAL_REMOTE_GOODS_SERVICE;

    public static void setLocalOptimalRemoteGoodsService(ILocalOptimalRemoteGoodsService iLocalOptimalRemoteGoodsService) {
        // Each call overwrites the previous instance.
        LOCAL_OPTIMAL_REMOTE_GOODS_SERVICE = iLocalOptimalRemoteGoodsService;
    }

    public static ILocalOptimalRemoteGoodsService getLocalOptimalRemoteGoodsService() {
        // Yields null if the setter was never called.
        return LOCAL_OPTIMAL_REMOTE_GOODS_SERVICE;
    }
}
