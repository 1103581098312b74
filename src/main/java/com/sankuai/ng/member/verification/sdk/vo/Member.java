/*
 * Holds integer and string code constants for member features, grouped into nested classes, along
 * with amount and batch limits, message templates and two lookup maps. Member itself cannot be
 * instantiated because its only constructor is private, and both maps are filled in static
 * initializers and then wrapped as unmodifiable. Mode adds two predicates that test a mode value
 * against pairs of its constants.
 */
package com.sankuai.ng.member.verification.sdk.vo;

import android.support.annotation.NonNull;

import com.sankuai.ng.common.annotation.Keep;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * 会员相关常量
 */

@Keep
public final class Member {
    /**
     * 私有的构造方法
     */
    private Member(){}

    /**
     * 版本号
     */
    public static final class Version {
        public static final int CURRENT = 1;
    }

    /**
     * 模式
     */
    public static final class Mode {
        public static final int NONE = 0;
        public static final int ONE = 1;
        public static final int TWO = 2;
        public static final int THREE = 3;

        /**
         * THREE satisfies both this and isModeTwoOrThree; e.g. 1 and 3 return true, while 0 and 2
         * return false.
         */
        public static boolean isModeOneOrThree(int mode) {
            return mode == Mode.ONE || mode == Mode.THREE;
        }
        
        /**
         * True only for 2 and 3; NONE (0) and any value outside these constants return false.
         */
        public static boolean isModeTwoOrThree(int mode) {
            return mode == Mode.TWO || mode == Mode.THREE;
        }
    }

    /**
     * 分类
     */
    public static final class Category2 {
        public static final int FIRST = 1;
        public static final int SECOND = 2;
        public static final int THIRD = 3;
    }

    /**
     * 结果
     */
    public static final class Result2 {
        /**
         * PARTIAL is positive like SUCCESS, so a success check must compare with SUCCESS rather
         * than test for a value above zero; only FAILURE is negative.
         */
        public static final int SUCCESS = 1;
        public static final int PARTIAL = 2;
        public static final int FAILURE = -1;
    }

    /**
     * 级别
     */
    public static final class Level2 {
        public static final int LEVEL_1 = 1;
        public static final int LEVEL_2 = 2;
        public static final int LEVEL_3 = 3;
    }

    /**
     * 类型
     */
    public static final class Kind {
        /**
         * Kind codes are strings, so compare them with equals rather than ==.
         */
        public static final String KIND_1 = "1";
        public static final String KIND_2 = "2";
        public static final String KIND_3 = "3";
    }

    /**
     * 来源
     */
    public static final class Source {
        public static final int SOURCE_1 = 1;
        public static final int SOURCE_2 = 2;
        public static final int SOURCE_3 = 3;
        public static final int SOURCE_5 = 5;
    }

    /**
     * 渠道
     */
    public static final class Channel {
        public static final int CHANNEL_3 = 3;
        public static final int CHANNEL_4 = 4;
    }

    /**
     * 选项
     */
    public static final class Option {
        public static final int OPTION_1 = 1;
        public static final int OPTION_2 = 2;
        public static final int OPTION_3 = 3;
    }

    /**
     * 会员支付
     */
    public static final class VipPay {
        public static final int STORED_VALUE = 4;
        public static final int POINTS_REDEEM = 10;
    }

    /**
     * 场景
     */
    public static final class Scene {
        public static final int SCENE_20 = 20;
        public static final int SCENE_41 = 41;
    }

    /**
     * 标记
     */
    public static final class Flags {
        /**
         * Values are distinct powers of two, so each occupies its own bit.
         */
        public static final int FLAG_1 = 1;
        public static final int FLAG_2 = 2;
        public static final int FLAG_4 = 4;
    }

    /**
     * 代码
     */
    public static final class Code2 {
        public static final int SUB_11 = 11;
        public static final int SUB_21 = 21;
        public static final int SUB_22 = 22;
        public static final int SUB_23 = 23;
        public static final int SUB_31 = 31;
        public static final int SUB_32 = 32;
    }

    /**
     * 状态
     */
    public static final class Status2 {
        /**
         * UNKNOWN is -1, outside the 1 to 6 range used by the other states.
         */
        public static final int UNKNOWN = -1;
        public static final int PENDING = 1;
        public static final int ACCEPTED = 2;
        public static final int USED = 3;
        public static final int EXPIRED = 4;
        public static final int CANCELLED = 5;
        public static final int CLOSED = 6;
    }

    /**
     * 批量应用优惠券最大数量
     */
    public static final int BATCH_APPLY_COUPON_MAX = 50;

    public static final int BATCH_ONLINE_GIFT_CARD_MAX = 30;

    /**
     * MIN_MONEY and MAX_MONEY give an amount range of 0 to 9999999.99 as doubles.
     */
    public static final double MIN_MONEY = 0D;

    public static final double MAX_MONEY = 9999999.99D;

    /**
     * These six strings, through CALTAG, name error, info, debug, message, time and calculation
     * categories by their values.
     */
    public static final String ETAG = "MemberError";

    public static final String ITAG = "MemberInfo";

    public static final String DTAG = "MemberDebug";

    public static final String MTAG = "MemberMessage";

    public static final String TTAG = "MemberTime";

    public static final String CALTAG = "MemberCalculate";

    /**
     * The {0} placeholder takes the allowed count; filled with 3 it reads 最多可用3张，请修改.
     */
    public static final String CUPON_OVER_MAX_USABLE = "最多可用{0}张，请修改";


    /**
     * The number 50 is written into this text, so it must be changed together with
     * BATCH_APPLY_COUPON_MAX.
     */
    public static final String CUPON_OVER_50 = "单次最多核销 50 张，请修改后分批核销";

    /**
     * 会员支付方式名称
     */
    @NonNull
    public static final Map<Integer, String> VIP_PAY_MAP;

    static {
        // Keyed by the VipPay codes, so get on any code other than 4 or 10 returns null.
        Map<Integer, String> vipPayMap = new HashMap<>();
        vipPayMap.put(VipPay.POINTS_REDEEM, "积分抵现");
        vipPayMap.put(VipPay.STORED_VALUE, "会员储值");
        // The map is wrapped after it is filled, so any later put on VIP_PAY_MAP throws
        // UnsupportedOperationException.
        VIP_PAY_MAP = Collections.unmodifiableMap(vipPayMap);
    }

    /**
     * 星期名称
     */
    @NonNull
    public static final Map<Integer, String> WEEK_MAP;

    static {
        // Keys run from 1 to 7, with 1 as Monday (周一) and 7 as Sunday (周日); any other key returns
        // null.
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

}
