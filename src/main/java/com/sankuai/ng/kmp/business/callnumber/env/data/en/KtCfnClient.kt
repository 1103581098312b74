/*
 * Enum of client kinds, each carrying a fixed integer code from 1 to 4.
 */
package com.sankuai.ng.kmp.business.callnumber.env.data.en

/**
 * 对Client进行一层封装
 */
enum class KtCfnClient(val code: Int) {
    CLIENT_KDS(1),

    CLIENT_POS_KDS(2),

    CLIENT_KDS_TV(3),

    CLIENT_WAITER(4)
}
