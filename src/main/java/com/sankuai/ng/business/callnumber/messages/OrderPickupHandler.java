package com.sankuai.ng.business.callnumber.messages;

/**
 * 餐品取餐
 */
class OrderPickupHandler extends OrderListHandler {

    @Override
    public String[] getMessageTypes() {
        return new String[]{"KDSOrderPickup"};
    }
}
