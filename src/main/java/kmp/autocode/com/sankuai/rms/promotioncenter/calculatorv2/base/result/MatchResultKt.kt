/*
 * Maps the usable flag and unusable-reason list to accessor calls on AbstractMatchResult, and
 * declares the same two properties on NonJvmMatchResult so MatchResultHolder compiles for both
 * platforms.
 */
package kmp.autocode.com.sankuai.rms.promotioncenter.calculatorv2.base.result

import com.sankuai.ng.kmp.common.utils.unsupportedException
import com.sankuai.rms.promotioncenter.calculatorv2.base.result.AbstractMatchResult
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.UnusableReason

/**
 * The getter calls isUsable() and the setter calls setUsable(value), following the Java bean
 * naming for a boolean field.
 */
var AbstractMatchResult.isUsable: Boolean
    get() = isUsable()
    set(value) {
        setUsable(value)
    }

var AbstractMatchResult.unusableReasonList: List<UnusableReason>?
    get() = getUnusableReasonList()
    set(value) {
        setUnusableReasonList(value)
    }

// Not supported for the non-JVM result type: every access throws.
var NonJvmMatchResult.isUsable: Boolean
    get() = unsupportedException("JVMKtAbstractMatchResult")
    set(value) {
        // The setter ignores value and only calls unsupportedException, with the same label as the
        // getter.
        unsupportedException("JVMKtAbstractMatchResult")
    }

var NonJvmMatchResult.unusableReasonList: List<UnusableReason>?
    get() = unsupportedException("JVMKtAbstractMatchResult")
    set(value) {
        unsupportedException("JVMKtAbstractMatchResult")
    }
