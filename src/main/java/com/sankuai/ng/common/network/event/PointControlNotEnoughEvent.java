package com.sankuai.ng.common.network.event;

/**
 * 点位管控额度不足，消息为服务管控弹窗的JSON
 */
public class PointControlNotEnoughEvent extends BaseBusinessExceptionEvent {

    private final String message;

    public PointControlNotEnoughEvent(String message) {
        this.message = message;
    }

    /**
     * 推送带来的消息，可能为null
     */
    public String getMessage() {
        return message;
    }
}
