package com.meituan.ssologin.entity.response

/**
 * Key for sending the password encrypted: passwordMode says how (1 or 2), encryptionSecret is
 * the AES secret and encryptionKey names the key on the server.
 */
data class EncryptionKeyResponse(
        var code: Int,
        var data: Data?,
        var msg: String?
) {
    data class Data(
            var encryptionKey: String?,
            var encryptionSecret: String?,
            var passwordMode: Int
    )
}
