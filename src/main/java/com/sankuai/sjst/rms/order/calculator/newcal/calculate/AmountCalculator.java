/*
 * Recomputes goods prices and order amounts unless the goods price strategy is 2. It first folds
 * combo child attributes into combo mains. It then groups weighed dishes that share a union group,
 * so one group total, priced at the first dish's unit price, can be split across them. Each goods
 * line is priced and the lines that are neither retreated nor combo child normal are summed into
 * the order's amount, receivable and goods total on top of the service fee. Afterwards it resets
 * combo original prices, accumulates per-sub-order goods amounts and adds additional fees; goods
 * are read from the param order while totals go to the result order.
 */
package com.sankuai.sjst.rms.order.calculator.newcal.calculate;

import com.google.common.collect.ArrayListMultimap;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.ListMultimap;
import com.sankuai.sjst.local.server.utils.StringUtils;
import com.sankuai.sjst.rms.ls.order.bo.FixedMealStandard;
import com.sankuai.sjst.rms.ls.order.common.GoodsStatusEnum;
import com.sankuai.sjst.rms.ls.order.common.GoodsTypeEnum;
import com.sankuai.sjst.rms.ls.order.util.OrderCalculateUtils;
import com.sankuai.sjst.rms.order.calculator.common.CalculateGoodsTypeEnum;
import com.sankuai.sjst.rms.order.calculator.newcal.entity.CalculateBaseEntity;
import com.sankuai.sjst.rms.order.calculator.newcal.entity.CalculateGoodsAttrEntity;
import com.sankuai.sjst.rms.order.calculator.newcal.entity.CalculateGoodsAttrValueEntity;
import com.sankuai.sjst.rms.order.calculator.newcal.entity.CalculateGoodsEntity;
import com.sankuai.sjst.rms.order.calculator.newcal.entity.CalculateGoodsExtraEntity;
import com.sankuai.sjst.rms.order.calculator.newcal.entity.CalculateOrderEntity;
import com.sankuai.sjst.rms.order.calculator.newcal.entity.CalculateSubOrderEntity;
import com.sankuai.sjst.rms.order.calculator.newcal.model.DishWeightUnionGroup;
import com.sankuai.sjst.rms.order.calculator.newcal.param.CalculateOrderCalculateContext;
import com.sankuai.sjst.rms.order.calculator.newcal.param.CalculateOrderCalculateParam;
import com.sankuai.sjst.rms.order.calculator.newcal.result.CalculateOrderCalculateResult;
import com.sankuai.sjst.rms.order.calculator.newcal.util.AdditionalFeeUtil;
import com.sankuai.sjst.rms.order.calculator.newcal.util.calculategood.CalculateGoodsUtil;
import com.sankuai.sjst.rms.order.calculator.util.CalculateNumberUtils;
import com.sankuai.sjst.rms.order.calculator.util.CalculateStringUtil;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * @description 金额计算
 */
public class AmountCalculator implements ICalculator {

    /**
     * Order matters: handleComboGoods must run before the pricing loop because combo mains are
     * priced from the totalPrice it builds, and the union groups must exist before calcPrice draws
     * down their remaining amounts; fillAdditionalFeeAmount runs last because it adds onto the
     * amount and receivable set here.
     */
    @Override
    public void calculate(CalculateOrderCalculateParam param, CalculateOrderCalculateResult calculateOrderCalculateResult, CalculateOrderCalculateContext calculateOrderCalculateContext) {
        // Strategy value 2 returns before any goods or order field is written.
        if(param.getCalculateOrder().getCalculateExtraEntity().getGoodsPriceStrategyInteger().intValue()==2){
            return;
        }
        CalculateOrderEntity currentOrder = calculateOrderCalculateResult.getOrder();
        CalculateOrderEntity param_order = param.getCalculateOrder();
        // A null or empty goods list becomes an empty list, so the totals end up as the service
        // fee alone before additional fees.
        List<CalculateGoodsEntity> currentGoods = CollectionUtils.isEmpty(param_order.getGoods()) ? Lists.newArrayList() : param_order.getGoods();
        //组套商品价格处理
        handleComboGoods(currentGoods);
        //将称重商品按合并出品分组处理金额
        DishWeightUnionGroup dishWeightUnionGroup = mapWeightDishByUnionGroup(currentGoods);
        long goodsTotalPrice = 0L;
        long virtualGoodsTotalPrice = 0L;
        // Retreated goods are still repriced in list order, which matters for union-group weighed
        // dishes: their share is taken from the group's remaining amount even though it is not
        // added to the goods total.
        for (CalculateGoodsEntity goodsEntity : currentGoods) {
            if (goodsEntity.isComboChildNormalGoods()){ //组套普通商品不算总价
                continue;
            }
            if (goodsEntity.isRetreatDish()) {
                //如果商品已退，只重算商品价格，不算总价
                calcAndUpdatePrice(goodsEntity, dishWeightUnionGroup);
                continue;
            }
            //正常菜、组套菜重算原价和总价
            long goodsItemPrice = calcPrice(goodsEntity, dishWeightUnionGroup);
            // Combo lines keep the totalPrice set by handleComboGoods; only plain lines get
            // totalPrice and originalTotalPrice overwritten here, and fillOriginalGoodsPrice sets
            // combo original prices later.
            if(!goodsEntity.isCombo()){
                goodsEntity.setTotalPrice(goodsItemPrice);
                goodsEntity.setOriginalTotalPrice(goodsItemPrice);
            }
            // Virtual goods are counted both in the separate virtual amount on the context and in
            // the goods total.
            if (CalculateGoodsTypeEnum.isVirtualGoods(goodsEntity.getType())) {
                virtualGoodsTotalPrice += goodsItemPrice;
            }
            goodsTotalPrice += goodsItemPrice;
        }
        calculateOrderCalculateContext.setVirtualGoodsAmount(virtualGoodsTotalPrice);
        calculateOrderCalculateResult.setGoodsAmount(goodsTotalPrice);
        CalculateBaseEntity base = currentOrder.getBase();
        // Amount and receivable both start as service fee plus goods total, e.g. service fee 500
        // and goods 3200 give 3700 for each, before fillAdditionalFeeAmount adds fees.
        base.setAmount(base.getServiceFee() + goodsTotalPrice);
        base.setReceivable(base.getServiceFee() + goodsTotalPrice);
        base.setGoodsTotalPrice(goodsTotalPrice);
        //商品原价重算
        fillOriginalGoodsPrice(currentGoods);
        //子单菜品金额
        handleSubOrderDishAmount(currentOrder);
        //其他费用金额
        fillAdditionalFeeAmount(currentOrder);
    }


    /**
     * Retreated combo lines are left as handleComboGoods set them; any other retreated line gets
     * both totals set to the freshly computed price.
     */
    private void calcAndUpdatePrice(CalculateGoodsEntity goodsEntity, DishWeightUnionGroup dishUnionGroup) {
        if (goodsEntity.isCombo()) {
            return;
        }
        long goodsItemPrice = calcPrice(goodsEntity, dishUnionGroup);
        goodsEntity.setTotalPrice(goodsItemPrice);
        goodsEntity.setOriginalTotalPrice(goodsItemPrice); // 退菜的原价等于退菜的商品的总价，和组套正常菜不一样
    }

    /**
     * May write attrPrice and split-flag extras onto the goods as a side effect. Combo mains
     * return the totalPrice built in handleComboGoods, combo feeding and box lines multiply their
     * totalPrice by spuCount, weighed lines multiply weight by price, and other lines multiply
     * price by count, with attribute totals added for the last two kinds.
     */
    private long calcPrice(CalculateGoodsEntity goodsEntity, DishWeightUnionGroup dishUnionGroup) {
        long goodsItemPrice;
        if (goodsEntity.isComboMainGoods()) {
            //组套主菜算商品总价
            goodsItemPrice = goodsEntity.getTotalPrice();
        } else if(goodsEntity.isComboChildFeedingGoods()){
            //组套加料商品
            goodsItemPrice = goodsEntity.getTotalPrice() * goodsEntity.getSpuCount();
        } else if (goodsEntity.isComboBox()) {
            //餐盒算单价算商品总价
            goodsItemPrice = goodsEntity.getTotalPrice() * goodsEntity.getSpuCount();
        } else if (goodsEntity.isWeight()) {
            //称重商品可能存在拆分不能算单价，算总价有精度问题
            if (isUnionWeighDishInSameUG(goodsEntity, dishUnionGroup)) {
                // The group's remaining amount starts as total weight times the first dish's price
                // (see mapWeightDishByUnionGroup) and shrinks as earlier members of the group are
                // priced.
                Map<String, Long> leftAmountMap = dishUnionGroup.getDishSelfLeftAmountMap();
                long leftAmount = leftAmountMap.get(goodsEntity.getUnionGroup());
                // The last member takes whatever is left, so the dish prices within a group add up
                // to the group total. Example: weights 0.3 and 0.7 at price 1000 give a group
                // total of 1000; the first takes 300, leaving 700 for the last.
                if (goodsEntity.isLastWeighDishInSameUG(dishUnionGroup)) {
                    fillDishSelfPriceAndSplitFlag(goodsEntity, leftAmount);
                    long attrTotalPrice = goodsEntity.calculateUnionWeightAttrTotalPrice(dishUnionGroup);
                    goodsEntity.setAttrPrice(attrTotalPrice);
                    goodsItemPrice = leftAmount + attrTotalPrice;
                } else {
                    long tempGoodsItemPrice = CalculateNumberUtils.multiplyWithLongResult(
                            BigDecimal.valueOf(goodsEntity.getWeight()), goodsEntity.getPrice());
                    // An earlier member whose own product would exceed what remains is capped at
                    // the remainder, marked as split, and leaves zero for the members after it.
                    if (tempGoodsItemPrice > leftAmount) {
                        fillDishSelfPriceAndSplitFlag(goodsEntity, leftAmount);
                        tempGoodsItemPrice = leftAmount;
                        leftAmount = 0;
                    } else {
                        leftAmount -= tempGoodsItemPrice;
                    }
                    // Writing the remainder back is what lets later members of the same group see
                    // the reduced amount.
                    leftAmountMap.put(goodsEntity.getUnionGroup(), leftAmount);
                    long attrTotalPrice = goodsEntity.calculateUnionWeightAttrTotalPrice(dishUnionGroup);
                    goodsEntity.setAttrPrice(attrTotalPrice);
                    goodsItemPrice = tempGoodsItemPrice + attrTotalPrice;
                }
            } else {
                // 非合并出品计算总价
                goodsItemPrice = CalculateNumberUtils.multiplyWithLongResult(new BigDecimal(String.valueOf(goodsEntity.getWeight())),
                        goodsEntity.getPrice());
                long attrTotalPrice = goodsEntity.calculateAttrTotalPrice();
                goodsEntity.setAttrPrice(attrTotalPrice);
                goodsItemPrice += attrTotalPrice;
            }
        } else {
            // 算单价算商品总价
            goodsItemPrice = goodsEntity.getPrice() * goodsEntity.getCount();
            long attrTotalPrice = goodsEntity.calculateAttrTotalPrice();
            goodsEntity.setAttrPrice(attrTotalPrice);
            goodsItemPrice += attrTotalPrice;
        }
        return goodsItemPrice;
    }

    /**
     * True only when union groups were built and this goods' union group is one of them; combo and
     * blank-union-group weighed dishes never qualify because mapWeightDishByUnionGroup leaves them
     * out.
     */
    public static boolean isUnionWeighDishInSameUG(CalculateGoodsEntity goodsEntity, DishWeightUnionGroup dishUnionGroup) {
        Map<String, List<CalculateGoodsEntity>> unionGroupMap = dishUnionGroup.getUnionGroupMap();
        if (CollectionUtils.isEmpty(unionGroupMap)) {
            return false;
        }
        return unionGroupMap.containsKey(goodsEntity.getUnionGroup());
    }

    /**
     * Marks the weighed dish as a split result and records its own dish price, which excludes
     * attributes, in the extras entity.
     */
    private void fillDishSelfPriceAndSplitFlag(CalculateGoodsEntity goodsEntity, long dishSelfPrice) {
        CalculateGoodsExtraEntity goodsExtraEntity = goodsEntity.getCalculateGoodsExtraEntity();
        goodsExtraEntity.setIsWeightDishFromSplit(new CalculateGoodsExtraEntity.Entry<>("isWeightDishFromSplit", 1));
        goodsExtraEntity.setDishSelfOriginalTotalPrice(new CalculateGoodsExtraEntity.Entry<>("dishSelfOriginalTotalPrice", dishSelfPrice));
    }

    /**
     * 将称重商品按合并出品分成多组
     */
    private static DishWeightUnionGroup mapWeightDishByUnionGroup(
            List<CalculateGoodsEntity> goods) {
        // When no goods qualify, the returned object has its maps left unset; calcPrice reaches it
        // only through isUnionWeighDishInSameUG, which checks the union map with isEmpty first.
        DishWeightUnionGroup weightUnionGroup = new DishWeightUnionGroup();
        if (CollectionUtils.isEmpty(goods)) {
            return weightUnionGroup;
        }
        //所有计算商品按合并出品分组
        Map<String, List<CalculateGoodsEntity>> weightDishUnionMap = new HashMap<>();
        for (CalculateGoodsEntity goodsEntity : goods) {
            // Only non-combo weighed goods with a non-blank union group take part, and each group
            // keeps its goods in input order.
            if (!goodsEntity.isWeight() || goodsEntity.isCombo() || StringUtils.isBlank(goodsEntity.getUnionGroup())) {
                continue;
            }
            if (weightDishUnionMap.containsKey(goodsEntity.getUnionGroup())) {
                weightDishUnionMap.get(goodsEntity.getUnionGroup()).add(goodsEntity);
            } else {
                List<CalculateGoodsEntity> dishUG = new LinkedList<>();
                dishUG.add(goodsEntity);
                weightDishUnionMap.put(goodsEntity.getUnionGroup(), dishUG);
            }
        }
        //合并出品的商品分组不为空，则进行信息收集和设置
        if (CollectionUtils.isEmpty(weightDishUnionMap)) {
            return weightUnionGroup;
        }
        Map<String, List<CalculateGoodsEntity>> unionGroupMap = new HashMap<>();
        Map<String, Integer> maxRankInSameUG = new HashMap<>();
        Map<String, Double> totalWeightInSameUG = new HashMap<>();
        Map<String, Long> leftAmountMap = new HashMap<>();
        Map<String, Map<Long, Long>> weightIncAttrLeftAmountMap = new HashMap<>();

        // For each group, members are ranked 1..n in list order onto the goods entities, n is
        // stored as the group's max rank, and weights are summed with BigDecimal; the group total
        // uses only the first member's unit price.
        for (Map.Entry<String, List<CalculateGoodsEntity>> entry : weightDishUnionMap.entrySet()) {
            unionGroupMap.put(entry.getKey(), entry.getValue());
            //合并出品组内数据根据传递顺序排序
            BigDecimal totalWeight = BigDecimal.valueOf(0L);
            int rank = 0;
            for (CalculateGoodsEntity goodsEntity : entry.getValue()) {
                rank += 1;
                goodsEntity.setRankInSameUnionGroup(rank);
                totalWeight = totalWeight.add(BigDecimal.valueOf(goodsEntity.getWeight()));
            }
            maxRankInSameUG.put(entry.getKey(), rank);
            totalWeightInSameUG.put(entry.getKey(), totalWeight.doubleValue());
            //按组内首个商品单价计算组总金额
            CalculateGoodsEntity unionGoods = entry.getValue().get(0);
            long curGoodsItemPrice = CalculateNumberUtils.multiplyWithLongResult(totalWeight, unionGoods.getPrice());
            leftAmountMap.put(entry.getKey(), curGoodsItemPrice);
            // The attribute remainder map is also seeded from the first member only, using the
            // group's total weight.
            weightIncAttrLeftAmountMap.put(entry.getKey(),unionGoods.calculateAttrLeftAmount(totalWeight));
        }
        weightUnionGroup.setUnionGroupMap(unionGroupMap);
        weightUnionGroup.setMaxRankInSameUG(maxRankInSameUG);
        weightUnionGroup.setTotalWeightMap(totalWeightInSameUG);
        weightUnionGroup.setDishSelfLeftAmountMap(leftAmountMap);
        weightUnionGroup.setWeightIncAttrLeftAmountMap(weightIncAttrLeftAmountMap);
        return weightUnionGroup;
    }

    /**
     * Adds each non-cancelled goods line onto the current amount of the sub-order whose id it
     * carries, writing the running sum into both amount and goods total price; the sub-order
     * amount is not reset first, and goods whose sub-order id matches no sub-order are skipped.
     */
    private void handleSubOrderDishAmount(CalculateOrderEntity currentOrder) {
        // Sub-orders are left untouched when there are no sub-orders.
        if (CollectionUtils.isEmpty(currentOrder.getSubs())) {
            return;
        }
        Map<String, CalculateSubOrderEntity> subOrderEntityMap = Maps.newHashMap();
        for (CalculateSubOrderEntity subOrderEntity : currentOrder.getSubs()) {
            subOrderEntityMap.put(subOrderEntity.getOrderId(), subOrderEntity);
        }
        ListMultimap<String, CalculateGoodsEntity> map = ArrayListMultimap.create();
        //计算子单金额（累加子单中加价商品的菜价，包含加料的单品和组套裸价）
        for (CalculateGoodsEntity goodsEntity : CollectionUtils.isEmpty(currentOrder.getGoods()) ? Lists.<CalculateGoodsEntity>newArrayList() : currentOrder.getGoods()) {
            if (CalculateStringUtil.isNotEmpty(goodsEntity.getSubOrderId())) {
                // Recorded before the cancel check, so a sub-order whose goods are all cancelled
                // still counts as having goods and escapes the meal-standard override below.
                map.put(goodsEntity.getSubOrderId(), goodsEntity);
            }
            if(GoodsStatusEnum.CANCEL.getType().intValue() == goodsEntity.getStatus() || GoodsStatusEnum.ORDERCANCEL.getType().intValue() == goodsEntity.getStatus()){
                continue;
            }
            CalculateSubOrderEntity subOrderEntity = subOrderEntityMap.get(goodsEntity.getSubOrderId());
            if(subOrderEntity == null){
                continue;
            }
            long originalTotalAmount = subOrderEntity.getBase().getAmount();
            // Example: a plain line adds its totalPrice, and a combo box with totalPrice 100 and
            // spuCount 3 adds 300; combo child normal lines add nothing.
            if(!goodsEntity.isCombo()){
                // 不是组套菜单品计入
                originalTotalAmount += goodsEntity.getTotalPrice();
            } else {
                if(goodsEntity.isComboMainGoods()){
                    // 主菜计入
                    originalTotalAmount += goodsEntity.getTotalPrice();
                }
                if(goodsEntity.isComboChildFeedingGoods() || goodsEntity.isComboBox()){
                    // 正常菜加料和餐盒计入
                    originalTotalAmount += goodsEntity.getTotalPrice() * goodsEntity.getSpuCount();
                }
            }
            subOrderEntityMap.get(goodsEntity.getSubOrderId()).getBase().setAmount(originalTotalAmount);
            subOrderEntityMap.get(goodsEntity.getSubOrderId()).getBase().setGoodsTotalPrice(originalTotalAmount);
        }
        // With a meal standard set, each sub-order that has no goods at all gets the fixed
        // standard amount as its amount and goods total; the parsed standard must be a
        // FixedMealStandard or the cast throws.
        String mealStandardStr = currentOrder.getBase().getMealStandard();
        if (CalculateStringUtil.isNotEmpty(mealStandardStr)) {
            FixedMealStandard fixedMealStandard = (FixedMealStandard) OrderCalculateUtils.getMealStandard(mealStandardStr);
            for (CalculateSubOrderEntity entity : subOrderEntityMap.values()) {
                if (!map.containsKey(entity.getOrderId())) {
                    //金额等于标准餐价格
                    entity.getBase().setAmount(fixedMealStandard.getAmount());
                    entity.getBase().setGoodsTotalPrice(fixedMealStandard.getAmount());
                }
            }
        }
    }

    /**
     * Sets each combo main's actualPrice to its price and totalPrice to price times count, zeroes
     * child normal actual prices, maps each child normal to its main, then lets each combo line
     * fold attributes, boxes, added prices and feeding prices into that data; without any combo
     * main, only the first pass happens.
     */
    private void handleComboGoods(List<CalculateGoodsEntity> goods){
        if(CollectionUtils.isEmpty(goods)){
            return;
        }
        Map<String, CalculateGoodsEntity> comboMainGoodsMap = Maps.newHashMap();
        Map<String, CalculateGoodsEntity> comboChildNormalGoodsMap = Maps.newHashMap();
        for(CalculateGoodsEntity goodsEntity : goods){
            if(goodsEntity.isComboMainGoods()){
                // 组套主菜金额全部计入
                goodsEntity.setActualPrice(goodsEntity.getPrice());
                goodsEntity.setTotalPrice(goodsEntity.getActualPrice() * goodsEntity.getCount());
                comboMainGoodsMap.put(goodsEntity.getNo(),goodsEntity);
            }
        }
        if(CollectionUtils.isEmpty(comboMainGoodsMap.values())){
            return;
        }
        // A child normal whose parentNo is not a combo main maps to null.
        for(CalculateGoodsEntity goodsEntity : goods){
            if(goodsEntity.isComboChildNormalGoods()){
                goodsEntity.setActualPrice(0L);
                comboChildNormalGoodsMap.put(goodsEntity.getNo(),comboMainGoodsMap.get(goodsEntity.getParentNo()));
            }
        }
        // These steps share the main map, so attribute amounts are added onto the main totalPrice
        // set in the first pass.
        for(CalculateGoodsEntity goodsEntity : goods){
            if(goodsEntity.isCombo()){
                // 计算商品属性金额，组套子菜,以及金额重算
                handleAttrInCombo(comboMainGoodsMap, goodsEntity);
                goodsEntity.handleBoxInCombo();
                goodsEntity.handleComboChildAdditionPrice(comboMainGoodsMap);
                if (GoodsTypeEnum.FEEDING.getType().intValue() == goodsEntity.getType()) {
                    //加料在组套子菜时，重新设置单价
                    goodsEntity.handleFeedingInCombo(comboChildNormalGoodsMap);
                }
            }
        }
    }

    /**
     * Requires the child's parentNo to key an entry in comboMainGoodsMap, since mainGoods is
     * dereferenced directly.
     */
    private void handleAttrInCombo(Map<String, CalculateGoodsEntity> comboMainGoodsMap, CalculateGoodsEntity comboGoods) {
        if (CollectionUtils.isEmpty(comboGoods.getGoodsAttrList())) {
            return;
        }
        CalculateGoodsEntity mainGoods = comboMainGoodsMap.get(comboGoods.getParentNo());
        if(mainGoods.isComboContainMethodPrice()){
            //如果主菜组套内含按做法定价，组套子菜属性金额为0
            for(CalculateGoodsAttrEntity attrEntity : comboGoods.getGoodsAttrList()){
                if(CollectionUtils.isEmpty(attrEntity.getValues())){
                    continue;
                }
                for(CalculateGoodsAttrValueEntity attrValue : attrEntity.getValues()){
                    attrValue.setActual(0L);
                }
            }
            return;
        }

        // The child's own totalPrice becomes just its attribute total, and the main gains that
        // total once per main count: attributes 300 on a main of count 2 add 600 to both its
        // totalPrice and attrPrice.
        long attrAmount = comboGoods.calculateAttrTotalPrice();
        comboGoods.setTotalPrice(attrAmount);
        // When both the child and its main are retreated, the amount is still added to the main.
        if (isRetreatDish(comboGoods) && !comboMainGoodsIsRetreat(mainGoods)) {
            //如果组套菜已退，并且主菜没退，不计入主菜金额
            return;
        }
        mainGoods.setTotalPrice(mainGoods.getTotalPrice() + mainGoods.getCount() * attrAmount);
        mainGoods.setAttrPrice(mainGoods.getAttrPrice() + attrAmount * mainGoods.getCount());
    }

    private boolean isRetreatDish(CalculateGoodsEntity calculateGoodsEntity){
        return GoodsStatusEnum.CANCEL.getType().equals(calculateGoodsEntity.getStatus())
                ||GoodsStatusEnum.ORDERCANCEL.getType().equals(calculateGoodsEntity.getStatus());
    }

    private boolean comboMainGoodsIsRetreat(CalculateGoodsEntity calculateGoodsEntity){
        // A main is recognised here as a combo line whose no equals its own parentNo.
        return calculateGoodsEntity.isCombo() && calculateGoodsEntity.getNo().equals(calculateGoodsEntity.getParentNo()) && isRetreatDish(calculateGoodsEntity);
    }

    /**
     * 添加其他费用金额
     */
    private void fillAdditionalFeeAmount(CalculateOrderEntity currentOrder) {
        // The fee is added onto the amount and receivable already set in calculate, so this must
        // run after them.
        long additionalFeeAmount = AdditionalFeeUtil.getAdditionalFeeAmount(currentOrder.getCalculateExtraEntity());
        CalculateBaseEntity base = currentOrder.getBase();
        base.setAmount(base.getAmount() + additionalFeeAmount);
        base.setReceivable(additionalFeeAmount + base.getReceivable());
    }

    /**
     * 商品原价重算
     */
    private void fillOriginalGoodsPrice(List<CalculateGoodsEntity> goodsEntities) {
        // Only combo lines are touched: child normal lines get an original price from their own
        // price or weight plus attributes and combo add price, the rest copy totalPrice, and each
        // non-main combo line has attrPrice reset to its own attribute total.
        if (CollectionUtils.isEmpty(goodsEntities)) {
            return;
        }
        Map<String, String> comboChildCommonGoodsNoParentGoodNoMap = CalculateGoodsUtil.getComboGoodsMap(goodsEntities);
        Map<String, CalculateGoodsEntity> goodsNoGoodsMap = CalculateGoodsUtil.mapGoodsByNo(goodsEntities);
        for (CalculateGoodsEntity goods : goodsEntities) {
            if (!goods.isCombo()) {
                continue;
            }
            //组套正常菜按自身价格重算原价
            if (goods.isComboChildNormalGoods()) {
                // The child's no maps to its main's no, which maps to the main entity; the main is
                // used only for the combo add price.
                CalculateGoodsEntity comboMainGoods = goodsNoGoodsMap.get(comboChildCommonGoodsNoParentGoodNoMap.get(goods.getNo()));
                long originalPrice = calcComboChildNormalPrice(goods,comboMainGoods);
                goods.setOriginalTotalPrice(originalPrice);
            } else {
                goods.setOriginalTotalPrice(goods.getTotalPrice());
            }
            if(!goods.isComboMainGoods()){
                goods.setAttrPrice(goods.calculateAttrTotalPrice());
            }
        }
    }

    /**
     * Example: price 800, count 2, attributes 100 and a positive combo add price give 1700 plus
     * getComboAddTotalPrice(main).
     */
    private long calcComboChildNormalPrice(CalculateGoodsEntity comboChildCommonGoods,CalculateGoodsEntity comboMainGoods){
        long goodsPrice = comboChildCommonGoods.isWeight() ?
                CalculateNumberUtils.multiplyWithLongResult(new BigDecimal(String.valueOf(comboChildCommonGoods.getWeight())), comboChildCommonGoods.getPrice())
                : comboChildCommonGoods.getPrice() * comboChildCommonGoods.getCount();
        long attrPrice = comboChildCommonGoods.calculateAttrTotalPrice();
        goodsPrice += attrPrice;
        if(comboChildCommonGoods.getComboAddPrice() > 0){
            // 组套菜内加价金额
            goodsPrice+= comboChildCommonGoods.getComboAddTotalPrice(comboMainGoods);
        }
        return goodsPrice;
    }
}
