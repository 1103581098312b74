/*
 * Wraps a match result so shared code can read and write its usable flag and unusable-reason list
 * without knowing the platform. Each accessor calls PlatformUtils.isJvm() on every access and
 * forwards to matchResult or nonJvmResult, so only the field for the current platform has to be
 * non-null.
 */
package kmp.autocode.com.sankuai.rms.promotioncenter.calculatorv2.base.result

import com.sankuai.ng.kmp.common.utils.PlatformUtils
import com.sankuai.rms.promotioncenter.calculatorv2.base.result.AbstractMatchResult
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.UnusableReason

// Delegates to the JVM match result on JVM, otherwise to the non-JVM one.
open class MatchResultHolder constructor(
    val matchResult: AbstractMatchResult?,
    val nonJvmResult: NonJvmMatchResult?
) {
    /**
     * The !! throws NullPointerException when the chosen field is null; on non-JVM this resolves
     * to the NonJvmMatchResult extension, which only calls unsupportedException.
     */
    var isUsable: Boolean
        get() = if (PlatformUtils.isJvm()) {
            matchResult!!.isUsable
        } else {
            nonJvmResult!!.isUsable
        }
        set(value) {
            if (PlatformUtils.isJvm()) {
                matchResult!!.isUsable = value
            } else {
                nonJvmResult!!.isUsable = value
            }
        }
    var unusableReasonList: List<UnusableReason>?
        get() = if (PlatformUtils.isJvm()) {
            matchResult!!.unusableReasonList
        } else {
            nonJvmResult!!.unusableReasonList
        }
        set(value) {
            if (PlatformUtils.isJvm()) {
                matchResult!!.unusableReasonList = value
            } else {
                nonJvmResult!!.unusableReasonList = value
            }
        }
}
