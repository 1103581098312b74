/*
 * Apportions banquet reservation prices across dishes, their attributes and feeding side dishes.
 * manualAllocation takes one goods number and a target price, filters and copies the matching
 * goods, runs SingleGoodsAllocateCalculator on the first converted entry, writes prices back and
 * totals them. autoAllocation runs one AutoAllocationThread per combo on a thread pool. Each
 * thread sorts weighable goods first, spreads the combo's meal standard with
 * ReservationAllocateCalculator and copies the unit prices onto a fresh copy of the combo's goods.
 * Goods are deep-copied before any price is written, so the caller's records are not written to.
 */
package com.sankuai.sjst.rms.ls.reservation.calculate.util;

import com.sankuai.sjst.local.server.utils.CollectionUtils;
import com.sankuai.sjst.local.server.utils.StringUtils;
import com.sankuai.sjst.local.server.utils.ThreadUtil;
import com.sankuai.sjst.rms.ls.order.common.GoodsChangePriceEnum;
import com.sankuai.sjst.rms.ls.order.common.GoodsTypeEnum;
import com.sankuai.sjst.rms.ls.reservation.bo.AllocationGoodsInfo;
import com.sankuai.sjst.rms.ls.reservation.bo.AutoAllocationComboInfo;
import com.sankuai.sjst.rms.ls.reservation.bo.AutoAllocationParam;
import com.sankuai.sjst.rms.ls.reservation.bo.AutoAllocationResult;
import com.sankuai.sjst.rms.ls.reservation.bo.CalculationGoods;
import com.sankuai.sjst.rms.ls.reservation.bo.GoodsAttrValue;
import com.sankuai.sjst.rms.ls.reservation.bo.ManualAllocationParam;
import com.sankuai.sjst.rms.ls.reservation.bo.ManualAllocationResult;
import com.sankuai.sjst.rms.ls.reservation.calculate.calculator.ReservationAllocateCalculator;
import com.sankuai.sjst.rms.ls.reservation.calculate.calculator.SingleGoodsAllocateCalculator;
import com.sankuai.sjst.rms.ls.reservation.calculate.constant.CanWeightEnum;
import com.sankuai.sjst.rms.ls.reservation.calculate.converter.CalculationGoodsConverter;
import com.sankuai.sjst.rms.order.calculator.util.CalculateNumberUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import lombok.extern.slf4j.Slf4j;

/**
 * 宴会预订单相关计算 - 商品均摊
 */
@Slf4j
public class ReservationCalculateUtils {

    /**
     * 宴会预订单手动均摊
     *
     * @param alterGoodsParam 计算参数
     * @return 宴会预订单手动均摊结果
     */
    public static ManualAllocationResult manualAllocation(ManualAllocationParam alterGoodsParam) {
        // 手动均摊结果
        ManualAllocationResult result = new ManualAllocationResult();
        // 参数校验
        if (alterGoodsParam == null || StringUtils.isBlank(alterGoodsParam.getGoodsNo())
                || CollectionUtils.isEmpty(alterGoodsParam.getGoodsInfos())) {
            // A null param, a blank goods number or no goods returns an empty result instead of
            // throwing.
            log.warn("manualAllocation参数错误,alterGoodsParam:{}", alterGoodsParam);
            return result;
        }

        //按NO过滤，保留NORMAL、BOX菜品及其附属菜品
        List<AllocationGoodsInfo> alterGoodsList = filterGoodsByNo(alterGoodsParam.getGoodsNo(), alterGoodsParam.getGoodsInfos());
        //深拷贝（不影响入参）
        alterGoodsList = deepCopyGoodsList(alterGoodsList);
        //list处理
        List<CalculationGoods> goodsList = CalculationGoodsConverter.convertCalculationGoods(alterGoodsList);

        // Empty when no NORMAL or BOX goods matched the number, for instance when only its feeding
        // items matched.
        if (CollectionUtils.isEmpty(goodsList)) {
            log.warn("manualAllocation参数错误,alterGoodsParam:{},alterGoodsList:{}", alterGoodsParam, alterGoodsList);
            return result;
        }

        // Only the first top-level entry is allocated to the requested goods price; its side goods
        // are priced inside it.
        CalculationGoods calculationGoods = goodsList.get(0);
        SingleGoodsAllocateCalculator singleGoodsAllocateCalculator = new SingleGoodsAllocateCalculator(calculationGoods);
        singleGoodsAllocateCalculator.allocate(new BigDecimal(alterGoodsParam.getGoodsPrice()));
        //价格回显
        CalculationGoodsConverter.mappingPrice(goodsList);

        //计算均摊后菜品总价,相加
        result.setGoodsTotalPrice(getTotalPrice(alterGoodsList));
        // The total was summed over this flat copied list, which holds the feeding items directly,
        // so each item and its attributes count once at their new prices.
        result.setGoodsInfos(alterGoodsList);
        return result;
    }

    /**
     * 一键分摊
     *
     * @param param 一键分摊入参
     * @return 一键分摊结果
     */
    public static AutoAllocationResult autoAllocation(AutoAllocationParam param) {
        // Passing a null pool makes the overload fall back to ThreadUtil's pool.
        return autoAllocation(param, null);
    }

    /**
     * 一键分摊
     *
     * @param param 一键分摊入参
     * @param executorService 自定义线程池, 没有则调用默认线程池
     * @return 一键分摊结果
     */
    public static AutoAllocationResult autoAllocation(AutoAllocationParam param, ExecutorService executorService) {
        // 一键分摊结果
        AutoAllocationResult result = new AutoAllocationResult();
        // 参数校验
        if (param == null || CollectionUtils.isEmpty(param.getComboInfos())) {
            // A null param or no combos gives an empty result.
            log.warn("autoAllocation参数错误，param:{}", param);
            return result;
        }
        List<AutoAllocationComboInfo> allocationComboInfos = new ArrayList<>();

        if (executorService == null) {
            executorService = ThreadUtil.getThreadPool();
        }
        List<Future<AutoAllocationComboInfo>> fList = new ArrayList<>();
        try {
            for (AutoAllocationComboInfo comboInfo : param.getComboInfos()) {
                // Every combo is submitted before any result is awaited, so combos are worked on
                // concurrently.
                Future<AutoAllocationComboInfo> submit = executorService.submit(new AutoAllocationThread(comboInfo));
                fList.add(submit);
            }

            for (Future<AutoAllocationComboInfo> f : fList) {
                // Waits up to one second per future, in submission order. A timeout, task failure
                // or interruption jumps to the catch, and the result keeps only combos collected
                // before it; if the second of three times out, one combo is returned.
                allocationComboInfos.add(f.get(1, TimeUnit.SECONDS));
            }
        } catch (Exception e) {
            log.warn("宴会预订单一键分摊线程执行失败:", e);
        }

        result.setAllocationComboInfos(allocationComboInfos);
        return result;
    }


    /**
     * 过滤出编号为goodsNo的商品，保留可以分摊的商品
     *
     * @param goodsNo
     * @return
     */
    private static List<AllocationGoodsInfo> filterGoodsByNo(String goodsNo, List<AllocationGoodsInfo> goodsInfos) {
        // Keeps NORMAL or BOX goods with the given number and FEEDING items whose parent number is
        // the given number; other types with that number, such as a banquet combo, are dropped.
        // goodsNo is the receiver of equals, so a record with a null number or parent number is
        // simply not kept.
        List<AllocationGoodsInfo> filterGoods = new ArrayList<>();
        for (AllocationGoodsInfo goodsInfo : goodsInfos) {
            if (goodsNo.equals(goodsInfo.getNo()) && (GoodsTypeEnum.NORMAL.getType().equals(goodsInfo.getType()) ||
                    GoodsTypeEnum.BOX.getType().equals(goodsInfo.getType()))) {
                filterGoods.add(goodsInfo);
            }
            if (GoodsTypeEnum.FEEDING.getType().equals(goodsInfo.getType())
                    && goodsNo.equals(goodsInfo.getParentNo())) {
                filterGoods.add(goodsInfo);
            }
        }
        return filterGoods;
    }

    /**
     * 深拷贝各属性
     *
     * @param alterGoodsList
     * @return
     */
    private static List<AllocationGoodsInfo> deepCopyGoodsList(List<AllocationGoodsInfo> alterGoodsList) {
        // Rebuilds each record through its builder from the fields listed here; null or empty
        // input gives an empty list, and a null attribute list becomes an empty one.
        List<AllocationGoodsInfo> newAlterGoodsList = new ArrayList<>();
        if (CollectionUtils.isEmpty(alterGoodsList)) {
            return newAlterGoodsList;
        }
        for (AllocationGoodsInfo goodsInfo : alterGoodsList) {
            AllocationGoodsInfo newGoodsInfo = AllocationGoodsInfo.builder().no(goodsInfo.getNo())
                    .name(goodsInfo.getName()).parentNo(goodsInfo.getParentNo()).type(goodsInfo.getType())
                    .canWeight(goodsInfo.getCanWeight()).count(goodsInfo.getCount()).weight(goodsInfo.getWeight())
                    .price(goodsInfo.getPrice())
                    .goodsAttrValues(deepCopyGoodsAttrs(goodsInfo.getGoodsAttrValues())).build();

            newAlterGoodsList.add(newGoodsInfo);
        }
        return newAlterGoodsList;
    }

    /**
     * Copies id, value text, change type and price of each attribute value into a new object.
     */
    private static List<GoodsAttrValue> deepCopyGoodsAttrs(List<GoodsAttrValue> goodsAttr) {
        List<GoodsAttrValue> newGoodAttrs = new ArrayList<>();
        if (CollectionUtils.isEmpty(goodsAttr)) {
            return newGoodAttrs;
        }
        for (GoodsAttrValue goodsAttrValue : goodsAttr) {
            GoodsAttrValue newAttrValue = GoodsAttrValue.builder().id(goodsAttrValue.getId()).value(goodsAttrValue.getValue())
                    .changeType(goodsAttrValue.getChangeType()).price(goodsAttrValue.getPrice()).build();
            newGoodAttrs.add(newAttrValue);
        }
        return newGoodAttrs;
    }

    /**
     * 计算均摊后菜品总价
     * @param goodsInfos
     * @return
     */
    private static long getTotalPrice(List<AllocationGoodsInfo> goodsInfos) {
        // Per goods adds its attribute total plus unit price times count when canWeight is NO (0),
        // or times weight for any other flag. Count 2 at price 1500 with no priced attributes adds
        // 3000.
        if (CollectionUtils.isEmpty(goodsInfos)) {
            return 0;
        }
        long result = 0;
        for (AllocationGoodsInfo goodsInfo : goodsInfos) {
            result += calculateAttrTotalPrice(goodsInfo);
            result += CanWeightEnum.NO.getValue() == goodsInfo.getCanWeight() ?
                    CalculateNumberUtils.multiplyWithLongResult(
                            BigDecimal.valueOf(goodsInfo.getCount()), goodsInfo.getPrice()) :
                    CalculateNumberUtils.multiplyWithLongResult(BigDecimal.valueOf(goodsInfo.getWeight()),
                            goodsInfo.getPrice());
        }
        return result;
    }

    /**
     * 计算均摊后属性总价
     * @param goodsInfo
     * @return
     */
    private static long calculateAttrTotalPrice(AllocationGoodsInfo goodsInfo) {
        // NONE attributes add nothing; FIX_INCREASE prices are multiplied by the goods count and
        // PERCENT_INCREASE by its weight, and any other change type adds 0. Count 3 with a
        // FIX_INCREASE attribute at 200 adds 600.
        if (CollectionUtils.isEmpty(goodsInfo.getGoodsAttrValues())) {
            return 0;
        }
        long attrTotalPrice = 0;
        for (GoodsAttrValue mealOrderGoodsAttr : goodsInfo.getGoodsAttrValues()) {
            if (GoodsChangePriceEnum.NONE.getType().intValue() == mealOrderGoodsAttr.getChangeType()) {
                continue;
            }
            long attrPrice = 0;
            // 属性固定价格增加
            if (GoodsChangePriceEnum.FIX_INCREASE.getType().intValue() == mealOrderGoodsAttr.getChangeType()) {
                attrPrice = CalculateNumberUtils.multiplyWithLongResult(BigDecimal.valueOf(goodsInfo.getCount()),
                        mealOrderGoodsAttr.getPrice());
            }
            // 属性百分比价格增加
            if (GoodsChangePriceEnum.PERCENT_INCREASE.getType().intValue() == mealOrderGoodsAttr.getChangeType()) {
                attrPrice = CalculateNumberUtils.multiplyWithLongResult(BigDecimal.valueOf(goodsInfo.getWeight()),
                        mealOrderGoodsAttr.getPrice());
            }
            attrTotalPrice += attrPrice;
        }
        return attrTotalPrice;
    }

    /**
     * 一键分摊多线程
     */
    static class AutoAllocationThread implements Callable<AutoAllocationComboInfo> {
        /**
         * Combo handled by this task, set once in the constructor and read by the worker.
         */
        public AutoAllocationComboInfo comboInfo;

        public AutoAllocationThread(AutoAllocationComboInfo orderComboInfo) {
            this.comboInfo = orderComboInfo;
        }

        @Override
        public AutoAllocationComboInfo call() {
            return autoAllocation();
        }

        private AutoAllocationComboInfo autoAllocation() {
            // 一键分摊宴会产品菜品结果
            AutoAllocationComboInfo allocationComboInfo = new AutoAllocationComboInfo();
            // The result gets one deep copy of the goods while a second, separate copy is
            // converted for the calculator, so prices are matched back by goods number in
            // fillApportionPrice.
            allocationComboInfo.setMealStandard(comboInfo.mealStandard);
            allocationComboInfo.setNo(comboInfo.getNo());
            //入参list需要拷贝
            allocationComboInfo.setGoodsInfos(deepCopyGoodsList(comboInfo.getGoodsInfos()));

            // 可称重单品排在前面优先均摊，再非可称重单品
            List<CalculationGoods> calculationGoods = sortIGoddList(CalculationGoodsConverter.convertCalculationGoods(
                    deepCopyGoodsList(comboInfo.getGoodsInfos())));
            //加权均摊
            long remainAmount = ReservationAllocateCalculator.calculateApportion(calculationGoods,
                    new BigDecimal(comboInfo.getMealStandard()));

            // 总菜品价 = 餐标 - 均摊剩余金额
            allocationComboInfo.setGoodsTotalPrice(comboInfo.getMealStandard() - remainAmount);
            // calculateApportion has set apportioned unit prices on the calculation goods and
            // returned what it could not place; meal standard 10000 with 3 left gives a goods
            // total of 9997. The prices are now copied onto the result's goods.
            fillApportionPrice(allocationComboInfo.getGoodsInfos(), calculationGoods);
            return allocationComboInfo;

        }

        /**
         * Each result record with the same number as a calculation goods gets its apportioned unit
         * price, and its attributes are replaced by converted ones carrying only id, change type
         * and price. Side goods are handled by recursion; they carry no attribute wrappers, so
         * their records end with an empty attribute list. If either list is null or empty, nothing
         * changes.
         */
        private void fillApportionPrice(List<AllocationGoodsInfo> goodsInfos, List<CalculationGoods> calculationGoods) {
            if (CollectionUtils.isEmpty(goodsInfos) || CollectionUtils.isEmpty(calculationGoods)) {
                return;
            }
            for (CalculationGoods calculationGoods1 : calculationGoods) {
                for (AllocationGoodsInfo goodsInfo : goodsInfos) {
                    // 按组合商品详情遍历，绑定均摊单价
                    if (!calculationGoods1.getAllocationGoodsInfo().getNo().equals(goodsInfo.getNo())) {
                        continue;
                    }
                    // 绑定商品均摊单价
                    goodsInfo.setPrice(calculationGoods1.getApportionUnitPrice());
                    // 绑定菜品属性均摊单价
                    goodsInfo.setGoodsAttrValues(
                            CalculationGoodsConverter.convertIGoodsAttr2MealOrderGoodsAttr(calculationGoods1.getAttrValues()));

                }
                // 处理附属菜品均摊单价，商品遍历
                if (CollectionUtils.isNotEmpty(calculationGoods1.getSideGoodsList())) {
                    fillApportionPrice(goodsInfos, calculationGoods1.getSideGoodsList());
                }

            }
        }

        /**
         * Splits goods into weighable (canWeight YES) and the rest, keeping each group's order,
         * then returns weighable first: [A no, B yes, C no] becomes [B, A, C].
         */
        private List<CalculationGoods> sortIGoddList(List<CalculationGoods> goodsList) {
            List<CalculationGoods> mayWeightList = new ArrayList<>();
            List<CalculationGoods> noWeight = new ArrayList<>();
            for (CalculationGoods goods : goodsList) {
                if (CanWeightEnum.YES.getValue() == goods.getAllocationGoodsInfo().getCanWeight()) {
                    mayWeightList.add(goods);
                } else {
                    noWeight.add(goods);
                }
            }
            mayWeightList.addAll(noWeight);
            return mayWeightList;
        }
    }
}
