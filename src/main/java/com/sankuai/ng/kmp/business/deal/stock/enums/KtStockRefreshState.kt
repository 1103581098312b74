package com.sankuai.ng.kmp.business.deal.stock.enums

/**
 * 通知库存（售卖底盘）刷新生命周期事件
 *
 */
enum class KtStockRefreshState {
    /**
     * 初始等待刷新
     */
    WAIT_INIT,

    /**
     * 库存刷新缓存失效，需要重新计算库存。
     */
    INVALID,

    /**
     * 缓存库存刷新结束，需要重新计算库存
     */
    NEED_RECALCULATE,

    /**
     * 开始安排计算缓存库存（即将订阅上游）时发出的事件
     */
    RECALCULATING,

    /**
     * 已经开始通知计算库存（即已经开始订阅上游），让获取上游刷新完成状态的观察者监听上游刷新结束状态
     */
    REFRESHING,

    /**
     * 缓存库存刷新完成
     */
    REFRESH_COMPLETE,

    /**
     * 刷新失败
     */
    REFRESH_FAILED
}
