/*
 * Declares what a discount strategy supplies for one order: syncing the order version with the
 * server, matching campaigns for a time state, applying a discounted OrderTO, and validating and
 * reloading the order. It also supplies transformers that let callers plug order refresh and
 * discount changes into their own Rx chains.
 */
package com.sankuai.ng.deal.campaign;

import com.sankuai.ng.consants.enums.campain.CampaignTimeState;
import com.sankuai.ng.consants.enums.campain.DiscountMode;
import com.sankuai.ng.deal.data.sdk.bean.campain.DiscountChangeParam;
import com.sankuai.ng.deal.data.sdk.bean.campain.DiscountChangeResult;
import com.sankuai.ng.deal.data.sdk.bean.campain.ICampaign;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.sjst.rms.ls.order.to.OrderTO;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;

import java.util.Date;
import java.util.List;

/**
 * 操作订单时，针对具体的订单类型优惠操作执行策略（快餐or老订台）
 *
 */
public interface CampaignStrategy {

    Observable<Integer> updateOrderVersion(DiscountMode discountMode);

    Observable<OrderTO> syncOrderVersion(OrderTO hintTO);

    List<ICampaign> matchCampaigns(OrderTO calOrder, Date date, CampaignTimeState allCampaign);

    OrderTO getOrderTo();

    Observable<Order> applyDiscountOrder(OrderTO orderTo);

    Observable<Order> refreshOrder();

    <T> ObservableTransformer<T, Order> orderRefreshTransformer();

    /**
     * Maps a stream of DiscountChangeParam to DiscountChangeResult, one result per parameter.
     */
    ObservableTransformer<DiscountChangeParam, DiscountChangeResult> discountChangeTransformer();

    Observable<Boolean> checkOrderValid();

    Observable<Order> loadOrder();


}
