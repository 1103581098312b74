/*
 * Hands the raw params string through unchanged as the parameter value.
 */
package com.sankuai.ng.business.common.mrnbridge.api.base.adapter

import com.sankuai.ng.business.common.mrnbridge.api.Args
import com.sankuai.ng.business.common.mrnbridge.api.base.ParamsAdapter

object StringParamsAdapter : ParamsAdapter<String> {
    override fun parseParams(args: Args?): String {
        // Null args or null params throw IllegalArgumentException, because the declared type is a
        // non-null String.
        if (args == null || args.params == null) {
            throw IllegalArgumentException("args is null")
        }
        return args.params!!
    }
}
