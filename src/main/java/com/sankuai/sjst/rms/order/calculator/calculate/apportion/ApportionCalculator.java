/*
 * Runs chains of apportion handlers over one new OrderApportion per call and stores it on the
 * result. The instance path runs only when the order has a cash-voucher pay and goes through init,
 * discount, reduction and auto-oddment handlers. The two static paths run only init and the V2
 * discount handler, and the print path also adds dish-voucher payments back onto each goods entry
 * between those two steps.
 */
package com.sankuai.sjst.rms.order.calculator.calculate.apportion;

import com.sankuai.sjst.rms.ls.order.bo.AbstractOrderPayDetail;
import com.sankuai.sjst.rms.ls.order.bo.Order;
import com.sankuai.sjst.rms.order.calculator.bo.GoodsApportion;
import com.sankuai.sjst.rms.order.calculator.bo.OrderApportion;
import com.sankuai.sjst.rms.order.calculator.calculate.ICalculator;
import com.sankuai.sjst.rms.order.calculator.calculate.OrderCalculateContext;
import com.sankuai.sjst.rms.order.calculator.calculate.OrderCalculateParam;
import com.sankuai.sjst.rms.order.calculator.calculate.OrderCalculateResult;
import com.sankuai.sjst.rms.order.calculator.common.CalculateMethodEnum;
import com.sankuai.sjst.rms.order.calculator.util.CalculatorRequestLogUtils;
import com.sankuai.sjst.rms.order.calculator.util.OrderPayUtil;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 仅支持有代金券、现金券的分摊
 *
 */
public class ApportionCalculator implements ICalculator {

    /**
     * Order matters here: each handler adjusts the amounts the previous ones left, and
     * initialisation comes first.
     */
    static List<AbstractApportionHandler> handlerList = new ArrayList<>();

    static {
        handlerList.add(new InitApportionHandler());
        handlerList.add(new DiscountApportionHandler());
        handlerList.add(new ReductionApportionHandler());
        handlerList.add(new AutoOddmentApportionHandler());
    }

    @Override
    public void calculate(OrderCalculateParam param, OrderCalculateResult result, OrderCalculateContext context) {
        // Without a cash-voucher pay, the result's apportion is left as it was.
        if (!OrderPayUtil.checkHasCashVoucherPay(param.getOrder())) {
            return;
        }
        OrderApportion orderApportion = new OrderApportion();
        for (AbstractApportionHandler handler : handlerList) {
            handler.handle(result.getOrder(),orderApportion, context);
        }
        result.setApportion(orderApportion);
    }

    /**
     * Used by calcDishApportion; it holds the same two handlers as the print path but does not add
     * voucher payments back.
     */
    static List<AbstractApportionHandler> dishApportionHandlerList = new ArrayList<>();

    static {
        dishApportionHandlerList.add(new InitApportionHandler());
        dishApportionHandlerList.add(new DiscountApportionV2Handler());
    }

    /**
     * 仅在打印时调用，仅做优惠分摊
     * @param result
     */
    public static void calcDishApportion4Print(OrderCalculateResult result){
        // The argument string is built before the apportion is computed and is handed to
        // logRequest after it.
        String log
                = CalculatorRequestLogUtils.getArgsStr(CalculateMethodEnum.CALC_DISH_APPORTION_4_PRINT, result);

        OrderCalculateContext context = new OrderCalculateContext();
        OrderApportion orderApportion = new OrderApportion();
        new InitApportionHandler().handle(result.getOrder(), orderApportion, context);
        // Runs between the two handlers, so the discount step subtracts from amounts that include
        // voucher-paid money.
        addGoodsVoucher(orderApportion, result.getOrder());
        new DiscountApportionV2Handler().handle(result.getOrder(), orderApportion, context);
        result.setApportion(orderApportion);


        CalculatorRequestLogUtils.logRequest(CalculateMethodEnum.CALC_DISH_APPORTION_4_PRINT, result, log);
    }


    /**
     * 仅做优惠分摊
     * @param result
     */
    public static void calcDishApportion(OrderCalculateResult result){
        // Each call builds its own context and apportion, so nothing from an earlier calculation
        // carries over.
        OrderCalculateContext context = new OrderCalculateContext();
        OrderApportion orderApportion = new OrderApportion();
        for (AbstractApportionHandler handler : dishApportionHandlerList) {
            handler.handle(result.getOrder(), orderApportion, context);
        }
        result.setApportion(orderApportion);

    }

    /**
     * Voucher payments are grouped by goods number, and each apportion entry receives the sum of
     * its own group.
     */
    private static void addGoodsVoucher(OrderApportion orderApportion, Order order){
        Map<String, List<AbstractOrderPayDetail>> orderPayDetailMap = OrderPayUtil.getDishVoucherPayGoodsMapWithPayed(order);
        for(Map.Entry<String, GoodsApportion> goodsApportionEntry : orderApportion.getGoodsApportionMap().entrySet()){
            addGoodsVoucher(orderPayDetailMap, goodsApportionEntry.getValue());
        }
    }

    /**
     * 将代金券支付的金额加回到商品分摊金额中
     */
    private static void addGoodsVoucher(Map<String, List<AbstractOrderPayDetail>> orderPayDetailMap, GoodsApportion goodsApportion){
        // An empty map, or a goods number with no voucher pay, leaves the entry unchanged.
        if(CollectionUtils.isEmpty(orderPayDetailMap)){
            return;
        }
        if(!orderPayDetailMap.containsKey(goodsApportion.getGoodsNo())){
            return;
        }
        long patWithVoucher = 0L;
        List<AbstractOrderPayDetail> abstractOrderPayDetailList = orderPayDetailMap.get(goodsApportion.getGoodsNo());
        for(AbstractOrderPayDetail abstractOrderPayDetail : abstractOrderPayDetailList){
            // 电e卡、快收券按deduction分摊
            if(OrderPayUtil.isCardOrKuaiShouDishVoucher(abstractOrderPayDetail.getPayDetailType())){
                Map<String, Long> deductionMap = OrderPayUtil.getDeductionAmountMap(abstractOrderPayDetail.getPayDeduction());
                if(deductionMap.containsKey(goodsApportion.getGoodsNo())){
                    patWithVoucher += deductionMap.get(goodsApportion.getGoodsNo());
                }
            }else {
                patWithVoucher += abstractOrderPayDetail.getPayed();
            }
        }
        // Goods and total rise by the same sum; the attribute part does not change.
        goodsApportion.setGoodsApportionPrice(goodsApportion.getGoodsApportionPrice() + patWithVoucher);
        goodsApportion.setTotalApportionPrice(goodsApportion.getTotalApportionPrice() + patWithVoucher);
    }
}
