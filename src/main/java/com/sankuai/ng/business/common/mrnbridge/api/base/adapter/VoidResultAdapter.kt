/*
 * Result adapter for Void: it ignores the value and always returns an empty string.
 */
package com.sankuai.ng.business.common.mrnbridge.api.base.adapter

import com.sankuai.ng.business.common.mrnbridge.api.base.ResultAdapter

internal object VoidResultAdapter : ResultAdapter<Void?> {
    override fun convertResult(result: Void?): String {
        return ""
    }
}
