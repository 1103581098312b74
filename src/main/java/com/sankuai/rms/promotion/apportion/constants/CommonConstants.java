/*
 * Shared keys and pay-detail type sets used across the apportion classes. The string constants
 * name intermediate results (combo add price, original prices, combo apportion type, combo sub
 * refunds), and "#" marks bill items that are not split. DEDUCTION_METHODS lists each channel's
 * cash-voucher pay type. PAY_COUPON_DETAIL_TYPES contains every one of those and adds the dish and
 * card coupon types. Both sets compare the integer codes returned by getType, not the enum values.
 */
package com.sankuai.rms.promotion.apportion.constants;

import com.google.common.collect.Sets;
import com.sankuai.sjst.rms.ls.order.common.PayDetailTypeEnum;

import java.util.Set;

/**
 * 常量 所有分摊类共享
 *
 */
public class CommonConstants {
    //套餐加价的key
    public static final String ITEM_COMBO_ADD_PRICE = "comboAddPrice";
    //商品本身的原始金额
    public static final String ITEM_DISH_SELF_ORIGINAL_TOTAL_PRICE = "dishSelfOriginalTotalPrice";
    //账单当中的分摊项不拆分
    public static final String BILL_ITEM_NO_SPLIT = "#";
    //套餐主项原始价格
    public static final String COMBO_MAIN_ORIGINAL_PRICE = "comboMainOriginalPrice";
    //套餐分摊类型的中间结果key
    public static final String COMBO_GOODS_APPORTION_TYPE = "comboGoodsApportionType";
    //套餐子项退菜
    public static final String COMBO_SUB_REFUND = "comboSubRefund";
    /**
     * Key for the combo group price map; its text must differ from the other keys' if they share a
     * map.
     */
    public static final String COMBO_GROUP_PRICE_MAP = "comboGroupPriceMap";

    /**
     * 抵扣减免类型：各渠道的代金券
     */
    public static final Set<Integer> DEDUCTION_METHODS = Sets.newHashSet(
            PayDetailTypeEnum.COUPON_CASH.getType(),
            PayDetailTypeEnum.OFFLINE_VOUCHER_CASH.getType(),
            PayDetailTypeEnum.KOUBEI_CASH.getType(),
            PayDetailTypeEnum.DOUYIN_CASH.getType(),
            PayDetailTypeEnum.KUAISHOU_CASH.getType(),
            PayDetailTypeEnum.ALIPAY_CASH.getType()
    );
    //支付类券类型
    public static final Set<Integer> PAY_COUPON_DETAIL_TYPES = Sets.newHashSet(
            PayDetailTypeEnum.COUPON_DISH.getType(),
            PayDetailTypeEnum.OFFLINE_VOUCHER_DISH.getType(),
            PayDetailTypeEnum.COUPON_CASH.getType(),
            PayDetailTypeEnum.OFFLINE_VOUCHER_CASH.getType(),
            PayDetailTypeEnum.KOUBEI_CASH.getType(),
            PayDetailTypeEnum.KOUBEI_DISH.getType(),
            PayDetailTypeEnum.KOUBEI_CARD.getType(),
            PayDetailTypeEnum.DOUYIN_CASH.getType(),
            PayDetailTypeEnum.DOUYIN_DISH.getType(),
            PayDetailTypeEnum.DOUYIN_CARD.getType(),
            PayDetailTypeEnum.KUAISHOU_CASH.getType(),
            PayDetailTypeEnum.KUAISHOU_DISH.getType(),
            PayDetailTypeEnum.ALIPAY_CASH.getType(),
            PayDetailTypeEnum.ALIPAY_DISH.getType()
    );
}
