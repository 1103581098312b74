package com.sankuai.ng.kmp.groupcoupon.callback

import com.sankuai.ng.kmp.groupcoupon.bean.AdviceResponse

/**
 * 团购核销建议回调。
 * @param onBaseError（继承自 [BaseErrorCallback]）client 端错误
 * @param onAdviceResult 成功，给出核销建议
 */
interface AdviceCallback : BaseErrorCallback {
    /**
     * Only success path; failures arrive through the inherited onBaseError.
     */
    fun onAdviceResult(response: AdviceResponse)
}
