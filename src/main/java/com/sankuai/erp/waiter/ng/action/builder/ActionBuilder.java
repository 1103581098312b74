package com.sankuai.erp.waiter.ng.action.builder;

import com.sankuai.erp.waiter.ng.action.ActionApi;
import com.sankuai.erp.waiter.ng.bean.table.TableInfo;
import com.sankuai.ng.common.network.ApiResponse;
import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.sjst.rms.ls.order.to.OrderTO;

import rx.Observable;

/**
 * One action on a table's order, run by ActionDispatcher. The plain builder places the table's
 * dinner order (its request is the OrderTO) and answers with the saved order; the subclasses name
 * the other actions. Callers override onSuccess and one of the failure callbacks: a failure
 * answer reaches onFail(code, message), which by default goes on to onFail(message) and then
 * onFailure(message); a failed request reaches onError, which by default goes on to onFail.
 */
public class ActionBuilder<T> {
    protected final TableInfo tableInfo;
    protected final Object request;

    public ActionBuilder(TableInfo tableInfo, Object request) {
        this.tableInfo = tableInfo;
        this.request = request;
    }

    public TableInfo getTableInfo() {
        return tableInfo;
    }

    /** The request to the local server. */
    @SuppressWarnings("unchecked")
    public Observable<ApiResponse<T>> call(ActionApi api) {
        return (Observable<ApiResponse<T>>) (Observable<?>) api.ordering((OrderTO) request);
    }

    public void onSuccess(T result) {
    }

    public void onFail(int errorCode, String errorMsg) {
        onFail(errorMsg);
    }

    public void onFail(String errorMsg) {
        onFailure(errorMsg);
    }

    public void onFailure(String errorMsg) {
    }

    public void onError(Throwable throwable) {
        if (throwable instanceof ApiException) {
            ApiException e = (ApiException) throwable;
            onFail(e.getErrorCode(), e.getErrorMsg("操作失败"));
        } else {
            onFail(-1, "网络错误");
        }
    }
}
