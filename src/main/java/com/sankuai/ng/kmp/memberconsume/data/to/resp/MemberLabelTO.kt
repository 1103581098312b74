package com.sankuai.ng.kmp.memberconsume.data.to.resp

import com.sankuai.ng.kmp.common.utils.safe
import kotlinx.serialization.Serializable

/**
 * 会员画像标签
 */
@Serializable
data class MemberLabelTO(
    private val labelId: Long? = null,
    private val name: String? = null,
) {
    fun labelId(): Long = labelId.safe()

    fun name(): String = name.safe()
}
