/*
 * Empty non-JVM match-result type that MemberPriceResult pairs with the JVM result.
 */
package kmp.autocode.com.sankuai.rms.promotioncenter.calculatorv2.member.result

import kmp.autocode.com.sankuai.rms.promotioncenter.calculatorv2.base.result.NonJvmMatchResult

class KmpMemberPriceMatchResult : NonJvmMatchResult()
