/*
 * Holds fixed user-facing texts for group coupon handling: a platform code with its revocation
 * warning, degrade prompts and coupon-usage limit templates. Templates have numbered placeholders
 * filled by position, so usageLimit with 3 and 2 reads 最多用 3 张，当前有 2 张. The classes only hold
 * constants and cannot be instantiated.
 */
package com.sankuai.ng.sdk.groupcoupon;

public final class CouponConstants {

    /**
     * Texts for the MS_PLAT platform code and its revocation warning.
     */
    public static final class PlatformMessages {

        public static final String PLATFORM_CODE = "MS_PLAT";

        public static final String revokedMessage = "团购券已在其他系统撤销，本次生成的团购券退款流水可能不准确。为避免对账不准，请以后在收银系统中撤销";

        private PlatformMessages() {
        }

    }

    // 核销降级
    public static final String degradeMessage = "此券核销失败，请用开店宝核销";

    // 空字符串
    public static final String blankMessage = "";

    // 口碑核销降级
    public static final String koubeiMessage = "团购券核销开小差了，请使用口碑管家完成团购券核销哦";

    /**
     * Templates whose comments name what each position holds; empty stands for no usage hint.
     */
    public static final class UsageMessages {

        /**
         * 最多用 {0} 张，当前有 {1} 张
         * 0: 最多允许几张
         * 1: 当前能用几张
         */
        public static final String usageLimit = "最多用 {0} 张，当前有 {1} 张";

        /**
         * 最多抵扣 {0} 元，用 {1} 张最划算（当前有 {2} 张）
         *
         * 0: 最多抵扣多少
         * 1: 当前最优使用几张
         * 2: 当前能用几张
         */
        public static final String discountLimit =
                "最多抵扣 {0} 元，用 {1} 张最划算（当前有 {2} 张）";

        /**
         * 最多抵扣 {0} 元，最多用 {1} 张，当前有 {2} 张
         *
         * 0: 最多抵扣多少
         * 1: 最多使用几张
         * 2: 当前能用几张
         */
        public static final String discountUsageLimit =
                "最多抵扣 {0} 元，最多用 {1} 张，当前有 {2} 张";

        public static final String empty = "";

        private UsageMessages() {
        }
    }

    /**
     * Private constructors here and in the nested classes keep these constant holders from being
     * instantiated.
     */
    private CouponConstants() {
    }
}
