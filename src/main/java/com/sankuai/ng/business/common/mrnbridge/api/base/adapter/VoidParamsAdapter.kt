/*
 * Parameter adapter for Void-typed calls: it ignores args and always returns null, since Void has
 * no instances.
 */
package com.sankuai.ng.business.common.mrnbridge.api.base.adapter

import com.sankuai.ng.business.common.mrnbridge.api.Args
import com.sankuai.ng.business.common.mrnbridge.api.base.ParamsAdapter

@Suppress("UNCHECKED_CAST")
internal object VoidParamsAdapter : ParamsAdapter<Void?> {
    override fun parseParams(args: Args?): Void? {
        return null
    }
}
