/*
 * Wraps the discount check service's campaign-timeout check in an Observable. The service is
 * looked up once in the constructor. When it is absent, check() returns an immediate result built
 * from the current order snapshot. Otherwise each subscription builds the parameter from the given
 * builder, subscribes to the service, and forwards its result through onNext and an API error
 * through onError. createBuilder() supplies the dialog texts that CheckPayCampaignInteractor
 * starts from.
 */
package com.sankuai.ng.checkout.Interactor;

import com.sankuai.ng.business.discount.common.bean.CheckCampaignTimeoutParam;
import com.sankuai.ng.business.discount.common.bean.CheckCampaignTimeoutResult;
import com.sankuai.ng.business.discount.common.interfaces.IDiscountCheckService;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.common.network.rx.ApiSingleObserver;
import com.sankuai.ng.common.service.ServiceLocator;
import com.sankuai.ng.deal.sdk.DealOperations;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.disposables.Disposable;

import org.jetbrains.annotations.NotNull;

/**
 * 优惠活动校验过期操作
 */
public final class CheckCampaignOperation {

    private final String tag = "checkPayCampaignOperation";
    private IDiscountCheckService discountCheckService;

    public CheckCampaignOperation() {
        this.discountCheckService = ServiceLocator.getService(IDiscountCheckService.class);
    }

    /**
     * 快速创建生成CheckCampaignTimeoutParam的builder
     * @return CheckCampaignTimeoutParam的builder
     */
    public CheckCampaignTimeoutParam.Builder createBuilder() {
        // Returns a new builder on each call, prefilled with title, subtitle, right button text
        // and setCancelDirectly(false); CheckPayCampaignInteractor adds the left button text and
        // the order.
        return new CheckCampaignTimeoutParam.Builder()
                .setTitle("优惠失效提示")
                .setSubTitle("以下活动已失效，请确认是否继续参与活动")
                .setRightButtonText("撤销活动并重新支付")
                .setCancelDirectly(false);
    }

    /**
     * 校验支付是否过期
     *
     * @param builder builder
     * @return 校验支付是否失效的对象
     */
    public Observable<CheckCampaignTimeoutResult> check(final CheckCampaignTimeoutParam.Builder builder) {
        // Without the service the caller still receives one result immediately, carrying the
        // current order snapshot and false for both flags, rather than an error.
        if (discountCheckService == null) {
            return Observable.just(new CheckCampaignTimeoutResult(DealOperations.getOrderOperation().getOrderSnapshot(), false, false));
        }

        return Observable.create(new ObservableOnSubscribe<CheckCampaignTimeoutResult>() {
            @Override
            public void subscribe(@NotNull ObservableEmitter<CheckCampaignTimeoutResult> emitter) throws Exception {

                // builder.build() runs at subscription time, so changes made to the builder before
                // subscribing, such as setOrder, are included in the request.
                discountCheckService.checkCampaignTimeout(builder.build())
                        .subscribe(new ApiSingleObserver<CheckCampaignTimeoutResult>() {
                            @Override
                            public void onNext(@NotNull CheckCampaignTimeoutResult checkCampaignTimeoutResult) {
                                emitResult(checkCampaignTimeoutResult);
                            }

                            @Override
                            public void onApiError(ApiException e) {
                                // An API error is logged and then passed to the subscriber through onError.
                                LogHelper.debug(tag, e != null ? e.getErrorMsg() : "check pay timeout campaign failed.");
                                emitter.onError(e);
                            }

                            @Override
                            public void onSubscribe(@NotNull Disposable d) {

                            }

                            public void emitResult(@NotNull CheckCampaignTimeoutResult result) {
                                emitter.onNext(result);
                            }
                        });
            }
        });
    }
}
