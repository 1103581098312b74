/*
 * Builds the apportion entities for an order (the discount, payment and order-level amounts to be
 * spread over items) and appends them to the context's entity list. convert runs the converters in
 * a fixed order: discounts, then payments sorted by creation time and pay number, then oddment,
 * auto oddment and keep amount. Each converter returns an empty list when it has nothing to add.
 * The three order-amount entities all take the list from context.getAllItems() as their items and
 * use the ratio strategy config. filterRepeatItemInEntity is a separate pass that drops repeated
 * item numbers inside each entity's item list.
 */
package com.sankuai.rms.promotion.apportion.converter;

import com.google.common.collect.Lists;
import com.google.common.collect.Sets;
import com.sankuai.rms.promotion.apportion.bo.ApportionContextInfo;
import com.sankuai.rms.promotion.apportion.bo.ApportionEntity;
import com.sankuai.rms.promotion.apportion.bo.ApportionItem;
import com.sankuai.rms.promotion.apportion.contant.ApportionContextTypeEnum;
import com.sankuai.rms.promotion.apportion.contant.ApportionEntityTypeEnum;
import com.sankuai.rms.promotion.apportion.contant.ApportionStrategyEnum;
import com.sankuai.rms.promotion.apportion.context.CalculateApportionContext;
import com.sankuai.rms.promotion.apportion.util.ApportionConfigInfoUtils;
import com.sankuai.rms.promotion.apportion.util.CalculateApportionEntityNoUtils;
import com.sankuai.rms.promotion.apportion.util.CalculateOrderPayUtils;
import com.sankuai.rms.promotion.apportion.utils.CollectionUtils;
import com.sankuai.rms.promotion.apportion.utils.StringUtils;
import com.sankuai.sjst.rms.ls.order.bo.OrderDiscount;
import com.sankuai.sjst.rms.ls.order.bo.OrderPay;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * 订单优惠金额分摊实体订单优惠明细转换类
 */
public class CalculateApportionEntityConverter {

    /**
     * Appends in place to context.getApportionEntityList(), so that list must already exist. The
     * order of the addAll calls fixes the entity order: discounts, pays, oddment, auto oddment,
     * keep amount. The null-order guard here matters because the three order-amount helpers call
     * getOrder().getBase() without checking the order first.
     */
    public static void convert(CalculateApportionContext context) {
        if (context.getOrder() == null) {
            return;
        }
        // 优惠明细
        context.getApportionEntityList().addAll(convertDiscount2ApportionEntity(context));
        // 支付明细
        context.getApportionEntityList().addAll(convertPay2ApportionEntity(context));
        //【1】 -- 订单金额转实体 -- 抹零金额
        context.getApportionEntityList().addAll(convertOrderOddment2ApportionEntity(context));
        //【2】 -- 订单金额转实体 -- 自动抹零金额
        context.getApportionEntityList().addAll(convertOrderAutoOddment2ApportionEntity(context));
        //【3】 -- 订单金额转实体 -- 订单保留金额
        context.getApportionEntityList().addAll(convertOrderKeepAmount2ApportionEntity(context));
    }

    /**
     * Within each entity, removes any item whose itemNo already appeared earlier in the same list
     * and keeps the first one; for example A, B, A becomes A, B. Entities with a null or empty
     * item list are skipped. Removal goes through the iterator, so each item list must be
     * modifiable; a repeated null itemNo is also removed, because HashSet accepts null.
     */
    public static void filterRepeatItemInEntity(CalculateApportionContext context) {
        if (CollectionUtils.isEmpty(context.getApportionEntityList())) {
            return;
        }
        // 过滤同一实体中项目编号重复的分摊项
        for (ApportionEntity apportionEntity : context.getApportionEntityList()) {
            if (CollectionUtils.isEmpty(apportionEntity.getApportionItemList())) {
                continue;
            }
            // A fresh set is created for each entity, so the same item number may still appear in
            // different entities.
            Set<String> itemNoSet = Sets.newHashSet();
            Iterator<ApportionItem> itemIterator = apportionEntity.getApportionItemList().iterator();
            while (itemIterator.hasNext()) {
                ApportionItem item = itemIterator.next();
                if (itemNoSet.contains(item.getItemNo())) {
                    itemIterator.remove();
                }else {
                itemNoSet.add(item.getItemNo());
                }
            }
        }
    }


    /**
     * 优惠明细转换
     */
    private static List<ApportionEntity> convertDiscount2ApportionEntity(CalculateApportionContext context) {
        List<ApportionEntity> apportionEntityList = Lists.newArrayList();
        if (context.getOrder() == null || CollectionUtils.isEmpty(context.getOrder().getDiscounts())) {
            return apportionEntityList;
        }
        // Output follows the order of order.getDiscounts(); a discount for which
        // OrderDiscountConverter returns null adds no entity.
        for (OrderDiscount discount : context.getOrder().getDiscounts()) {
            ApportionEntity apportionEntity = OrderDiscountConverter.convert(context, discount);
            if (apportionEntity == null) {
                continue;
            }
            apportionEntityList.add(apportionEntity);
        }
        return apportionEntityList;
    }

        /**
     * 支付明细转换
     */
    private static List<ApportionEntity> convertPay2ApportionEntity(CalculateApportionContext context) {
        List<ApportionEntity> apportionEntityList = Lists.newArrayList();
        if (context.getOrder() == null || CollectionUtils.isEmpty(context.getOrder().getPays())) {
            return apportionEntityList;
        }
        // 过滤关联退款
        List<OrderPay> pays = CalculateOrderPayUtils.filterAndMergeRefund(context.getOrder().getPays());
        // 支付按照时间排序，同样时间的支付，按照支付号从小到大排序
        Collections.sort(pays, new Comparator<OrderPay>() {
            @Override
            public int compare(OrderPay o1, OrderPay o2) {
                // Pays are sorted by createdTime in ascending order. A tie is broken by payNo
                // string order only when both payNos are non-blank; otherwise they compare equal,
                // and the stable Collections.sort keeps the order from filterAndMergeRefund.
                // Example: two pays at time 100 with payNo "P2" and "P10" sort as P10 then P2,
                // because the comparison is by characters, not by number. The sort changes the
                // returned list in place, so it must be modifiable.
                int result = Long.compare(o1.getCreatedTime(), o2.getCreatedTime());
                if (result == 0 && StringUtils.isNotBlank(o1.getPayNo()) && StringUtils.isNotBlank(o2.getPayNo())) {
                    result = o1.getPayNo().compareTo(o2.getPayNo());
                }
                return result;
            }
        });
        // Entities are appended in the sorted pay order; a null conversion result is skipped.
        for (OrderPay pay : pays) {
            ApportionEntity apportionEntity = OrderPayConverter.convert(context, pay);
            if (apportionEntity == null) {
                continue;
            }
            apportionEntityList.add(apportionEntity);
        }
        return apportionEntityList;
    }

     /**
     * 订单金额转实体 -- 抹零金额
     */
    private static List<ApportionEntity> convertOrderOddment2ApportionEntity(CalculateApportionContext context) {
        List<ApportionEntity> apportionEntityList = Lists.newArrayList();
        // Only an oddment of exactly 0 (or a missing base) is skipped; any nonzero value, positive
        // or negative, produces an entity.
        if (context.getOrder().getBase() == null || 0L == context.getOrder().getBase().getOddment()) {
            return apportionEntityList;
        }
        // 抹零
        ApportionEntity oddmentEntity = new ApportionEntity();
        oddmentEntity.setEntityNo(CalculateApportionEntityNoUtils.createOrderOddmentEntityNo(context.getOrder()));
        oddmentEntity.setEntityType(ApportionEntityTypeEnum.ODDMENT);
        ApportionContextInfo apportionContextInfo = new ApportionContextInfo();
        apportionContextInfo.setApportionContextType(ApportionContextTypeEnum.MONEY);
        // The long is used unchanged, with scale 0: an oddment of 30 gives an apportion value of
        // 30.
        apportionContextInfo.setApportionValue(BigDecimal.valueOf(context.getOrder().getBase().getOddment()));
        oddmentEntity.setApportionEntityContextInfo(Lists.newArrayList(apportionContextInfo));
        // The entity covers every item from context.getAllItems() and is spread by ratio; the same
        // list object is set on each order-amount entity.
        oddmentEntity.setApportionItemList(context.getAllItems());
        // 订单金额都使用比例分摊
        oddmentEntity.setApportionConfigInfoList(ApportionConfigInfoUtils.getApportionConfigList(context, ApportionStrategyEnum.RATIO_APPORTION));
        apportionEntityList.add(oddmentEntity);
        return apportionEntityList;
    }

    /**
     * 订单金额转实体 -- 自动抹零金额
     */
    private static List<ApportionEntity> convertOrderAutoOddment2ApportionEntity(CalculateApportionContext context) {
        List<ApportionEntity> apportionEntityList = Lists.newArrayList();
        // Same as the oddment case, but reads autoOddment and builds an AUTO_ODDMENT entity with
        // its own entity number.
        if (context.getOrder().getBase() == null || 0L == context.getOrder().getBase().getAutoOddment()) {
            return apportionEntityList;
        }
        // 抹零
        ApportionEntity oddmentEntity = new ApportionEntity();
        oddmentEntity.setEntityNo(CalculateApportionEntityNoUtils.createOrderAutoOddmentEntityNo(context.getOrder()));
        oddmentEntity.setEntityType(ApportionEntityTypeEnum.AUTO_ODDMENT);
        ApportionContextInfo apportionContextInfo = new ApportionContextInfo();
        apportionContextInfo.setApportionContextType(ApportionContextTypeEnum.MONEY);
        apportionContextInfo.setApportionValue(BigDecimal.valueOf(context.getOrder().getBase().getAutoOddment()));
        oddmentEntity.setApportionEntityContextInfo(Lists.newArrayList(apportionContextInfo));
        oddmentEntity.setApportionItemList(context.getAllItems());
        // 订单金额都使用比例分摊
        oddmentEntity.setApportionConfigInfoList(ApportionConfigInfoUtils.getApportionConfigList(context, ApportionStrategyEnum.RATIO_APPORTION));
        apportionEntityList.add(oddmentEntity);
        return apportionEntityList;
    }

        /**
     * 订单金额转实体 -- 订单保留金额
     */
    private static List<ApportionEntity> convertOrderKeepAmount2ApportionEntity(CalculateApportionContext context) {
        List<ApportionEntity> apportionEntityList = Lists.newArrayList();
        if (context.getOrder().getBase() == null || 0L == context.getOrder().getBase().getKeepAmount()) {
            return apportionEntityList;
        }
        ApportionEntity keepAmountEntity = new ApportionEntity();
        keepAmountEntity.setEntityNo(CalculateApportionEntityNoUtils.createOrderKeepAmountEntityNo(context.getOrder()));
        // The keep amount gets type NO_CHANGE, unlike the two oddment entities.
        keepAmountEntity.setEntityType(ApportionEntityTypeEnum.NO_CHANGE);
        ApportionContextInfo apportionContextInfo = new ApportionContextInfo();
        apportionContextInfo.setApportionContextType(ApportionContextTypeEnum.MONEY);
        // The sign is flipped, unlike for the oddments: a keepAmount of 500 gives an apportion
        // value of -500.
        apportionContextInfo.setApportionValue(BigDecimal.valueOf(context.getOrder().getBase().getKeepAmount())
                .multiply(BigDecimal.valueOf(-1L)));
        keepAmountEntity.setApportionEntityContextInfo(Lists.newArrayList(apportionContextInfo));
        keepAmountEntity.setApportionItemList(context.getAllItems());
        // 订单金额都使用比例分摊
        keepAmountEntity.setApportionConfigInfoList(ApportionConfigInfoUtils.getApportionConfigList(context, ApportionStrategyEnum.RATIO_APPORTION));
        apportionEntityList.add(keepAmountEntity);
        return apportionEntityList;
    }
}
