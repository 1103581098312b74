package com.sankuai.ng.kmp.memberconsume.data.to.resp

import com.sankuai.ng.kmp.common.utils.safe
import kotlinx.serialization.Serializable

/**
 * 会员基本信息
 */
@Serializable
data class MemberInfoTO(
    private val id: Long? = null,
    private val name: String? = null,
    private val mobile: String? = null,
    private val sex: Int? = null,
    private val status: Int? = null,
    private val type: Int? = null,
) {
    fun id(): Long = id.safe()

    fun name(): String = name.safe()

    fun mobile(): String = mobile.safe()

    fun sex(): Int = sex.safe()

    fun status(): Int = status.safe()

    fun type(): Int = type.safe()
}
