/*
 * Holds constants shared by the member code: log tags, money bounds, batch limits, user-facing
 * prompt texts, two lookup maps and nested classes of integer or string codes. The maps are filled
 * once in the static initializer and wrapped unmodifiable, so any put on them throws. The nested
 * classes only group codes under a name and have private constructors; ApplyScope alone adds
 * logic, with two predicates over its scope codes.
 */
package com.sankuai.ng.member.verification.biz.impl.enumbean;

import android.support.annotation.NonNull;

import com.sankuai.ng.common.annotation.Keep;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * 会员域常量统一定义类
 */
@Keep
public final class Member {
    /**
     * tag
     */
    public static final String ITAG = "MemberInfo";
    /**
     * 调试tag
     */
    public static final String DTAG = "MemberDebug";
    /**
     * 计算过程tag
     */
    public static final String CALTAG = "MemberCalculate";
    /**
     * 计算时间tag
     */
    public static final String TTAG = "MemberTime";
    /**
     * 消息tag
     */
    public static final String MTAG = "MemberMessage";
    /**
     * 错误tag
     */
    public static final String ETAG = "MemberError";
    /**
     * 最大金额
     */
    public static final double MAX_MONEY = 9999999.99;
    /**
     * 最小金额
     */

    public static final double MIN_MONEY = 0.00;
    /**
     * 单次最多核销50张
     */

    public static final int BATCH_APPLY_COUPON_MAX = 50;

    /**
     * The count 50 is written into this text rather than taken from BATCH_APPLY_COUPON_MAX, so
     * changing that limit leaves the message unchanged.
     */
    public static final String CUPON_OVER_50 = "单次最多核销 50 张，请修改后分批核销";

    /**
     * Contains the placeholder {0}, which the caller must fill with the allowed count before
     * showing the text.
     */
    public static final String CUPON_OVER_MAX_USABLE = "最多可用{0}张，请修改";

    /**
     * 线上菜单一次性购卡限制
     */
    public static final int BATCH_ONLINE_GIFT_CARD_MAX = 30;

    /**
     * Both maps are final and assigned in the static block below, so neither is null once class
     * initialization finishes.
     */
    @NonNull
    public static final Map<Integer, String> VIP_PAY_MAP;

    @NonNull
    public static final Map<Integer, String> WEEK_MAP;

    static {
        // The keys are literals equal to PayMethod.POINTS_REDEEM and PayMethod.STORED_VALUE, so
        // any change to those codes must be copied here by hand.
        Map<Integer, String> vipPayMap = new HashMap<>();
        vipPayMap.put(10, "积分抵现");
        vipPayMap.put(4, "会员储值");
        VIP_PAY_MAP = Collections.unmodifiableMap(vipPayMap);

        // Keys run from 1 for Monday to 7 for Sunday; a lookup of 0 or 8 returns null.
        Map<Integer, String> weekMap = new HashMap<>();
        weekMap.put(1, "周一");
        weekMap.put(2, "周二");
        weekMap.put(3, "周三");
        weekMap.put(4, "周四");
        weekMap.put(5, "周五");
        weekMap.put(6, "周六");
        weekMap.put(7, "周日");
        WEEK_MAP = Collections.unmodifiableMap(weekMap);
    }

    /**
     * 禁止外部实例化
     */
    private Member() {
    }

    /**
     * 支付方式
     */
    public static final class PayMethod {
        private PayMethod() {}
        /**
         * 会员储值，余额支付
         */
        public static final int STORED_VALUE = 4;
        /**
         * 会员积分抵现
         */
        public static final int POINTS_REDEEM = 10;
    }

    /**
     * 积分充值渠道码
     */
    public static final class RechargeChannel {
        /**
         * The constant names carry only the numeric channel codes, 20 and 41.
         */
        private RechargeChannel() {}
        /**
         * 渠道20
         */
        public static final int CHANNEL_20 = 20;

        /**
         * 渠道41
         */
        public static final int CHANNEL_41 = 41;
    }

    /**
     * 卡操作类型
     */
    public static final class CardOperation {
        private CardOperation() {}
        /**
         * 制卡
         */
        public static final int CREATE = 11;
        /**
         * 储值
         */
        public static final int RECHARGE = 21;
        /**
         * 退款
         */
        public static final int REFUND = 22;
        /**
         * 提现
         */
        public static final int WITHDRAW = 23;
        /**
         * 转赠入
         */
        public static final int TRANSFER_IN = 31;
        /**
         * 转赠出
         */
        public static final int TRANSFER_OUT = 32;
    }

    /**
     * 券条件标识
     */
    public static final class OptionFlag {
        /**
         * The values 1, 2 and 4 are distinct powers of two, so each occupies its own bit.
         */
        private OptionFlag() {}
        /**
         * 基础
         */
        public static final int BASE = 1;
        /**
         * 追加
         */
        public static final int EXTRA = 2;
        /**
         * 全场
         */
        public static final int FULL = 4;
    }

    /**
     * 开关 2 (启用/关闭 语义)
     */
    public static final class Switch2 {
        /**
         * Only the enabled value is defined; MemberConverter compares a right's vipPrice against
         * it to decide whether the VIP price applies.
         */
        private Switch2() {}
        /**
         * 启用
         */
        public static final int ENABLED = 1;
    }

    /**
     * 等级 2
     */
    public static final class Level2 {
        private Level2() {}
        /**
         * 一级
         */
        public static final int FIRST = 1;
        /**
         * 二级
         */
        public static final int SECOND = 2;
        /**
         * 三级
         */
        public static final int THIRD = 3;
    }

    /**
     * 结果码 (业务专用)
     */
    public static final class ResultCode {
        /**
         * FAILED is negative, while the two success outcomes are positive.
         */
        private ResultCode() {}
        /**
         * 成功
         */
        public static final int SUCCESS = 1;
        /**
         * 部分成功
         */
        public static final int PARTIAL = 2;
        /**
         * 失败
         */
        public static final int FAILED = -1;
    }

    /**
     * 档次 3 (会员等级语义)
     *
     */
    public static final class Grade {
        private Grade() {}
        /**
         * 大众
         */
        public static final int LOW = 1;
        /**
         * VIP
         */
        public static final int MID = 2;
        /**
         * 至尊
         */
        public static final int HIGH = 3;

    }

    /**
     * 订单状态 2
     */
    public static final class OrderStatus2 {
        /**
         * UNKNOWN is -1, outside the 1 to 6 range used by the other states.
         */
        private OrderStatus2() {}
        /**
         * 未支付
         */
        public static final int PENDING = 1;
        /**
         * 已支付
         */
        public static final int PAID = 2;
        /**
         * 已上菜
         */
        public static final int SERVED = 3;
        /**
         * 退款中
         */
        public static final int REFUNDING = 4;
        /**
         * 已退款
         */
        public static final int REFUNDED = 5;
        /**
         * 已取消
         */
        public static final int CANCELLED = 6;
        /**
         * 未知
         */
        public static final int UNKNOWN = -1;
    }

    /**
     * 渠道 3
     *
     */
    public static final class Channel {
        /**
         * These channel codes are strings, not ints, so compare them with equals; == on two
         * strings holding "1" does not reliably give true.
         */
        private Channel() {}
        /**
         * 线上
         */
        public static final String ONLINE = "1";
        /**
         * 线下
         */
        public static final String OFFLINE = "2";
        /**
         * 扫码点餐
         */
        public static final String SELF_SERVICE = "3";
    }


    /**
     * 周期 5
     */
    public static final class Period {
        /**
         * The codes jump from 3 to 5; no period uses 4.
         */
        private Period() {}
        /**
         * 单次(无周期)
         */
        public static final int ONCE = 1;
        /**
         * 日循环
         */
        public static final int DAILY = 2;
        /**
         * 周循环
         */
        public static final int WEEKLY = 3;
        /**
         * 月循环
         */
        public static final int MONTHLY = 5;
    }

    /**
     * 定价方式 2
     *
     */
    public static final class PriceMode {
        /**
         * The codes start at 3; this class defines no 1 or 2.
         */
        private PriceMode() {}
        /**
         * 固定价
         */
        public static final int FIXED = 3;
        /**
         * 百分比
         */
        public static final int PERCENT = 4;
    }

    /**
     * 计算方式 3
     *
     */
    public static final class CalcMode {
        private CalcMode() {}
        /**
         * 手动分配
         */
        public static final int MANUAL = 1;
        /**
         * 自动分配
         */
        public static final int AUTO = 2;
        /**
         * 手动+自动组合
         */
        public static final int MIXED = 3;
    }

    /**
     * 适用范围 4
     *
     */
    public static final class ApplyScope {
        private ApplyScope() {}
        /**
         * 不支持
         */
        public static final int NONE = 0;
        /**
         * 单次
         */
        public static final int SINGLE = 1;
        /**
         * 多次
         */
        public static final int MULTI = 2;
        /**
         * 单次 + 多次
         */
        public static final int BOTH = 3;

        /**
         * 是否支持单次核销
         *
         * @param applyScope 适用范围
         * @return boolean 是否支持单次核销
         */
        public static boolean supportsSingle(int applyScope) {
            // BOTH equals 3, but these predicates test equality, not bits. So 3 supports single
            // and multi, 1 only single, 2 only multi, and 0 or any unknown code neither.
            return applyScope == ApplyScope.SINGLE || applyScope == ApplyScope.BOTH;
        }

        /**
         * 是否支持多次核销
         *
         * @param applyScope 适用范围
         * @return boolean 是否支持多次核销
         */
        public static boolean supportsMulti(int applyScope) {
            return applyScope == ApplyScope.MULTI || applyScope == ApplyScope.BOTH;
        }
    }
}
