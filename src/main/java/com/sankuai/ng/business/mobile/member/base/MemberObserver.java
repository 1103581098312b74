/*
 * Network single observer for member calls. onNext runs onSuccess, and any throwable from it is
 * wrapped as a BUSINESS ApiException and sent to onApiError. That method logs the error and,
 * unless isErrorHandled reports it handled, shows it through showError after mapErrorMessage. Both
 * entry points are final, so subclasses customise through those hooks.
 */
package com.sankuai.ng.business.mobile.member.base;

import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.common.network.exception.ErrorType;
import com.sankuai.ng.common.network.rx.ApiSingleObserver;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.commonutils.ToastUtils;

public abstract class MemberObserver<T> extends ApiSingleObserver<T> {

    /**
     * 请求成功回调
     *
     * @param data
     */
    public abstract void onSuccess(T data);

    @Override
    public final void onApiError(ApiException e) {
        LogHelper.error("ErpMemberObservableObserver", "会员网络请求错误：" + StringUtils.getStackTraceString(e));
        if (!isErrorHandled(e)) {
            showError(mapErrorMessage(e));
        }
    }

    public boolean isErrorHandled(ApiException e) {
        return e.isHandle();
    }

    public void showError(ApiException e) {
        ToastUtils.show(e.getErrorMsg());
    }

    @Override
    public final void onNext(T data) {
        try {
            onSuccess(data);
        } catch (Throwable t) {
            ApiException ex = ApiException.builder(t).errorType(ErrorType.BUSINESS);
            // The throwable's message replaces the error message only when it is non-empty.
            if (!StringUtils.isEmpty(t.getMessage())) {
                ex.errorMsg(t.getMessage());
            }
            this.onApiError(ex);
        }
    }

    private ApiException mapErrorMessage(ApiException e) {
        // Error code 1044 gets a fixed message in place of its own.
        if (e.getErrorCode() == 1044) {
            return e.errorMsg("菜品数量不足，请到沽清中修改数量");
        }
        return e;
    }

}
