package com.sankuai.ng.kmp.business.callnumber.bridge

import com.sankuai.ng.business.common.mrnbridge.api.base.BaseApiMethodAsync
import com.sankuai.ng.business.common.mrnbridge.api.base.adapter.defaultParamsAdapter
import com.sankuai.ng.business.common.mrnbridge.api.base.adapter.defaultResultAdapter

/**
 * 叫号 Bridge 公共基类
 *
 * 入参与结果均为 String 的桥接方法。
 */
abstract class CallNumberStringMethod(
    methodName: String,
    scope: String
) : BaseApiMethodAsync<String, String>(
    methodName,
    scope,
    defaultParamsAdapter<String>(),
    defaultResultAdapter<String>()
)
