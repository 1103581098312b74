/*
 * Reduces the entries of a pay query response to one of four states, tested in a fixed order:
 * paying, then paid, then failed, then partial.
 */
package com.sankuai.ng.business.mobile.member.pay.utils;

import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.sjst.rms.ls.order.common.OrderPayStatusEnum;
import com.sankuai.sjst.rms.ls.order.to.PayQueryResp;

/**
 * @Description 点餐支付状态
 */
public final class PayStatusUtils {

    /**
     * 支付状态：支付中
     */
    public static final int PAY_STATE_PAYING = 1;

    /**
     * 支付状态：已支付
     */
    public static final int PAY_STATE_PAID = 2;

    /**
     * 支付状态：部分支付
     */
    public static final int PAY_STATE_PARTIAL = 3;

    /**
     * 支付状态：支付失败、未支付
     */
    public static final int PAY_STATE_FAILED = 4;

    private PayStatusUtils() {
    }

    /**
     * 获取支付状态
     *
     * @param payQueryResp
     * @return
     */
    public static int getPayState(PayQueryResp payQueryResp) {
        // A null response or an empty pay list counts as paying.
        if (payQueryResp == null || CollectionUtils.isEmpty(payQueryResp.payList)) {
            return PAY_STATE_PAYING;
        }
        boolean isPaying = true;
        for (int i = 0; i < payQueryResp.payList.size(); i++) {
            // An entry with PAYING status sets isPaying to false and stops the loop, which leads
            // to PAY_STATE_PAYING. The flag stays true only when no entry is paying.
            if (payQueryResp.payList.get(i).status == OrderPayStatusEnum.PAYING.getStatus()) {
                isPaying = false;
                break;
            }
        }
        if (!isPaying) {
            return PAY_STATE_PAYING;
        }
        boolean isAllPaid = true;
        for (int i = 0; i < payQueryResp.payList.size(); i++) {
            // PAID requires every entry to be paid.
            if (payQueryResp.payList.get(i).status != OrderPayStatusEnum.PAID.getStatus()) {
                isAllPaid = false;
                break;
            }
        }
        if (isAllPaid) {
            return PAY_STATE_PAID;
        }
        boolean isAllFailOrUnPaid = true;
        for (int i = 0; i < payQueryResp.payList.size(); i++) {
            // FAILED requires each entry to be PAY_FAIL or UNPAID. For example, one failed entry
            // and one unpaid entry give FAILED.
            if (payQueryResp.payList.get(i).status != OrderPayStatusEnum.PAY_FAIL.getStatus() &&
                    payQueryResp.payList.get(i).status != OrderPayStatusEnum.UNPAID.getStatus()) {
                isAllFailOrUnPaid = false;
                break;
            }
        }
        if (isAllFailOrUnPaid) {
            return PAY_STATE_FAILED;
        }
        // Any other mix gives PARTIAL. For example, one PAID entry and one PAY_FAIL entry.
        return PAY_STATE_PARTIAL;
    }
}
