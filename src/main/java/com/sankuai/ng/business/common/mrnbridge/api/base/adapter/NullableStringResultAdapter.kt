/*
 * Passes string results through; a null result becomes the literal text "null".
 */
package com.sankuai.ng.business.common.mrnbridge.api.base.adapter

import com.sankuai.ng.business.common.mrnbridge.api.base.ResultAdapter

object NullableStringResultAdapter : ResultAdapter<String?> {
    override fun convertResult(result: String?): String {
        return result ?: "null"
    }
}
