/*
 * Turns a coupon consumption result code into an order pay status from OrderPayStatusEnum: code 1
 * gives PAID and code 2 gives PAY_FAIL.
 */
package com.sankuai.sjst.rms.ls.order.common;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.extern.slf4j.Slf4j;

/**
 * 描述：团购核销结果
 **/
@Slf4j
@Getter
@AllArgsConstructor
public enum CouponRecordStatusEnum {
    SUCCESS("核销成功", 1, OrderPayStatusEnum.PAID.getStatus()),
    FAIL("核销失败", 2, OrderPayStatusEnum.PAY_FAIL.getStatus());
    private String desc;
    private Integer code;
    private Integer status;

    public static Integer getStatusByCode(Integer code) {
        // A null or unknown code logs a warning and falls back to PAYING, so the result is never
        // null; for example, code 7 yields the PAYING status.
        if (code == null) {
            log.warn("未获取到couponRecordTO.status值");
            return OrderPayStatusEnum.PAYING.getStatus();
        }
        for (CouponRecordStatusEnum crse : CouponRecordStatusEnum.values()) {
            if (crse.getCode().equals(code)) {
                return crse.getStatus();
            }
        }
        log.warn("couponRecordTO.status值异常");
        return OrderPayStatusEnum.PAYING.getStatus();
    }
}
