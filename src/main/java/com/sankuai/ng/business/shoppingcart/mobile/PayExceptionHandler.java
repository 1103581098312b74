/*
 * Error-recovery step for an order stream. It hides loading first. When the error is an
 * ApiException carrying the order pay-exception code, it asks for confirmation through
 * host.confirmPayException and continues with PayExceptionRetryFunction. Any other error is
 * re-emitted unchanged.
 */
package com.sankuai.ng.business.shoppingcart.mobile;

import com.sankuai.ng.business.shoppingcart.mobile.common.model.OperationTypeEnum;
import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.deal.order.sdk.OrderFacade;
import com.sankuai.sjst.rms.ls.common.msg.constants.OrderExceptionCode;

import io.reactivex.functions.Function;

class PayExceptionHandler implements Function<Throwable, io.reactivex.ObservableSource<Boolean>> {

    final AbstractOrderCommonService host;
    final OrderFacade orderFacade;

    PayExceptionHandler(AbstractOrderCommonService host, OrderFacade orderFacade) {
        this.host = host;
        this.orderFacade = orderFacade;
    }

    @Override
    public io.reactivex.ObservableSource<Boolean> apply(Throwable e) throws Exception {
        return handlePayException(e);
    }

    public io.reactivex.ObservableSource<Boolean> handlePayException(Throwable ex) {
        // Hidden before branching, so every error path here starts with loading off; the retry
        // path shows it again itself.
        host.hideLoading();
        if (ex instanceof ApiException) {
            if (((ApiException) ex).getErrorCode() == OrderExceptionCode.ORDER_PAY_EXCEPTION.getCode()) {
                return host.confirmPayException(OperationTypeEnum.FETCH)
                        .flatMap(new PayExceptionRetryFunction(this, ex));
            }
        }
        return io.reactivex.Observable.error(ex);
    }
}
