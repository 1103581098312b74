/*
 * Bus event that shows or hides the member detail view on the secondary screen. It carries a
 * status and optional member info, and both can be replaced through setters.
 */
package com.sankuai.ng.business.dual.event;

import com.sankuai.ng.member.external.bean.DualScreenMemberInfo;
import com.sankuai.ng.rxbus.BusEvent;

/**
 * 类描述：副屏显示会员详情事件
 *
 */
public class DualVipDetailEvent implements BusEvent {

    /**
     * 显示会员详情界面
     */
    public static final int STATUS_SHOW = 1;

    /**
     * 取消会员详情界面
     */
    public static final int STATUS_HIDE = 2;

    /**
     * Not checked against STATUS_SHOW (1) or STATUS_HIDE (2); any int is stored as given.
     */
    private int status;
    private DualScreenMemberInfo dualScreenMemberInfo;

    public DualVipDetailEvent(int status) {
        // Passes null member info, so getDualScreenMemberInfo returns null until a setter supplies
        // one.
        this(status, null);
    }

    public DualVipDetailEvent(int status, DualScreenMemberInfo dualScreenMemberInfo) {
        this.status = status;
        this.dualScreenMemberInfo = dualScreenMemberInfo;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public DualScreenMemberInfo getDualScreenMemberInfo() {
        return dualScreenMemberInfo;
    }

    public void setDualScreenMemberInfo(DualScreenMemberInfo dualScreenMemberInfo) {
        this.dualScreenMemberInfo = dualScreenMemberInfo;
    }

    @Override
    public String toString() {
        return "DualVipDetailEvent{" +
                "status=" + status +
                ", dualScreenMemberInfo=" + dualScreenMemberInfo +
                '}';
    }
}
