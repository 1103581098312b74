package com.sankuai.ng.common.network.event;

/**
 * 全部额度到期，消息为服务管控弹窗的JSON
 */
public class AllQuotaExpiredEvent extends BaseBusinessExceptionEvent {

    private final String message;

    public AllQuotaExpiredEvent(String message) {
        this.message = message;
    }

    /**
     * 推送带来的消息，可能为null
     */
    public String getMessage() {
        return message;
    }
}
