/*
 * Returns the raw params string unchanged, or null when args or its params is null.
 */
package com.sankuai.ng.business.common.mrnbridge.api.base.adapter

import com.sankuai.ng.business.common.mrnbridge.api.Args
import com.sankuai.ng.business.common.mrnbridge.api.base.ParamsAdapter

object NullableStringParamsAdapter : ParamsAdapter<String?> {
    override fun parseParams(args: Args?): String? {
        return args?.params
    }
}
