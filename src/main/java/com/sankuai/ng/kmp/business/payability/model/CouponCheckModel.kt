package com.sankuai.ng.kmp.business.payability.model

import com.sankuai.ng.kmp.business.payability.repository.SyncNetRepository

/**
 * 券支付查询模型
 *
 * 对 [SyncNetRepository] 的单模型包装层。
 *
 * @see SyncNetRepository
 */
internal class CouponCheckModel {
    private val repository = SyncNetRepository()

    /**
     * 查询支付是否可用
     *
     * @param payType 支付类型
     */
    suspend fun isPayable(payType: Int): Boolean {
        // Not cached: every call asks the repository's switch for this payType again.
        return repository.querySinkWhiteSwitch(payType)
    }
}
