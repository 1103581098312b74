/*
 * Runs discount-change steps for the inherited order, choosing server calls by whether it carries
 * temporary goods or discounts. updateOrderVersion promotes stored discounts, sends the order to
 * applyDiscount and adopts the returned version. doDiscountChange chooses a version update, a
 * settle and save, a save, or only a local campaign refresh, and each path ends in one
 * DiscountChangeResult built from the parameters.
 */
package com.sankuai.ng.deal.campaign;

import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.EmptyUtils;
import com.sankuai.ng.consants.enums.campain.DiscountMode;
import com.sankuai.ng.deal.common.sdk.order.OrderManager;
import com.sankuai.ng.deal.common.sdk.utils.OperationLogUtils;
import com.sankuai.ng.deal.data.sdk.bean.campain.DiscountChangeParam;
import com.sankuai.ng.deal.data.sdk.bean.campain.DiscountChangeResult;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.ng.deal.data.sdk.bean.order.OrderDiscount;
import com.sankuai.ng.deal.data.sdk.converter.ConverterFactory;
import com.sankuai.ng.deal.data.sdk.converter.order.OrderConverter;
import com.sankuai.ng.deal.data.sdk.service.DealDataService;
import com.sankuai.ng.deal.data.sdk.service.OrderDataService;
import com.sankuai.sjst.rms.ls.order.bo.OrderBase;
import com.sankuai.sjst.rms.ls.order.common.OrderDiscountStatusEnum;
import com.sankuai.sjst.rms.ls.order.to.OrderTO;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

public class TableOrderCampaignStrategy extends OrderCampaignStrategy {
    public TableOrderCampaignStrategy(Order order) {
        super(order);
    }

    @Override
    public Observable<Boolean> checkOrderValid() {
        // With no temporary goods or discounts, true is emitted at once and no server verification
        // is made.
        if(!OperationLogUtils.hasTempGoodsOrDiscount(order)){
            return Observable.just(true);
        }

        return DealDataService.getOrderService().verifyOrder(order);
    }

    @Override
    public Observable<Order> loadOrder() {
        boolean hasTempGoodsOrDiscount = OperationLogUtils.hasTempGoodsOrDiscount(order);
        OrderDataService orderService = DealDataService.getOrderService();
        if (!hasTempGoodsOrDiscount) {
            return orderService.closeOrder(order.getOrderId());
        }

        return orderService.getOrderByNo(order.getOrderId());
    }

    @Override
    public Observable<Integer> updateOrderVersion(DiscountMode discountMode) {
        List goodsList = new ArrayList(order.getGoodsMap().values());
        // Temporary goods cannot take this update path and produce an ApiException error;
        // doDiscountChange checks the same condition before calling here.
        if (CampaignOperationHelper.hasTempGoods(goodsList)) {
            return Observable.error(ApiException.builder().errorMsg("有未下单商品，请使用存单接口"));
        }
        //临时折扣转化成正式折扣
        List<OrderDiscount> discounts = order.getDiscounts();
        if(!CollectionUtils.isEmpty(discounts)){
            for(OrderDiscount discount : discounts){
                // Statuses change in place on the held order before conversion, so the discount
                // list converted below already carries PLACE.
                if(discount.getStatus()== OrderDiscountStatusEnum.STORAGE){
                    discount.setStatus(OrderDiscountStatusEnum.PLACE);
                }
            }
        }
        OrderTO orderTO = new OrderTO();
        // This local shadows the order field, so the held order is reached through this.order from
        // here on; the bo Order gets only id, version, base and discounts.
        com.sankuai.sjst.rms.ls.order.bo.Order order=new com.sankuai.sjst.rms.ls.order.bo.Order();
        order.setOrderId(this.order.getOrderId())
                .setOrderVersion(this.order.getOrderVersion())
                .setBase((OrderBase) ConverterFactory.getOrderItemConverter().to(this.order.getBase()))
                .setDiscounts(ConverterFactory.getDiscountConverter().toList(this.order.getDiscounts()));
        orderTO.setOrder(order);

        OrderConverter.fillOrderTO(orderTO, this.order);
        return DealDataService.getOrderRequestService().applyDiscount(discountMode, orderTO)
                .map(new Function<Integer, Integer>() {
                    @Override
                    public Integer apply(Integer newVersion) throws Exception {
                        // Only a non-null positive version is adopted; a reply of 0 or null leaves
                        // the held version unchanged but is still emitted.
                        if (newVersion != null && newVersion > 0) {
                            LogHelper.monitor("OrderCampaignStrategy", "doCalculateAndNoticeLater, orderVersion = ",
                                    newVersion, " newVersion " + newVersion);
                            // The qualified reference is needed because a plain order here would
                            // resolve to the local bo Order declared above.
                            TableOrderCampaignStrategy.this.order.setOrderVersion(newVersion);
                        }
                        return newVersion;
                    }
                });
    }

    @Override
    public Observable<DiscountChangeResult> doDiscountChange(final DiscountChangeParam changeParam) {
        // Built once before branching, so every path emits this same instance.
        final DiscountChangeResult changeResult = new DiscountChangeResult(changeParam.isGoodsCountChange(),
                changeParam.getDisabledDetails(), changeParam.getCalOrder(), changeParam.getCampaignSplitMap());

        // 如果需要存单
        if (changeParam.isNeedPlace()) {
            //不存在临时商品，则使用update接口，不真实存单
            if (!CampaignOperationHelper.hasTempGoods(new ArrayList<>(order.getGoodsMap().values()))) {
                // Campaigns refresh only after the version update succeeds; an update error skips
                // the refresh and reaches the subscriber.
                return updateOrderVersion(changeParam.getDiscountMode()).map(new Function<Integer, DiscountChangeResult>() {
                    @Override
                    public DiscountChangeResult apply(Integer integer) throws Exception {
                        refreshCampaigns(changeParam);
                        return changeResult;
                    }
                });
            }
            // With temporary goods the order is settled on the server and the returned order is
            // saved locally; this branch does not call refreshCampaigns.
            return DealDataService.getOrderService().settleOrder(order, true, 1).flatMap(new Function<Order, ObservableSource<Order>>() {
                @Override
                public ObservableSource<Order> apply(Order order) throws Exception {
                    // An empty settled order becomes an ApiException, which flatMap passes on as
                    // onError, so nothing is saved.
                    if (EmptyUtils.isEmptyObject(order)) {
                        throw ApiException.builder().errorMsg("下单失败，请重试");
                    }
                    // The parameter shadows the field, so the order returned by the server is the
                    // one saved.
                    return OrderManager.getInstance().saveOrderSilently(order, false);
                }
            }).map(new Function<Order, DiscountChangeResult>() {
                @Override
                public DiscountChangeResult apply(Order order) throws Exception {
                    return changeResult;
                }
            });
        }

        // 如果不需要存单
        if (changeParam.getDiscountMode() == DiscountMode.CUSTOM) {
            // 自定义折扣,需要关单
            return DealDataService.getOrderService().saveOrderV3(order).flatMap(DiscountChangeSuccessMapper.create(changeResult));
        } else {
            // No server call is made here; campaigns refresh right away and the result is emitted
            // directly, so an exception from refreshCampaigns reaches the caller instead of a
            // subscriber.
            refreshCampaigns(changeParam);
            return Observable.just(changeResult);
        }
    }
}
