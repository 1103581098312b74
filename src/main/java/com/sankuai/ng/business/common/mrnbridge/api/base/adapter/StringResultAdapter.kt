/*
 * Returns a String result unchanged, so it is sent without JSON encoding.
 */
package com.sankuai.ng.business.common.mrnbridge.api.base.adapter

import com.sankuai.ng.business.common.mrnbridge.api.base.ResultAdapter

internal object StringResultAdapter : ResultAdapter<String> {
    override fun convertResult(result: String): String {
        return result
    }
}
