/*
 * Serializes any result to JSON with toJson. A null result, or a null from toJson, becomes an
 * empty string.
 */
package com.sankuai.ng.business.common.mrnbridge.api.base.adapter

import com.sankuai.ng.business.common.mrnbridge.api.base.ResultAdapter
import com.sankuai.ng.business.common.mrnbridge.api.utils.toJson

object PlatformJsonResultAdapter : ResultAdapter<Any?> {
    override fun convertResult(result: Any?): String {
        return if (result != null) {
            result.toJson() ?: ""
        } else {
            ""
        }
    }
}
