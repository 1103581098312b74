/*
 * Serializable member portrait whose accessors turn each nullable field into a non-null labels
 * list, rank or time.
 */
package com.sankuai.ng.kmp.memberconsume.data.to.resp

import com.sankuai.ng.kmp.common.utils.safe
import kotlinx.serialization.Serializable

@Serializable
data class MemberPortraitTO(
    private val memberLabels: List<MemberLabelTO>? = null,
    private val consumedRank: Int? = 0,
    private val storedRank: Int? = 0,
    private val lastConsumedTime: Long? = 0,
) {

    /**
     * Returns a copy of the labels, or an empty list when they are null.
     */
    fun memberLabels(): List<MemberLabelTO> = memberLabels?.toList() ?: emptyList()

    fun consumedRank(): Int = consumedRank.safe()

    fun storedRank(): Int = storedRank.safe()

    fun lastConsumedTime(): Long = lastConsumedTime.safe()
}
