package com.sankuai.ng.business.callnumber.messages;

/**
 * 订单叫号状态变更
 */
class OrderCallHandler extends OrderListHandler {

    @Override
    public String[] getMessageTypes() {
        return new String[]{"KDSOrderCall"};
    }
}
