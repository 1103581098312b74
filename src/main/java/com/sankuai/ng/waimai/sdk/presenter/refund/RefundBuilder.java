/*
 * Mutable settings for one refund input. It is created with the combined pay data, filled by a
 * RefundCalculator through package-private chained setters, and read through public getters. It
 * also holds the callbacks: step handlers kept in insertion order, a change listener for input
 * changes, a result listener that receives the adjusted amount, and a text provider that formats
 * amounts.
 */
package com.sankuai.ng.waimai.sdk.presenter.refund;

import com.sankuai.ng.waimai.sdk.vo.RefundCombPayVO;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class RefundBuilder {
    private String title;
    private String subtitle;
    private String hint;
    private boolean required;
    private String message;
    /**
     * The calculators set this by parsing a yuan-formatted string, so it is a double rather than a
     * long.
     */
    private double maxAmount;
    private String tag;

    /**
     * Stays null until the first handler is added, so readers of getHandlers must allow for null,
     * as applyStep does.
     */
    private List<RefundStepHandler> handlers;
    private RefundResultListener resultListener;
    private RefundChangeListener changeListener;
    private RefundTextProvider textProvider;
    private RefundCombPayVO payVO;

    /**
     * Stores the pay data, which has no setter afterwards.
     */
    public static RefundBuilder create(RefundCombPayVO payVO) {
        RefundBuilder builder = new RefundBuilder();
        builder.payVO = payVO;
        return builder;
    }

    /**
     * The setters are package-private and return this, so only calculators in this package can
     * chain them while configuring.
     */
    RefundBuilder setTitle(String title) {
        this.title = title;
        return this;
    }

    RefundBuilder setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        return this;
    }

    RefundBuilder setHint(String hint) {
        this.hint = hint;
        return this;
    }

    RefundBuilder setRequired(boolean required) {
        this.required = required;
        return this;
    }

    RefundBuilder setMessage(String message) {
        this.message = message;
        return this;
    }

    RefundBuilder setMaxAmount(double hint) {
        this.maxAmount = hint;
        return this;
    }

    RefundBuilder setChangeListener(RefundChangeListener changeListener) {
        this.changeListener = changeListener;
        return this;
    }

    RefundBuilder setTextProvider(RefundTextProvider textProvider) {
        this.textProvider = textProvider;
        return this;
    }

    RefundBuilder setTag(String tag) {
        this.tag = tag;
        return this;
    }

    /**
     * Appends in argument order and creates the list on first use; calling it with no handlers
     * still creates an empty list.
     */
    public RefundBuilder addHandlers(RefundStepHandler... handlers) {
        if (this.handlers == null) {
            this.handlers = new ArrayList<>();
        }
        this.handlers.addAll(Arrays.asList(handlers));
        return this;
    }

    /**
     * Creates the list on first use and keeps insertion order, which is the order applyStep tries
     * the handlers in.
     */
    public RefundBuilder addHandler(RefundStepHandler handler) {
        if (this.handlers == null) {
            this.handlers = new ArrayList<>();
        }
        this.handlers.add(handler);
        return this;
    }

    /**
     * Public, unlike most setters, so outside code can receive adjusted amounts. Without a result
     * listener, applyStep does nothing at all.
     */
    public RefundBuilder setResultListener(RefundResultListener resultListener) {
        this.resultListener = resultListener;
        return this;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getHint() {
        return hint;
    }

    public boolean isRequired() {
        return required;
    }

    public String getMessage() {
        return message;
    }

    public double getMaxAmount() {
        return maxAmount;
    }

    /**
     * Returns the stored list itself, or null if no handler was ever added.
     */
    public List<RefundStepHandler> getHandlers() {
        return handlers;
    }

    public RefundResultListener getResultListener() {
        return resultListener;
    }

    public RefundChangeListener getChangeListener() {
        return changeListener;
    }

    public RefundTextProvider getTextProvider() {
        return textProvider;
    }

    public String getTag() {
        return tag;
    }

    public RefundCombPayVO getPayVO() {
        return payVO;
    }

    /**
     * Returning true stops the remaining handlers from running for that input.
     */
    public interface RefundStepHandler {
        boolean handle(long inputAmount);
    }

    public interface RefundChangeListener {
        void onChange(long inputAmount);
    }

    /**
     * Receives the amount after adjustAmount, not the raw input.
     */
    public interface RefundResultListener {
        void onResult(long adjustedAmount);
    }

    public interface RefundTextProvider {
        String formatAmount(long inputAmount);
    }
}
