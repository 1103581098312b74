/*
 * Paged order-index query by creation and/or modification time; pageNo defaults to 1, and verify()
 * throws IllegalArgumentException only when both times are null.
 */
package com.sankuai.sjst.rms.ls.instore.trade.client.model.request

/**
 * 分页查询订单索引请求
 *
 */
data class QueryOrderByPageReq(

    /**
     * 创建时间
     */
    var createTime: Long?,

    /**
     * 修改时间
     */
    var modifyTime: Long?,

    /**
     * 页码（从1开始）
     */
    var pageNo: Int? = 1

) : VerifyReq() {

    override fun verify() {
        // createTime和modifyTime至少上传一个
        if (createTime == null && modifyTime == null) {
            throw IllegalArgumentException("至少传入一个查询时间")
        }
    }
}
