/*
 * Implements PickGoodsHandler by asking IPickGoodsService for the item state that matches the
 * params, then turning the reply into PickGoodsCallback calls on the ThreadUtils scheduler. An
 * emitted item that is non-null and enabled becomes onSuccess. A disabled or null item becomes
 * onError with code -1 and an empty message, and an API failure passes its own code and message
 * through. Completion ends with onCancel, so callers can get onCancel after a result as well and
 * must track whether a result already came.
 */
package com.sankuai.ng.business.shoppingcart.mobile.rfid;

import com.sankuai.ng.business.shoppingcart.mobile.common.interfaces.IPickGoodsService;
import com.sankuai.ng.business.shoppingcart.mobile.common.interfaces.PickGoodsCallback;
import com.sankuai.ng.business.shoppingcart.mobile.common.interfaces.PickGoodsHandler;
import com.sankuai.ng.business.shoppingcart.mobile.common.model.ItemState;
import com.sankuai.ng.business.shoppingcart.mobile.common.model.PickGoodsParams;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.common.network.rx.ApiSingleObserver;
import com.sankuai.ng.common.service.ServiceLocator;
import com.sankuai.ng.commonutils.ThreadUtils;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

/**
 * 加菜控制器
 *
 */
public class PickGoodsController implements PickGoodsHandler {

    public static final String TAG = "PickGoodsController";

    @Override
    public void handlePickGoods(PickGoodsParams goodsParams, PickGoodsCallback callback) {
        IPickGoodsService pickGoodsService = ServiceLocator.getService(IPickGoodsService.class);
        pickGoodsService.queryPickCountByParams(goodsParams).observeOn(ThreadUtils.getScheduler()).subscribe(new ApiSingleObserver() {

            @Override
            public void onNext(@NonNull Object goodsItem) {
                changeGoodsInfo((ItemState) goodsItem);
            }

            @Override
            public void onApiError(ApiException e) {
                // The callback is optional; every path checks it for null, so a null callback
                // simply discards the outcome.
                if (callback != null) {
                    callback.onError(e.getErrorCode(), e.getErrorMsg());
                }
            }


            public void changeGoodsInfo(@NonNull ItemState goodsItem) {
                if (goodsItem != null && goodsItem.getEnabled()) {
                    if (callback != null)
                        callback.onSuccess(goodsItem);
                } else {
                    if (callback != null)
                        callback.onError(-1, "");
                    if (goodsItem != null) {
                        LogHelper.info(TAG, "changeGoodsInfo:" + goodsItem.toString());
                    } else {
                        LogHelper.info(TAG, "changeGoodsInfo: goodsinfo is null");
                    }
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
                if (callback != null)
                    callback.onCancel();
            }

            // Left empty: the Disposable is not kept, so a running query cannot be cancelled from
            // here.
            @Override
            public void onSubscribe(@NonNull Disposable d) {
            }
        });
    }
}
