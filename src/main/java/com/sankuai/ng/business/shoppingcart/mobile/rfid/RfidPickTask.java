package com.sankuai.ng.business.shoppingcart.mobile.rfid;

/**
 * Runnable the picker schedules after queueing a request, to run its next pick attempt.
 */
class RfidPickTask implements Runnable {

    private final RfidGoodsPicker picker;

    public RfidPickTask(RfidGoodsPicker picker) {
        this.picker = picker;
    }

    @Override
    public void run() {
        picker.pickGoodsImmediately();

    }
}
