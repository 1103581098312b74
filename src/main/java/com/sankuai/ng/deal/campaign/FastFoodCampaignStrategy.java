/*
 * Order campaign strategy for fast food, in which the order version is reported as it stands
 * rather than updated. doDiscountChange first saves the order through checkOrderValid when the
 * mode is CUSTOM. It then runs the inherited refreshCampaigns and builds a DiscountChangeResult
 * from the param's goods-count-change flag, disabled details, calculated order and campaign split
 * map.
 */
package com.sankuai.ng.deal.campaign;

import com.sankuai.ng.consants.enums.campain.DiscountMode;
import com.sankuai.ng.deal.data.sdk.bean.campain.DiscountChangeParam;
import com.sankuai.ng.deal.data.sdk.bean.campain.DiscountChangeResult;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.ng.deal.data.sdk.service.DealDataService;

import io.reactivex.functions.Function;
import io.reactivex.Observable;

public class FastFoodCampaignStrategy extends OrderCampaignStrategy {

    public FastFoodCampaignStrategy(Order order) {
        super(order);
    }

    /**
     * Saves the order via saveOrderV3 and emits true once the save emits; a failed save reaches
     * subscribers as an error rather than as false.
     */
    @Override
    public Observable<Boolean> checkOrderValid() {
        return DealDataService.getOrderService().saveOrderV3(order).map(new Function<Order, Boolean>() {
            @Override
            public Boolean apply(Order calOrder) throws Exception {
                boolean valid = true;
                return valid;
            }
        });
    }

    @Override
    public Observable<Order> loadOrder() {
        return DealDataService.getOrderService().getOrderInfo(order.getOrderId());
    }

    @Override
    public Observable<Integer> updateOrderVersion(final DiscountMode discountMode) {
        // Emits the order's current version without a server call.
        return Observable.just(order.getOrderVersion());
    }

    @Override
    public Observable<DiscountChangeResult> doDiscountChange(final DiscountChangeParam param) {
        //自定义优惠，需要检查订单状态、有效性
        final Observable<Boolean> checkOrderValid = param.getDiscountMode() == DiscountMode.CUSTOM ? checkOrderValid() : Observable.just(true);
        return checkOrderValid.map(new Function<Boolean, DiscountChangeResult>() {
            @Override
            public DiscountChangeResult apply(Boolean isValid) throws Exception {
                refreshCampaigns(param);
                DiscountChangeResult result = new DiscountChangeResult(param.isGoodsCountChange(), param.getDisabledDetails(), param.getCalOrder(), param.getCampaignSplitMap());
                return result;
            }
        });
    }

}
