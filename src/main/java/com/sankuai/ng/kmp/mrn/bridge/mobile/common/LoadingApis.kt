/*
 * Defines two synchronous bridge methods in module "default". showLoading decodes a Params and
 * passes its message to LoadingDialogHelper, while dismissLoading takes no input. Neither handler
 * touches the UI itself; each asks the helper, which posts the dialog work to its scheduler.
 */
package com.sankuai.ng.kmp.mrn.bridge.mobile.common

import com.sankuai.ng.business.common.mrnbridge.api.base.BaseApiMethodSync
import com.sankuai.ng.business.common.mrnbridge.api.base.adapter.defaultParamsAdapter
import com.sankuai.ng.business.common.mrnbridge.api.base.adapter.defaultResultAdapter

/**
 * Log tag that LoadingDialogHelper uses for its show and dismiss messages.
 */
const val TAG = "MRNLoadingDialog"

/**
 * showLoading
 */
val showLoadingMethod = BaseApiMethodSync.newInstance<Params, Unit>(
    methodName = "showLoading",
    moduleName = "default",
    paramsAdapter = defaultParamsAdapter<Params>(),
    resultAdapter = defaultResultAdapter<Unit>(),
    handler = { params ->
        LoadingDialogHelper.showLoading(params.message)
    },
)

/**
 * dismissLoading
 */
val dismissLoadingMethod = BaseApiMethodSync.newInstance<Unit, Unit>(
    methodName = "dismissLoading",
    moduleName = "default",
    paramsAdapter = defaultParamsAdapter<Unit>(),
    resultAdapter = defaultResultAdapter<Unit>(),
    handler = {
        LoadingDialogHelper.dismissLoading()
    },
)
