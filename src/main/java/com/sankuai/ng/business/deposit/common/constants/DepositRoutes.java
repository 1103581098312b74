/*
 * Holds the route path string used for the deposit module; the class only carries constants.
 */
package com.sankuai.ng.business.deposit.common.constants;

/**
 * 定金路由常量
 */
public final class DepositRoutes {

    /**
     * 定金路径
     */
    public static final String DEPOSIT_PATH = "/pos/main/deposit";

    private DepositRoutes() {
        // 工具类，防止实例化
    }
}
