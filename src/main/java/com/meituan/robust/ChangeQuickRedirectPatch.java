/*
 * Implements ChangeQuickRedirect so that nothing is redirected: isSupport returns false and
 * accessDispatch returns null, while the constructor ignores its patch and leaves patchesInfos
 * unset.
 */
package com.meituan.robust;

import java.util.List;

final class ChangeQuickRedirectPatch implements ChangeQuickRedirect {
    List<PatchesInfo> patchesInfos;

    public ChangeQuickRedirectPatch(Patch patch) {
    }

    @Override
    public Object accessDispatch(String methodName, Object[] paramArrayOfObject) {
        return null;
    }

    @Override
    public boolean isSupport(String methodName, Object[] paramArrayOfObject) {
        // no method is redirected
        return false;
    }
}
