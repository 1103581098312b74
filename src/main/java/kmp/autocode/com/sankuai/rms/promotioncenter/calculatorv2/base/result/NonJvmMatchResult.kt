/*
 * Empty open type used as the match result on non-JVM platforms.
 */
package kmp.autocode.com.sankuai.rms.promotioncenter.calculatorv2.base.result

open class NonJvmMatchResult
