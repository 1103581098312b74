/*
 * Holds the result fields of a BuffetPrePlaceResp: an int code, a failure flag, a dcOrderId string
 * and a tips text. Each field is set through its setter and read through its getter, and toString
 * renders the object as JSON through JsonUtils.
 */
package com.sankuai.erp.waiter.ng.scanorder.bean;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.sankuai.erp.platform.component.net.base.NoProGuard;
import com.sankuai.erp.waiter.service.core.utils.JsonUtils;

@NoProGuard
public class BuffetPrePlaceResp {

    public static ChangeQuickRedirect changeQuickRedirect;
    private int code;
    /**
     * The order id is kept as a String and stays null until it is set.
     */
    private String dcOrderId;
    /**
     * Defaults to false, so a fresh object reads as not failed until setFailure(true) is called.
     * Nothing here ties it to code.
     */
    private boolean failure;
    private String tips;

    public void setCode(int code) {
        this.code = code;
    }

    public void setDcOrderId(String dcOrderId) {
        this.dcOrderId = dcOrderId;
    }

    public void setFailure(boolean failure) {
        this.failure = failure;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    public BuffetPrePlaceResp() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, "92beeac002de5f1dccac41df14065a2b", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, "92beeac002de5f1dccac41df14065a2b", new Class[0], Void.TYPE);
        }
    }

    public String getDcOrderId() {
        return this.dcOrderId;
    }

    public boolean isFailure() {
        return this.failure;
    }

    public String getTips() {
        return this.tips;
    }

    public int getCode() {
        return this.code;
    }

    public String toString() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, "405988f566f8dc8f8250c79fe12e435c", 4611686018427387904L, new Class[0], String.class)) {
            return (String) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, "405988f566f8dc8f8250c79fe12e435c", new Class[0], String.class);
        }
        // The output follows JsonUtils.toJson's field naming and null handling. For example, tips
        // left unset is rendered as that utility renders a null String.
        return JsonUtils.toJson(this);
    }
}
