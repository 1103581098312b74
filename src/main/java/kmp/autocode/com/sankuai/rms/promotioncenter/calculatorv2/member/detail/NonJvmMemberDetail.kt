/*
 * Base for non-JVM member details; adds nothing to NonJvmDiscountDetail.
 */
package kmp.autocode.com.sankuai.rms.promotioncenter.calculatorv2.member.detail

import kmp.autocode.com.sankuai.rms.promotioncenter.calculatorv2.base.detail.NonJvmDiscountDetail

open class NonJvmMemberDetail : NonJvmDiscountDetail()
