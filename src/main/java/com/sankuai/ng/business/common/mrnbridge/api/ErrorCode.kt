/*
 * Lists the status codes for bridge replies, each paired with a _MSG constant holding its Chinese
 * text, suited to ApiResponse's code and msg fields. Most values follow HTTP status numbers, with
 * custom codes added for tokens and permissions.
 */
package com.sankuai.ng.business.common.mrnbridge.api

object ErrorCode {
    const val CODE_SUCCESS = 200
    const val CODE_SUCCESS_MSG = "成功"

    /**
     * 204 still means success, but signals that no payload is returned.
     */
    const val CODE_SUCCESS_WITHOUT_DATA = 204
    const val CODE_SUCCESS_WITHOUT_DATA_MSG = "成功，没有返回数据"

    const val CODE_INVALID_ARGS = 400
    const val CODE_INVALID_ARGS_MSG = "参数错误"

    const val CODE_UNAUTHORIZED = 401
    const val CODE_UNAUTHORIZED_MSG = "没有权限"

    const val CODE_FORBIDDEN = 403
    const val CODE_FORBIDDEN_MSG = "禁止访问"

    const val CODE_METHOD_NOT_FOUND = 404
    const val CODE_METHOD_NOT_FOUND_MSG = "API不存在"

    const val CODE_TIMEOUT = 504
    const val CODE_TIMEOUT_MSG = "调用超时"

    /**
     * Not implemented uses 502, while timeout uses 504.
     */
    const val CODE_NOT_IMPLEMENTED = 502
    const val CODE_NOT_IMPLEMENTED_MSG = "未实现该方法"

    const val CODE_USER_CANCELLED = 101
    const val CODE_USER_CANCELLED_MSG = "用户操作取消"

    /**
     * Logout failure uses -1, outside the numeric ranges of every other code here.
     */
    const val CODE_LOGOUT_FAILED = -1
    const val CODE_LOGOUT_FAILED_MSG = "登出失败"

    const val CODE_INVALID_TOKEN = 440
    const val CODE_INVALID_TOKEN_MSG = "非法token"

    const val CODE_INTERNAL_ERROR = 500
    const val CODE_INTERNAL_ERROR_MSG = "方法执行发生异常"

    const val CODE_UNKNOWN_ERROR = 460
    const val CODE_UNKNOWN_ERROR_MSG = "未知错误"

    const val CODE_APP_PERMISSION_DENIED = 442
    const val CODE_APP_PERMISSION_DENIED_MSG = "app内拒绝权限"

    const val CODE_SYSTEM_PERMISSION_DENIED = 441
    const val CODE_SYSTEM_PERMISSION_DENIED_MSG = "拒绝系统授予app权限"

    const val CODE_CLOUD_PERMISSION_DENIED = 443
    const val CODE_CLOUD_PERMISSION_DENIED_MSG = "业务的权限被云控关闭"

    /**
     * 499 reports a passed permission check, so a 4xx value is not by itself a failure.
     */
    const val CODE_PERMISSION_ACCEPTED = 499
    const val CODE_PERMISSION_ACCEPTED_MSG = "权限检查成功"

    /**
     * Its message states that this permission state is not used yet.
     */
    const val CODE_PERMISSION_ILLEGAL_STATE = 444
    const val CODE_PERMISSION_ILLEGAL_STATE_MSG = "权限异常，暂未使用"
}
