package com.sankuai.ng.common.network.event;

/**
 * 未购买主收银产品
 */
public class NotBuyMainCashierProductEvent extends BaseBusinessExceptionEvent {

    private final String message;

    public NotBuyMainCashierProductEvent(String message) {
        this.message = message;
    }

    /**
     * 推送带来的消息，可能为null
     */
    public String getMessage() {
        return message;
    }
}
