/*
 * Holds request path constants for third-party VIP order calls (login, logout, pay, cancel,
 * code-verification cancel) and for payment and refund result queries.
 */
package unnamed

object OrderPaths {
    const val LOGIN_PATH = "/api/v1/orders/third-vip/login"
    const val LOGOUT_PATH = "/api/v1/orders/third-vip/logout"
    const val PAY_PATH = "/api/v1/orders/third-vip/pay"
    /**
     * This is the only path here under the v2 prefix.
     */
    const val VIP_DISCOUNT_PATH = "/api/v2/orders/vip/discount"
    const val PAY_CANCEL_PATH = "/api/v1/orders/third-vip/pay/cancel"
    /**
     * The result paths use the singular "order" segment.
     */
    const val PAY_RESULT_PATH = "/api/v1/order/pay/result"
    const val REFUND_RESULT_PATH = "/api/v1/order/pay/refund/result"
    const val ORDER_CODE_VERIFICATION_CANCEL_PATH =
        "api/v1/orders/third-vip/ordercodeverificationcancel"
}
