package com.sankuai.ng.common.network.event;

/**
 * 主收银年费到期
 */
public class AnnualFeesDueExpiredEvent extends BaseBusinessExceptionEvent {

    private final String message;

    public AnnualFeesDueExpiredEvent(String message) {
        this.message = message;
    }

    /**
     * 推送带来的消息，可能为null
     */
    public String getMessage() {
        return message;
    }
}
