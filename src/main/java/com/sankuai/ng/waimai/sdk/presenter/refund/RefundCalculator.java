/*
 * Base for the per-payment refund calculators. create builds a RefundBuilder, attaches a change
 * listener that sends each input back to this calculator, and then lets the subclass configure it.
 * On each change, applyStep runs the builder's step handlers until one returns true, then passes
 * the result of adjustAmount to the result listener. Subclasses supply the pay type used to pick
 * the current input out of the pay data.
 */
package com.sankuai.ng.waimai.sdk.presenter.refund;

import com.sankuai.ng.waimai.sdk.vo.RefundCombPayVO;
import com.sankuai.sjst.local.server.utils.CollectionUtils;

public abstract class RefundCalculator implements RefundAmountCalculator, RefundCombPayFactory {

    @Override
    public final RefundBuilder create(RefundCombPayVO payVO) {
        RefundBuilder refundBuilder = RefundBuilder.create(payVO);
        // The change listener is attached before configure runs, so a subclass that calls
        // setChangeListener would replace it.
        refundBuilder.setChangeListener(new RefundRecalcListener(this, refundBuilder));
        configure(refundBuilder);
        return refundBuilder;
    }

    final void notifyStep(RefundBuilder refundBuilder, long inputAmount) {
        applyStep(refundBuilder, inputAmount);
    }

    protected void applyStep(RefundBuilder refundBuilder, long inputAmount) {
        // Without a result listener, even the handlers and their toasts are skipped.
        if (refundBuilder.getResultListener() == null) return;
        if (refundBuilder.getHandlers() != null) {
            // stop at the first handler that reports the input as handled
            for (RefundBuilder.RefundStepHandler handler : refundBuilder.getHandlers()) {
                if (handler.handle(inputAmount)) {
                    break;
                }
            }
        }
        refundBuilder.getResultListener().onResult(adjustAmount(inputAmount));
    }

    @Override
    public RefundAmount toRefundAmount(long inputAmount) {
        return new RefundAmount(inputAmount);
    }

    protected abstract void configure(RefundBuilder builder);

    protected abstract int getPayType();

    protected long getInputAmount(RefundCombPayVO payVO) {
        if (payVO == null) return 0;
        if (CollectionUtils.isEmpty(payVO.refundTypes)) return 0;
        // getPayType selects the entry; null pay data, empty refundTypes or a null entry all give
        // 0.
        RefundCombPayVO.RefundType refundType = payVO.refundTypes.get(getPayType());
        if (refundType == null) return 0;
        return refundType.input;
    }

    protected long getTotalAmount(RefundCombPayVO payVO) {
        // With no pay data, the total falls back to Integer.MAX_VALUE rather than 0.
        if (payVO == null) return Integer.MAX_VALUE;
        return payVO.totalMoney;
    }

    protected long adjustAmount(long inputAmount) {
        return inputAmount;
    }

}
