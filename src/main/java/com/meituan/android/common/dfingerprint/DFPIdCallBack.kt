package com.meituan.android.common.dfingerprint

/**
 * Receives the device fingerprint id: on success the id, the time (ms) until which it is valid,
 * and where it came from; on failure a code (negative for local failures) and a message.
 */
interface DFPIdCallBack {
    fun onSuccess(dfpId: String, end: Long, msg: String)

    fun onFailed(code: Int, msg: String)
}
