/*
 * Holds the coarse abnormal-order codes, 1 for an undone checkout and 2 for an undone
 * cancellation, onto which AbnormalProcessStatusEnum maps its detailed types.
 */
package com.sankuai.sjst.rms.ls.order.common;

import lombok.AllArgsConstructor;
import lombok.Getter;

@Getter
@AllArgsConstructor
public enum AbnormalTableOrderStatusEnum {

    AUTO_CANCEL_CHECK_OUT(1, "自动取消结账订单"),
    AUTO_CANCEL_CANCEL_ORDER(2, "自动取消撤单订单"),
    ;

    private final int processType;

    private final String describe;

    public static String getAbnormalDesc(Integer code) {
        // Null is handled before the == comparisons below, because they unbox code and would
        // otherwise throw.
        if (code == null) {
            return "";
        }
        if (code == AUTO_CANCEL_CHECK_OUT.getProcessType()) {
            return "结账";
        }
        if (code == AUTO_CANCEL_CANCEL_ORDER.getProcessType()) {
            return "撤单";
        }
        return "";
    }
}
