/*
 * Computes the banquet order's receivable on the calculation executor and delivers it through a
 * SingleSubject: the current order is converted to an OrderTO, its goods are filtered and
 * adjusted, and the calculation's receivable resolves the subject. A missing or unsuccessful
 * result, and any thrown error, ends the subject with onError, so a subscriber always gets an
 * outcome.
 */
package com.sankuai.ng.deal.shoppingcart.sdk;

import com.annimon.stream.Optional;
import com.annimon.stream.OptionalLong;
import com.annimon.stream.Stream;
import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.deal.common.sdk.calculate.OrderCalculateManager;
import com.sankuai.ng.deal.data.sdk.OrderDataCenter;
import com.sankuai.ng.deal.data.sdk.converter.ConverterFactory;
import com.sankuai.sjst.rms.ls.order.bo.OrderGoods;
import com.sankuai.sjst.rms.ls.order.common.GoodsTypeEnum;
import com.sankuai.sjst.rms.ls.order.to.OrderTO;

import io.reactivex.subjects.SingleSubject;

import java.util.List;

class CalculateBanquetTask implements Runnable {

    final BanquetShoppingCartOperation2 owner;
    final SingleSubject subject;

    CalculateBanquetTask(BanquetShoppingCartOperation2 owner, SingleSubject subject) {
        this.owner = owner;
        this.subject = subject;
    }

    @Override
    public void run() {
        try {
            OrderTO orderTO = ConverterFactory.getOrderConverter().to(OrderDataCenter.getInstance().getOrder());

            // Goods matching OrderGoodsPredicate are dropped and the rest pass through
            // OrderGoodsConsumer; a null goods list becomes empty.
            List<OrderGoods> goodsList = Stream.ofNullable(orderTO.getOrder().getGoods())
                    .filterNot(OrderGoodsPredicate.getInstance())
                    .peek(OrderGoodsConsumer.getInstance())
                    .toList();
            orderTO.getOrder().setGoods(goodsList);

            // A null or unsuccessful calculation, or an empty value at any extraction step, leaves
            // the OptionalLong empty.
            OptionalLong receivable = Optional.ofNullable(OrderCalculateManager.getInstance().calculate(orderTO, true, false))
                    .filter(CalculateSuccessPredicate.getInstance())
                    .map(CalOrderExtractor.getInstance())
                    .map(OrderTOExtractor.getInstance())
                    .map(OrderBaseExtractor.getInstance())
                    .mapToLong(ReceivableExtractor.getInstance());
            if (receivable.isPresent()) {
                subject.onSuccess(receivable.getAsLong());
            } else {
                subject.onError(ApiException.builder().errorMsg("宴会套餐算价异常"));
            }

        } catch (Throwable e) {
            subject.onError(e);
        }
    }

    /**
     * True when the goods type equals the FEEDING type code.
     */
    static boolean isFeedingGoods(OrderGoods goods) {
        return goods.getType() == GoodsTypeEnum.FEEDING.getType().intValue();
    }

    static void clearAttrs(OrderGoods goods) {
        goods.setAttrs(null);
    }

}
