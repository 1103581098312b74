/*
 * Maps an integer report type code to one of three reporting kinds, with local storage as the
 * fallback.
 */
package com.sankuai.ng.kmp.common.monitor.bean.manage

/**
 * 数据上报枚举
 * 上报类型
 *
 */
enum class KtReportTypeEnum(
    val type: Int,
    val desc: String
) {
    TYPE_METRICS(0, "指标类监控"),
    TYPE_EVENT(1, "事件类监控"),
    TYPE_LOCAL(-100, "存储到本地");

    companion object {
        /**
         * Any code other than 0 or 1, including null, gives TYPE_LOCAL, so -100 reaches it only
         * through else.
         */
        fun of(type: Int?) = when (type) {
            0 -> TYPE_METRICS
            1 -> TYPE_EVENT
            else -> TYPE_LOCAL
        }
    }
}
