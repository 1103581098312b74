/*
 * Builds the bill-level apportion view of an order and splits its payments. apportion works on a
 * cloned order and gathers goods, service-fee and shipping-fee items plus discount entities into
 * one context. It optionally runs apportionment and returns all items together. The steps run in a
 * fixed order on that shared context. splitOrderPay passes a cloned order to the pay-split utility
 * unless there are no payments.
 */
package com.sankuai.rms.promotion.apportion;

import com.google.common.collect.Lists;
import com.sankuai.rms.promotion.apportion.bo.CalculateApportionItem;
import com.sankuai.rms.promotion.apportion.context.CalculateApportionContext;
import com.sankuai.rms.promotion.apportion.converter.CalculateApportionEntityConverter;
import com.sankuai.rms.promotion.apportion.converter.CalculateApportionItemConverter;
import com.sankuai.rms.promotion.apportion.handler.CalculateOrderApportionHandler;
import com.sankuai.rms.promotion.apportion.model.CalculateApportionRequest;
import com.sankuai.rms.promotion.apportion.model.CalculateApportionResult;
import com.sankuai.rms.promotion.apportion.model.CalculatePaySplitRequest;
import com.sankuai.rms.promotion.apportion.model.CalculatePaySplitResult;
import com.sankuai.rms.promotion.apportion.param.ApportionResult;
import com.sankuai.rms.promotion.apportion.util.CalculateCloneUtils;
import com.sankuai.rms.promotion.apportion.util.CalculateOrderPayUtils;
import com.sankuai.rms.promotion.apportion.util.OrderGoodsPriceUtils;
import com.sankuai.rms.promotion.apportion.utils.CollectionUtils;
import com.sankuai.sjst.rms.ls.order.bo.Order;

import java.util.List;

/**
 * 账单计算分摊统计公共方法
 */
public class CalculateApportionCalculator {
    private static final CalculateApportionCalculator INSTANCE = new CalculateApportionCalculator();

    public static CalculateApportionCalculator getInstance() {
        return INSTANCE;
    }

    /**
     * The private constructor leaves getInstance as the only way to obtain the calculator.
     */
    private CalculateApportionCalculator() {
    }


    public CalculateApportionResult apportion(CalculateApportionRequest request) {
        Order originOrder = request.getOrder();
        // Later steps work on the returned order, while the request's order is stored separately
        // as originalOrder in the context.
        Order order = CalculateCloneUtils.cloneOrder(originOrder);
        CalculateApportionResult result = new CalculateApportionResult();
        List<CalculateApportionItem> itemList = Lists.newArrayList();

        CalculateApportionContext context = CalculateApportionContext
                .builder()
                .originalOrder(originOrder)
                .order(order)
                .apportionEntityList(Lists.newArrayList())
                .needGoodsSplit(request.isNeedGoodsSplit())
                .build();

        /**
         * 计算按单品的原价总计、折扣总计、现价总计
         */
        OrderGoodsPriceUtils.calculate(context);

        /**
         * 转换商品分摊列表
         */
        List<CalculateApportionItem> goodsItemList = CalculateApportionItemConverter.convertGoodsItemList(context);
        // Each converted list is kept both in a local variable and on the context; the locals are
        // appended to the result at the end.
        context.setGoodsApportionItemList(goodsItemList);

        /**
         * 转换服务费分摊列表
         */
        List<CalculateApportionItem> serviceFeeItemList = CalculateApportionItemConverter.convertServiceFeeItemList(order);
        context.setServiceFeeItemList(serviceFeeItemList);

        /**
         * 转换运费分摊列表
         */
        List<CalculateApportionItem> shippingFeeItemList = CalculateApportionItemConverter.convertShippingItemList(order);
        context.setShippingFeeItemList(shippingFeeItemList);

        /**
         * 转换优惠实体列表并过滤重复项
         */
        CalculateApportionEntityConverter.convert(context);
        // Duplicate filtering runs after all entities are converted into the context's entity
        // list. That list is returned even when apportionment is skipped.
        CalculateApportionEntityConverter.filterRepeatItemInEntity(context);

        /**
         * 分摊计算
         */
        ApportionResult apportionResult = request.isNeedApportion() ? CalculateOrderApportionHandler.getInstance().apportion(context) : null;

        /**
         * 拼装结果
         */
        itemList.addAll(goodsItemList);
        itemList.addAll(serviceFeeItemList);
        itemList.addAll(shippingFeeItemList);
        // Result items are ordered goods first, then service fees, then shipping fees.
        result.setItemList(itemList);
        result.setApportionEntityList(context.getApportionEntityList());
        // apportionResult is null when the request did not ask for apportionment, while the item
        // and entity lists are still filled.
        result.setApportionResult(apportionResult);
        return result;
    }

    /**
     * 拆分支付信息
     *
     * @param request
     * @return
     */
    public CalculatePaySplitResult splitOrderPay(CalculatePaySplitRequest request) {
        // A null request or a null order yields null rather than an empty result.
        if (request == null || request.getOrder() == null) {
            return null;
        }

        CalculatePaySplitResult result = new CalculatePaySplitResult();
        // With no payments there is nothing to split, so the request's order is returned without
        // cloning.
        if (CollectionUtils.isEmpty(request.getOrder().getPays())) {
            result.setOrder(request.getOrder());
            return result;
        }

        Order order = CalculateCloneUtils.cloneOrder(request.getOrder());
        // The cloned order goes to the split utility, and its result is returned directly.
        return CalculateOrderPayUtils.split(order);
    }
}
