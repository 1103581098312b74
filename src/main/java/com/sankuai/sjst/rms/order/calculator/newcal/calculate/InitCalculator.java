/*
 * Resets the result order before a calculation pass. It validates every goods line and zeroes the
 * order, goods, attribute and sub-order amounts. It also sets each actual price back to its list
 * price and clears the result's discount totals. Before that, preHandle sets the auto-oddment type
 * on the param from the order's JSON oddment rule when the base hasDc entry equals "1". The whole
 * step is skipped when the goods price strategy is 2, which leaves amounts as supplied.
 */
package com.sankuai.sjst.rms.order.calculator.newcal.calculate;

import com.sankuai.sjst.rms.ls.order.common.OddmentChannelEnum;
import com.sankuai.sjst.rms.order.calculator.exception.CalcException;
import com.sankuai.sjst.rms.order.calculator.exception.ExceptionCode;
import com.sankuai.sjst.rms.order.calculator.newcal.entity.CalculateExtraEntity;
import com.sankuai.sjst.rms.order.calculator.newcal.entity.CalculateGoodsAttrEntity;
import com.sankuai.sjst.rms.order.calculator.newcal.entity.CalculateGoodsAttrValueEntity;
import com.sankuai.sjst.rms.order.calculator.newcal.entity.CalculateGoodsEntity;
import com.sankuai.sjst.rms.order.calculator.newcal.entity.CalculateOrderEntity;
import com.sankuai.sjst.rms.order.calculator.newcal.entity.CalculateSubOrderEntity;
import com.sankuai.sjst.rms.order.calculator.newcal.param.CalculateOrderCalculateContext;
import com.sankuai.sjst.rms.order.calculator.newcal.param.CalculateOrderCalculateParam;
import com.sankuai.sjst.rms.order.calculator.newcal.result.CalculateOrderCalculateResult;
import com.sankuai.sjst.rms.order.calculator.util.CalculateGsonUtil;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.util.List;
import java.util.Map;

/**
 * @desc 计算前初始化
 **/
public class InitCalculator implements ICalculator {

    private static final String BASE_HAS_DC = "hasDc";

    /**
     * Only this exact string value of the base hasDc entry turns on rule parsing in preHandle.
     */
    private static final String HAS_DC = "1";
    /**
     * Keys read from the auto-oddment rule JSON; preHandle needs all three present, though it
     * reads only channel and type.
     */
    private static final String ODDMENTTO_PAYMENT_TYPE = "paymentType";
    private static final String ODDMENTTO_CHANNEL = "channel";
    private static final String ODDMENTTO_TYPE = "type";

    @Override
    public void calculate(CalculateOrderCalculateParam param, CalculateOrderCalculateResult result, CalculateOrderCalculateContext context) {
        // 商品价格策略为2时不做初始化
        if (param.getCalculateOrder().getCalculateExtraEntity().getGoodsPriceStrategyInteger().intValue() == 2) {
            return;
        }

        // preHandle runs before the reset and writes the oddment type on the param, not on the
        // result order.
        preHandle(param);

        CalculateOrderEntity order = result.getOrder();
        // Validation happens inside the goods loop, so a bad line throws after earlier lines have
        // already been reset.
        checkGoods(order);
        // All order-level amounts, including payed and auto oddment, are cleared so no value from
        // a previous pass remains.
        order.getBase().setReceivable(0L);
        order.getBase().setAmount(0L);
        order.getBase().setPayed(0L);
        order.getBase().setOddment(0L);
        order.getBase().setAutoOddment(0L);
        order.getBase().setServiceFee(0L);
        initSubOrder(order.getSubs());

        // The result's goods and order discount totals, goods amount and change oddment are
        // cleared alongside the order fields.
        result.setGoodsDiscountTotalPrice(0L);
        result.setOrderDiscountTotalPrice(0L);
        result.setGoodsAmount(0L);
        result.setChangeOddment(0L);
    }

    /**
     * 进计算前的预处理
     *
     * @param param
     */
    public static void preHandle(CalculateOrderCalculateParam param) {
        // Each bare early return below leaves the param's oddment type unchanged; only an empty
        // rule, an empty map or a complete rule sets it.
        CalculateExtraEntity calculateExtraEntity = param.getCalculateOrder().getCalculateExtraEntity();
        if (calculateExtraEntity == null) {
            return;
        }

        if (calculateExtraEntity.getBaseHasDc() == null) {
            return;
        }

        // The value is cast to String, so a non-string value throws ClassCastException instead of
        // returning.
        if (calculateExtraEntity.getBaseHasDc().getValue() == null || !((String) calculateExtraEntity.getBaseHasDc().getValue()).equals(HAS_DC)) {
            return;
        }

        String autoOddmentToJson = param.getCalculateOrder().getBase().getAutoOddmentRule();
        // A flagged order with no rule gets type 0, which OddmentCalculator treats as no auto
        // oddment.
        if (autoOddmentToJson == null || "".equals(autoOddmentToJson)) {
            param.setAutoOddmentType(0);
            return;
        }

        Map<String, Object> autoOddmentToMap = CalculateGsonUtil.json2Map(autoOddmentToJson, Object.class);

        if (CollectionUtils.isEmpty(autoOddmentToMap)) {
            param.setAutoOddmentType(0);
            return;
        }
        // A rule missing any of the three keys leaves the type unchanged rather than setting it to
        // 0.
        if (!autoOddmentToMap.containsKey(ODDMENTTO_PAYMENT_TYPE) || !autoOddmentToMap.containsKey(ODDMENTTO_CHANNEL) || !autoOddmentToMap.containsKey(ODDMENTTO_TYPE)) {
            return;
        }
        // Values are read through their text with Double.valueOf and truncated by intValue, so a
        // channel parsed as 2.0 gives 2, and non-numeric text throws NumberFormatException.
        if (Double.valueOf(autoOddmentToMap.get(ODDMENTTO_CHANNEL).toString()).intValue() == OddmentChannelEnum.ALL.getCode()) {
            // Only a rule whose channel matches ALL sets its own type; for example, type 3.0 gives
            // autoOddmentType 3, while any other channel gives 0.
            param.setAutoOddmentType(Double.valueOf(autoOddmentToMap.get(ODDMENTTO_TYPE).toString()).intValue());
        } else {
            param.setAutoOddmentType(0);
        }
    }

    /**
     * 商品校验
     *  @param order
     */
    private void checkGoods(CalculateOrderEntity order) {
        // With no goods, nothing is validated or reset.
        if (CollectionUtils.isNotEmpty(order.getGoods())) {
            for (CalculateGoodsEntity good : order.getGoods()) {
                checkGood(good);
                good.setTotalPrice(0L);
                good.setOriginalTotalPrice(0L);
                // The actual price restarts at the list price and the discount count at zero, so
                // no earlier discount stays in the line.
                good.setActualPrice(good.getPrice());
                good.setAttrPrice(0L);
                good.setAttrActualPrice(0L);
                good.setDiscountCount(0);
                // Lines without attributes skip the attribute reset.
                if (CollectionUtils.isEmpty(good.getGoodsAttrList())) {
                    continue;
                }
                initGoodsAttr(good);
            }
        }
    }

    /**
     * 做法初始化
     * @param goods
     */
    public static void initGoodsAttr(CalculateGoodsEntity goods){
        // Expects a non-null attribute list, which checkGoods ensures before calling. Each value's
        // actual price restarts at its own price and its totals at zero, while values of
        // attributes with empty value lists are skipped.
        for (CalculateGoodsAttrEntity goodsAttr : goods.getGoodsAttrList()) {
            if(CollectionUtils.isEmpty(goodsAttr.getValues())){
                continue;
            }
            for(CalculateGoodsAttrValueEntity value : goodsAttr.getValues()){
                value.setActual(value.getPrice());
                value.setTotalPrice(0L);
                value.setOriginalTotalPrice(0L);
            }
        }
    }

    /**
     * 商品数据校验
     * @param good 商品
     */
    private void checkGood(CalculateGoodsEntity good) {
        // Weighed goods need a weight above zero and counted goods a count above zero; the
        // exception carries the goods number.
        if (good.isWeight()) {
            if (!(good.getWeight() > 0)) {
                throw new CalcException(ExceptionCode.WRONG_GOODS_ARGUMENT_WEIGHT, good.getNo());
            }
        } else {
            if (good.getCount() <= 0) {
                throw new CalcException(ExceptionCode.WRONG_GOODS_ARGUMENT_COUNT, good.getNo());
            }
        }
    }

    /**
     * 子订单初始化
     * @param subOrderList
     */
    private void initSubOrder(List<CalculateSubOrderEntity> subOrderList) {
        // With no sub-orders there is nothing to do; otherwise only amount and service fee are
        // cleared on each sub-order base.
        if (CollectionUtils.isEmpty(subOrderList)) {
            return;
        }
        for (CalculateSubOrderEntity calculateSubOrderEntity : subOrderList) {
            calculateSubOrderEntity.getBase().setAmount(0L);
            calculateSubOrderEntity.getBase().setServiceFee(0L);
        }
    }

}
