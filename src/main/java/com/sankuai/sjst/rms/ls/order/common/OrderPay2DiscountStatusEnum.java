/*
 * Links each payment status, using the same codes as OrderPayStatusEnum, to a marketing discount
 * status taken from OrderDiscountStatusEnum. The lookup turns an incoming payment status into the
 * discount status to store, and it fails hard when the status is not known.
 */
package com.sankuai.sjst.rms.ls.order.common;

import com.sankuai.sjst.rms.ls.common.exception.RmsException;
import com.sankuai.sjst.rms.ls.common.msg.constants.OrderExceptionCode;

import lombok.AllArgsConstructor;
import lombok.Getter;

@AllArgsConstructor
@Getter
public enum OrderPay2DiscountStatusEnum {

    /**
     * The mapping is many-to-one: UNPAID and CANCEL both map to STORAGE, and PAY_FAIL and
     * REFUND_FAIL both map to PLACE_INVALID. A discount status therefore cannot be turned back
     * into a single payment status.
     */
    UNPAID(-1, "未支付", OrderDiscountStatusEnum.STORAGE.getStatus()),

    PAID(1, "已支付", OrderDiscountStatusEnum.PLACE.getStatus()),

    CANCEL(2, "已撤销/退款成功", OrderDiscountStatusEnum.STORAGE.getStatus()),

    PAYING(3, "支付中", OrderDiscountStatusEnum.PLACE_PAYING.getStatus()),
    REFUNDING(4, "退款中", OrderDiscountStatusEnum.REFUNDING.getStatus()),
    PAY_FAIL(5, "支付失败", OrderDiscountStatusEnum.PLACE_INVALID.getStatus()),
    REFUND_FAIL(6, "退款失败", OrderDiscountStatusEnum.PLACE_INVALID.getStatus()),
    ;
    private Integer payStatus;

    private String payName;

    private Integer discountStatus;

    /**
     * @param payStatus 支付状态
     * @return 营销状态
     */
    public static Integer getDiscountStatusByPayStatus(Integer payStatus) {
        // Unlike the other lookups in this package, a null or unknown code throws RmsException
        // with PAY_SINK_CHECK instead of returning null. For example, 4 returns REFUNDING's status
        // and 0 throws.
        if (payStatus == null) {
            throw new RmsException(OrderExceptionCode.PAY_SINK_CHECK);
        }
        for (OrderPay2DiscountStatusEnum opdse : OrderPay2DiscountStatusEnum.values()) {
            if (opdse.getPayStatus().equals(payStatus)) {
                return opdse.getDiscountStatus();
            }
        }

        throw new RmsException(OrderExceptionCode.PAY_SINK_CHECK);
    }
}
