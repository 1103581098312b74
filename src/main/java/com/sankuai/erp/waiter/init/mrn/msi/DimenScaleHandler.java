/*
 * Bridge handler kept as one shared INSTANCE. handle casts its argument to Unit, so any other
 * non-null argument throws ClassCastException.
 */
package com.sankuai.erp.waiter.init.mrn.msi;

import com.sankuai.ng.business.common.mrnbridge.api.base.BaseApiMethodSyncHandler;

import kotlin.Unit;

class DimenScaleHandler implements BaseApiMethodSyncHandler {

    public static final DimenScaleHandler INSTANCE = new DimenScaleHandler();

    public DimenScaleHandler() {}

    @Override
    public Object handle(Object o) {
        return DimenScaleApi.computeDimenScale((Unit) o);
    }
}
