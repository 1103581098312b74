package com.sankuai.ng.kmp.business.callnumber.bridge

/**
 * 扫码控制器
 */
interface ScanController {
    /**
     * 停止扫码
     */
    fun stopScan()

    /**
     * 扫码成功回调
     *
     * @param code 扫码结果
     */
    fun onCodeScanned(code: String)

    /**
     * 扫码失败回调
     *
     * @param reason 失败原因
     */
    fun onScanFailed(reason: String)
}
