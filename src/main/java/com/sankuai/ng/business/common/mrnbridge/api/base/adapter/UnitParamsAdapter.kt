/*
 * Parameter adapter for Unit-typed calls: it ignores args, so null or missing params never throw.
 */
package com.sankuai.ng.business.common.mrnbridge.api.base.adapter

import com.sankuai.ng.business.common.mrnbridge.api.Args
import com.sankuai.ng.business.common.mrnbridge.api.base.ParamsAdapter

object UnitParamsAdapter : ParamsAdapter<Unit> {
    override fun parseParams(args: Args?) {
        //不做任何操作
    }
}
