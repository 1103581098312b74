/*
 * Synchronous bridge handler that reads the message from its Params argument, shows the loading
 * dialog with it and returns kotlin Unit; a null argument throws before the dialog call.
 */
package com.sankuai.ng.kmp.mrn.bridge.mobile.common;

import com.sankuai.ng.business.common.mrnbridge.api.base.BaseApiMethodSyncHandler;

class ParamsSyncHandler implements BaseApiMethodSyncHandler {
    public static final ParamsSyncHandler INSTANCE = new ParamsSyncHandler();

    public ParamsSyncHandler() {}

    @Override
    public Object handle(Object args) {
        LoadingDialogHelper.INSTANCE.showLoading(((Params) args).getMessage());
        return kotlin.Unit.INSTANCE;
    }
}
