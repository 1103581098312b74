/*
 * Holds one printer's details as a mutable record with public fields, and bases identity on puid
 * alone, so equals and hashCode ignore every other field.
 */
package com.sankuai.erp.waiter.service.printer.bean.result;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.sankuai.erp.platform.component.net.base.NoProGuard;
import android.support.v4.util.ObjectsCompat;

@NoProGuard
public class PrinterInfoResult {
    /**
     * Sort codes 0 to 3; SELF and NET are 1 and 2 here but the reverse in the TYPE codes below, so
     * a TYPE value can't be reused as a SORT value.
     */
    public static final int SORT_POS = 0;
    public static final int SORT_SELF = 1;
    public static final int SORT_NET = 2;
    public static final int SORT_ADD_NET = 3;
    public static final int TYPE_POS = 0;
    public static final int TYPE_NET = 1;
    public static final int TYPE_SELF = 2;
    public static final int TYPE_ADD_NET = 100;
    /**
     * When PatchProxy.isSupport accepts this redirect, a method hands its call to
     * PatchProxy.accessDispatch and skips its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    public String printerID;
    public String puid;
    public boolean isBind;
    public String name;
    public int width;
    public int type;
    public int mSort;
    public String deviceID;
    public String brand;

    public boolean status;

    public PrinterInfoResult() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, "a347fb26044da05b5f127e03aa08c651", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, "a347fb26044da05b5f127e03aa08c651", new Class[0], Void.TYPE);
            return;
        }
        // status is the only field given a start value; isBind stays false and the strings stay
        // null until set.
        this.status = true;
    }

    @Override
    public boolean equals(Object o) {
        if (PatchProxy.isSupport(new Object[]{o}, this, changeQuickRedirect, false, "865036e40d09a3f83f5f1749db654022", 4611686018427387904L, new Class[]{Object.class}, Boolean.TYPE)) {
            return (boolean) PatchProxy.accessDispatch(new Object[]{o}, this, changeQuickRedirect, false, "865036e40d09a3f83f5f1749db654022", new Class[]{Object.class}, Boolean.TYPE);
        }
        if (o instanceof PrinterInfoResult) {
            PrinterInfoResult printerInfoResult = (PrinterInfoResult) o;
            // Two results with the same puid but different names, widths or bind state are equal;
            // changing puid on an instance held in a hash-based set or map leaves it filed under
            // its old hash.
            return ObjectsCompat.equals(this.puid, printerInfoResult.puid);
        } else {
            // o cannot be this object here, so Object.equals returns false, null included.
            return super.equals(o);
        }
    }

    @Override
    public int hashCode() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, "cf84c31a8db467bd3c5228e8ec03efd5", 4611686018427387904L, new Class[0], Integer.TYPE)) {
            return (int) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, "cf84c31a8db467bd3c5228e8ec03efd5", new Class[0], Integer.TYPE);
        }
        // A null puid hashes to 0, which stays consistent with equals treating
        // two null puids as equal.
        return puid != null ? puid.hashCode() : 0;
    }
}
