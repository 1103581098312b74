/*
 * Display form of an area that keeps only its name. Equality and hash code both depend on areaName
 * alone and both accept a null name, so they stay consistent when instances are used as map keys
 * or in sets.
 */
package com.sankuai.erp.waiter.ng.table.bean;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.sankuai.erp.waiter.ng.table.base.NgTableBase;

public class NgAreaViewModel implements NgTableBase {
    public static ChangeQuickRedirect changeQuickRedirect;
    public String areaName;

    public NgAreaViewModel() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, "32fcc314aec10edda1d818edab15afa3", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, "32fcc314aec10edda1d818edab15afa3", new Class[0], Void.TYPE);
        } else {
            this.areaName = "";
        }
    }

    @Override
    public boolean equals(Object obj) {
        boolean z = true;
        // A registered patch for equals replaces the whole comparison below.
        if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, "275e45749631b51171f14265bcfab80e", 4611686018427387904L, new Class[]{Object.class}, Boolean.TYPE)) {
            return ((Boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, "275e45749631b51171f14265bcfab80e", new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
        } else if (this == obj) {
            return true;
        } else {
            // The classes are compared exactly, so an instance of a subclass is never equal to an
            // instance of this class, even when the names match.
            if (obj == null || getClass() != obj.getClass()) {
                return false;
            }
            NgAreaViewModel ngAreaViewModel = (NgAreaViewModel) obj;
            // With a non-null name, String equality decides. With a null name the other name must
            // also be null, so null against "A" gives false and null against null gives true.
            if (this.areaName != null) {
                return this.areaName.equals(ngAreaViewModel.areaName);
            }
            if (ngAreaViewModel.areaName != null) {
                z = false;
            }
            return z;
        }
    }

    @Override
    public int hashCode() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, "df0434dfd40042ef70145f145b9c06a5", 4611686018427387904L, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, "df0434dfd40042ef70145f145b9c06a5", new Class[0], Integer.TYPE)).intValue();
        } else if (this.areaName != null) {
            return this.areaName.hashCode();
        } else {
            return 0;
        }
    }
}
