/*
 * Result status of a member call, with a numeric code and a message. isSuccess is true only when
 * code is 0, the value of CODE_SUCCESS.
 */
package com.sankuai.erp.waiter.ng.member.api.bean.base;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class Status {
    public static final int CODE_SUCCESS = 0;
    public static ChangeQuickRedirect changeQuickRedirect;
    public int code;
    public String msg;

    public Status() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, "d7520e4b17a6e9fb38053d89f77bd2e2", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, "d7520e4b17a6e9fb38053d89f77bd2e2", new Class[0], Void.TYPE);
        }
    }

    public boolean isSuccess() {
        return this.code == 0;
    }
}
