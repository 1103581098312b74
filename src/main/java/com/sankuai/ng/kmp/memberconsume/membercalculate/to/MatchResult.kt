/*
 * Outcome of a match check; the defaults describe an unmatched result with an empty reason.
 */
package com.sankuai.ng.kmp.memberconsume.membercalculate.to

class MatchResult (
    val isMatched: Boolean = false,
    val disableReason: String = ""
) {
    override fun toString(): String {
        return "MatchResult(isMatched=$isMatched, disableReason='$disableReason')"
    }
}
