package com.sankuai.ng.deal.order.sdk;

/**
 * Holds only an order number and no service. The subscribe argument is forwarded with it to
 * access$30000.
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
        OrderOperationImpl.access$30000(orderNo, e);
    }
}
