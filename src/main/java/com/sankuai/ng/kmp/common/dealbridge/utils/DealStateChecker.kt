package com.sankuai.ng.kmp.common.dealbridge.utils

import com.sankuai.ng.deal.data.sdk.util.OrderFileCacheManager

/**
 * Deal 状态检查工具类
 * 提供 Deal 模块相关的状态检查功能
 */
public object DealStateChecker {
    /**
     * 检查 Deal 是否准备就绪
     *
     * @return Deal 是否准备就绪
     */
    public fun isReady(): Boolean {
        // Each call invokes saveCurrentOrder and reports its Boolean result.
        return OrderFileCacheManager.getInstance().saveCurrentOrder()
    }
}
