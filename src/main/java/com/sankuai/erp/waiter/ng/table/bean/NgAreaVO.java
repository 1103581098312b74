/*
 * Holds one dining area's id, name and rank, and turns it into an NgAreaViewModel that carries the
 * name alone. A shared EMPTY instance is built once by the default constructor when the class is
 * initialised. Every method first asks Robust's PatchProxy whether a hot patch is registered for
 * it and, if so, returns the patch's result instead of running its own body.
 */
package com.sankuai.erp.waiter.ng.table.bean;

import android.support.annotation.NonNull;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.sankuai.erp.waiter.ng.table.base.NgBaseVO;

public class NgAreaVO extends NgBaseVO<NgAreaViewModel> {
    public static ChangeQuickRedirect changeQuickRedirect;
    public int areaId;
    public String areaName;
    public int rank;

    @Override
    public String toString() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, "5d12526477b8bcd51a19c04e5349df26", 4611686018427387904L, new Class[0], String.class)) {
            return (String) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, "5d12526477b8bcd51a19c04e5349df26", new Class[0], String.class);
        } else {
            return "NgAreaVO(super=" + super.toString() + ", areaId=" + this.areaId + ", areaName=" + this.areaName + ", rank=" + this.rank + ")";
        }
    }

    static {
        if (PatchProxy.isSupport(new Object[0], (Object) null, changeQuickRedirect, true, "430ea2a76254613db666cbb1e372c862", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], (Object) null, changeQuickRedirect, true, "430ea2a76254613db666cbb1e372c862", new Class[0], Void.TYPE);
            // the patched initializer leaves the field at its default
            EMPTY = null;
        } else {
            // EMPTY is a default area built through the same constructor callers use: areaId and
            // rank are 0 and areaName is empty.
            EMPTY = new NgAreaVO();
        }
    }

    public static final NgAreaVO EMPTY;

    public NgAreaVO() {
        super(true);
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, "7551b99a694f2b15eaaf0ca62b6382a3", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, "7551b99a694f2b15eaaf0ca62b6382a3", new Class[0], Void.TYPE);
        } else {
            // The name starts non-null, so createViewModel copies a non-null name unless a caller
            // has assigned null.
            this.areaName = "";
        }
    }

    @Override
    @NonNull
    public NgAreaViewModel createViewModel() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, "73bc0ed0986885dfefed3828b3f071f2", 4611686018427387904L, new Class[0], NgAreaViewModel.class)) {
            return (NgAreaViewModel) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, "73bc0ed0986885dfefed3828b3f071f2", new Class[0], NgAreaViewModel.class);
        }
        NgAreaViewModel ngAreaViewModel = new NgAreaViewModel();
        // Only the name crosses over and areaId and rank are dropped, so two areas that share a
        // name yield view models that compare equal.
        ngAreaViewModel.areaName = this.areaName;
        return ngAreaViewModel;
    }
}
