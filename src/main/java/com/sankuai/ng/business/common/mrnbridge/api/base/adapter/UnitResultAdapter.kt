/*
 * Result adapter for Unit: every call yields an empty string.
 */
package com.sankuai.ng.business.common.mrnbridge.api.base.adapter

import com.sankuai.ng.business.common.mrnbridge.api.base.ResultAdapter

internal object UnitResultAdapter : ResultAdapter<Unit> {
    override fun convertResult(result: Unit) = ""
}
