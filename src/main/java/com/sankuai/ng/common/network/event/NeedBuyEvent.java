package com.sankuai.ng.common.network.event;

/**
 * 功能未购买（服务管控），提示用户购买
 */
public class NeedBuyEvent extends BaseBusinessExceptionEvent {

    private final String errMsg;

    public NeedBuyEvent(String errMsg) {
        this.errMsg = errMsg;
    }

    public String getErrMsg() {
        return errMsg;
    }
}
