/*
 * Turns any handler result, null included, into the JSON string returned to the caller via
 * GsonUtils.toJson.
 */
package com.sankuai.ng.kmp.mrn.bridge.common.config

import com.sankuai.ng.business.common.mrnbridge.api.base.ResultAdapter
import com.sankuai.ng.commonutils.GsonUtils

//通用的Json序列化方法
object JsonResultAdapter : ResultAdapter<Any?> {
    override fun convertResult(result: Any?): String {
        return GsonUtils.toJson(result)
    }
}
