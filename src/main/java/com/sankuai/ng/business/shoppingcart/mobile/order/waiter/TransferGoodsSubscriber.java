/*
 * Starts a goods transfer request each time the Observable built on it is subscribed. The table,
 * selected goods, request, check flag and target table id fixed at construction go, with that
 * subscriber's emitter, to the presenter's requestTransferGoods. Values reach the subscriber only
 * through what requestTransferGoods emits, and each subscription sends its own request.
 */
package com.sankuai.ng.business.shoppingcart.mobile.order.waiter;

import com.sankuai.ng.business.table.common.bean.TableTO;
import com.sankuai.ng.deal.data.sdk.bean.goods.GoodsTransferTableReq;

import java.util.Map;

class TransferGoodsSubscriber implements io.reactivex.ObservableOnSubscribe {

    private final WaiterOrderDetailPresenter presenter;
    private final TableTO table;
    private final Map selectedGoods;
    private final GoodsTransferTableReq transferRequest;
    private final boolean checkEnabled;
    private final int targetTableId;

    public TransferGoodsSubscriber(WaiterOrderDetailPresenter presenter, TableTO table, Map selectedGoods, GoodsTransferTableReq transferRequest, boolean checkEnabled, int targetTableId) {
        this.presenter = presenter;
        this.table = table;
        this.selectedGoods = selectedGoods;
        this.transferRequest = transferRequest;
        this.checkEnabled = checkEnabled;
        this.targetTableId = targetTableId;
    }

    @Override
    public void subscribe(io.reactivex.ObservableEmitter emitter) throws Exception {
        // Used with Observable.create, an exception thrown by this call reaches the subscriber as
        // onError.
        presenter.requestTransferGoods(table, selectedGoods, transferRequest, checkEnabled, targetTableId, emitter);
    }
}
