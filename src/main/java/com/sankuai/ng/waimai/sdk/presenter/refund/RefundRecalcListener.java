/*
 * Change listener that hands each new input amount back to the calculator that created it,
 * together with its builder, so the handlers and the result listener run on every change.
 */
package com.sankuai.ng.waimai.sdk.presenter.refund;

class RefundRecalcListener implements RefundBuilder.RefundChangeListener {

    private final RefundCalculator calculator;
    private final RefundBuilder refundBuilder;

    public RefundRecalcListener(RefundCalculator calculator, RefundBuilder refundBuilder) {
        this.calculator = calculator;
        this.refundBuilder = refundBuilder;
    }

    @Override
    public void onChange(long inputAmount) {
        calculator.notifyStep(refundBuilder, inputAmount);
    }
}
