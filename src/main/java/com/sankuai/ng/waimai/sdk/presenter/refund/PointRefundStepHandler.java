/*
 * Step handler that lets a points calculator check each input; its return value decides whether
 * applyStep stops trying further handlers.
 */
package com.sankuai.ng.waimai.sdk.presenter.refund;

class PointRefundStepHandler implements RefundBuilder.RefundStepHandler {

    private final MemberPointRefundCalculator calculator;

    public PointRefundStepHandler(MemberPointRefundCalculator calculator) {
        this.calculator = calculator;
    }

    @Override
    public boolean handle(long inputAmount) {
        return calculator.validateStep(inputAmount);
    }
}
