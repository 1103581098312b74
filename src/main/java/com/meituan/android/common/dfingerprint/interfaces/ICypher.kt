/*
 * Byte-array encrypt and decrypt contract; encode treats a null encrypt result as "ret_null".
 */
package com.meituan.android.common.dfingerprint.interfaces

interface ICypher {
    fun encrypt(data: ByteArray): ByteArray?
    fun decrypt(data: ByteArray): ByteArray?
}
