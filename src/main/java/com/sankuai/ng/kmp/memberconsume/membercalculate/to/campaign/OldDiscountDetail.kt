/*
 * Serializable holder for one discount's value, detail type, name and mode; mode can only be set
 * inside the class.
 */
package com.sankuai.ng.kmp.memberconsume.membercalculate.to.campaign

import kotlinx.serialization.Serializable

@Serializable
class OldDiscountDetail {
    val discountValue: Int? = 0
    val memberDetailType: Int? = 0
    val discountName: String? = ""
    var discountMode: Int = 0
        private set
}
