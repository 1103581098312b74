/*
 * Turns any result, null included, into JSON with Gson; as a ResultAdapter<Any?> it fits any R.
 */
package com.sankuai.ng.business.common.mrnbridge.api.base.adapter

import com.sankuai.ng.business.common.mrnbridge.api.base.ResultAdapter
import com.sankuai.ng.commonutils.GsonUtils

/**
 * @description 基于Gson实现结果解析
 */
object GsonResultAdapter : ResultAdapter<Any?> {

    override fun convertResult(result: Any?): String {
        return GsonUtils.toJson(result)
    }
}
