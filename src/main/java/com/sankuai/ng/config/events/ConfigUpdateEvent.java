/*
 * Events that name which configuration area changed. Each constant owns one bit of a long mask, so
 * one event can test another with a bitwise AND. A constant used as a Predicate accepts events
 * whose bit it contains. union builds a combined mask so one filter can accept several areas. ALL
 * has its own mask, and it is always accepted by test and by union filters.
 */
package com.sankuai.ng.config.events;

import com.sankuai.ng.rxbus.BusEvent;

import io.reactivex.functions.Predicate;
import io.reactivex.internal.functions.ObjectHelper;

/**
 * 配置更新事件 <br>
 */
public enum ConfigUpdateEvent implements BusEvent, Predicate<ConfigUpdateEvent> {

    /**
     * 商品配置
     */
    GOODS(0),

    /**
     * 支付配置
     */
    PAY(1),

    /**
     * 营销活动
     */
    CAMPAIGN(2),

    /**
     * 权限配置
     */
    PERMISSION(3),

    /**
     * 经营配置
     */
    BUSINESS(4),

    /**
     * 展示屏配置
     */
    SCREEN(5),

    /**
     * POI 店铺配置
     */
    POI(6),

    /**
     * 扫码配置
     */
    SCAN(7),

    /**
     * 员工配置
     */
    STAFF(8),

    /**
     * 外卖配置
     */
    WAIMAI(9),

    /**
     * 赊账配置
     */
    ON_CREDIT(10),

    /**
     * 短信配置
     */
    SMS(11),

    /**
     * 支付状态配置
     */
    PAY_STATE(12),

    /**
     * 团购状态
     */
    GROUP_BUY_STATE(13),

    /**
     * 佣金方案配置
     */
    COMMISSION_SCHEME(14),

    /**
     * 押金配置
     */
    DEPOSIT(15),

    /**
     * 强制选菜
     */
    MANDATORY_DISH(16),

    /**
     * 打包配置
     */
    TAKE_AWAY(17),

    /**
     * 预约配置
     */
    RESERVATION(18),

    /**
     * 服务费配置
     */
    SERVICE_FEE(19),

    /**
     * 平板配置
     */
    PAD(20),

    /**
     * 配送配置
     */
    DELIVERY(21),

    /**
     * 共享关系配置
     */
    SHARED_RELATION(22),

    /**
     * 自提配置
     */
    SELF_PICKUP(23),

    /**
     * 资产配置
     */
    ASSET_CHARGE(24),

    /**
     * 会员集成
     */
    LOYALTY_INTEGRATE(25),

    /**
     * 菜单控制配置
     */
    MENU_CONTROL(26),

    /**
     * 打印设置
     */
    PRINT_SETTING(27),

    /**
     * POS 控制
     */
    POS_CONTROL(28),

    /**
     * 绑定信息
     */
    BIND_INFO(29),

    /**
     * 多店共享商品
     */
    MULTI_POI_GOODS(30),

    /**
     * 设备规则配置
     */
    DEVICE_RULE(31),

    /**
     * 全量事件
     */
    @Deprecated
    ALL;

    /**
     * 采用 long位编码来标识事件
     */
    private long index;

    /**
     * The bit number becomes a one-bit mask. For example, SCREEN(5) gives 1L << 5 = 32, and
     * DEVICE_RULE(31) gives 1L << 31. Bit numbers must stay unique, or two areas would match each
     * other.
     */
    ConfigUpdateEvent(int bit) {
        this.index = 1L << bit;
    }

    /**
     * Used only by ALL; Long.MAX_VALUE sets bits 0 to 62, so ALL as a filter contains every bit
     * used by the numbered constants.
     */
    ConfigUpdateEvent() {
        this.index = Long.MAX_VALUE;
    }

    /**
     * Returns a predicate that matches events contained in the union of the specified events.
     */
    public static Predicate<ConfigUpdateEvent> union(ConfigUpdateEvent... events) {
        // Each call builds a new filter from the given events. A null array or null element throws
        // NullPointerException when the mask is built.
        return new UnionPredicate(events);
    }


    /**
     * A null event throws NullPointerException with the given message. An ALL event always passes,
     * whatever this filter is.
     */
    @Override
    public boolean test(ConfigUpdateEvent configUpdateEvent) throws Exception {
        ObjectHelper.requireNonNull(configUpdateEvent, "configUpdateEvent is null");

        if (configUpdateEvent == ALL) {
            return true;
        }

        // Passes when all bits of the incoming event are inside this mask. For example, PAY (2)
        // tested against PAY: 2 & 2 = 2, so true. Tested against GOODS (1): 2 & 1 = 0, not 1, so
        // false.
        return (index & configUpdateEvent.index) == configUpdateEvent.index;
    }

    /**
     * 多个事件位编码合并后的判断
     */
    private static final class UnionPredicate implements Predicate {

        /**
         * OR of the masks of every event passed to union, fixed at construction.
         */
        private final long unionIndex;

        @Override
        public boolean test(Object o) throws Exception {
            // The raw Predicate accepts any Object, so a non-ConfigUpdateEvent throws
            // ClassCastException here.
            return matches((ConfigUpdateEvent) o);
        }

        /**
         * Folds each event's mask into bits with OR. For example, union(GOODS, PAY) gives 1 | 2 =
         * 3.
         */
        private UnionPredicate(ConfigUpdateEvent... events) {
            int bits = 0;
            for (ConfigUpdateEvent event : events) {
                bits = (int) (event.index | bits);
            }
            unionIndex = bits;
        }

        /**
         * A null event throws NullPointerException, and ALL always matches. Otherwise the event's
         * bit must be inside unionIndex. With the mask 3, PAY gives 3 & 2 = 2, so true, while
         * CAMPAIGN (4) gives 3 & 4 = 0, so false.
         */
        public boolean matches(ConfigUpdateEvent configUpdateEvent) throws Exception {
            ObjectHelper.requireNonNull(configUpdateEvent, "configUpdateEvent is null");

            if (configUpdateEvent == ConfigUpdateEvent.ALL) {
                return true;
            }

            return (unionIndex & configUpdateEvent.index) == configUpdateEvent.index;
        }
    }

}
