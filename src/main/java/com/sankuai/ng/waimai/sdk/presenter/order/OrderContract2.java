/*
 * Contract for reporting a blocked order: the presenter sends a ReportBlockOrderParam and returns
 * fixed retry settings, while the view shows or hides loading and then shows either an error or
 * the resulting order id.
 */
package com.sankuai.ng.waimai.sdk.presenter.order;

import com.sankuai.ng.common.mvp.MvpView;
import com.sankuai.ng.common.mvp.Presenter;
import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.waimai.sdk.api.bean.request.ReportBlockOrderParam;

import io.reactivex.annotations.NonNull;

public interface OrderContract2 {

    interface ReportBlockView extends MvpView<ReportBlockPresenter> {

        public void showLoading();
        public void hideLoading();
        public void showError(ApiException e);
        public void showResult(String orderId);

    }

    interface ReportBlockPresenter extends Presenter<ReportBlockView> {
        public void reportBlockOrder(@NonNull ReportBlockOrderParam param);
        public int getMaxRetry();
        public int getRetryInterval();
    }
}
