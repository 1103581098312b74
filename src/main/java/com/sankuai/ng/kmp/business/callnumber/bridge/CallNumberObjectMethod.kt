package com.sankuai.ng.kmp.business.callnumber.bridge

import com.sankuai.ng.business.common.mrnbridge.api.base.BaseApiMethodAsync
import com.sankuai.ng.business.common.mrnbridge.api.base.adapter.defaultParamsAdapter
import com.sankuai.ng.business.common.mrnbridge.api.base.adapter.defaultResultAdapter

/**
 * 返回对象的 Bridge 公共基类
 *
 * String 入参，结果为任意对象。
 */
abstract class CallNumberObjectMethod(
    methodName: String,
    scope: String
) : BaseApiMethodAsync<String, Any>(
    methodName,
    scope,
    defaultParamsAdapter<String>(),
    defaultResultAdapter<Any>()
)
