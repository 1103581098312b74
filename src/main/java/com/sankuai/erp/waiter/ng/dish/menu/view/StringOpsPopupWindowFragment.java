/*
 * A pop-up for a list of plain strings, built on BaseOpsPopupWindowFragment, in which each item is
 * shown as the string itself.
 */
package com.sankuai.erp.waiter.ng.dish.menu.view;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

@Deprecated
public class StringOpsPopupWindowFragment extends BaseOpsPopupWindowFragment<String> {
    public static ChangeQuickRedirect patchRedirect6;

    public StringOpsPopupWindowFragment() {
        // This class checks patchRedirect6, a field separate from the patchRedirect of the other
        // classes here.
        if (PatchProxy.isSupport(new Object[0], this, patchRedirect6, false, "81342cde4233450b92bb595ee1f7982b", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, patchRedirect6, false, "81342cde4233450b92bb595ee1f7982b", new Class[0], Void.TYPE);
        }
    }

    @Override // com.sankuai.erp.waiter.ng.dish.menu.view.BaseOpsPopupWindowFragment
    public String getItemLabel(String s) {
        // Returns the item unchanged; a null item gives a null label.
        return s;
    }
}
