/*
 * Entry point for promotion apportionment, exposed as one shared instance. Each method validates
 * its parameter through ApportionHandler and returns null on failure. It then packs the inputs
 * into a context object and hands that to a handler or a strategy calculator.
 * calApportionByCountRatio takes the ApportionResult produced by calApportionResult and splits it
 * further by item counts, so the two are called in that order.
 */
package com.sankuai.rms.promotion.apportion;

import com.sankuai.rms.promotion.apportion.context.CalApportionContext;
import com.sankuai.rms.promotion.apportion.context.CountRatioApportionContext;
import com.sankuai.rms.promotion.apportion.context.StrategyCalculatorContext;
import com.sankuai.rms.promotion.apportion.handler.ApportionHandler;
import com.sankuai.rms.promotion.apportion.param.ApportionItemCount;
import com.sankuai.rms.promotion.apportion.param.ApportionResult;
import com.sankuai.rms.promotion.apportion.param.ApportionResultOfItemList;
import com.sankuai.rms.promotion.apportion.param.CalApportionForItemListParam;
import com.sankuai.rms.promotion.apportion.param.CalApportionParam;
import com.sankuai.rms.promotion.apportion.param.CountRatioApportionResult;
import com.sankuai.rms.promotion.apportion.strategycalculator.StrategyCalculatorFactory;
import com.sankuai.rms.promotion.apportion.strategycalculator.result.StrategyCalResult;

import java.util.HashMap;
import java.util.List;

/**
 * 分摊处理器
 *
 */
public class ApportionCalculator {

    /**
     * The class declares no instance fields, so sharing one instance keeps no state between calls.
     */
    private static final ApportionCalculator INSTANCE = new ApportionCalculator();

    public static ApportionCalculator getInstance() {
        return INSTANCE;
    }

    /**
     * 计算优惠SDK项分摊以后的结果
     *
     * @param calApportionParam 分摊前的基础数据
     * @return 分摊结果
     */
    public ApportionResult calApportionResult(CalApportionParam calApportionParam){
        // A failed check returns null rather than throwing, so callers must test the result for
        // null.
        if (!ApportionHandler.getInstance().checkAndPreHandleCalApportionParam(calApportionParam)){
            return null;
        }
        // Fresh empty maps are built on every call, so state from one calculation never carries
        // into the next.
        CalApportionContext context = CalApportionContext.builder()
                .apportionEntityList(calApportionParam.getApportionEntityList())
                .apportionPriceCalStrategy(calApportionParam.getApportionPriceCalStrategy())
                .apportionPriorityStrategy(calApportionParam.getApportionPriorityStrategy())
                .itemResultMap(new HashMap<>())
                .apportionItemLeftContextMap(new HashMap<>())
                .build();
        return ApportionHandler.getInstance().calApportion(context);
    }

    /**
     * 计算分摊，提供自定义的分摊策略
     * @param calApportionForItemListParam 参数
     * @return 分摊结果
     */
    public ApportionResultOfItemList calApportionResultForItemList(CalApportionForItemListParam calApportionForItemListParam){
        if (!ApportionHandler.getInstance().checkCalApportionForItemListParam(calApportionForItemListParam)){
            return null;
        }
        StrategyCalculatorContext context = StrategyCalculatorContext.builder()
                .apportionEntityContextInfo(calApportionForItemListParam.getApportionEntityContextInfo())
                .apportionItemList(calApportionForItemListParam.getApportionItemList())
                .apportionPriceCalStrategy(calApportionForItemListParam.getApportionPriceCalStrategy())
                .apportionItemPriorityStrategy(calApportionForItemListParam.getApportionItemPriorityStrategy())
                .build();
        // The apportion strategy in the parameter picks the calculator from the factory. The
        // context carries the entity info, item list, price strategy and priority strategy to it.
        StrategyCalResult strategyCalResult = StrategyCalculatorFactory.getStrategyCalculator(calApportionForItemListParam.getApportionStrategy())
                .calApportionByStrategy(context);
        // Only the list of per-strategy results is kept from the calculator's output.
        return new ApportionResultOfItemList(strategyCalResult.getStrategyCalResults());
    }

    /**
     * 计得算分摊结果的数量比例分摊，需要和 ApportionCalculator.calApportionResult 配套使用
     * @param apportionResult 分摊后的结果
     * @param apportionItemCountList 分摊对象的数量
     * @return CountRatioApportionResult 数量分摊的结果
     */
    public CountRatioApportionResult calApportionByCountRatio(ApportionResult apportionResult, List<ApportionItemCount> apportionItemCountList){
        // The earlier result and the count list are validated together, and null is returned on
        // failure.
        if (!ApportionHandler.getInstance().checkCountRatioApportionParam(apportionResult, apportionItemCountList)){
            return null;
        }
        // Only the per-item apportion list is taken from the earlier result; the count list is
        // passed as given.
        CountRatioApportionContext context = CountRatioApportionContext.builder()
                .itemApportionResultList(apportionResult.getItemApportionResultList())
                .apportionItemCountList(apportionItemCountList)
                .build();
        return ApportionHandler.getInstance().calCountRatioApportion(context);
    }
}
