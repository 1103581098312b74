/*
 * Bus event announcing that a coupon dialog closed, naming which dialog by type code and the
 * coupon platform it served.
 */
package com.sankuai.ng.groupcoupon.common.bean.event;

import com.sankuai.ng.common.annotation.Keep;
import com.sankuai.ng.rxbus.BusEvent;

import lombok.ToString;

/**
 * 券弹窗关闭事件
 */
@ToString
@Keep
public class GroupCouponDialogCloseEvent implements BusEvent {
    /**
     * Codes carried in dialogType; each is a distinct int from 1 to 6.
     */
    public static final int DIALOG_TYPE_VERIFY = 1;
    public static final int DIALOG_TYPE_CONSUME = 2;
    public static final int DIALOG_TYPE_CONSUME_SUCCEED = 3;
    public static final int DIALOG_TYPE_QUERY_PAY_RESULT = 4;
    public static final int DIALOG_TYPE_CANCEL = 5;
    public static final int DIALOG_RESTART_SCAN = 6;

    /**
     * 关闭弹窗类型
     * <p>
     * 核销前 = 1, 核销弹窗 = 2,核销成功提示弹窗 = 3
     */
    public int dialogType;

    /**
     * 券平台类型
     */
    public int couponPlatform;

    /**
     * Neither argument is checked against these codes.
     */
    public GroupCouponDialogCloseEvent(int dialogType, int couponPlatform) {
        this.dialogType = dialogType;
        this.couponPlatform = couponPlatform;
    }
}
