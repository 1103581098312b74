package com.sankuai.erp.waiter.ng.action.builder;

import com.sankuai.erp.waiter.ng.action.ActionApi;
import com.sankuai.erp.waiter.ng.bean.table.TableInfo;
import com.sankuai.ng.common.network.ApiResponse;

import rx.Observable;

/**
 * Sends this waiter device's print work to the POS with the given device id; answers whether the
 * binding was saved.
 */
public class PrinterBindAction extends ActionBuilder<Boolean> {
    /** The local server's bind type of a POS (bindId is the POS's device id). */
    private static final int BIND_TYPE_POS = 1;

    private final int posDeviceId;

    public PrinterBindAction(TableInfo tableInfo, int posDeviceId) {
        super(tableInfo, null);
        this.posDeviceId = posDeviceId;
    }

    @Override
    public Observable<ApiResponse<Boolean>> call(ActionApi api) {
        return api.updatePrinterBind(BIND_TYPE_POS, posDeviceId);
    }
}
