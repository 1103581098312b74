/*
 * Synchronous bridge handler that dismisses the loading dialog, then returns its argument cast to
 * Unit.
 */
package com.sankuai.ng.kmp.mrn.bridge.mobile.common;

import com.sankuai.ng.business.common.mrnbridge.api.base.BaseApiMethodSyncHandler;

import kotlin.Unit;

class BizSyncHandler implements BaseApiMethodSyncHandler {
    public static final BizSyncHandler INSTANCE = new BizSyncHandler();

    public BizSyncHandler() {}

    @Override
    public Object handle(Object args) {
        // Dismissal runs before the cast, so an argument of the wrong type still triggers it
        // before ClassCastException is thrown.
        LoadingDialogHelper.INSTANCE.dismissLoading();
        return (Unit) args;
    }
}
