/*
 * Keys for the refund order flow, each built on one shared prefix, so REQUEST_KEY is
 * "refund_order_request". There is also a notice text saying the refund is under review and must
 * be handled in a backend.
 */
package com.sankuai.ng.business.order.common.constant;

public final class RefundOrderConstants {

    private RefundOrderConstants() {
    }

    private static final String PREFIX = "refund_order_";

    public static final String REQUEST_KEY = PREFIX + "request";

    public static final String PROVIDER_KEY = PREFIX + "provider";

    public static final String FRAGMENT_KEY = PREFIX + "fragment";

    public static final String UTILS_KEY = PREFIX + "utils";

    public static final String PRESENTER_KEY = PREFIX + "presenter";

    public static final String ASSEMBLY_KEY = PREFIX + "assembly";

    public static final String NOTICE_MESSAGE = "退款审核中，需到企迈后台操作";
}
