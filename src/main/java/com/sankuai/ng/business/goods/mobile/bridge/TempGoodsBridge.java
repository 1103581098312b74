/*
 * Handles "doTempGoods" in scope "biz_dish". On the ThreadUtils scheduler it subscribes to
 * IPickGoodsService.getPickGoodsFlow, and each IGoods that flow emits is added to the shopping
 * cart as temporary goods through DealOperations. Success is reported once per added item. A
 * failure in either the pick flow or the cart add is answered with error code 400 and a message
 * naming the failed step. Args are not read.
 */
package com.sankuai.ng.business.goods.mobile.bridge;

import com.sankuai.ng.business.common.mrnbridge.api.ApiMethodAsync;
import com.sankuai.ng.business.common.mrnbridge.api.Args;
import com.sankuai.ng.business.common.mrnbridge.api.Callback;
import com.sankuai.ng.business.shoppingcart.mobile.common.interfaces.IPickGoodsService;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.service.ServiceLocator;
import com.sankuai.ng.commonutils.ThreadUtils;
import com.sankuai.ng.deal.common.events.OpResultEvent;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;
import com.sankuai.ng.deal.sdk.DealOperations;

import io.reactivex.functions.Consumer;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class TempGoodsBridge extends ApiMethodAsync {

    @Override
    public void execAsync(@Nullable final Args args, @NotNull final Callback callback) {
        ThreadUtils.getScheduler().scheduleDirect(new Runnable() {
            @Override
            public void run() {
                final IPickGoodsService pickGoodsService = ServiceLocator.getService(IPickGoodsService.class);
                // Each goods item the flow emits starts its own cart add. A flow that emits more
                // than once therefore answers the callback more than once.
                pickGoodsService.getPickGoodsFlow().subscribe(new Consumer<IGoods>() {
                    @Override
                    public void accept(IGoods goods) throws Exception {
                        addTempGoods(goods, callback);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Pick flow failure: logged, then reported with code 400 and a message
                        // naming the dialog step.
                        LogHelper.logError(throwable);
                        callback.onError(400, "doTempGoods showAddTempGoodsDialog Failed");
                    }
                });
            }
        });
    }

    /**
     * The callback is answered from the cart add result, not from the pick flow itself.
     */
    private void addTempGoods(IGoods goods, @NotNull final Callback callback) {
        // The cart result is observed on the ThreadUtils scheduler. Any OpResultEvent counts as
        // success; its content is not checked.
        DealOperations.getShoppingCartOperation().addTempGoods(goods).observeOn(ThreadUtils.getScheduler()).subscribe(new Consumer<OpResultEvent>() {
            @Override
            public void accept(OpResultEvent opResultEvent) throws Exception {
                callback.onSuccess("success");
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // A cart failure uses the same code 400 as a pick failure, so the two cases differ
                // only in the message text.
                LogHelper.logError(throwable);
                callback.onError(400, "doTempGoods addTempGoods Failed");
            }
        });
    }

    @Override
    @NotNull
    public String getMethodName() {
        return "doTempGoods";
    }

    @Override
    @NotNull
    public String getMethodScope() {
        return "biz_dish";
    }
}
