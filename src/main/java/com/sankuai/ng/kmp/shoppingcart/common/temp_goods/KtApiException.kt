/*
 * Exception carrying a numeric error code; its message is errorMsg, and toString prints both.
 */
package com.sankuai.ng.kmp.shoppingcart.common.temp_goods

data class KtApiException(val errorCode: Int, val errorMsg: String) : Exception(errorMsg) {
    override fun toString(): String {
        return "KtApiException{code: $errorCode, msg: $errorMsg}"
    }
}
