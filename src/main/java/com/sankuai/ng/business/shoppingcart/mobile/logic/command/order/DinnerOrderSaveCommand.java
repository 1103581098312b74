package com.sankuai.ng.business.shoppingcart.mobile.logic.command.order;

import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.ng.deal.sdk.DealOperations;

import io.reactivex.Single;

/**
 * @description: 正餐存单命令：按当前选项重算并保存订单
 */
public class DinnerOrderSaveCommand extends OrderCommand {

    @Override
    protected Single<Boolean> createObservable() {
        Order order = getCartModel().getOrder();
        // 订单已完结或还没有订单id时不存单
        if (!OrderSaveCommand.isSavable(order) || StringUtils.isEmpty(order.getOrderId())) {
            return Single.just(false);
        }
        return DealOperations.getOrderOperation()
                .placeOrder(buildReqParam(getOptions()))
                .map(saved -> saved != null)
                .single(Boolean.FALSE);
    }

    @Override
    public String getDescription() {
        return "正餐存单";
    }
}
