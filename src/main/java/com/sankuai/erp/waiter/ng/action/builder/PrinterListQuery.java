package com.sankuai.erp.waiter.ng.action.builder;

import com.sankuai.erp.waiter.ng.action.ActionApi;
import com.sankuai.erp.waiter.ng.bean.table.TableInfo;
import com.sankuai.ng.common.network.ApiResponse;
import com.sankuai.sjst.rms.ls.print.api.to.PrinterQueryListResp;

import rx.Observable;

/**
 * The printers known to the local server, with their bindings.
 */
public class PrinterListQuery extends ActionBuilder<PrinterQueryListResp> {

    public PrinterListQuery(TableInfo tableInfo) {
        super(tableInfo, null);
    }

    @Override
    public Observable<ApiResponse<PrinterQueryListResp>> call(ActionApi api) {
        return api.queryPrinters();
    }
}
