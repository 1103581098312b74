/*
 * Serializable response status; code() and msg() pass their nullable fields through safe() to
 * return non-null values.
 */
package com.sankuai.ng.kmp.memberconsume.data.to.resp

import com.sankuai.ng.kmp.common.utils.safe
import kotlinx.serialization.Serializable

@Serializable
data class StatusTO(
    private val code: Int?,
    private val msg: String?
) {

    companion object {
        const val CODE_SUCCESS = 0
    }

    fun code(): Int {
        return code.safe()
    }

    fun msg(): String {
        return msg.safe()
    }

    /**
     * Recomputed on each read: true only when safe() applied to code gives CODE_SUCCESS, which is
     * 0.
     */
    val isSuccess: Boolean
        get() = code.safe() == CODE_SUCCESS
}
