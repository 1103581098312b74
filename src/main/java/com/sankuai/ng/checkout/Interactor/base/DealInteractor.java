/*
 * Gives checkout interactors the deal-layer operation handles and read helpers over the current
 * order snapshot. initOperations, which start runs before doExecute, fills every handle from
 * DealOperations and the config service from ServiceLocator, so the helpers assume start has run.
 * Each helper asks orderOperations for the snapshot again on every call, and most guarded helpers
 * fall back to 0 or an empty string when the snapshot or its base is missing.
 */
package com.sankuai.ng.checkout.Interactor.base;

import com.sankuai.ng.common.service.ServiceLocator;
import com.sankuai.ng.config.interfaces.IConfigService;
import com.sankuai.ng.deal.campaign.CampaignDiscountService;
import com.sankuai.ng.deal.checkout.sdk.CheckoutOperation;
import com.sankuai.ng.deal.member.VipService;
import com.sankuai.ng.deal.onaccount.sdk.OnAccountService;
import com.sankuai.ng.deal.order.sdk.OrderFacade;
import com.sankuai.ng.deal.pay.sdk.IPayOperation;
import com.sankuai.ng.deal.sdk.DealOperations;
import com.sankuai.ng.deal.shoppingcart.sdk.IShoppingCartOperation;
import com.sankuai.sjst.rms.ls.order.bo.Order;
import com.sankuai.sjst.rms.ls.order.to.OrderTO;

/**
 * 存在交易流程中一些公共的操作属性，比如Order
 */
public abstract class DealInteractor extends BaseInteractor {

    protected OrderFacade orderOperations;

    protected IPayOperation payOperation;

    protected CheckoutOperation checkoutOperation;

    protected CampaignDiscountService campaignOperation;

    protected VipService memberOperation;

    protected OnAccountService onAccountOperation;

    protected IConfigService configService;

    protected IShoppingCartOperation shoppingCartOperation;
    /**
     * Replaces the base no-op without calling super; the handles are fetched again each time start
     * runs.
     */
    @Override
    protected void initOperations() {
        orderOperations = DealOperations.getOrderOperation();
        payOperation = DealOperations.getPayOperation();
        checkoutOperation = DealOperations.getCheckoutOperation();
        campaignOperation = DealOperations.getCampaignOperation();
        memberOperation = DealOperations.getMemberOperation();
        onAccountOperation = DealOperations.getOnAccountOperation();
        configService = ServiceLocator.getService(IConfigService.class);
        shoppingCartOperation = DealOperations.getShoppingCartOperation();
    }

    /**
     * Converts the current deal-layer snapshot into the transfer form; it requires initOperations
     * to have set orderOperations.
     */
    protected OrderTO getOrderTO() {
        return com.sankuai.ng.deal.data.sdk.converter.ConverterFactory.getOrderConverter().to(orderOperations.getOrderSnapshot());
    }

    /**
     * Same conversion as getOrderTO, then unwraps the order, returning null when the converter
     * yields null.
     */
    protected Order getOrder() {
        OrderTO orderTO = com.sankuai.ng.deal.data.sdk.converter.ConverterFactory.getOrderConverter().to(orderOperations.getOrderSnapshot());
        if (orderTO != null) {
            return orderTO.getOrder();
        }
        return null;
    }

    protected com.sankuai.ng.deal.data.sdk.bean.order.Order getDealOrder() {
        return orderOperations.getOrderSnapshot();
    }

    /**
     * True when the handle, the snapshot or its base is missing; the business-type helpers rely on
     * this before dereferencing base.
     */
    protected boolean isOrderEmpty() {
        return orderOperations == null || orderOperations.getOrderSnapshot() == null ||
                orderOperations.getOrderSnapshot().getBase() == null;
    }

    /**
     * Returns 0 when there is no snapshot; unlike the amount helpers it does not need base to be
     * present.
     */
    protected int getOrderVersion() {
        if (orderOperations != null && orderOperations.getOrderSnapshot() != null) {
            return orderOperations.getOrderSnapshot().getOrderVersion();
        }
        return 0;
    }

    /**
     * A 0 result cannot be told apart from an order whose stored amount really is 0.
     */
    protected long getOrderAmount() {
        if (orderOperations != null && orderOperations.getOrderSnapshot() != null && orderOperations.getOrderSnapshot().getBase() != null) {
            return orderOperations.getOrderSnapshot().getBase().getAmount();
        }
        return 0;
    }

    /**
     * Reads the current order number straight from the facade without a snapshot, so
     * orderOperations must already be set.
     */
    protected String getOrderId() {
        return orderOperations.getCurrentOrderNo();
    }

    /**
     * Returns an empty string, not null, when the snapshot or its base is missing.
     */
    protected String getOrderNo() {
        if (orderOperations != null && orderOperations.getOrderSnapshot() != null && orderOperations.getOrderSnapshot().getBase() != null) {
            return orderOperations.getOrderSnapshot().getBase().getOrderNo();
        }
        return "";
    }

    protected long getReceivable() {
        if (orderOperations != null && orderOperations.getOrderSnapshot() != null && orderOperations.getOrderSnapshot().getBase() != null) {
            return orderOperations.getOrderSnapshot().getBase().getReceivable();
        }
        return 0;
    }

    /**
     * Returns the numeric type of the order's business type, or 0 when the order is empty or has
     * no business type.
     */
    protected int getBusinessType() {
        if (!isOrderEmpty() && orderOperations.getOrderSnapshot().getBase().getBusinessType() != null) {
            return orderOperations.getOrderSnapshot().getBase().getBusinessType().getType();
        }
        return 0;
    }

    /**
     * Gives the same result as getBusinessType through the same checks.
     */
    protected int getBusinessTypeValue() {
        if (!isOrderEmpty() && orderOperations.getOrderSnapshot().getBase().getBusinessType() != null) {
            return orderOperations.getOrderSnapshot().getBase().getBusinessType().getType();
        }
        return 0;
    }
}
