/*
 * Maps a discount mode and an integer sub-type to a DiscountProcessor and applies discounts
 * through it. A static block registers a processor class for each mode and type. getProcessor
 * creates each processor by reflection on its first request and caches it by mode and type.
 * applyDiscount finds the processor for an action, runs it and reports the timing. It then either
 * returns the successful result or throws an ApiException whose message is built from the failure
 * reasons.
 */
package com.sankuai.ng.deal.campaign.processors;

import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.consants.enums.campain.CampaignType;
import com.sankuai.ng.consants.enums.campain.CustomType;
import com.sankuai.ng.consants.enums.campain.DiscountMode;
import com.sankuai.ng.consants.enums.campain.MemberDiscountType;
import com.sankuai.ng.deal.common.sdk.campaign.DiscountActionInfo;
import com.sankuai.ng.deal.common.sdk.monitor.MonitorHelper;
import com.sankuai.ng.deal.data.sdk.OrderDataCenter;
import com.sankuai.ng.deal.data.sdk.bean.campain.DiscountApplyResult;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 优惠流程管理类
 */
public final class DiscountProcessorFactory {
    static final String LOG_TAG = "DiscountProcessorFactory";
    /**
     * 执行器 缓存池
     */
    final static Map<DiscountMode, Map<Integer, DiscountProcessor>> processorCache = new HashMap<>();
    /**
     * 执行器 类 定义
     */
    final static Map<DiscountMode, Map<Integer, Class>> processorClasses = new HashMap<>();
    // 静态注册常用的执行器
    static {
        // The map is registered before it is filled; since the same object is stored, every later
        // put is visible through processorClasses.
        Map<Integer, Class> campaignMap = new HashMap<>();
        processorClasses.put(DiscountMode.CAMPAIGN, campaignMap);
        campaignMap.put(CampaignType.ORDER_MULTI_DISCOUNT.getValue(), CategoryDiscountProcessor.class);
        // 满额加价
        campaignMap.put(CampaignType.ORDER_FULL_ADDITION.getValue(), OrderFullAdditionProcessor.class);
        // 满额免费
        campaignMap.put(CampaignType.ORDER_FULL_FREE.getValue(), FullAmountFreeProcessor.class);
        // 满额减
        campaignMap.put(CampaignType.ORDER_FULL_REDUCE.getValue(), FullReduceProcessor.class);
        // 整单打折
        campaignMap.put(CampaignType.ORDER_DISCOUNT.getValue(), OrderPercentDiscountProcessor.class);

        // 单品打折
        campaignMap.put(CampaignType.GOODS_DISCOUNT.getValue(), SimpleCampaignProcessor.class);
        // 指定单品特价
        campaignMap.put(CampaignType.GOODS_SPECIAL_PRICE.getValue(), DiscountStateProcessor.class);
        // 多单品打折
        campaignMap.put(CampaignType.GOODS_NTH_DISCOUNT.getValue(), GoodsNthDiscountProcessor.class);
        // 指定商品加价购
        campaignMap.put(CampaignType.GOODS_FULL_ADDITION.getValue(), GoodsFullAdditionDiscountProcessor.class);

        //指定商品买赠
        campaignMap.put(CampaignType.GOODS_BUY_FREE.getValue(), GoodsBuyFreeDiscountProcessor.class);
        // Single-goods buy-free has its own processor class, separate from the one used for
        // GOODS_BUY_FREE.
        campaignMap.put(CampaignType.GOODS_BUY_SINGLE_FREE.getValue(), GoodsBuySingleFreeDiscountProcessor.class);

        // 整单满额打折
        campaignMap.put(CampaignType.ORDER_FULL_DISCOUNT.getValue(), FullAmountDiscountProcessor.class);
        // 多单品满减
        campaignMap.put(CampaignType.GOODS_NTH_REDUCE.getValue(), GoodsNthReduceProcessor.class);
        // 第N件特价
        campaignMap.put(CampaignType.GOODS_NTH_SPECIAL.getValue(), GoodsNthSpecialProcessor.class);
        // 套餐特价
        campaignMap.put(CampaignType.GOODS_PACKAGE_SPECIAL.getValue(), GoodsPackageSpecialProcessor.class);
        // 套餐打折
        campaignMap.put(CampaignType.GOODS_PACKAGE_DISCOUNT.getValue(), GoodsPackageDiscountProcessor.class);
        // 套餐减价
        campaignMap.put(CampaignType.GOODS_PACKAGE_REDUCE.getValue(), GoodsPackageReduceProcessor.class);
        // 阶梯特价
        campaignMap.put(CampaignType.GOODS_FULL_SPECIAL.getValue(), CampaignLevelDiscountProcessor.class);


        // 满额减/商品赠送
        campaignMap.put(CampaignType.ORDER_FULL_GOODS_REDUCE.getValue(), FullGoodsReduceProcessor.class);


        Map<Integer, Class> customMap = new HashMap<>();
        // 单商品改价
        customMap.put(CustomType.GOODS_CUSTOM.getValue(), GoodsCustomDiscountProcessor.class);
        // 商品送菜
        customMap.put(CustomType.GOODS_PRESENT.getValue(), GoodsCustomPresentProcessor.class);
        // 商品减价
        customMap.put(CustomType.GOODS_REDUCE.getValue(), GoodsCustomReduceProcessor.class);
        // 整单赠送
        customMap.put(CustomType.ORDER_FREE.getValue(), CustomFreeDiscountProcessor.class);
        // 整单改价
        customMap.put(CustomType.ORDER_CUSTOM.getValue(), CustomRateDiscountProcessor.class);
        // 整单减价
        customMap.put(CustomType.ORDER_REDUCE.getValue(), CustomReduceDiscountProcessor.class);
        // 服务费折扣
        customMap.put(CustomType.SERVICE_FEE_CUSTOM.getValue(), CustomServiceFeeRateProcessor.class);
        // 服务费减价
        customMap.put(CustomType.SERVICE_FEE_REDUCE.getValue(), CustomServiceFeeReduceProcessor.class);
        // Custom mode resolves only these eight custom types.
        processorClasses.put(DiscountMode.CUSTOM, customMap);


        // All five member discount types share MemberDiscountProcessor. Each is still cached as a
        // separate instance per type.
        Map<Integer, Class> vipMap = new HashMap<>();
        vipMap.put(MemberDiscountType.MEMBER_PRICE.getValue(), MemberDiscountProcessor.class);
        vipMap.put(MemberDiscountType.DISCOUNT.getValue(), MemberDiscountProcessor.class);
        vipMap.put(MemberDiscountType.GOODS_DISCOUNT.getValue(), MemberDiscountProcessor.class);
        vipMap.put(MemberDiscountType.ORDER_DISCOUNT.getValue(), MemberDiscountProcessor.class);
        vipMap.put(MemberDiscountType.ORDER_MULTI_DISCOUNT.getValue(), MemberDiscountProcessor.class);
        // Runs after every campaign type is registered, so VIP mode resolves all campaign types
        // too. If a campaign value equals a member type value, the campaign class replaces the
        // member entry, because putAll writes last.
        vipMap.putAll(campaignMap);
        processorClasses.put(DiscountMode.VIP, vipMap);

    }

    private DiscountProcessorFactory() {

    }

    /**
     * 获取执行器
     */
    public static DiscountProcessor getProcessor(DiscountMode discountMode, int discountType) {
        // Lookup, creation and caching happen under one lock, so concurrent callers get the same
        // instance for a given mode and type.
        synchronized (processorCache) {
            if (!processorCache.containsKey(discountMode)) {
                Map<Integer, DiscountProcessor> map = new HashMap<>();
                // The inner map is created before the mode is checked, so even a mode with no
                // registered classes gets an empty cache entry.
                processorCache.put(discountMode, map);
            }
            Map<Integer, DiscountProcessor> processorMap = processorCache.get(discountMode);
            // Nothing is cached when the type is unregistered or creation failed, so each later
            // call tries again.
            if (!processorMap.containsKey(discountType)) {
                Map<Integer, Class> classMap = processorClasses.get(discountMode);
                if (classMap == null) {
                    // A mode absent from processorClasses yields null, which applyDiscount turns
                    // into an ApiException.
                    return null;
                }
                Class cls = classMap.get(discountType);
                if (cls != null) {
                    try {
                        // Needs an accessible no-arg constructor. Processors are cached per mode,
                        // so a class registered under both CAMPAIGN and VIP gets one instance in
                        // each mode.
                        DiscountProcessor processor = (DiscountProcessor) cls.newInstance();
                        processorMap.put(discountType, processor);
                    } catch (InstantiationException e) {
                        LogHelper.error(LOG_TAG, cls.getName(), "cls InstantiationException", e);
                    } catch (IllegalAccessException e) {
                        LogHelper.error(LOG_TAG, cls.getName(), "cls IllegalAccessException", e);
                    }
                }
            }
            // Returns null when the type is unregistered or the instance could not be created.
            return processorMap.get(discountType);
        }
    }

    /**
     * 应用优惠核心方法
     */
    public static DiscountApplyResult applyDiscount(DiscountActionInfo actionInfo) throws Exception {

        // Fails only when the action carries no order object and its order id differs from the
        // order currently held by OrderDataCenter.
        if (actionInfo.getOrder() == null && !StringUtils.contentEquals(OrderDataCenter.getInstance().getOrderId(),
            actionInfo.getOrderId())) {
            throw ApiException.builder().errorMsg("没有找到对应订单");
        }
        // The processor is selected by the action's sub-type within its discount mode.
        DiscountProcessor processor = DiscountProcessorFactory.getProcessor(actionInfo.getDiscountMode(), actionInfo
            .getSubDiscountType());
        if (processor == null) {
            throw ApiException.builder().errorMsg("不能使用该优惠类型");
        }

        // The elapsed time is reported whether or not the processor succeeded.
        long beginTimeNanos = System.nanoTime();
        DiscountApplyResult result = processor.applyDiscount2(actionInfo);
        MonitorHelper.reportDiscountApply(actionInfo, MonitorHelper.elapsedMillis(beginTimeNanos));
        // 优惠应用成功
        if (result != null && result.isSuccess()) {
            return result;
        }
        // A null result is treated as a failure with no reasons, which leads to the generic
        // message.
        List<String> errReasons = result == null ? Collections.emptyList() : result.getErrReasons();

        StringBuilder builder = new StringBuilder();
        String msg = "";
        if (!CollectionUtils.isEmpty(errReasons)) {
            for (String reason : errReasons) {
                builder.append(reason).append(",");
            }
            // Removes the trailing separator: for reasons ["A", "B"] the builder holds "A,B," and
            // the message becomes "A,B".
            msg = builder.substring(0, builder.length() - 1);
        } else {
            msg = "不能使用该优惠";
        }


        // Every non-successful path ends here, so callers receive either a successful result or an
        // exception.
        throw ApiException.builder().errorMsg(msg);
    }
}
