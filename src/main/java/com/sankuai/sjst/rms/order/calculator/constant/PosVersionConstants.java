/*
 * Decides, from a client version code, whether each newer calculation behaviour applies. Every
 * public isXxx method follows one pattern: a code of 0 is treated as the default and always
 * answers true. Otherwise the code is compared numerically against that method's threshold
 * constant and passes when it is equal or greater. Larger codes therefore count as newer, and
 * callers must pass the code as an int on the same numeric scale as the thresholds.
 */
package com.sankuai.sjst.rms.order.calculator.constant;

/**
 * 老版本pos的行为,后台实现做兼容
 * */
public class PosVersionConstants {
    /**
     * 老版本pos的会员规则A（订单金额折扣会员折扣>0），pos端并不会跳过商品级会员折扣算整单规则B和、
     * 其中A的部分（整单规则A），会员折扣的最终金额不应包含草心规则，但pos不支持
     * 规则B阶梯型金额满减影响到了会员折扣
     * 在pos端直接下单的话，规则金额总和会大于等于商品上所有规则的总和（因为整单金额越大优惠越多）
     * 该规则金额总和影响商品应销毁的正赠品数量
     * 老版本pos商品应销毁的正赠品数量，不符合改版后的后台实现，做兼容
     */
    private static final int USE_SUM_OO_APPORTIONS_AS_TOTAL_DISCOUNT_AMOUNT_VERSION = 5681000;

    /**
     * Threshold for isNonDeductionComboAddPriceVersion; like the other private thresholds, it is
     * reachable only through its check method.
     */
    private static final int NON_DEDUCTION_COMBO_ADD_PRICE_VERSION = 5541000;
    /**
     * 无法找到小于最小价格的商品时改为不使用（历史版本中，为了展示使用最小的价格）
     * pos端没有阶梯金额满赠活动时，传入后台的可能有阶梯满赠规则，不应该为此改变计算结果（没有confPrice就不能改）
     * 老版本pos端在退菜时，退商品总数量=商品实际购买数量-各个含有前销毁副商品的正商品购买数量之和，不符合新的计算逻辑，做兼容
     * 老版本pos没有银行导流的活动，修复了一个离线代金券的bug
     */
    private static final int OFFLINE_VOUCHER_STEPPED_FULL_VERSION = 5291000;
    /**
     * 老版本pos端没有整单优惠按商品比例分摊，为了兼容做处理
     */
    public static final int DISCOUNT_APPORTION_VERSION = 5052500;

    /**
     * 老版本在之前做过优惠责任方的黑名单和商品分类的兼容，做了兼容处理
     */
    public static final int DISCOUNT_SIDE_BLACKLIST_AND_GOODS_SORT = 5121000;

    /**
     * 老版本pos优惠券金额计算逻辑是计算商品的份数*单次上限，份数为结算的数量，后台新逻辑为了处理组合商品，
     * 取的是购买数量按商品优惠比例的最大值，和老版本不同
     */
    public static final int VOUCHER_CAL_CHANGE_VERSION = 5041000;

    /**
     * 老版本POS抹零上传的是分，新修改上传角，也因此处理后台修改）
     */
    public static final int AUTO_ODDMENT_FIVE_VERSION = 5081000;

    /**
     * 老版本支付组合品时，会默认将商品的实际价格置0，做了兼容处理
     * 商品支付金额 = 商品总金额 - 全部优惠金额
     * 商品返现金额 = 商品返现金额相关规则计算后商品金额的最小值
     * 驱动：做行业化配置等时计算商品在规则中的减后总数量时，需要加上maxBuyThenPriceGoodsNum部分，计算过程中应该使用购买数量
     */
    public static final int BASE_ON_GOODS_ACTUAL_PRICE = 5091000;

    /**
     * 老版本POS离线代金券算减后数量时，因为减后数量不包含叫起赠品，数量不准，需要特殊处理
     */
    public static final int OFFLINE_VOUCHER_CAL_NUM_VERSION = 5071000;

    /**
     * Thresholds for isOrderDiscountNoFilterZeroGoods and isPayRealDeductionGoodsVersion
     * respectively; both are private, so outside code must go through those methods.
     */
    private static final int ORDER_DISCOUNT_NO_FILTER_ZERO_GOODS = 5341000;
    private static final int PAY_REAL_DEDUCTION_GOODS_VERSION = 5301000;




    /**
     * Worked case with DISCOUNT_APPORTION_VERSION 5052500: code 0 gives true through the default
     * branch, and 5052499 gives false. 5052500 and above give true, and a negative code gives
     * false because only exactly 0 is the default.
     */
    public static boolean isDiscountApportionVersion(int posVersionCode) {
        if (isDefaultVersion(posVersionCode)) {
            // Boolean.TRUE is auto-unboxed to the primitive true, so the result is the same as
            // returning true.
            return Boolean.TRUE;
        }
        return posVersionCode >= DISCOUNT_APPORTION_VERSION;
    }


    public static boolean isDiscountSideBlackListAndGoodsSortVersion(int posVersionCode) {
        if (isDefaultVersion(posVersionCode)) {
            return Boolean.TRUE;
        }
        return posVersionCode >= DISCOUNT_SIDE_BLACKLIST_AND_GOODS_SORT;
    }

    public static boolean isVoucherCalChangeVersion(int posVersionCode) {
        if (isDefaultVersion(posVersionCode)) {
            return Boolean.TRUE;
        }
        return posVersionCode >= VOUCHER_CAL_CHANGE_VERSION;
    }

    public static boolean isAutoOddmentFiveVersion(int posVersionCode) {
        if (isDefaultVersion(posVersionCode)) {
            return Boolean.TRUE;
        }
        return posVersionCode >= AUTO_ODDMENT_FIVE_VERSION;
    }

    public static boolean isOfflineVoucherCalNumVersion(int posVersionCode) {
        if (isDefaultVersion(posVersionCode)) {
            return Boolean.TRUE;
        }
        return posVersionCode >= OFFLINE_VOUCHER_CAL_NUM_VERSION;
    }

    public static boolean isBaseOnGoodsActualPriceVersion(int posVersionCode) {
        if (isDefaultVersion(posVersionCode)) {
            return Boolean.TRUE;
        }
        return posVersionCode >= BASE_ON_GOODS_ACTUAL_PRICE;
    }

    public static boolean isOfflineVoucherSteppedFullVersion(int posVersionCode) {
        if (isDefaultVersion(posVersionCode)) {
            return Boolean.TRUE;
        }
        return posVersionCode >= OFFLINE_VOUCHER_STEPPED_FULL_VERSION;
    }

    /**
     * Only exactly 0 counts as default. The early return in each check depends on this, so
     * changing it would alter the result of every check at once.
     */
    private static boolean isDefaultVersion(int posVersionCode) {
        return posVersionCode == 0;
    }

    public static boolean isNonDeductionComboAddPriceVersion(int posVersionCode) {
        if (isDefaultVersion(posVersionCode)) {
            return Boolean.TRUE;
        }
        return posVersionCode >= NON_DEDUCTION_COMBO_ADD_PRICE_VERSION;
    }

    /**
     * This threshold is the highest in the class, so a nonzero code such as 5600000 passes every
     * other check yet fails this one.
     */
    public static boolean isUseSumOoApportionsAsTotalDiscountAmount(int posVersionCode) {
        if (isDefaultVersion(posVersionCode)) {
            return Boolean.TRUE;
        }
        return posVersionCode >= USE_SUM_OO_APPORTIONS_AS_TOTAL_DISCOUNT_AMOUNT_VERSION;
    }

    public static boolean isOrderDiscountNoFilterZeroGoods(int posVersionCode) {
        if (isDefaultVersion(posVersionCode)) {
            return Boolean.TRUE;
        }
        return posVersionCode >= ORDER_DISCOUNT_NO_FILTER_ZERO_GOODS;
    }
    public static boolean isPayRealDeductionGoodsVersion(int posVersionCode) {
        if (isDefaultVersion(posVersionCode)) {
            return Boolean.TRUE;
        }
        return posVersionCode >= PAY_REAL_DEDUCTION_GOODS_VERSION;
    }
}
