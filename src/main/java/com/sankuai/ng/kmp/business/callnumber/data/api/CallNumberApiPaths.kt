package com.sankuai.ng.kmp.business.callnumber.data.api

/**
 * API 路径常量统一管理
 * 集中管理所有叫号模块的 API 路径
 */
object CallNumberApiPaths {
    
    // ==================== 叫号 API ====================
    
    /**
     * 取单号列表接口路径
     */
    const val TRADE_NO_LIST_PATH = "/api/v1/kds/call/order/tradeno/list"
    
    /**
     * 查询叫号队列详情接口路径
     */
    const val ORDER_DETAIL_LIST_PATH = "/api/v1/kds/call/order/detail/list"
    
    /**
     * 控制叫号服务接口路径
     */
    const val SAAS_CONTROL_CALL_SERVICE_PATH = "/api/v1/kds/saas/control/order/call/service"
    
    // ==================== 叫号设置 API ====================
    
    /**
     * 查询叫号配置
     */
    const val CALL_ORDER_SETTING_QUERY_PATH = "/api/v1/kds/setting/callorder/query"
    
    // ==================== 订单叫号 API ====================
    
    /**
     * 订单叫号接口路径
     */
    const val ORDER_CALL_PATH = "/api/v1/callOrder/order/call"
    
    /**
     * 按券码查询叫号
     */
    const val BARCODE_QUERY_CALL_ORDER_PATH = "/api/v1/kds/voucher/barcode/queryCallOrder"
    
    /**
     * 创建临时单
     */
    const val CREATE_TEMPORARY_ORDER_PATH = "/api/v1/kds/callOrder/create-temporary-order"
    
    /**
     * 订单取餐接口
     */
    const val ORDER_PICKUP_PATH = "/api/v1/callOrder/order/pickup"
}
