/*
 * Turns an offline voucher's setup into an order pay rule. convert picks the cash-voucher path or
 * the dish-voucher path from the payment form. Each path sets income, pay detail type and a limit
 * rule built from the payment, then splits on the voucher's item type. A SIDE voucher gets a
 * feeding rule whose child rule lists side SKUs. Any other type gets a rule over normal items and
 * combos. Scope codes are remapped by convertItemScopeForLS, and id lists become typed SKU entries
 * through getOrderGoodsSkuIdList.
 */
package com.sankuai.rms.model.convert.promotions.voucher;

import com.google.common.collect.Lists;
import com.sankuai.rms.model.convert.enums.PayRuleItemTypeEnum;
import com.sankuai.rms.model.convert.pay.VoucherRuleConverter;
import com.sankuai.rms.model.convert.pay.VoucherRuleModel;
import com.sankuai.rmsconfig.config.thrift.model.payment.PosPaymentTO;
import com.sankuai.sjst.erp.coupon.newpro.model.CouponTimeLimit;
import com.sankuai.sjst.rms.ls.order.bo.AbstractOrderPayRule;
import com.sankuai.sjst.rms.ls.order.bo.OfflineVoucherCashPayRule;
import com.sankuai.sjst.rms.ls.order.bo.OfflineVoucherDishPayRule;
import com.sankuai.sjst.rms.ls.instore.trade.client.model.bo.servicefee.OrderGoodsSkuId;
import com.sankuai.sjst.rms.ls.order.bo.TimeLimitRule;
import com.sankuai.sjst.rms.ls.order.bo.VoucherPayLimitRule;
import com.sankuai.sjst.rms.ls.order.common.GoodsTypeEnum;
import com.sankuai.sjst.rms.ls.order.common.PayDetailTypeEnum;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;
import com.sankuai.sjst.rms.voucher.model.CashVoucherRuleTO;
import com.sankuai.sjst.rms.voucher.model.GoodsVoucherRuleTO;
import com.sankuai.sjst.rms.voucher.model.VoucherTO;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 线下代金券规则转换器
 *
 */

public class VoucherConverter {

    /**
     * Shared instance; the class has no fields, so one instance can serve every caller.
     */
    public static final VoucherConverter INSTANCE = new VoucherConverter();

    /**
     * Payment form 1 selects the cash path; every other form value goes to the dish path. The cash
     * path returns null when the voucher has no cash rule, so a caller may get null back.
     */
    public AbstractOrderPayRule convert(PosPaymentTO paymentTO, VoucherTO voucherTO) {
        if (paymentTO.getPaymentForm() == 1) {
            return convertCashVoucherRule(paymentTO, voucherTO);
        } else {
            return getVoucherDishRule(paymentTO, voucherTO);
        }
    }

    /**
     * Returns null before building anything when the voucher has no cash rule. Otherwise the
     * common fields (deal value, income, pay detail type, limit rule) are set here. The same rule
     * object is then handed to one of two builders, which add scope and SKU data and return it.
     */
    private AbstractOrderPayRule convertCashVoucherRule(PosPaymentTO paymentTO, VoucherTO voucherTO) {
        CashVoucherRuleTO cashVoucherRuleTO = voucherTO.getCashVoucherRuleTO();
        if (cashVoucherRuleTO == null) {
            return null;
        }
        OfflineVoucherCashPayRule rule = new OfflineVoucherCashPayRule();
        rule.setDealValue(cashVoucherRuleTO.getValue());
        rule.setVoucherIncome(voucherTO.getIncome());
        rule.setDealValue(cashVoucherRuleTO.getValue());
        rule.setVoucherIncome(voucherTO.getIncome());
        rule.setPayDetailType(PayDetailTypeEnum.OFFLINE_VOUCHER_CASH.getType());
        rule.setLimitRule(getVoucherPayLimitRule(paymentTO));
        // Only SIDE takes the feeding builder; every other item type falls to default and gets the
        // goods builder.
        PayRuleItemTypeEnum prite = PayRuleItemTypeEnum.valueOf(cashVoucherRuleTO.getItemType());
        switch (prite) {
            case SIDE:
                return getVoucherCashRuleForFeeding(cashVoucherRuleTO, rule, paymentTO);
            default:
                return getVoucherCashRuleForGoods(cashVoucherRuleTO, rule, paymentTO);
        }
    }

    /**
     * 构建菜品券的支付规则
     */
    private OfflineVoucherDishPayRule getVoucherDishRule(PosPaymentTO paymentTO, VoucherTO voucherTO) {
        GoodsVoucherRuleTO goodsVoucherRuleTO = voucherTO.getGoodsVoucherRuleTO();
        OfflineVoucherDishPayRule rule = new OfflineVoucherDishPayRule();
        rule.setVoucherIncome(voucherTO.getIncome());
        rule.setPayDetailType(PayDetailTypeEnum.OFFLINE_VOUCHER_DISH.getType());
        // The limit rule comes from the payment, not from the voucher passed in, so both vouchers
        // feed into one dish rule.
        rule.setLimitRule(getVoucherPayLimitRule(paymentTO));
        // 判断是否为配餐
        PayRuleItemTypeEnum prite = PayRuleItemTypeEnum.valueOf(goodsVoucherRuleTO.getItemType());
        if (prite == PayRuleItemTypeEnum.SIDE) {
            return getVoucherDishRuleForFeeding(goodsVoucherRuleTO, rule);
        } else {
            return getVoucherDishRuleForGoods(goodsVoucherRuleTO, rule);
        }
    }


    /**
     * Reads the voucher held on the payment itself. When the payment has no voucher, an empty
     * limit rule is returned, so callers always get an object but it may carry no dates,
     * thresholds or count.
     */
    private VoucherPayLimitRule getVoucherPayLimitRule(PosPaymentTO paymentTO) {
        VoucherTO voucherTO = paymentTO.getVoucherTO();
        VoucherPayLimitRule limitRule = new VoucherPayLimitRule();
        if (voucherTO == null) {
            return limitRule;
        }
        CouponTimeLimit timeLimit = voucherTO.getTimeLimit();
        // Start and end dates are copied in every case. The time-of-day, weekday and
        // unavailable-date lists are filled only when the voucher has a CouponTimeLimit.
        TimeLimitRule timeLimitRule = new TimeLimitRule();
        timeLimitRule.setStartDate(voucherTO.getStartTime());
        timeLimitRule.setEndDate(voucherTO.getEndTime());
        if (timeLimit != null) {
            timeLimitRule.setAvailableTime(timeLimit.getAvailableTimeList());
            timeLimitRule.setWeekdays(timeLimit.getAvailableWeekdayList());
            timeLimitRule.setUnavailableDate(timeLimit.getUnavailableDate());
        }
        limitRule.setTimeLimitRule(timeLimitRule);
        limitRule.setThresholdType(voucherTO.getConditionType());
        limitRule.setThresholdAmount(voucherTO.getAmountCondition());
        limitRule.setMaxAvailableNum(voucherTO.getOverlayNum());
        // Check time is the moment of conversion, so converting the same payment twice gives rules
        // that differ in this field.
        limitRule.setCheckTime(new Date(System.currentTimeMillis()));
        limitRule.setPaymentNo(paymentTO.getNo());
        return limitRule;
    }


    /**
     * 配餐中使用现金券规则
     */
    private OfflineVoucherCashPayRule getVoucherCashRuleForFeeding(CashVoucherRuleTO cashVoucherRuleTO,
                                                                   OfflineVoucherCashPayRule rule, PosPaymentTO paymentTO) {

        // The parent rule holds the main items the side applies to, taken from the side-apply
        // scope and ids. With an empty combo list, every parent entry is typed NORMAL. The child
        // rule lists the side SKUs themselves. paymentTO is accepted but not read here.
        rule.setBlackOrWhite(convertItemScopeForLS(cashVoucherRuleTO.getSideApplyItemScope()));
        rule.setDiscountGoodsType(GoodsTypeEnum.FEEDING.getType());
        List<Long> etIds = cashVoucherRuleTO.getSideApplyItemIds();
        rule.setOrderGoodsSkuIds(getOrderGoodsSkuIdList(etIds, new ArrayList<>()));

        OfflineVoucherCashPayRule childRule = new OfflineVoucherCashPayRule();
        // Read from the cashVoucherRuleTO argument, the same rule being converted.
        int sideScope = cashVoucherRuleTO.getItemScope();
        // The child's list code uses the general item scope, while the parent's uses the
        // side-apply scope, so the two codes can differ for one voucher.
        childRule.setBlackOrWhite(convertItemScopeForLS(sideScope));

        List<OrderGoodsSkuId> childGoodsSkuId = Lists.newArrayList();
        if (CollectionUtils.isNotEmpty(cashVoucherRuleTO.getSideIds())) {
            for (Long sideSkuId : cashVoucherRuleTO.getSideIds()) {
                // Null and negative side ids are dropped, and zero is kept, the same filter
                // getOrderGoodsSkuIdList applies.
                if (sideSkuId != null && sideSkuId >= 0L) {
                    OrderGoodsSkuId orderGoodsSkuId = new OrderGoodsSkuId();
                    orderGoodsSkuId.setGoodsType(GoodsTypeEnum.FEEDING.getType());
                    orderGoodsSkuId.setSkuId(sideSkuId);
                    childGoodsSkuId.add(orderGoodsSkuId);
                }
            }
        }
        childRule.setOrderGoodsSkuIds(childGoodsSkuId);
        rule.setChildGoodsRule(childRule);
        return rule;
    }

    /**
     * 菜品，卡项，套餐的现金券规则构建
     */
    private OfflineVoucherCashPayRule getVoucherCashRuleForGoods(CashVoucherRuleTO cashVoucherRuleTO,
                                                                 OfflineVoucherCashPayRule rule, PosPaymentTO paymentTO) {
        // The list code and SKU list come from the item and combo id lists. Campaign goods limits
        // are built by VoucherRuleConverter from a model filled from this same cash rule. The
        // rule's goods type is NORMAL even when combos are listed, because each SKU entry carries
        // its own type.
        int scope = cashVoucherRuleTO.getItemScope();
        rule.setBlackOrWhite(convertItemScopeForLS(scope));
        rule.setDiscountGoodsType(GoodsTypeEnum.NORMAL.getType());
        List<Long> itemIds = cashVoucherRuleTO.getItemIdList();
        List<Long> comboIds = cashVoucherRuleTO.getComboIdList();
        rule.setOrderGoodsSkuIds(getOrderGoodsSkuIdList(itemIds, comboIds));
        rule.setCampaignGoosLimitList(VoucherRuleConverter.campaignGoodsLimitList(getVoucherRuleModel(cashVoucherRuleTO)));
        return rule;
    }

    /**
     * 配餐中使用菜品券规则
     */
    private OfflineVoucherDishPayRule getVoucherDishRuleForFeeding(GoodsVoucherRuleTO goodsVoucherRuleTO,
                                                                   OfflineVoucherDishPayRule rule) {
        // Same parent and child shape as the cash feeding rule. Here the child holds at most one
        // side SKU, the single sideId, and its list code is fixed at 2, the value
        // convertItemScopeForLS gives for scope 2.
        rule.setDiscountGoodsType(GoodsTypeEnum.FEEDING.getType());
        rule.setBlackOrWhite(convertItemScopeForLS(goodsVoucherRuleTO.getSideApplyItemScope()));

        List<Long> etIds = goodsVoucherRuleTO.getSideApplyItemIds();
        rule.setOrderGoodsSkuIds(getOrderGoodsSkuIdList(etIds, new ArrayList<>()));

        OfflineVoucherDishPayRule childRule = new OfflineVoucherDishPayRule();
        List<OrderGoodsSkuId> childGoodsSkuId = new ArrayList<>();
        Long sideId = goodsVoucherRuleTO.getSideId();
        // Only null is filtered; a zero or negative sideId is still added, unlike the list filters
        // that require at least 0.
        if (sideId != null) {
            OrderGoodsSkuId orderGoodsSkuId = new OrderGoodsSkuId();
            orderGoodsSkuId.setGoodsType(GoodsTypeEnum.FEEDING.getType());
            orderGoodsSkuId.setSkuId(sideId);
            childGoodsSkuId.add(orderGoodsSkuId);
        }
        childRule.setOrderGoodsSkuIds(childGoodsSkuId);
        childRule.setBlackOrWhite(2);
        rule.setChildGoodsRule(childRule);
        return rule;
    }

    /**
     * 菜品，套餐的菜品券规则构建
     */
    private static OfflineVoucherDishPayRule getVoucherDishRuleForGoods(GoodsVoucherRuleTO goodsVoucherRuleTO,
                                                                        OfflineVoucherDishPayRule rule) {
        // A dish voucher for goods names at most one item and one combo. Its list code is fixed at
        // 2, as for scope 2.
        rule.setDiscountGoodsType(GoodsTypeEnum.NORMAL.getType());
        rule.setBlackOrWhite(2);
        long itemId = goodsVoucherRuleTO.getItemId();
        long comboId = goodsVoucherRuleTO.getComboId();
        List<OrderGoodsSkuId> orderGoodsSkuIds = new ArrayList<>();
        // Ids must be strictly positive here, so 0 adds nothing. Example: itemId 0 and comboId 9
        // give one COMBO entry with SKU 9; both 0 give an empty list.
        if (itemId > 0) {
            OrderGoodsSkuId orderGoodsSkuId = new OrderGoodsSkuId();
            orderGoodsSkuId.setGoodsType(GoodsTypeEnum.NORMAL.getType());
            orderGoodsSkuId.setSkuId(itemId);
            orderGoodsSkuIds.add(orderGoodsSkuId);
        }
        if (comboId > 0) {
            OrderGoodsSkuId orderGoodsSkuId = new OrderGoodsSkuId();
            orderGoodsSkuId.setGoodsType(GoodsTypeEnum.COMBO.getType());
            orderGoodsSkuId.setSkuId(comboId);
            orderGoodsSkuIds.add(orderGoodsSkuId);
        }
        rule.setOrderGoodsSkuIds(orderGoodsSkuIds);
        return rule;
    }

    /**
     * 构造查询出来的sku列表,包括菜品和套餐
     *
     * @param itemIds  菜品列表
     * @param comboIds 套餐列表
     */
    private static List<OrderGoodsSkuId> getOrderGoodsSkuIdList(List<Long> itemIds, List<Long> comboIds) {
        // Items come first, then combos, each tagged NORMAL or COMBO. Null and negative ids are
        // skipped, while zero and duplicates are kept. Example: items [5, null, -1] and combos [0,
        // 7] give NORMAL 5, COMBO 0, COMBO 7. An empty list on either side adds nothing, and a new
        // list is returned even when both are empty.
        List<OrderGoodsSkuId> orderSkuIdList = new ArrayList<>();
        if (!CollectionUtils.isEmpty(itemIds)) {
            for (Long itemId : itemIds) {
                if (itemId != null && itemId >= 0L) {
                    OrderGoodsSkuId orderGoodsSkuId = new OrderGoodsSkuId();
                    orderGoodsSkuId.setGoodsType(GoodsTypeEnum.NORMAL.getType());
                    orderGoodsSkuId.setSkuId(itemId);
                    orderSkuIdList.add(orderGoodsSkuId);
                }
            }
        }

        if (!CollectionUtils.isEmpty(comboIds)) {
            for (Long comboId : comboIds) {
                if (comboId != null && comboId >= 0L) {
                    OrderGoodsSkuId orderGoodsSkuId = new OrderGoodsSkuId();
                    orderGoodsSkuId.setGoodsType(GoodsTypeEnum.COMBO.getType());
                    orderGoodsSkuId.setSkuId(comboId);
                    orderSkuIdList.add(orderGoodsSkuId);
                }
            }
        }
        return orderSkuIdList;
    }

    private static VoucherRuleModel getVoucherRuleModel(CashVoucherRuleTO cashVoucherRuleTO) {
        // Fills the model from the scope, type, id, category and exclusion fields of the cash
        // rule. Only these fields reach VoucherRuleConverter for the campaign goods limits.
        VoucherRuleModel voucherRuleModel = new VoucherRuleModel();
        voucherRuleModel.setItemScope(cashVoucherRuleTO.getItemScope());
        voucherRuleModel.setItemType(cashVoucherRuleTO.getItemType());
        voucherRuleModel.setItemIdList(cashVoucherRuleTO.getItemIdList());
        voucherRuleModel.setComboIdList(cashVoucherRuleTO.getComboIdList());
        voucherRuleModel.setCategoryIds(cashVoucherRuleTO.getCategoryIds());
        voucherRuleModel.setExcludeItemIds(cashVoucherRuleTO.getExcludeItemIds());
        voucherRuleModel.setExcludeComboIds(cashVoucherRuleTO.getExcludeComboIds());
        return voucherRuleModel;
    }

    // 将券的适用范围转换为 LS 的黑白名单类型
    private int convertItemScopeForLS(int itemScope) {
        // Maps scope 1 to 0, 2 to 2 and 3 to 1. Any other value, including 0 or a negative, falls
        // back to 0, the same as scope 1. Example: scope 3 becomes list code 1.
        if (itemScope == 1) {
            return 0;
        } else if (itemScope == 2) {
            return 2;
        } else if (itemScope == 3) {
            return 1;
        } else {
            return 0;
        }
    }

}
