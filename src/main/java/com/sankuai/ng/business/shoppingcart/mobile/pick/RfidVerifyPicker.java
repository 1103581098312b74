/*
 * Adds RFID-identified goods to the shopping cart as a reactive stream. pickGoods first runs the
 * check of verifyPicker, logs any error and drops a false result; a true result goes to
 * addVerifiedGoods, which picks a combo, opens the weighing dialog or creates and adds plain
 * goods, each yielding OpResultEvents. Each event's payload is read as a goods UUID, resolved
 * through GoodsManager, stocked at that goods' own count by pickStock, and reported as a
 * successful ItemState. The static helpers are the bodies that the small mapper and filter classes
 * call.
 */
package com.sankuai.ng.business.shoppingcart.mobile.pick;

import com.sankuai.ng.business.shoppingcart.mobile.common.interfaces.IPickGoodsService;
import com.sankuai.ng.business.shoppingcart.mobile.common.interfaces.PickGoodsDialogParams;
import com.sankuai.ng.business.shoppingcart.mobile.common.model.ItemState;
import com.sankuai.ng.business.shoppingcart.mobile.common.model.PickGoodsParams;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.service.ServiceLocator;
import com.sankuai.ng.deal.common.events.OpResultEvent;
import com.sankuai.ng.deal.common.sdk.goods.GoodsManager;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;
import com.sankuai.ng.deal.sdk.DealOperations;
import io.reactivex.ObservableSource;
import io.reactivex.Observable;

/**
 * RFID加菜处理器
 * 使用透传校验链, 校验通过后按套餐、称重菜、普通菜分别加菜
 */
public class RfidVerifyPicker extends BaseCommonVerifyPicker {

    /**
     * Swaps in a PassthroughPicker as verifyPicker, so its overridden checks always approve;
     * pickParams goes both to the base class and to that chain.
     */
    public RfidVerifyPicker(PickGoodsParams pickParams, PickStockGateway pickStockGateway) {
        super(pickParams);
        this.verifyPicker = new PassthroughPicker(pickParams, pickStockGateway);
    }

    @Override
    protected void onVerifyError(Throwable throwable) {
        LogHelper.error(getLogTag(), "RFID加菜校验失败", throwable);
    }

    @Override
    protected String getLogTag() {
        return "RFIDVerifyPicker";
    }

        @Override
    public Observable<ItemState> pickGoods() {
        LogHelper.info(getLogTag(), "开始加菜:", pickParams != null ? pickParams.toString() : "no param");
        // filter turns the Single into a Maybe, so a false check completes empty and nothing is
        // added; toObservable then allows the flatMap chain.
        return verifyPicker.check()
                .doOnError(new RfidErrorConsumer(this))
                .filter(RfidPassFilter.INSTANCE)
                .toObservable()
                .flatMap(new RfidCheckMapper(this))
                .map(EventPayloadMapper.INSTANCE)
                .map(new GoodsLookupMapper(GoodsManager.getInstance()))
                .flatMap(new PickGoodsMapper(this))
                .map(GoodsResultMapper.INSTANCE);
    }

    static boolean isVerifyPassed(Boolean passed) throws Exception {
        return passed;
    }

    /**
     * The argument is not read, since the filter lets only true through. Combo is tested before
     * weight, so goods flagged as both take the combo path.
     */
    ObservableSource addVerifiedGoods(Boolean aBoolean) throws Exception {
        LogHelper.info(getLogTag(), "加菜校验通过");
        if (pickParams.isCombo()) {
            return pickCombo();
        } else if (pickParams.isWeight()) {
            return queryPickDialog();
        } else {
            double expectedPickingCount = getExpectPickCount();
            LogHelper.info(getLogTag(), "加购普通菜 expectedPickingCount = ", expectedPickingCount);
            IGoods goods = DealOperations.getShoppingCartOperation().createGoods(pickParams.getId(), pickParams.getSkuId(), expectedPickingCount);
            return DealOperations.getShoppingCartOperation().addGoods(goods);
        }
    }

    /**
     * The cast requires a String payload; toUuidEvent stores the goods UUID there.
     */
    static String extractPayload(OpResultEvent opResultEvent) throws Exception {
        return (String) opResultEvent.getPayload();
    }

    final ObservableSource pickGoodsWithCount(IGoods goods) throws Exception {
            return pickStock(goods,goods.getCount());
    }

    /**
     * Success is always true here, because only goods that made it through every earlier step
     * reach this map.
     */
    static ItemState toPickResult(IGoods goods) throws Exception {
        return new ItemState(true,goods.getCount(), goods.getName());
    }

    /**
     * 弹出称重菜加菜弹窗
     *
     * @return 加菜结果事件
     */
    protected Observable<OpResultEvent> queryPickDialog() {
        PickGoodsDialogParams params = new PickGoodsDialogParams();
        params.skuId(pickParams.getSkuId());
        params.spuId(pickParams.getId());
        return ServiceLocator
                .getService(IPickGoodsService.class)
                .showPickGoodsDialogOnce(params)
                .toObservable()
                .flatMap(GoodsEventMapper.INSTANCE);
    }

    static ObservableSource toUuidEvent(IGoods goods) throws Exception {
        return Observable.just(new OpResultEvent.Builder2().withPayload(goods.getUUID()).build());
    }

}
