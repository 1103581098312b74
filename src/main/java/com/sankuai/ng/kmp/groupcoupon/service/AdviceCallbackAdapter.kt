/*
 * Adapts two lambdas to the AdviceCallback interface. Advice results and base errors are each
 * forwarded unchanged to their own lambda, with no state or filtering in between.
 */
package com.sankuai.ng.kmp.groupcoupon.service

import com.sankuai.ng.kmp.groupcoupon.bean.AdviceResponse
import com.sankuai.ng.kmp.groupcoupon.callback.AdviceCallback

/**
 * 推荐券回调适配器
 * 用于将闭包回调转换为 AdviceCallback 接口
 *
 * @param successBlock 成功回调闭包
 * @param errorBlock 错误回调闭包
 */
internal class AdviceCallbackAdapter(
    private val successBlock: (AdviceResponse) -> Unit,
    private val errorBlock: (code: Int, msg: String) -> Unit
) : AdviceCallback {

    /**
     * 推荐券查询结果回调
     */
    override fun onAdviceResult(adviceResponse: AdviceResponse) {
        successBlock(adviceResponse)
    }

    /**
     * 基础错误回调
     */
    override fun onBaseError(code: Int, msg: String) {
        errorBlock(code, msg)
    }
}
