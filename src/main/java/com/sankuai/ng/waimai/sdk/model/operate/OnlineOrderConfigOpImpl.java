/*
 * Adapts the callback-based shop profile calls of a WmOperateService into RxJava Observables for
 * the OnlineOrderConfigOp interface. Each Observable is cold: subscribing stores the emitter in a
 * field and only then starts the request, so every subscription sends one request. The
 * ApiSingleObserver callbacks read that field back, drop the result when it is null or disposed,
 * and otherwise forward onNext, onError and onComplete. Before calling the service,
 * updateShopProfile maps the OnlineOrderConfigVO flags onto an accept mode, an auto-place flag, a
 * preparation mode and a notify time.
 */
package com.sankuai.ng.waimai.sdk.model.operate;

import com.sankuai.ng.business.onlineorder.OnlineOrderConfigOp;
import com.sankuai.ng.business.onlineorder.vo.OnlineOrderConfigVO;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.common.network.rx.ApiSingleObserver;
import com.sankuai.ng.waimai.sdk.api.bean.enumeration.UnifiedWmOrderDishPreparationModeEnum;
import com.sankuai.ng.waimai.sdk.constant.WmAcceptModeEnum;
import com.sankuai.ng.waimai.sdk.constant.WmPlatformTypeEnum;
import com.sankuai.ng.waimai.sdk.model.PlatformModels;
import com.sankuai.ng.waimai.sdk.sdk.WmSdk;
import com.sankuai.ng.waimai.sdk.vo.ShopProfileVO;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

public final class OnlineOrderConfigOpImpl implements OnlineOrderConfigOp {
    private static final String TAG = "WM_LOG_ConfigOpImpl";
    /**
     * Platform-specific service that performs the actual requests; set once at construction and
     * never replaced.
     */
    private final WmOperateService delegate;
    // Emitters of the latest subscriptions; results are only forwarded while they are not disposed.
    private ObservableEmitter<OnlineOrderConfigVO> shopProfileEmitter;
    private ObservableEmitter<Boolean> updateEmitter;

    /**
     * Looks up the operate model registered for the given platform, so the platform type decides
     * which backend the calls reach.
     */
    public OnlineOrderConfigOpImpl(@NonNull WmPlatformTypeEnum type) {
        this.delegate = PlatformModels.getOperateModel(type);
    }

    /**
     * Package-private entry that lets a caller supply the service directly instead of resolving it
     * by platform type.
     */
    OnlineOrderConfigOpImpl(WmOperateService delegate) {
        this.delegate = delegate;
    }

    /**
     * Returns the SDK's main-thread scheduler; nothing in this class applies it to the Observables
     * it builds.
     */
    public io.reactivex.Scheduler getScheduler() {
        return WmSdk.getMainThreadScheduler();
    }

    public Observable<OnlineOrderConfigVO> getShopProfile() {
        return Observable.create(new ObservableOnSubscribe<OnlineOrderConfigVO>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<OnlineOrderConfigVO> e) {
                // A later subscription overwrites this field, so callbacks from any request still
                // running are forwarded to the newest emitter.
                OnlineOrderConfigOpImpl.this.shopProfileEmitter = e;
                OnlineOrderConfigOpImpl.this.fetchShopProfile();
            }
        });
    }

    /**
     * Sends the request; results come back only through the anonymous observer, which always reads
     * the emitter field at callback time.
     */
    private void fetchShopProfile() {
        this.delegate.getShopProfile(new ApiSingleObserver<ShopProfileVO>() {
            @Override
            public void onNext(@NonNull ShopProfileVO shopProfileVO) {
                handleShopProfile(shopProfileVO);
            }

            @Override
            public void onSubscribe(@NonNull Disposable d) {
                // Only logs. The Disposable is not kept, so disposing the returned Observable does
                // not cancel the request; the emitter checks below drop its late results instead.
                LogHelper.info(OnlineOrderConfigOpImpl.TAG, "getShopProfile onSubscribe");
            }

            // Emits vo.onlineOrderConfig rather than the whole profile, which matches the
            // OnlineOrderConfigVO type of the Observable.
            public void handleShopProfile(@NonNull ShopProfileVO vo) {
                if (OnlineOrderConfigOpImpl.this.shopProfileEmitter == null || OnlineOrderConfigOpImpl.this.shopProfileEmitter.isDisposed()) {
                    return;
                }
                LogHelper.info(OnlineOrderConfigOpImpl.TAG, "getShopProfile onNext");
                OnlineOrderConfigOpImpl.this.shopProfileEmitter.onNext(vo.onlineOrderConfig);
            }

            // When nobody is subscribed the error is swallowed without a log; otherwise it ends
            // the stream through the emitter.
            @Override
            public void onApiError(ApiException e) {
                if (OnlineOrderConfigOpImpl.this.shopProfileEmitter == null || OnlineOrderConfigOpImpl.this.shopProfileEmitter.isDisposed()) {
                    return;
                }
                LogHelper.info(OnlineOrderConfigOpImpl.TAG, "getShopProfile onError");
                OnlineOrderConfigOpImpl.this.shopProfileEmitter.onError(e);
            }

            @Override
            public void onComplete() {
                if (OnlineOrderConfigOpImpl.this.shopProfileEmitter == null || OnlineOrderConfigOpImpl.this.shopProfileEmitter.isDisposed()) {
                    return;
                }
                LogHelper.info(OnlineOrderConfigOpImpl.TAG, "getShopProfile onComplete");
                OnlineOrderConfigOpImpl.this.shopProfileEmitter.onComplete();
            }
        });
    }

    /**
     * The config is captured and read only when a subscriber arrives, so changes to it between
     * this call and subscription are sent.
     */
    public Observable<Boolean> updateShopProfile(final OnlineOrderConfigVO config) {
        return Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<Boolean> e) {
                OnlineOrderConfigOpImpl.this.updateEmitter = e;
                OnlineOrderConfigOpImpl.this.requestUpdateShopProfile(config);
            }
        });
    }

    private void requestUpdateShopProfile(OnlineOrderConfigVO config) {
        // Only two modes are chosen here: a false isAutoAccept always maps to MANUAL.
        WmAcceptModeEnum selectAcceptMode = config.isAutoAccept() ? WmAcceptModeEnum.AUTO : WmAcceptModeEnum.MANUAL;
        boolean isAutoPlaceOrder = config.isAutoPlaceOrder();
        // Preparation mode and kitchen notify time only apply when orders are placed automatically.
        UnifiedWmOrderDishPreparationModeEnum dishPreparationMode = null;
        Long notifyTime = null;
        // Example: isAutoPlaceOrder true, isImmediateNotify false and a kitchen time of 15 give
        // PRE_BOOK and 15L. With isAutoPlaceOrder false, both values stay null whatever the notify
        // settings say.
        if (isAutoPlaceOrder) {
            if (config.isImmediateNotify()) {
                dishPreparationMode = UnifiedWmOrderDishPreparationModeEnum.IMMEDIATELY;
            } else {
                dishPreparationMode = UnifiedWmOrderDishPreparationModeEnum.PRE_BOOK;
                notifyTime = Long.valueOf(config.getNotifyKitchenTime());
            }
        }
        // When automatic placing is off, both nulls are passed on unchanged; the matching
        // WmOperateService parameters are declared @Nullable, which allows this.
        this.delegate.updateShopProfile(selectAcceptMode, isAutoPlaceOrder, dishPreparationMode, notifyTime, new ApiSingleObserver<Boolean>() {
            @Override
            public void onNext(@NonNull Boolean aBoolean) {
                handleUpdateResult(aBoolean);
            }

            @Override
            public void onSubscribe(@NonNull Disposable d) {
                LogHelper.info(OnlineOrderConfigOpImpl.TAG, "updateShopProfile onSubscribe");
            }

            // Same guard as the shop profile path: the service's Boolean is passed through
            // unchanged only while the stored update emitter is live.
            public void handleUpdateResult(@NonNull Boolean result) {
                if (OnlineOrderConfigOpImpl.this.updateEmitter == null || OnlineOrderConfigOpImpl.this.updateEmitter.isDisposed()) {
                    return;
                }
                LogHelper.info(OnlineOrderConfigOpImpl.TAG, "updateShopProfile onNext");
                OnlineOrderConfigOpImpl.this.updateEmitter.onNext(result);
            }

            @Override
            public void onApiError(ApiException e) {
                if (OnlineOrderConfigOpImpl.this.updateEmitter == null || OnlineOrderConfigOpImpl.this.updateEmitter.isDisposed()) {
                    return;
                }
                LogHelper.info(OnlineOrderConfigOpImpl.TAG, "updateShopProfile onError");
                OnlineOrderConfigOpImpl.this.updateEmitter.onError(e);
            }

            @Override
            public void onComplete() {
                if (OnlineOrderConfigOpImpl.this.updateEmitter == null || OnlineOrderConfigOpImpl.this.updateEmitter.isDisposed()) {
                    return;
                }
                LogHelper.info(OnlineOrderConfigOpImpl.TAG, "updateShopProfile onComplete");
                OnlineOrderConfigOpImpl.this.updateEmitter.onComplete();
            }
        });
    }
}
