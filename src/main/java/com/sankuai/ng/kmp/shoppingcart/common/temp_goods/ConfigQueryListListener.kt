/*
 * Adapts a network ResultCallback for the config-list query onto a printer-config callback: errors
 * become a KtApiException failure, success passes the response's configList, and a null callback
 * drops both.
 */
package com.sankuai.ng.kmp.shoppingcart.common.temp_goods

import com.sankuai.ng.kmp.common.net.ResultCallback

/**
 * 配置查询列表回调监听器。
 *
 * 将网络回调转换为 PrinterConfigCallback 接口。
 */
class ConfigQueryListListener(
    val callback: TempGoodsModel.PrinterConfigCallback?
) : ResultCallback<KtConfigQueryListResp> {

    override fun onError(code: Int, msg: String) {
        callback?.onFailure(KtApiException(code, msg))
    }

    override fun onSuccess(data: KtConfigQueryListResp) {
        callback?.onSuccess(data.configList)
    }
}
