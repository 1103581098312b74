package com.sankuai.erp.waiter.ng.action.builder;

import com.sankuai.erp.waiter.ng.action.ActionApi;
import com.sankuai.erp.waiter.ng.bean.table.TableInfo;
import com.sankuai.ng.common.network.ApiResponse;

import rx.Observable;

/**
 * 打印预结单: prints the order's pre-bill; answers whether it was printed.
 */
public class PrintPrepayAction extends ActionBuilder<Boolean> {

    private final String orderId;

    public PrintPrepayAction(TableInfo tableInfo, String orderId) {
        super(tableInfo, null);
        this.orderId = orderId;
    }

    @Override
    public Observable<ApiResponse<Boolean>> call(ActionApi api) {
        return api.printPreBill(orderId);
    }
}
