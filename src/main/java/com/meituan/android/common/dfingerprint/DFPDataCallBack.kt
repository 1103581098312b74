package com.meituan.android.common.dfingerprint

/**
 * Receives the encoded fingerprint data of an asynchronous collection, or a failure code.
 */
interface DFPDataCallBack {
    fun onSuccess(dfpData: String)

    fun onFailed(code: Int, msg: String)
}
