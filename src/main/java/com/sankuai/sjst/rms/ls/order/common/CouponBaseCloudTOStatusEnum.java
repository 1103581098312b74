/*
 * Coupon write-off outcomes from the cloud side: 1 succeeded, 2 revoked, 3 failed.
 */
package com.sankuai.sjst.rms.ls.order.common;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;

@Getter
@NoArgsConstructor
@AllArgsConstructor
public enum CouponBaseCloudTOStatusEnum {
    PAID(1,"核销成功"),
    CANCEL(2,"撤销成功"),
    PAID_FAIL(3,"核销失败");

    private Integer status;
    private String name;
}
