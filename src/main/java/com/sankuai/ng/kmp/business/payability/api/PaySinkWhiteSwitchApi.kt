/*
 * Holds the relative path of the pay-sink-white-switch endpoint as a compile-time constant.
 */
package com.sankuai.ng.kmp.business.payability.api

object PaySinkWhiteSwitchApi {
    const val whiteSwitchPath = "/api/v1/order/pay/pay-sink-white-switch"
}
