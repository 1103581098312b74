/*
 * Non-JVM discount detail that adds no members to NonJvmMemberDetail.
 */
package kmp.autocode.com.sankuai.rms.promotioncenter.calculatorv2.member.detail

class NonJvmMemberDiscountDetail : NonJvmMemberDetail()
