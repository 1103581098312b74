/*
 * Bus event that shows or hides the member login and registration view on the secondary screen,
 * holding a VipDualTo payload and a status.
 */
package com.sankuai.ng.business.dual.event;

import com.sankuai.ng.member.verification.common.to.secondaryscreen.VipDualTo;
import com.sankuai.ng.rxbus.BusEvent;

/**
 * 类描述：登录会员事件
 *
 */
public class DualVipLoginEvent implements BusEvent {

    /**
     * 显示会员登录/注册界面
     */
    public static final int STATUS_SHOW = 1;

    /**
     * 隐藏会员登录/注册界面
     */
    public static final int STATUS_HIDE = 2;

    private VipDualTo vipDualTo;

    private int status;

    /**
     * 构造方法
     * @param vipDualTo 会员信息
     * @param status status只有STATUS_SHOW和STATUS_HIDE两个类型
     */
    public DualVipLoginEvent(VipDualTo vipDualTo, int status) {
        // Note the argument order, payload first and then status; no check limits status to the
        // two constants.
        this.vipDualTo = vipDualTo;
        this.status = status;
    }

    public DualVipLoginEvent(VipDualTo vipDualTo) {
        // Supplying a payload alone implies STATUS_SHOW.
        this(vipDualTo, STATUS_SHOW);
    }

    public DualVipLoginEvent() {
        // The no-argument form means hide: a null payload with STATUS_HIDE.
        this(null, STATUS_HIDE);
    }

    public VipDualTo getVipDualTo() {
        return vipDualTo;
    }

    public void setVipDualTo(VipDualTo vipDualTo) {
        this.vipDualTo = vipDualTo;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    @Override
    public String toString() {
        return "DualVipLoginEvent{" +
                "vipDualTo=" + vipDualTo +
                ", status=" + status +
                '}';
    }
}
