/*
 * Gives UnusableReason accessor functions with non-null types. The getters pass code and msg
 * through safe(), and the setters assign directly.
 */
package com.sankuai.ng.kmp.campaign.rms.promotioncenter.calcalatorv2.campaign.result

import com.sankuai.ng.kmp.common.utils.safe
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.UnusableReason

fun UnusableReason.getCode(): Int = code.safe()
fun UnusableReason.setCode(value: Int) { code = value }
fun UnusableReason.getMsg(): String = msg.safe()
fun UnusableReason.setMsg(value: String) { msg = value }
