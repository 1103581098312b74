package com.meituan.ssologin.entity.response

/**
 * Assisted login: status 1 means an assistant approved; url is shown to the assistant, ticket is
 * sent back with the login.
 */
data class AssociateAssistedRequestCodeResponseVO(
        var code: Int,
        var data: Data?,
        var msg: String?
) {
    data class Data(
            var status: Int,
            var url: String?,
            var ticket: String?
    )
}
