/*
 * Maps each member error to a fixed code and message; toApiException wraps both, so LOGOUT_CANCEL
 * yields an ApiException with code -4.
 */
package com.sankuai.ng.bussiness.common.mrnbridge.member.info

import com.sankuai.ng.business.common.mrnbridge.api.ApiException

enum class NativeMemberErrorEnum(val errorCode: Int, val msg: String) {
    MEMBER_DEFAULT(-1, "会员内部错误"),
    LOGOUT_CANCEL(-4, "会员资产撤销失败"),
    LOGOUT_IS_HANDLE(-111, "已经处理异常，不需要再次弹窗处理");

    fun toApiException(): ApiException {
        return ApiException(errorCode, msg)
    }
}
