/*
 * Bus event that shows or hides the member QR code view on the secondary screen. It pairs a status
 * with an optional VipDualTo payload, and both fields are mutable.
 */
package com.sankuai.ng.business.dual.event;

import com.sankuai.ng.member.verification.common.to.secondaryscreen.VipDualTo;
import com.sankuai.ng.rxbus.BusEvent;

/**
 * 类描述：展示会员页面，副屏幕显示会员二维码
 *
 */
public class DualVipEvent implements BusEvent {

    /**
     * 显示会员二维码界面
     */
    public static final int STATUS_SHOW = 1;

    /**
     * 取消二维码界面
     */
    public static final int STATUS_HIDE = 2;

    /*****************************具体数据begin******************************/
    private int status;

    private VipDualTo vipDualTo;


    public DualVipEvent(int status) {
        // Delegates with a null VipDualTo, so readers must allow for null when only a status is
        // given.
        this(status, null);
    }

    /**
     * status is stored as given, with no check against STATUS_SHOW or STATUS_HIDE.
     */
    public DualVipEvent(int status, VipDualTo vipDualTo) {
        this.status = status;
        this.vipDualTo = vipDualTo;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public VipDualTo getVipDualTo() {
        return vipDualTo;
    }

    public void setVipDualTo(VipDualTo vipDualTo) {
        this.vipDualTo = vipDualTo;
    }

    /*****************************具体数据end******************************/

    @Override
    public String toString() {
        return "DualVipEvent{" +
                "status=" + status +
                ", vipDualTo=" + vipDualTo +
                '}';
    }
}
