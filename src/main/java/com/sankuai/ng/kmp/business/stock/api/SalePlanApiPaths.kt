/*
 * Holds the relative POST paths that SalePlanApiImpl sends its query and set requests to.
 */
package com.sankuai.ng.kmp.business.stock.api

/**
 * 供货配置路径统一管理
 */
object SalePlanApiPaths {
    object SalePlanPathsHolder {
        /** 获取商品供应信息 */
        const val QUERY_SIMPLE_PATH = "/api/v1/goods/sale-plan/query-simple"

        /** 商品销售计划设置 */
        const val SIMPLE_SET_PATH = "/api/v1/goods/sale-plan/simple-set"
    }
}
