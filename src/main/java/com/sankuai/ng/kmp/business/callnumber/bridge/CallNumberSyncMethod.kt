/*
 * Base class for the synchronous call-number bridge methods. It fixes both parameter and result to
 * String with the default adapters, so a subclass supplies only a name and scope and implements
 * handle.
 */
package com.sankuai.ng.kmp.business.callnumber.bridge

import com.sankuai.ng.business.common.mrnbridge.api.base.BaseApiMethodSync
import com.sankuai.ng.business.common.mrnbridge.api.base.adapter.defaultParamsAdapter
import com.sankuai.ng.business.common.mrnbridge.api.base.adapter.defaultResultAdapter

abstract class CallNumberSyncMethod(
    methodName: String,
    scope: String
) : BaseApiMethodSync<String, String>(
    name = methodName,
    scope = scope,
    paramsAdapter = defaultParamsAdapter<String>(),
    resultAdapter = defaultResultAdapter<String>()
)
