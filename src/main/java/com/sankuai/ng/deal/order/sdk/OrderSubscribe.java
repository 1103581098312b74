package com.sankuai.ng.deal.order.sdk;

/**
 * Holds only an order number. Each subscription restores the order cached under it, or a blank
 * order.
 */
final class OrderSubscribe implements io.reactivex.ObservableOnSubscribe {
    private final String orderNo;

    private OrderSubscribe(String orderNo) {
        this.orderNo = orderNo;
    }

    public static io.reactivex.ObservableOnSubscribe create(String orderNo) {
        return new OrderSubscribe(orderNo);
    }

    @Override
    public void subscribe(io.reactivex.ObservableEmitter e) throws Exception {
        OrderOperationImpl.emitUntrackedOrder(orderNo, e);
    }
}
