package com.sankuai.ng.deal.campaign;

import com.sankuai.ng.consants.enums.campain.DiscountMode;
import com.sankuai.ng.deal.data.sdk.bean.campain.DiscountChangeParam;
import com.sankuai.ng.deal.data.sdk.bean.campain.DiscountChangeResult;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.ng.deal.data.sdk.service.DealDataService;

import io.reactivex.functions.Function;
import io.reactivex.z;

/**
 * Campaign strategy that recomputes discounts against the order in hand and reuses its current
 * version.
 */
public class OrderDiscountCampaign2 extends OrderCampaignStrategy {

    public OrderDiscountCampaign2(Order order) {
        super(order);
    }

    @Override
    public z<Boolean> checkOrderValid() {
        // Any order emitted by checkOrder maps to true, so only an error from checkOrder ends this
        // stream early.
        return DealDataService.getInstance().checkOrder(order).map(new Function<Order, Boolean>() {
            @Override
            public Boolean apply(Order calOrder) throws Exception {
                boolean valid = true;
                return valid;
            }
        });
    }

    @Override
    public z<Order> loadOrder() {
        return DealDataService.getInstance().getOrder(order.getOrderId());
    }

    /**
     * Emits the order's current version as it stands; nothing here raises it.
     */
    @Override
    public z<Integer> updateOrderVersion(final DiscountMode discountMode) {
        return z.just(order.getOrderVersion());
    }

    @Override
    public z<DiscountChangeResult> doDiscountChange(final DiscountChangeParam param) {
        //自定义优惠，需要检查订单状态、有效性
        final z<Boolean> checkOrderValid = param.getDiscountMode() == DiscountMode.CUSTOM ? checkOrderValid() : z.just(true);
        // An error from the check skips both the refresh and the result; the emitted Boolean
        // itself does not change what runs.
        return checkOrderValid.map(new Function<Boolean, DiscountChangeResult>() {
            @Override
            public DiscountChangeResult apply(Boolean isValid) throws Exception {
                refreshCampaigns(param);
                // The result is read from param after refreshCampaigns, so it carries whatever
                // that call left in param.
                DiscountChangeResult result = new DiscountChangeResult(param.isGoodsCountChange(), param.getDisabledDetails(), param.getCalOrder(), param.getCampaignSplitMap());
                return result;
            }
        });
    }

}
